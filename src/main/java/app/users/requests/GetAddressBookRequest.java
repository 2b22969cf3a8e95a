/*
 * Builds a GET request for the address_book resource and parses the response as a list of
 * QBAddressBookContact.
 */
package app.users.requests;

import app.sdk.core.query.BaseRestRequest;

import com.google.gson.reflect.TypeToken;
import com.quickblox.core.RestMethod;
import com.quickblox.core.rest.RestRequest;
import com.quickblox.users.model.QBAddressBookContact;

import java.util.ArrayList;

public class GetAddressBookRequest extends BaseRestRequest<ArrayList<QBAddressBookContact>> {
    private String udid;

    public GetAddressBookRequest(String udid) {
        this.udid = udid;
        // The empty anonymous subclass keeps the full generic type
        // ArrayList<QBAddressBookContact>, which a plain class literal would lose to erasure.
        TypeToken<ArrayList<QBAddressBookContact>> typeToken = new TypeToken<ArrayList<QBAddressBookContact>>() {
        };
        getParser().setDeserializer(typeToken.getType());
    }

    @Override
    public void setMethod(RestRequest request) {
        request.setMethod(RestMethod.GET);
    }

    @Override
    public void setParams(RestRequest request) {
        // A null udid leaves the parameter out entirely.
        if (udid != null) {
            putValue(request.getParameters(), "udid", udid);
        }
    }

    @Override
    public String getUrl() {
        return buildQueryUrl("address_book");
    }
}
