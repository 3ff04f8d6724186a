/*
 * Subclasses AppCompatTextView with only the (Context, AttributeSet) constructor, so it is made
 * through layout inflation.
 */
package com.sysabex.feedup.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view of the feedback dialogs.
 */
public class TextView extends AppCompatTextView {

    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
