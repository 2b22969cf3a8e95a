/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package app.core.paging;

/** Which page of a list a request asks for, and how long a page is. */
public class PaginationParams {
    private final int page;
    private final int perPage;

    public PaginationParams(int page, int perPage) {
        this.page = page;
        this.perPage = perPage;
    }

    public int getPage() {
        return page;
    }

    public int getPerPage() {
        return perPage;
    }
}
