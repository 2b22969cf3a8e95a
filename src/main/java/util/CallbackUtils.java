/*
 * Forwards a result or an error to an optional callback. A null callback makes either call do
 * nothing, and so does a null exception on the failure path; a null result is still delivered.
 */
package util;

import android.os.Bundle;

import com.quickblox.core.exception.QBResponseException;

import sdk.client.core.EntityCallback;

public class CallbackUtils {

    public static <T> void notifyFailure(QBResponseException e, EntityCallback<T> callback){
        if(callback != null && e != null){
            callback.onError(e);
        }
    }

    public static <T> void notifySuccess(T result, Bundle params, EntityCallback<T> callback){
        if(callback != null){
            callback.onSuccess(result, params);
        }
    }

}
