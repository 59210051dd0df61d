/*
 * Declares loading the schedule configuration with no arguments.
 */
package jp.solnelio.model.scheduler.configuration;

/**
 * スケジュール設定のリポジトリです。
 */
public interface ScheduleConfigurationRepository {

    ScheduleConfiguration find();

}
