/*
 * Declares the applicant store: reading every applicant or one by ID, saving edits and new
 * records, and issuing the next ID. It also looks up prefectures, entry routes, devices and media,
 * either as Integer-keyed maps of strings for choice lists or as single objects. It supplies the
 * media and device that the call center uses by default.
 */
package jp.solnelio.model.applicant;

import java.util.Map;

import jp.solnelio.model.applicant.entry.EntryDevice;
import jp.solnelio.model.applicant.entry.EntryMedia;
import jp.solnelio.model.applicant.entry.EntryRoute;
import jp.solnelio.model.primitive.Prefecture;

/**
 * 応募者のリポジトリです。
 */
public interface ApplicantRepository {

    ApplicantList getAllList();

    Applicant findById(int applicantId);

    void edit(Applicant applicant);

    void register(Applicant applicant);

    int getNextId();

    Map<Integer, String> getPrefectureMap();

    Prefecture findPrefectureById(Integer id);

    Map<Integer, String> getEntryRoute();

    EntryRoute findEntryRouteById(Integer entryRouteId);

    Map<Integer, String> getEntryDevice();

    Map<Integer, String> getEntryMedia();

    EntryMedia findCallcenterEntryMedia();

    EntryDevice defaultCallcenterEntryDevice();

}
