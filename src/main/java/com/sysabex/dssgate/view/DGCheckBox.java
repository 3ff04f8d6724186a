/*
 * An AppCompatCheckBox subclass that adds no behavior; each of its three constructors forwards
 * unchanged to the superclass.
 */
package com.sysabex.dssgate.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Custom CheckBox class for Digital Gate
 */

public class DGCheckBox extends AppCompatCheckBox {

    public DGCheckBox(final Context context) {
        super(context);
    }

    /**
     * defStyle names a theme attribute whose style supplies default values.
     */
    public DGCheckBox(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public DGCheckBox(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
