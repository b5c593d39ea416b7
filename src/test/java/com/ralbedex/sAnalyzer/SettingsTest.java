/*
 * Drives Settings from the launcher as a user would. The tests check that Reset empties the
 * default shared preferences, shows a toast and leaves with the dialog_exit animation. They also
 * check that the launcher's static flag picks up the change only on its next resume.
 */
package com.ralbedex.sAnalyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest
{
    @Test
    public void resetClearsEveryValueAndFullscreenFallsBackToOff()
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The extra "other" key shows that Reset clears every key, not only the fullscreen one.
        prefs.edit().putBoolean("set_fullscreen", true).putString("other", "value").commit();
        ActivityController<sAnalyzer> launcher = Robolectric.buildActivity(sAnalyzer.class).setup();
        // True here because setup() ran onResume, which read the stored true.
        assertTrue(sAnalyzer.set_fullscreen);

        Settings settings = sAnalyzerTest.open(launcher.get(), "Settings", Settings.class);
        // Clicks the preference row whose text contains "Reset".
        shadowOf(settings.getListView()).clickFirstItemContainingText("Reset");

        assertTrue(prefs.getAll().isEmpty());
        assertEquals("Default settings loaded", ShadowToast.getTextOfLatestToast());
        assertTrue(settings.isFinishing());
        assertEquals(R.anim.dialog_exit, shadowOf(settings).getPendingTransitionExitAnimationResourceId());

        // Needed because the flag only refreshes in onResume; without it the static would still
        // hold true.
        launcher.pause().resume();
        assertFalse(sAnalyzer.set_fullscreen);
    }

    // Every way out ends in finish(); Robolectric's own back press skips the activity's finish(), so it is called here.
    @Test
    public void leavingLeavesWithTheExitAnimation()
    {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        settings.finish();

        assertTrue(settings.isFinishing());
        assertEquals(R.anim.dialog_exit, shadowOf(settings).getPendingTransitionExitAnimationResourceId());
    }
}
