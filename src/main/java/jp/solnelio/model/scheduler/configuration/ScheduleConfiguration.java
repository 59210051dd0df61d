/*
 * Holds the scheduler's interval in minutes; toString prints just that number.
 */
package jp.solnelio.model.scheduler.configuration;

/**
 * スケジュール設定です。
 */
public class ScheduleConfiguration {

    private Integer intervalMinutes;

    @Override
    public String toString() {
        return "" + intervalMinutes;
    }

}
