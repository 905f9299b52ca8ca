/*
 * Reads and writes the app's preferences file and keys, named by the same string resources the app
 * uses and looked up through the Robolectric application. Tests call it to set premium or a
 * language before starting a screen; commit writes synchronously, so the value is stored before
 * the next line runs.
 */
package app.teldaro.calculus1;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

/** The app's shared preferences, as its screens read them. */
public final class Prefs {
    private Prefs() {
    }

    private static String key(int name) {
        return RuntimeEnvironment.getApplication().getString(name);
    }

    private static SharedPreferences get() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(key(R.string.preference), Context.MODE_PRIVATE);
    }

    public static boolean premium() {
        return get().getBoolean(key(R.string.boolean_premium), false);
    }

    public static void setPremium() {
        get().edit().putBoolean(key(R.string.boolean_premium), true).commit();
    }

    public static String language() {
        // Returns null when no language was ever saved, and an empty string after the dialog's
        // first row clears it.
        return get().getString(key(R.string.saved_language), null);
    }

    public static void saveLanguage(String code) {
        get().edit().putString(key(R.string.saved_language), code).commit();
    }
}
