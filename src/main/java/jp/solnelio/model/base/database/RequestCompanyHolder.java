/*
 * Stores the request's company in a static ThreadLocal, so each thread sees only what it set;
 * empty() stays true on a thread until a non-null company is set there.
 */
package jp.solnelio.model.base.database;

/**
 * スレッドごとにリクエストの会社を保持します。
 */
public class RequestCompanyHolder {

    private static final ThreadLocal<RequestCompany> holder = new ThreadLocal<RequestCompany>();

    public static void setRequestCompany(RequestCompany requestCompany) {
        holder.set(requestCompany);
    }

    public static RequestCompany requestCompany() {
        return holder.get();
    }

    public static boolean empty() {
        return holder.get() == null;
    }

}
