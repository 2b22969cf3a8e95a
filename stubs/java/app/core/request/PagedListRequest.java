/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package app.core.request;

import app.core.paging.PaginationParams;

import com.quickblox.core.rest.RestRequest;

import java.util.ArrayList;

/** A request of one page of a list. */
public class PagedListRequest<T> extends BaseRestRequest<ArrayList<T>> {
    private PaginationParams pagination;

    public void setPagination(PaginationParams pagination) {
        this.pagination = pagination;
    }

    @Override
    public void addParameters(RestRequest request) {
        if (pagination != null) {
            putParameter(request.getParameters(), "page", pagination.getPage());
            putParameter(request.getParameters(), "per_page", pagination.getPerPage());
        }
    }
}
