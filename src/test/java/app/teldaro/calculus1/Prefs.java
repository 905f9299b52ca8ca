package app.teldaro.calculus1;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

/** The app's shared preferences, as its screens read them. */
public final class Prefs {
    private Prefs() {
    }

    public static SharedPreferences get() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences(app.getString(R.string.preference), Context.MODE_PRIVATE);
    }

    public static boolean premium() {
        return get().getBoolean(RuntimeEnvironment.getApplication().getString(R.string.boolean_premium), false);
    }

    public static void setPremium() {
        get().edit().putBoolean(RuntimeEnvironment.getApplication().getString(R.string.boolean_premium), true).commit();
    }

    public static String language() {
        return get().getString(RuntimeEnvironment.getApplication().getString(R.string.saved_language), null);
    }

    public static void saveLanguage(String code) {
        get().edit().putString(RuntimeEnvironment.getApplication().getString(R.string.saved_language), code).commit();
    }
}
