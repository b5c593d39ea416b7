/*
 * Loads the preference screen from the settings XML resource and gives its "set_reset" entry a
 * click handler that wipes every value in the default shared preferences, passes a confirmation
 * message to sAnalyzer.Show_Toast and closes the screen. Both that handler and any other close go
 * through the overridden finish, so the custom exit animation always plays.
 */
package com.ralbedex.sAnalyzer;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.widget.Toast;

public class Settings extends PreferenceActivity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);

        // The key must exist in R.xml.settings, or findPreference returns null and the next line
        // throws.
        Preference p = findPreference("set_reset");

        p.setOnPreferenceClickListener(new OnPreferenceClickListener()
        {
            public boolean onPreferenceClick(Preference p)
            {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                Editor editor = prefs.edit();

	            editor.clear();
	            // commit writes synchronously, so the cleared values are stored before finish runs
	            // and later reads fall back to their defaults.
	            editor.commit();

	            sAnalyzer.Show_Toast(Settings.this.getApplicationContext(), "Default settings loaded", Toast.LENGTH_SHORT);
            	finish();

                return true;
            }
        });
    }

    public void finish()
    {
        super.finish();
        // Must follow finish directly; 0 means the activity being revealed gets no enter
        // animation.
        overridePendingTransition(0, R.anim.dialog_exit);
    }

}
