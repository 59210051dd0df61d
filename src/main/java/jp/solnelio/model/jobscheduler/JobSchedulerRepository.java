/*
 * Job scheduler storage contract exposing a company id.
 */
package jp.solnelio.model.jobscheduler;

/**
 * ジョブスケジューラのリポジトリです。
 */
public interface JobSchedulerRepository {

    Integer companyId();

}
