/*
 * Builds a paged GET request for users filtered by a single filter[] parameter whose value is a
 * caller-supplied prefix followed by the ids joined with commas. Responses are parsed as
 * QBUserPaged, with StringifyArrayList fields read by StringifyArrayListDeserializer.
 */
package app.users.requests;

import android.text.TextUtils;

import sdk.client.core.EntityCallback;
import app.sdk.core.query.PagedRestRequest;
import app.parsers.StringifyArrayListDeserializer;

import com.quickblox.core.RestMethod;
import com.quickblox.core.helper.StringifyArrayList;
import com.quickblox.core.rest.RestRequest;
import com.quickblox.users.model.QBUser;
import com.quickblox.users.model.QBUserPaged;

import java.util.Collection;

public class FilterUsersRequest extends PagedRestRequest<QBUser> {
    public Collection<?> ids;
    private String prefix;

    public FilterUsersRequest(Collection<?> ids, String prefix, EntityCallback qbEntityCallback) {
        this.ids = ids;
        callback = qbEntityCallback;
        this.prefix = prefix;

        getParser().initParser(QBUserPaged.class, StringifyArrayList.class, new StringifyArrayListDeserializer());
    }

    @Override
    public void setMethod(RestRequest request) {
        request.setMethod(RestMethod.GET);
    }

    @Override
    public void setParams(RestRequest request) {
        // The base request's parameters are added first, and the filter is put after them.
        super.setParams(request);
        // For a prefix "number id in " and ids [3, 5], the value becomes "number id in 3,5".
        putValue(request.getParameters(), "filter[]", getPrefix() + getJoinedIds());
    }

    public String getPrefix() {
        return prefix;
    }

    public String getJoinedIds() {
        // Each id is written with its toString; null or empty ids give null.
        return ids != null && !ids.isEmpty() ? TextUtils.join(",", this.ids) : null;
    }

    @Override
    public String getUrl() {
        return buildQueryUrl("users");
    }
}
