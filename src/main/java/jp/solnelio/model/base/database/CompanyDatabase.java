/*
 * Connection details for one company's PostgreSQL database; toString reuses url(), so the username
 * and password are left out of it.
 */
package jp.solnelio.model.base.database;

/**
 * 会社のデータベースの接続情報です。
 */
public class CompanyDatabase {

    private String host;
    private Integer port;
    private String databaseName;
    private String username;
    private String password;

    public String url() {
        return "jdbc:postgresql://" + host + ":" + port + "/" + databaseName;
    }

    public String username() {
        return username;
    }

    public String password() {
        return password;
    }

    @Override
    public String toString() {
        return url();
    }

}
