package com.ralvetro.android.onlineislem.helper;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Typefaces loaded from the app's assets, each path read once and kept for the process.
 */
public final class FontUtils {

    private static final Map<String, Typeface> CACHE = new HashMap<>();

    private FontUtils() {
    }

    /**
     * The typeface at assetPath (e.g. "fonts/Sysabex_Satura_Bold.ttf"), or null when the asset
     * can't be read, so that the caller's view keeps its default font.
     */
    public static Typeface getTypeface(Context context, String assetPath) {
        synchronized (CACHE) {
            Typeface typeface = CACHE.get(assetPath);
            if (typeface == null) {
                try {
                    typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
                } catch (RuntimeException e) {
                    return null;
                }
                CACHE.put(assetPath, typeface);
            }
            return typeface;
        }
    }
}
