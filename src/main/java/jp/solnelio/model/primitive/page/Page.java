/*
 * Carries paging state: the total record count, the current page and the page size. The defaults
 * are page 1 with 20 rows.
 */
package jp.solnelio.model.primitive.page;

/**
 * 一覧のページです。
 */
public class Page {

    private int count;
    private int current;
    private int perPage;

    public Page() {
        this(1, 20);
    }

    public Page(int current, int perPage) {
        this.current = current;
        this.perPage = perPage;
    }

    /**
     * Count starts at 0, so noRecords is true until a count is set.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public int count() {
        return count;
    }

    public int getCurrent() {
        return current;
    }

    public int getPerPage() {
        return perPage;
    }

    public boolean noRecords() {
        return count == 0;
    }

}
