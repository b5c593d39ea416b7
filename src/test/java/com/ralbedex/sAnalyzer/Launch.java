/*
 * Finds the start screen through the package manager rather than by class name, builds it through
 * its full lifecycle and walks its view tree.
 */
package com.ralbedex.sAnalyzer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: opens the activity that the manifest names for MAIN/LAUNCHER, on Robolectric,
 * and prints what its screen shows. Run with: mvn -B test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch
{
    @Test
    public void start() throws Exception
    {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // Returns null when no activity declares MAIN/LAUNCHER for this package, so the next line
        // would then throw a NullPointerException.
        ResolveInfo launcher = context.getPackageManager().resolveActivity(main, 0);
        // asSubclass throws ClassCastException if the resolved class is not an Activity.
        Class<? extends Activity> screen = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // The launch intent is passed along so getIntent() in the activity sees what a real launch
        // would give.
        Activity activity = Robolectric.buildActivity(screen, main).setup().get();

        System.out.println("Started " + launcher.activityInfo.name + ", its screen shows:");
        print(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first and parent before children; Buttons extend TextView, so their labels print as
     * well.
     */
    private static void print(View view)
    {
        if (view instanceof TextView)
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
