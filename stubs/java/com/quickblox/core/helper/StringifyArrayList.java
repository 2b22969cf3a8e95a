/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package com.quickblox.core.helper;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;

/** A list that the REST API takes as one comma-separated value. */
public class StringifyArrayList<T> extends ArrayList<T> {
    public StringifyArrayList(Collection<T> items) {
        super(items);
    }

    /** The items joined with commas, or null when there are none. */
    public String getItemsAsStringOrNull() {
        return isEmpty() ? null : TextUtils.join(",", this);
    }
}
