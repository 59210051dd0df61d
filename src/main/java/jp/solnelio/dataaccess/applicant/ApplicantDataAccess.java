/*
 * Reads and writes applicant records and the lookup lists used around them by running named iBATIS
 * statements through a Spring SqlMapClientTemplate. Every public method builds its statement id
 * with statementName and passes that id, plus any parameter, to the template, then wraps or casts
 * the result. Registration runs several inserts with the same Applicant object. It adds the
 * call-center inflow-route rows only when the applicant's entry qualifies. The lookup methods turn
 * query rows into insertion-ordered id-to-label maps headed by a key 0 entry.
 */
package jp.solnelio.dataaccess.applicant;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.solnelio.model.applicant.Applicant;
import jp.solnelio.model.applicant.ApplicantList;
import jp.solnelio.model.applicant.ApplicantRepository;
import jp.solnelio.model.applicant.entry.EntryDevice;
import jp.solnelio.model.applicant.entry.EntryMedia;
import jp.solnelio.model.applicant.entry.EntryRoute;
import jp.solnelio.model.primitive.Prefecture;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * 応募者関連のデータアクセスをするためのクラス
 */
@Repository("applicantRepository")
public class ApplicantDataAccess implements ApplicantRepository {
	/**
	 * Injected by Spring. It is the only shared state, and every statement in this class runs
	 * through it.
	 */
	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	/** {@inheritDoc} */
	public ApplicantList getAllList() {
		final String STATEMENT_NAME = statementName("getAllList");

		List<Applicant> applicants = this.sqlMapClientTemplate.queryForList(STATEMENT_NAME);
		
		// The raw rows are wrapped unchanged, so ApplicantList receives them in query order.
		return new ApplicantList(applicants);
	}

	/** {@inheritDoc} */
	public Applicant findById(int applicantId) {
		final String STATEMENT_NAME = statementName("findById");

		// The int id is autoboxed and becomes the statement's parameter object; the cast relies on
		// the SQL map returning an Applicant.
		return (Applicant)this.sqlMapClientTemplate.queryForObject(STATEMENT_NAME, applicantId);
	}
	
	/** {@inheritDoc} */
	public void edit(Applicant applicant) {
		final String STATEMENT_NAME = statementName("update");

		// edit runs the statement named "update", not "edit", so the SQL map id must carry that
		// name.
		this.sqlMapClientTemplate.update(STATEMENT_NAME, applicant);
	}

	/** {@inheritDoc} */
	public void register(Applicant applicant) {
		// The main applicant row goes in first, then media and education data. Each insert
		// receives the whole Applicant, and the SQL map picks the properties it needs.
		this.sqlMapClientTemplate.insert(statementName("insert"), applicant);

		this.sqlMapClientTemplate.insert(statementName("insertEntryMediaInfomation"), applicant);

		this.sqlMapClientTemplate.insert(statementName("insertEducationHistory"), applicant);

		// Both helpers repeat the call-center check themselves, so for a non-call-center applicant
		// each one returns without inserting.
		registerCallcenterEntryInflowRoute(applicant);
		registerCallcenterEntryIrregularInflowRoute(applicant);
	}

	private void registerCallcenterEntryInflowRoute(Applicant applicant) {
		if (applicant.isNotCallcenterEntry()) {
			return;
		}

		String nameOfStatement = statementName("insertCallcenterEntryInflowRoute");
		this.sqlMapClientTemplate.insert(nameOfStatement, applicant);
	}

	private void registerCallcenterEntryIrregularInflowRoute(Applicant applicant) {
		if (applicant.isNotCallcenterEntry()) {
			return;
		}

		// An irregular-route row needs two conditions: a call-center entry and an inflow route
		// that is irregular. Otherwise nothing is inserted.
		if (applicant.callcenterEntryInflowRoute().isNotIrregular()) {
			return;
		}

		String nameOfStatement = statementName("insertCallcenterEntryIrregularInflowRoute");
		this.sqlMapClientTemplate.insert(nameOfStatement, applicant);
	}

	/** {@inheritDoc} */
	public int getNextId() {
		final String STATEMENT_NAME = statementName("nextEntryId");

		// The statement takes no parameter, so the next id comes entirely from the SQL map, not
		// from this class.
		return (Integer)this.sqlMapClientTemplate.queryForObject(STATEMENT_NAME);
	}


	/** {@inheritDoc} */
	public Map<Integer, String> getPrefectureMap() {
		final String STATEMENT_NAME = statementName("selectPrefectures");

		List<Prefecture> prefectures = sqlMapClientTemplate.queryForList(STATEMENT_NAME);

		Map<Integer, String> prefecturesMap = new LinkedHashMap<Integer, String>();
		
		// Key 0 is put before any row, so in the LinkedHashMap it stays the first entry. A row
		// whose id is 0 would replace this label but keep that first position.
		prefecturesMap.put(0, "\u672a\u9078\u629e");
		
		for (Prefecture prefecture : prefectures) {
			// If two rows share an id, the later label overwrites the earlier one in place.
			prefecturesMap.put(prefecture.getId(), prefecture.getPrefecture());
		}
		return prefecturesMap;
	}

	/** {@inheritDoc} */
	public Prefecture findPrefectureById(Integer id) {
		String STATEMENT_NAME = statementName("findPrefectureById");
		return (Prefecture)sqlMapClientTemplate.queryForObject(STATEMENT_NAME, id);
	}

	/** {@inheritDoc} */
	public Map<Integer, String> getEntryRoute() {
		final String STATEMENT_NAME = statementName("selectEntryRoot");

		List<EntryRoute> entryRoutes= sqlMapClientTemplate.queryForList(STATEMENT_NAME);

		Map<Integer, String> entryRouteMap = new LinkedHashMap<Integer, String>();
		
		entryRouteMap.put(0, "\u672a\u9078\u629e");
		
		for(EntryRoute entryRoute : entryRoutes) {
			entryRouteMap.put(entryRoute.getId(), entryRoute.getEntryRoute());
		}
		return entryRouteMap;
	}

	/** {@inheritDoc} */
	public EntryRoute findEntryRouteById(Integer entryRouteId) {
		String STATEMENT_NAME = statementName("findEntryRouteById");
		return (EntryRoute)sqlMapClientTemplate.queryForObject(STATEMENT_NAME, entryRouteId);
	}

	/** {@inheritDoc} */
	public Map<Integer, String> getEntryDevice() {
		final String STATEMENT_NAME = statementName("selectEntryDevice");

		List<EntryDevice> entryDevices= sqlMapClientTemplate.queryForList(STATEMENT_NAME);

		Map<Integer, String> entryDeviceMap = new LinkedHashMap<Integer, String>();
		
		entryDeviceMap.put(0, "\u672a\u9078\u629e");
		
		for(EntryDevice entryDevice : entryDevices) {
			entryDeviceMap.put(entryDevice.getId(), entryDevice.getEntryDeviceName());
		}
		return entryDeviceMap;
	}

	/** {@inheritDoc} */
	public Map<Integer, String> getEntryMedia() {
		final String STATEMENT_NAME = statementName("selectEntryMedia");

		List<EntryMedia> entryMedias= sqlMapClientTemplate.queryForList(STATEMENT_NAME);

		Map<Integer, String> entryMediaMap = new LinkedHashMap<Integer, String>();
		
		// Unlike the other lookup maps, the key 0 entry here has an empty label.
		entryMediaMap.put(0, "");
		
		for(EntryMedia entryMedia : entryMedias) {
			// Keys come from getMediaId rather than getId.
			entryMediaMap.put(entryMedia.getMediaId(), entryMedia.getMediaName());
		}
		return entryMediaMap;
	}

	public EntryMedia findCallcenterEntryMedia() {
		String scopedNameOfStatement = statementName("findCallcenterEntryMedia");
		return (EntryMedia)sqlMapClientTemplate.queryForObject(scopedNameOfStatement);
	}

	public EntryDevice defaultCallcenterEntryDevice() {
		final String NAME_OF_STATEMENT = statementName("findDefaultCallcenterEntryDevice");
		EntryDevice defaultCallcenterEntryDevice = (EntryDevice)sqlMapClientTemplate.queryForObject(NAME_OF_STATEMENT);
		// When the statement finds no row, a new EntryDevice is returned instead of null, so
		// callers need no null check.
		if (defaultCallcenterEntryDevice == null) {
			return new EntryDevice();
		}

		return defaultCallcenterEntryDevice;
	}

	/**
	 * Statement ids take the form "<fully qualified class name>.<name>", e.g.
	 * "jp.solnelio.dataaccess.applicant.ApplicantDataAccess.findById". Moving or renaming this class
	 * changes every id, so the SQL map namespace must follow.
	 */
	private String statementName(String nameOfMethod) {
		final String NAME_OF_NAME_SPACE = ApplicantDataAccess.class.getName();
		
		return String.format("%s.%s", NAME_OF_NAME_SPACE, nameOfMethod);
	}
}
