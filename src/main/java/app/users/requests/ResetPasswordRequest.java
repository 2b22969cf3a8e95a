/*
 * Builds a GET request to the users password/reset path carrying the user's email.
 */
package app.users.requests;

import app.sdk.core.query.BaseRestRequest;

import com.quickblox.core.RestMethod;
import com.quickblox.core.rest.RestRequest;
import com.quickblox.users.model.QBUser;

/**
 * Void means no response body is deserialized into a result.
 */
public class ResetPasswordRequest extends BaseRestRequest<Void>{
    private QBUser user;

    public ResetPasswordRequest(QBUser user) {
        this.user = user;
    }

    @Override
    public void setMethod(RestRequest request) {
        request.setMethod(RestMethod.GET);
    }

    @Override
    public void setParams(RestRequest request) {
        // user must be non-null here; its email is read when the parameters are built, not when
        // the request is constructed.
        putValue(request.getParameters(), "email", user.getEmail());
    }

    @Override
    public String getUrl() {
        return buildQueryUrl("users", "password/reset");
    }
}
