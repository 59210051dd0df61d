/*
 * Reads and writes proofreading results for advertisement orders through a Spring-injected iBATIS
 * SqlMapClientTemplate, resolving each mapped statement by name in this class's namespace.
 * prototype builds an unsaved result from a database-issued id and an empty file list. The find
 * and check methods query by order id. register and modify persist a result, and register also
 * takes the order id it belongs to.
 */
package jp.solnelio.dataaccess.advertisementorderresult;

import java.util.HashMap;
import java.util.Map;

import jp.solnelio.model.advertisementorderresult.AdvertisementOrderResult;
import jp.solnelio.model.advertisementorderresult.AdvertisementOrderResultRepository;
import jp.solnelio.model.advertisementorderresult.articlefile.FileList;
import jp.solnelio.model.primitive.date.DateStamp;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * 校正結果データアクセスクラス.
 *
 */
@Repository("advertisementOrderResultRepository")
public class AdvertisementOrderResultDataAccess implements AdvertisementOrderResultRepository {

    /**
     * SqlMapクライアント.
     */
    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;

    /**
     * {@inheritDoc}
     */
    public AdvertisementOrderResult prototype() {

        // The id comes from the "nextId" statement before any insert, so the result carries its
        // key before register stores it.
        String statement = statementName("nextId");
        Integer id = (Integer)this.sqlMapClientTemplate.queryForObject(statement);
        // A new result starts with the file list from FileList.prototype rather than one loaded
        // from the database.
        FileList fileList = FileList.prototype();
        return new AdvertisementOrderResult(id, fileList);
    }

    /**
     * {@inheritDoc}
     */
    public AdvertisementOrderResult prototypeByAdvertisementOrderId(Integer advertisementOrderId) {

        // Unlike findByAdvertisementOrderId, this passes the mapped statement's object through
        // unchanged, so the caller gets null when no row matches.
        String statement = statementName("prototypeAdvertisementOrderResultByAdvertisementOrderId");
        return (AdvertisementOrderResult)this.sqlMapClientTemplate.queryForObject(statement, advertisementOrderId);
    }

    /**
     * {@inheritDoc}
     */
    public AdvertisementOrderResult findByAdvertisementOrderId(Integer advertisementOrderId) {

        String statement = statementName("findByAdvertisementOrderId");
        AdvertisementOrderResult result = (AdvertisementOrderResult)this.sqlMapClientTemplate.queryForObject(statement, advertisementOrderId);

        // When no result is stored for the order, callers get an instance from the no-argument
        // constructor instead of null.
        if (result == null) { return new AdvertisementOrderResult(); }

        return result;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public boolean beforeOrderedDate(Integer advertisementOrderId, DateStamp date) {

        // The mapped statement must yield a non-null Boolean, because the cast result is unboxed
        // into the primitive return value.
        String statement = statementName("beforeOrderedDate");
        Map params = new HashMap();
        params.put("advertisementOrderId", advertisementOrderId);
        // The DateStamp is converted to a java.util.Date for the statement, so a null date throws
        // NullPointerException here.
        params.put("publicationDate", date.toDate());

        return (Boolean)this.sqlMapClientTemplate.queryForObject(statement, params);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public boolean hasNotArticleFile(Integer advertisementOrderResultId, Integer serialNumber) {

        // Keys the lookup by result id and serial number, not by order id, and unboxes the
        // statement's Boolean into the return value.
        String statement = statementName("hasNotArticleFile");
        Map params = new HashMap();
        params.put("advertisementOrderResultId", advertisementOrderResultId);
        params.put("serialNumber", serialNumber);
        return (Boolean)sqlMapClientTemplate.queryForObject(statement, params);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public void register(AdvertisementOrderResult advertisementOrderResult, Integer advertisementOrderId) {

        // Both values go in one map, so the mapped insert reads them under the keys
        // "advertisementOrderId" and "advertisementOrderResult".
        String statement = statementName("registerAdvertisementOrderResult");
        Map params = new HashMap();
        params.put("advertisementOrderId", advertisementOrderId);
        params.put("advertisementOrderResult", advertisementOrderResult);

        sqlMapClientTemplate.insert(statement, params);
    }

    /**
     * {@inheritDoc}
     */
    public void modify(AdvertisementOrderResult advertisementOrderResult) {

        // The whole result object is the statement parameter, so the mapping takes its key and
        // columns from the object's own properties.
        String statement = statementName("modifyAdvertisementOrderResult");
        this.sqlMapClientTemplate.update(statement, advertisementOrderResult);
    }

    /**
     * ステートメント名取得.
     * @param s ステートメント名称
     * @return ステートメント名
     */
    private String statementName(String s) {

        // Builds a name such as
        // "jp.solnelio.dataaccess.advertisementorderresult.AdvertisementOrderResultDataAccess.nextId",
        // so the SQL map namespace must match this class's full name.
        return String.format("%s.%s", AdvertisementOrderResultDataAccess.class.getName(), s);
    }
}
