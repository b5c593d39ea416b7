/*
 * Holds helpers that click views by their visible text and follow the intent they fire into a
 * set-up activity; the other test classes reuse them. The test walks from the launcher to
 * Settings, ticks Fullscreen, returns and resumes, then opens About. This shows the preference
 * reaching myAbout only through the static flag.
 */
package com.ralbedex.sAnalyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class sAnalyzerTest
{
    /** Clicks the view that shows the given text, as a user would. */
    static void click(Activity activity, String text)
    {
        ArrayList<View> found = new ArrayList<>();
        // Matching is case-insensitive and by containment, so the first match is clicked; get(0)
        // throws IndexOutOfBoundsException when nothing matches.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** Clicks the button with the given text and returns the activity it starts. */
    static <T extends Activity> T open(Activity from, String button, Class<T> screen)
    {
        click(from, button);
        // Takes the recorded intent off the queue; a null here means the click started nothing,
        // and getComponent() would then throw.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails early if the button opened a different screen than expected.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void fullscreenTickedInSettingsOpensAboutFullscreenBackOnTheLauncher()
    {
        ActivityController<sAnalyzer> launcher = Robolectric.buildActivity(sAnalyzer.class).setup();
        // False because onResume copied the empty preferences, overwriting whatever another test
        // left in the static.
        assertFalse(sAnalyzer.set_fullscreen);

        Settings settings = open(launcher.get(), "Settings", Settings.class);
        shadowOf(settings.getListView()).clickFirstItemContainingText("Fullscreen");
        assertTrue(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("set_fullscreen", false));
        // finish() alone does not resume the launcher here, hence the explicit pause and resume
        // below.
        settings.finish();

        launcher.pause().resume();
        assertTrue(sAnalyzer.set_fullscreen);
        myAbout about = open(launcher.get(), "About", myAbout.class);
        // The same bitmask that myAboutTest expects when fullscreen is on.
        assertEquals(5894, about.getWindow().getDecorView().getSystemUiVisibility());
    }
}
