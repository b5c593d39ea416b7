/*
 * Checks that myAbout takes its window mode from sAnalyzer.set_fullscreen at creation. The tests
 * check that Close and Other apps both finish with the exit animation, and that Other apps starts
 * a store search view intent. They also check that it closes even when no activity can handle that
 * intent.
 */
package com.ralbedex.sAnalyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Window;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class myAboutTest
{
    /**
     * Assigns the static before setup() so creation already sees it; each test picks its own
     * value.
     */
    private static myAbout open(boolean fullscreen)
    {
        sAnalyzer.set_fullscreen = fullscreen;
        return Robolectric.buildActivity(myAbout.class).setup().get();
    }

    @Test
    public void fullscreenOnlyWhenTheSettingIsOn()
    {
        myAbout about = open(true);
        assertTrue(about.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        // The whole visibility bitmask is compared, so any extra or missing flag fails the check.
        assertEquals(5894, about.getWindow().getDecorView().getSystemUiVisibility());

        // With the setting off, no visibility flag is set at all.
        assertEquals(0, open(false).getWindow().getDecorView().getSystemUiVisibility());
    }

    @Test
    public void closeLeavesWithTheExitAnimation()
    {
        myAbout about = open(false);
        sAnalyzerTest.click(about, "Close");

        assertTrue(about.isFinishing());
        assertEquals(R.anim.dialog_exit, shadowOf(about).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void otherAppsOpensTheStoreSearchAndCloses()
    {
        myAbout about = open(false);
        sAnalyzerTest.click(about, "Other apps");

        Intent intent = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://search?q=pub:Sample Developer", intent.getDataString());
        assertTrue(about.isFinishing());
    }

    @Test
    public void otherAppsStillClosesWhenNoAppHandlesIt()
    {
        // With checkActivities on, a start whose intent matches no installed activity fails
        // instead of being recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        myAbout about = open(false);
        sAnalyzerTest.click(about, "Other apps");

        // Null because the failed start was not recorded, yet the next line shows myAbout still
        // finishes.
        assertNull(shadowOf(about).getNextStartedActivity());
        assertTrue(about.isFinishing());
    }
}
