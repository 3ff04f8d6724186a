package com.sysabex.rbmshine.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;

import com.sysabex.rbmshine.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Fonts named by the rbmShineFont attribute, loaded once from assets/fonts.
 */
public final class TypefaceHelper {
    private static final Map<String, Typeface> FONTS = new HashMap<>();

    private TypefaceHelper() {
    }

    /**
     * Null when no font is named or it can't be loaded, which keeps the view's default typeface.
     */
    public static Typeface getTypeface(Context context, AttributeSet attrs, int defStyle) {
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RbmShineFonts, defStyle, 0);
        try {
            String name = array.getString(R.styleable.RbmShineFonts_rbmShineFont);
            if (name == null) return null;
            Typeface typeface = FONTS.get(name);
            if (typeface == null) {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + name);
                FONTS.put(name, typeface);
            }
            return typeface;
        } catch (RuntimeException e) {
            Log.e("TypefaceHelper", "Font not found under assets/fonts: " + e.getMessage());
            return null;
        } finally {
            array.recycle();
        }
    }
}
