package app.core;

import sdk.client.core.EntityCallback;

/** Hears how an operation of the chat ended: its result, or the failure. */
public interface Callback<T> extends EntityCallback<T> {
}
