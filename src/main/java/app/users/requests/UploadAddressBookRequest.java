/*
 * Builds a POST to address_book that uploads contacts and parses the reply as
 * QBAddressBookResponse. Scalar options udid and force go into the parameter map. Contacts go into
 * an ordered list of key-value pairs, because every contact reuses the same keys and a map could
 * keep only one value per key.
 */
package app.users.requests;

import android.util.Pair;

import app.sdk.core.query.BaseRestRequest;

import com.quickblox.core.RestMethod;
import com.quickblox.core.rest.RestRequest;
import com.quickblox.users.model.QBAddressBookContact;
import com.quickblox.users.model.QBAddressBookResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class UploadAddressBookRequest extends BaseRestRequest<QBAddressBookResponse> {
    private ArrayList<QBAddressBookContact> contacts;
    private String udid;
    private boolean force;

    public UploadAddressBookRequest(ArrayList<QBAddressBookContact> contacts,
                                    String udid, boolean force) {
        this.contacts = contacts;
        this.udid = udid;
        this.force = force;

        getParser().setDeserializer(QBAddressBookResponse.class);
    }

    @Override
    public void setMethod(RestRequest request) {
        request.setMethod(RestMethod.POST);
    }

    @Override
    public void setParams(RestRequest request) {
        Map<String, Object> parameters = request.getParameters();

        if (udid != null) {
            putValue(parameters, "udid", udid);
        }

        // force is sent as 1 only when true and omitted otherwise.
        if (force) {
            putValue(parameters, "force", 1);
        }


        if (contacts != null) {
            List<Pair<String, Object>> pairParameters = request.getPairParameters();
            // Pairs are added contact by contact in list order, phone, then name, then destroy, so
            // each contact's entries stay next to each other.
            for (int i = 0; i < contacts.size(); i++) {
                QBAddressBookContact contact = contacts.get(i);

                if (contact.getPhone() != null) {
                    // The key is contacts[][phone]; the empty brackets let the server group
                    // repeated keys into an array.
                    putPairValue(pairParameters, String.format(Locale.getDefault(), "%s[][%s]", "contacts", "phone"), contact.getPhone());
                }
                if (contact.getName() != null) {
                    putPairValue(pairParameters, String.format(Locale.getDefault(), "%s[][%s]", "contacts", "name"), contact.getName());
                }
                // A contact marked for destruction adds destroy=1; a contact with no phone, no
                // name and no destroy flag adds no pairs.
                if (contact.getIsDestroy()) {
                    putPairValue(pairParameters, String.format(Locale.getDefault(), "%s[][%s]", "contacts", "destroy"), 1);
                }
            }
        }
    }

    @Override
    public String getUrl() {
        return buildQueryUrl("address_book");
    }
}
