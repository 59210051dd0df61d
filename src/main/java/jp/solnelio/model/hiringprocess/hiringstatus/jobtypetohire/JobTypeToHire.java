/*
 * A job type to hire with an id and a name. The public constructor sets only the id and leaves the
 * name null.
 */
package jp.solnelio.model.hiringprocess.hiringstatus.jobtypetohire;

/**
 * 採用する職種です。
 */
public class JobTypeToHire {

    private Integer id;
    private String name;

    private JobTypeToHire() {
    }

    public JobTypeToHire(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

}
