/*
 * Job type with a code and a readable name.
 */
package jp.solnelio.model.joboffer.recruitment.jobtype;

/**
 * 職種です。
 */
public class JobType {

    private String code;
    private String name;

    public String getName() {
        return name;
    }

}
