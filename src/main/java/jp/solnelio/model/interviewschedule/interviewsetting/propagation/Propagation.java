/*
 * One generation of interview-setting propagation, identified only by its generation id.
 */
package jp.solnelio.model.interviewschedule.interviewsetting.propagation;

/**
 * 面接設定の反映の世代です。
 */
public class Propagation {

    private Long generationID;

    /**
     * Private no-argument constructor, so public callers must supply a generation id.
     */
    private Propagation() {
    }

    public Propagation(Long generationID) {
        this.generationID = generationID;
    }

    public Long getGenerationID() {
        return generationID;
    }

}
