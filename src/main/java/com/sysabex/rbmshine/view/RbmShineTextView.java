/*
 * Text view that asks TypefaceHelper for a typeface based on its XML attributes and default style,
 * then sets that typeface on itself. The one- and two-argument constructors chain to the
 * three-argument one and pass rbmShineTextViewStyle as the default style attribute.
 */
package com.sysabex.rbmshine.view;

import android.content.Context;
import android.graphics.Typeface;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.sysabex.rbmshine.R;
import com.sysabex.rbmshine.util.TypefaceHelper;

public class RbmShineTextView extends AppCompatTextView {

    public RbmShineTextView(Context context) {
        this(context, null);
    }

    public RbmShineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.rbmShineTextViewStyle);
    }

    public RbmShineTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The typeface lookup is skipped in the layout editor preview, so the preview shows the
        // default typeface.
        if (!isInEditMode()) {
            applyTypeface(context, attrs, defStyle);
        }
    }

    public void applyTypeface(Context context, AttributeSet attrs, int defStyle) {
        final Typeface typeface = TypefaceHelper.getTypeface(context, attrs, defStyle);
        setTypeface(typeface);
    }
}
