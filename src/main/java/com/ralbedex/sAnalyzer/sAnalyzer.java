/*
 * Launcher screen that shows the main layout and opens Settings or myAbout from its button
 * handlers. On every resume it copies the stored "set_fullscreen" preference into a static flag,
 * which myAbout reads when it is created, as its tests show.
 */
package com.ralbedex.sAnalyzer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

public class sAnalyzer extends Activity
{
    /**
     * Static, so it is shared with every screen and outlives this activity; it stays false until
     * the first onResume.
     */
    public static boolean set_fullscreen;

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
    }

    // Read on every return, so a change made in Settings counts as soon as the user is back.
    protected void onResume()
    {
        super.onResume();
        set_fullscreen = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("set_fullscreen", false);
    }

    /**
     * Public and takes a View so the layout can name it as a click handler; the same holds for
     * about.
     */
    public void settings(View v)
    {
        startActivity(new Intent(this, Settings.class));
    }

    public void about(View v)
    {
        startActivity(new Intent(this, myAbout.class));
    }

    public static void Show_Toast(Context context, String text, int duration)
    {
        Toast.makeText(context, text, duration).show();
    }
}
