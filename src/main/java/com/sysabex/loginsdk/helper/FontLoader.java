package com.sysabex.loginsdk.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the SDK's typefaces from assets/fonts/&lt;name&gt; (".ttf" added when missing) and caches
 * them; null when there is no such font.
 */
public class FontLoader {

    private static final Map<String, Typeface> CACHE = new HashMap<>();

    private FontLoader() {
    }

    /**
     * @param logMissing whether a missing font is written to the log
     */
    public static Typeface loadFromName(Context context, String name, boolean logMissing) {
        if (name == null) {
            return null;
        }
        String path = "fonts/" + (name.endsWith(".ttf") || name.endsWith(".otf") ? name : name + ".ttf");
        synchronized (CACHE) {
            if (!CACHE.containsKey(path)) {
                Typeface typeface = null;
                try {
                    typeface = Typeface.createFromAsset(context.getAssets(), path);
                } catch (RuntimeException e) {
                    if (logMissing) {
                        LoginSdkLogger.log("font not found: " + path);
                    }
                }
                CACHE.put(path, typeface);
            }
            return CACHE.get(path);
        }
    }

    /** The font named by android:fontFamily in the view's attributes or style, if any. */
    public static Typeface loadFromAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.fontFamily}, defStyleAttr, 0);
        try {
            return loadFromName(context, a.getString(0), false);
        } finally {
            a.recycle();
        }
    }
}
