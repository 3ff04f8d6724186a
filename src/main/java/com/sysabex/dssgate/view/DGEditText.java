/*
 * An AppCompatEditText subclass whose only addition is clear, which empties the field.
 */
package com.sysabex.dssgate.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Custom EditText class for Digital Gate
 */

public class DGEditText extends AppCompatEditText {

    public DGEditText(final Context context) {
        super(context);
    }

    public DGEditText(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public DGEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * TextView stores null text as an empty string, so getText afterwards is empty, not null.
     */
    public void clear() {
        setText(null);
    }
}
