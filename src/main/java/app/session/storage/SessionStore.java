/*
 * Keeps one QBSession as JSON in private SharedPreferences named after the app package and this
 * class. Dates are written and read in a "yyyy-MM-dd HH:mm:ss z" pattern, so a session saved here
 * reads back with the same dates.
 */
package app.session.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.quickblox.auth.session.QBSession;

public class SessionStore implements SessionStorage {
private final SharedPreferences preferences;
	
    private Gson gson;
    
    public SessionStore(Context context) {
        String prefName = context.getPackageName() + "." + SessionStore.class.getName();
        preferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        
		// Dates must be read back with this same pattern. A different pattern would fail on load
		// with JsonSyntaxException.
		gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss z").create();

    }

    private String getString(String key){
        return preferences.getString(key, null);
    }
    
    private void putString(String key, String value, SharedPreferences.Editor editor){
        editor.putString(key, value);
    }

	@Override
	public QBSession getSession() {
		String sessionJson = getString("qb_session");
        
		QBSession qbSession = null;
		// Malformed JSON is logged and turned into a null result, so the caller cannot tell it
		// apart from no session having been saved.
		try {
			if (sessionJson != null) {
	            qbSession = gson.fromJson(sessionJson,
	            		QBSession.class);
	        }
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
        return qbSession;
	}

	@Override
	public void saveSession(QBSession qbSession) {
		SharedPreferences.Editor editor = preferences.edit();
		
		String sessionJson = gson.toJson(qbSession);
		putString("qb_session", sessionJson, editor);
		editor.apply();
	}

	@Override
	public void clear() {
		// Removes every entry in this store's preference file.
		SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply(); 
	}
}
