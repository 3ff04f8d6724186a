/*
 * An AppCompatButton subclass that adds no behavior; its three constructors forward unchanged to
 * the superclass.
 */
package com.sysabex.dssgate.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Custom button class for Digital Gate
 */

public class DGButton extends AppCompatButton {

    public DGButton(final Context context) {
        super(context);
    }

    /**
     * defStyle names a theme attribute whose style supplies default values.
     */
    public DGButton(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public DGButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
