/*
 * Builds a GET request for the account settings endpoint. It sends the stored account key as a
 * header, and its parser is set to turn the response into QBAccountSettings. The base request's
 * hooks are overridden to set the method, add the header and return a fixed URL.
 */
package net.melberio.request;

import static net.melberio.AccountConstants.ACCOUNT_KEY_HEADER;
import static net.melberio.AccountConstants.URL;

import sdk.client.core.rest.BaseRestRequest;

import com.quickblox.core.RestMethod;
import com.quickblox.core.account.model.QBAccountSettings;
import com.quickblox.core.rest.RestRequest;

public class AccountSettingsRequest extends BaseRestRequest<QBAccountSettings> {

    private final String accountKey;

    public AccountSettingsRequest(String accountKey) {
        this.accountKey = accountKey;
        // The target type is registered at construction, before any response can be parsed.
        this.getParser().setDeserializer(QBAccountSettings.class);
    }

    @Override
    public void onPrepare(RestRequest request) {

    }

    @Override
    public void configureMethod(RestRequest request) {
        request.setMethod(RestMethod.GET);
    }

    @Override
    public void addAccountKeyHeader(RestRequest request) {
        request.getHeaders().put(ACCOUNT_KEY_HEADER, accountKey);
    }

    @Override
    public String getUrl() {
        return URL;
    }
}
