/*
 * Loads contact mails for a set of candidate ids by querying in batches of 50 and concatenating
 * the results into one ContactMailList. listOf walks the ids in fixed-size windows, and
 * contactMails runs one mapped statement per window. subCandidateIds trims the last window to the
 * end of the list.
 */
package jp.solnelio.dataaccess.detailentry.search.contactmail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.solnelio.model.detailentry.search.contactmail.ContactMail;
import jp.solnelio.model.detailentry.search.contactmail.ContactMailList;
import jp.solnelio.model.detailentry.search.contactmail.DetailEntryContactMailRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("detailEntryContactMailRepository")
public class DetailEntryContactMailDataAccess implements DetailEntryContactMailRepository {
    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;

    public ContactMailList listOf(Set<Integer> candidateIds) {
        // Copied into a list so it can be sliced by index; the order follows the set's iteration
        // order.
        List<Integer> candidateIdsList = new ArrayList<Integer>();
        candidateIdsList.addAll(candidateIds);

        List<ContactMail> contactMailList = new ArrayList<ContactMail>();
        int subListFirstIndex = 0;
        // 候補者IDを50件ずつに分けて検索する
        int subListUnit = 50;
        // For 120 ids the windows start at 0, 50 and 100, covering 0–50, 50–100 and 100–120; after
        // the third, 100 + 50 >= 120 ends the loop. An empty set still runs one query, with an
        // empty sublist.
        while(true) {
            contactMailList.addAll(
                contactMails(candidateIdsList, subListFirstIndex, subListUnit));
            if (subListFirstIndex + subListUnit >= candidateIdsList.size()) {
                break;

            }
            subListFirstIndex = subListFirstIndex + subListUnit;
        }
        return new ContactMailList(contactMailList);
    }

    private List<ContactMail> contactMails(List<Integer> candidateIds, int subListFirstIndex, int subListUnit) {
        String statement = statementName("listOfContactMail");
        Map<String, List<Integer>> parameters = new HashMap<String, List<Integer>>();
        // Each query receives only its window of ids, under the key "candidateIds".
        parameters.put("candidateIds", subCandidateIds(candidateIds, subListFirstIndex, subListUnit));

        return (List<ContactMail>) sqlMapClientTemplate.queryForList(statement, parameters);
    }

    private List<Integer> subCandidateIds(List<Integer> candidateIds, int subListFirstIndex, int subListUnit) {
        int subListFirstPosition = subListFirstIndex;
        // The end is exclusive and is clamped to the list size, so the window 100–150 over 120 ids
        // becomes 100–120.
        int subListLastPosition = subListFirstIndex + subListUnit;
        int subListEndPosition = candidateIds.size();
        if (subListEndPosition < subListLastPosition) {
            subListLastPosition = subListEndPosition;
        }
        // subList returns a view over the copied list, not a new list.
        return candidateIds.subList(subListFirstPosition, subListLastPosition);
    }

    private String statementName(String suffix) {
        return String.format("%s.%s", DetailEntryContactMailDataAccess.class.getName(), suffix);
    }
}
