/*
 * Robolectric tests check that the activity resolved for ACTION_SET_WALLPAPER applies the black
 * drawable as wallpaper and finishes during setup. They also check that it still finishes when
 * setting the wallpaper throws. Both tests launch through launchFromChooser, which resolves the
 * intent with the package manager, checks that the target is NoWallpaper, and builds that class by
 * name.
 */
package com.android.awallrs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
public class NoWallpaperTest {

    /** Launches the activity that the wallpaper chooser's intent resolves to, as Android would. */
    private static Activity launchFromChooser() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_SET_WALLPAPER);
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        // If no activity resolves, info is null and this line throws a NullPointerException
        // instead of failing the assertion.
        assertEquals(NoWallpaper.class.getName(), info.activityInfo.name);
        // setup() runs create, start and resume, so a finish() in any of them shows in
        // isFinishing().
        return Robolectric.buildActivity(
                Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent)
                .setup().get();
    }

    @Test
    public void setWallpaperIntentClosesAndSetsBlack() throws Exception {
        WallpaperManager wallpapers = WallpaperManager.getInstance(RuntimeEnvironment.getApplication());
        // Proves the later wallpaper comes from the launch, not from earlier state.
        assertFalse(wallpapers.hasResourceWallpaper(R.drawable.black));

        Activity activity = launchFromChooser();

        assertTrue(activity.isFinishing());
        assertTrue(wallpapers.hasResourceWallpaper(R.drawable.black));
        assertEquals("black", activity.getResources().getResourceEntryName(R.drawable.black));
    }

    @Implements(WallpaperManager.class)
    public static class FailingWallpaperManager {
        /**
         * Replaces setResource(int, int) so that every call fails.
         */
        @Implementation
        protected int setResource(int resid, int which) throws IOException {
            throw new IOException("wallpaper service refused");
        }
    }

    @Test
    @Config(shadows = FailingWallpaperManager.class)
    public void failedSetIsIgnoredAndStillCloses() throws Exception {
        Activity activity = launchFromChooser();

        assertTrue(activity.isFinishing());
    }
}
