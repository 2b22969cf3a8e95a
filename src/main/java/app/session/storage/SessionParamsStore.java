/*
 * Saves one SessionParameters object as JSON under a single key in SharedPreferences. The store is
 * either the SecuredPreferences variant or plain private preferences, and both are named after the
 * app package and this class. If building the secured store throws, the constructor falls back to
 * the plain file, so the object is usable either way. Writes go through apply, which commits in
 * memory at once and writes to disk in the background.
 */
package app.session.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import util.Logger;
import app.session.security.SecuredPreferences;

public class SessionParamsStore implements SessionParamsStorage
{
    
    private SharedPreferences preferences;
    private Gson gson;
    
    /**
     * secured picks SecuredPreferences, keyed with the secure key from StorageSettings. Both
     * branches use the same preference file name.
     */
    public SessionParamsStore(Context context, boolean secured) 
    {
        try {
			if (secured) {
				Logger.logDebug("creating app secured preferences");
				preferences = new SecuredPreferences(context, StorageSettings.getInstance().getSecureKey(), context.getPackageName() + "." + SessionParamsStore.class.getName());
		    } else {
    			Logger.logDebug("creating app unsecured preferences");
		    	preferences = context.getSharedPreferences(context.getPackageName() + "." + SessionParamsStore.class.getName(),
		                Context.MODE_PRIVATE);
		    }
		} catch (Exception e) {
			// fall back to plain preferences when the secured ones cannot be created
			 preferences = context.getSharedPreferences(context.getPackageName() + "." + SessionParamsStore.class.getName(),
		                Context.MODE_PRIVATE);
			Logger.logDebug("Couldn't create secure preferences :"+e.getMessage());
		}
        
        gson = new Gson();
    }
    
    private String getString(String key){
        return preferences.getString(key, null);
    }
    
    private void putString(String key, String value, SharedPreferences.Editor editor){
        editor.putString(key, value);
    }
    
    @Override
	public SessionParameters getSessionParameters() {
		// A missing key gives null, and this method returns null before any parsing.
		String sessionParametersJson = getString("qb_session_parameters");
        if (sessionParametersJson == null) {
            return null;
        }
		// A malformed stored string is not caught here, so Gson's parse exception reaches the
		// caller.
		SessionParameters params = gson.fromJson(sessionParametersJson,
                SessionParameters.class);
        return params;
	}

	@Override
	public void saveSessionParameters(SessionParameters sessionParameters) {
		SharedPreferences.Editor editor = preferences.edit();
		
		// Gson turns a null sessionParameters into the string "null".
		String sessionParametersJson = gson.toJson(sessionParameters);
		putString("qb_session_parameters", sessionParametersJson, editor);
		editor.apply();
	}

	@Override
	public void clear() {
		// Clears every entry in this preference file, not only the session parameters key.
		SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply();
	}
}
