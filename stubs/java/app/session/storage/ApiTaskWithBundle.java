/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package app.session.storage;

import android.os.Bundle;

/** A request that hands a bundle on with its answer. */
public class ApiTaskWithBundle<T> extends ApiTask<T> {
    protected Bundle bundle;

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
