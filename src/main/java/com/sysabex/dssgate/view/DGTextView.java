/*
 * An AppCompatTextView subclass whose constructors forward to the superclass, adding no behavior.
 */
package com.sysabex.dssgate.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Custom TextView class for DigitalGate
 */

public class DGTextView extends AppCompatTextView {

    public DGTextView(final Context context) {
        super(context);
    }

    /**
     * Delegates to the three-argument constructor with 0 as the default style.
     */
    public DGTextView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DGTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs);
    }

}
