/*
 * Builds the advertisement order form settings from three single-call iBATIS lookups, each using a
 * statement named after this class. The lookups cover column customisation, external contents and
 * a function setting. The results are then combined into one settings object. function() is also
 * exposed on its own, and every call queries the database again with no caching.
 */
package jp.solnelio.dataaccess.advertisementorder.settings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.solnelio.model.advertisementorder.settings.AdvertisementOrderFormSettingsRepository;
import jp.solnelio.model.advertisementorder.settings.AdvertisementOrderSettings;
import jp.solnelio.model.advertisementorder.settings.ExternalContents;
import jp.solnelio.model.advertisementorder.settings.Function;
import jp.solnelio.model.advertisementorder.settings.customize.FormCustomize;
import jp.solnelio.model.advertisementorder.settings.customize.SettingOfColumn;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("advertisementOrderFormSettingsRepository")
public class AdvertisementOrderFormSettingsDataAccess implements AdvertisementOrderFormSettingsRepository {

    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;

    @Override
    public AdvertisementOrderSettings settings() {
        // The three queries are independent, so their order here does not need to match the
        // constructor's argument order.
        FormCustomize formCustomize = formCustomize();
        ExternalContents externalContents = externalContents();
        Function function = function();

        return new AdvertisementOrderSettings(externalContents, formCustomize, function);
    }

    @Override
    public Function function() {
        // The statement name refers to article confirmation, but its single result is mapped to a
        // Function.
        return (Function) sqlMapClientTemplate.queryForObject(getClass().getName() + ".useArticleConfirmation");
    }

    private ExternalContents externalContents() {
        return (ExternalContents) sqlMapClientTemplate.queryForObject(getClass().getName() + ".findExternalContents");
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private FormCustomize formCustomize() {
        // Each row becomes a SettingOfColumn.
        List<SettingOfColumn> settingOfColumns = sqlMapClientTemplate.queryForList(getClass().getName() + ".settingOfColumnList");

        // A raw map keyed by column type lets FormCustomize look up a column's setting directly.
        Map settingOfColumnMap = new HashMap<>();
        for (SettingOfColumn settingOfColumn : settingOfColumns) {
            // If two rows share a column type, the later row replaces the earlier one. For
            // example, rows A then B with the same type leave only B.
            settingOfColumnMap.put(settingOfColumn.columnType(), settingOfColumn);
        }

        // An empty column list still yields a FormCustomize, backed by an empty map.
        return new FormCustomize(settingOfColumnMap);
    }

}
