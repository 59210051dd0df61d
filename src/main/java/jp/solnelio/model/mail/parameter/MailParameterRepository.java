/*
 * Declares a lookup of the recipient name for one section to hire.
 */
package jp.solnelio.model.mail.parameter;

/**
 * メールのパラメータのリポジトリです。
 */
public interface MailParameterRepository {

    String recipientNameBySectionToHireId(Integer sectionToHireId);

}
