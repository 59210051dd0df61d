/*
 * Holds mail destinations. It starts empty or is built from row maps, and each map's mail_address
 * value becomes one Destination.
 */
package jp.solnelio.model.mail.destination;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * メールの宛先の一覧です。
 */
public class DestinationList {

    private List<Destination> list = new ArrayList<Destination>();

    public DestinationList() {
    }

    public DestinationList(List<Map<String, String>> destinations) {
        for (Map<String, String> destination : destinations) {
            // A map without mail_address still adds an entry, passing null to the Destination
            // constructor.
            list.add(new Destination(destination.get("mail_address")));
        }
    }

    @Override
    public String toString() {
        return list.toString();
    }

}
