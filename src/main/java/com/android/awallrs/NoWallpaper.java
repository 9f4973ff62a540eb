/*
 * An activity with no screen of its own that sets the system wallpaper to a black drawable and
 * closes.
 */
package com.android.awallrs;

import android.app.Activity;
import android.app.WallpaperManager;
import android.os.Bundle;

import java.io.IOException;

/**
 * The null wallpaper.
 */
public class NoWallpaper extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishing first still lets the rest of onCreate run.
        finish();
        try {
            // If this throws an IOException, it is ignored and the previous wallpaper stays.
            WallpaperManager.getInstance(this).setResource(
                    R.drawable.black);
        } catch (IOException e) {
            // noop
        }
    }
}
