/*
 * Stand-in for android.app.wallpaper.WallpaperDescription, an Android 16 class that SDK 35 lacks.
 * Robolectric 4.18.1's WallpaperManager shadow names it, so without it the first use of
 * WallpaperManager under sdk=35 fails with NoClassDefFoundError. Test class path only.
 */
package android.app.wallpaper;

/**
 * Declares no members, unlike the Android class, which has accessors for the wallpaper it
 * describes.
 */
public final class WallpaperDescription {
}
