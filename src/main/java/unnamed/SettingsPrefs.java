/*
 * Wraps one private SharedPreferences file holding camera toggles; every getter returns false when
 * its key has never been written.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsPrefs {
    private SharedPreferences prefs;
    private Context context;

    public SettingsPrefs(Context context)
    {
        this.context = context;
        prefs = context.getSharedPreferences("CandyCam", Context.MODE_PRIVATE);
    }


    public  void setTouchToShot(boolean isShot)
    {
        SharedPreferences.Editor e = prefs.edit();
        e.putBoolean("touchtoshot",isShot);
        // commit writes synchronously, so the value is on disk before the setter returns.
        e.commit();
    }
    public  boolean isTouchToShot()
    {
        return prefs.getBoolean("touchtoshot",false);
    }
    public  void setFlashState(boolean state)
    {
        SharedPreferences.Editor e = prefs.edit();
        e.putBoolean("flashstate",state);
        e.commit();
    }
    public  boolean isFlashState()
    {
        return prefs.getBoolean("flashstate",false);
    }
    /**
     * Only read in this class; no setter here writes the "conshot" key.
     */
    public boolean isConShot()
    {
        return prefs.getBoolean("conshot",false);
    }


}
