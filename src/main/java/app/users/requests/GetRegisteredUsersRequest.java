/*
 * Builds a GET request for address_book/registered_users, optionally narrowed by a udid and a
 * compact flag. Responses use QBUserPaged parsing with StringifyArrayListDeserializer for
 * StringifyArrayList fields.
 */
package app.users.requests;

import app.sdk.core.query.BaseRestRequest;
import app.parsers.StringifyArrayListDeserializer;

import com.quickblox.core.RestMethod;
import com.quickblox.core.helper.StringifyArrayList;
import com.quickblox.core.rest.RestRequest;
import com.quickblox.users.model.QBUser;
import com.quickblox.users.model.QBUserPaged;

import java.util.ArrayList;
import java.util.Map;

public class GetRegisteredUsersRequest extends BaseRestRequest<ArrayList<QBUser>>{
    private final String udid;
    private final boolean compact;

    public GetRegisteredUsersRequest(String udid, boolean compact) {
        this.udid = udid;
        this.compact = compact;

        getParser().initParser(QBUserPaged.class, StringifyArrayList.class,
                new StringifyArrayListDeserializer());
    }

    @Override
    public void setMethod(RestRequest request) {
        request.setMethod(RestMethod.GET);
    }

    @Override
    public void setParams(RestRequest request) {
        Map<String, Object> parameters = request.getParameters();

        if (udid != null) {
            putValue(parameters, "udid", udid);
        }

        // compact is sent as the number 1 only when true; false omits the parameter instead of
        // sending 0.
        if (compact) {
            putValue(parameters, "compact", 1);
        }
    }

    @Override
    public String getUrl() {
        // The two arguments are path segments, giving address_book then registered_users.
        return buildQueryUrl("address_book", "registered_users");
    }
}
