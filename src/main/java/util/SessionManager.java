package util;

import android.content.Context;
import android.content.SharedPreferences;

import utils.AppUtils;

/** The signed-in user, kept in the app's preferences. Nobody is signed in while "userid" is unset. */
public class SessionManager {

    public static final String KEY_USER_ID = "userid";
    public static final String KEY_NAME = "name";
    public static final String KEY_TOKEN = "token";

    private final SharedPreferences preferences;

    public SessionManager(Context context) {
        preferences = AppUtils.getPreferences(context);
    }

    public String getName() {
        return preferences.getString(KEY_NAME, null);
    }

    public String getUserName() {
        return getName();
    }

    public void setUserName(String name) {
        preferences.edit().putString(KEY_NAME, name).apply();
    }

    public String getUserId() {
        return preferences.getString(KEY_USER_ID, null);
    }

    public String getToken() {
        return preferences.getString(KEY_TOKEN, null);
    }

    /** The folder, under the app's files, that the user's downloads go to: one per user. */
    public String getFolderName() {
        return "downloads-" + getUserId();
    }

    /** The user's download pin, "" until one is set. */
    public String getPin() {
        return preferences.getString("pin", "");
    }

    /** The push-notification token of this device, as the push service last gave it ("" until it does). */
    public String getDeviceToken() {
        return preferences.getString("devicetoken", "");
    }

    /** Who is signed in, for logs: the user id and whether a token is held. */
    public String getDebugInfo() {
        return "userid=" + getUserId() + ", token=" + (getToken() != null);
    }

    /** Keeps the user who signed in (or up): their id, name and token. */
    public void signIn(String userId, String name, String token) {
        preferences.edit().putString(KEY_USER_ID, userId).putString(KEY_NAME, name).putString(KEY_TOKEN, token).apply();
    }
}
