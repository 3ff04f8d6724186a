/*
 * Subclasses AppCompatEditText with only the (Context, AttributeSet) constructor, so it is made
 * through layout inflation.
 */
package com.sysabex.feedup.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Text field of the feedback dialogs.
 */
public class EditText extends AppCompatEditText {

    public EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
