/*
 * Runs iBATIS queries for advertisement order summaries, each scoped by the media company list
 * that the repository returns for the current login user. Both public lookups build a parameter
 * map that holds the search input plus that list, and they address statements whose ids come from
 * this class's name. listOf runs two queries on the same criteria, one for the rows and one for
 * the total count. It then writes the total back into the criteria and returns the rows together
 * with the count.
 */
package jp.solnelio.dataaccess.advertisementordersearch;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.solnelio.model.advertisementorder.summary.AdvertisementOrderSummary;
import jp.solnelio.model.advertisementorder.summary.AdvertisementOrderSummaryList;
import jp.solnelio.model.advertisementordersearch.AdvertisementOrderSearch;
import jp.solnelio.model.advertisementordersearch.criteria.Criteria;
import jp.solnelio.model.callcenterloginuser.LoginEventUser;
import jp.solnelio.model.callcenterloginuser.LoginEventUserHelper;
import jp.solnelio.model.mediacompany.MediaCompanyList;
import jp.solnelio.model.mediacompany.MediaCompanyRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("advertisementOrderSearch")
public class AdvertisementOrderSearchDataAccess implements AdvertisementOrderSearch {

    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;

    @Autowired
    private MediaCompanyRepository mediaCompanyRepository;

    @Override
    @SuppressWarnings("unchecked")
    public AdvertisementOrderSummary findByAdvertisementOrderId(Integer advertisementOrderId) {

        // Resolves to this class's fully qualified name followed by ".findByAdvertisementOrderId".
        String statementName = statementName("findByAdvertisementOrderId");

        Map<String, Object> parameters = parameters(advertisementOrderId);

        // The statement must yield at most one row; with no match iBATIS returns null, which is
        // passed straight to the caller.
        return (AdvertisementOrderSummary)
                sqlMapClientTemplate.queryForObject(statementName, parameters);
    }

    @Override
    @SuppressWarnings("unchecked")
    public AdvertisementOrderSummaryList listOf(Criteria criteria) {

        String statementName = statementName("listOfCriteria");

        Map<String, Object> parameters = parameters(criteria);

        // The rows and the count come from two separate statements, so the parameter map and its
        // media company list are built twice per search.
        List<AdvertisementOrderSummary> summaries =
                sqlMapClientTemplate.queryForList(statementName, parameters);

        Integer count = countOf(criteria);

        // This mutates the caller's criteria, so the count must be fetched before it is renewed
        // and before the result is built.
        criteria.renewSearchCount(count);

        return new AdvertisementOrderSummaryList(summaries, count);
    }

    private Integer countOf(Criteria criteria) {

        String statementName = statementName("countOfCriteria");

        Map<String, Object> parameters = parameters(criteria);

        // The countOfCriteria statement must map its result to Integer, or this cast fails at
        // runtime.
        return (Integer) sqlMapClientTemplate.queryForObject(statementName, parameters);
    }

    /**
     * Builds the iBATIS statement id from this class's fully qualified name and the method name,
     * e.g.
     * "jp.solnelio.dataaccess.advertisementordersearch.AdvertisementOrderSearchDataAccess.listOfCriteria".
     * Moving or renaming the class changes every id the SQL map must declare.
     */
    private String statementName(String methodName) {

        return String.format("%s.%s",
                AdvertisementOrderSearchDataAccess.class.getName(),
                methodName);
    }

    private Map<String, Object> parameters(Criteria criteria) {

        Map<String, Object> parameters = new HashMap<String, Object>();
        // Looked up on every call and never cached, so each query sees the login user's current
        // company list.
        MediaCompanyList mediaCompanyList = mediaCompanyList();

        // The keys "criteria" and "mediaCompanyList" are the names the SQL map statements must
        // reference.
        parameters.put("criteria", criteria);
        parameters.put("mediaCompanyList", mediaCompanyList);

        return parameters;
    }

    private Map<String, Object> parameters(Integer advertisementOrderId) {

        Map<String, Object> parameters = new HashMap<String, Object>();
        MediaCompanyList mediaCompanyList = mediaCompanyList();

        // The single-order lookup passes its id under the key "id" instead of "criteria".
        parameters.put("id", advertisementOrderId);
        parameters.put("mediaCompanyList", mediaCompanyList);

        return parameters;
    }

    private MediaCompanyList mediaCompanyList() {

        // The login user comes from a static helper rather than a parameter, so callers cannot
        // pass a different user.
        LoginEventUser loginUser = LoginEventUserHelper.getLoginUser();

        return mediaCompanyRepository.listOf(loginUser);

    }
}
