/*
 * A TextView whose typeface is loaded through FontUtils from fonts/ plus the customFont attribute
 * when it is built from XML; the one-argument constructor skips this and keeps the default
 * typeface.
 */
package com.ralvetro.android.onlineislem.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class FontTextView extends TextView {

    private String fontName;
    private Context context;

    public FontTextView(Context context) {
        super(context);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // The loop reads the same attribute on every pass; if customFont is absent, fontName is
        // null and the path requested is fonts/null.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            fontName = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "customFont");
        }

        applyFont();
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            fontName = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "customFont");
        }
        applyFont();
    }

    private void applyFont() {
        Typeface tf = FontUtils.getTypeface(context, "fonts/" + fontName);
        setTypeface(tf);
    }

    @Override
    public void setTypeface(Typeface tf) {
        super.setTypeface(tf);
    }

}
