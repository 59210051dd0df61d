/*
 * Declares lookups that each return a DestinationList of mail recipients, either for a role or for
 * one shop, section to hire or entry candidate.
 */
package jp.solnelio.model.mail.destination;

import java.util.List;

/**
 * 役割ごとのメールの宛先のリポジトリです。
 */
public interface DestinationRepository {

    DestinationList hrUsers();

    DestinationList svUsers(Integer sectionToHireId);

    DestinationList svUsers(List<Integer> sectionToHireIds);

    DestinationList shopUsers(Integer shopId);

    DestinationList shopAndHiringShopUsers(Integer shopId);

    DestinationList mediaCenterUsers();

    DestinationList entryCallCenterUsers();

    DestinationList candidate(Integer entryCandidateId);

}
