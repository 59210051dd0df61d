/*
 * Lists the additional media information recorded for one candidate id.
 */
package jp.solnelio.model.hiringprocess.mediaaddinformation;

/**
 * 応募媒体の追加情報のリポジトリです。
 */
public interface MediaAddInformationReopsitory {

    MediaAddInformationList listByCandidateId(Integer candidateId);

}
