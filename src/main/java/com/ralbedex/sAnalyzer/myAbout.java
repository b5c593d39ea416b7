/*
 * Shows the about layout without a title bar and, when sAnalyzer.set_fullscreen is set on a new
 * enough device, in immersive fullscreen. close and other take a View so they can serve as click
 * handlers; other opens a store search and then closes. Every close goes through the overridden
 * finish so the exit animation plays.
 */
package com.ralbedex.sAnalyzer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

public class myAbout extends Activity
{
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to come before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.about);

    	// The immersive flags need API 19, hence the check above JELLY_BEAN_MR2 (18).
    	if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2)
    	{
    		// The static flag is read only here, so a later change applies the next time this
    		// screen is created.
    		if (sAnalyzer.set_fullscreen)
    			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    					| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    					| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    					| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    					| View.SYSTEM_UI_FLAG_FULLSCREEN
    					| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);	// immersive fullscreen, hide system bars
    	}
    }
    
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.dialog_exit);
    }
    
    public void close(View v)
    {
        finish();
    }
    
    public void other(View v)
    {
        try {
            // If no installed app handles the market: scheme, startActivity throws
            // ActivityNotFoundException, which the catch below absorbs.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample Developer")));
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        // Runs whether or not the store opened, so this screen always closes.
        finish();
    }
}
