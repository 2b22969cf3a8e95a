/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package sdk.client.core;

import android.os.Bundle;

import com.quickblox.core.exception.QBResponseException;

/** Hears how a request of the SDK ended. */
public interface EntityCallback<T> {
    void onSuccess(T result, Bundle params);

    void onError(QBResponseException e);
}
