/*
 * Extends the autofit text view so that, outside layout preview, it takes the typeface FontUtil
 * builds from the same attributes and default style. The two-argument constructor supplies
 * R.attr.tTextViewStyle as that style.
 */
package com.ralvetro.android.onlineislem.view;

import android.content.Context;
import android.util.AttributeSet;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.util.FontUtil;

import me.grantland.widget.AutofitTextView;

public class TAutoFitTextView extends AutofitTextView {
    public TAutoFitTextView(Context context) {
        this(context, null);
    }

    public TAutoFitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.tTextViewStyle);
    }

    public TAutoFitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Layout preview skips the typeface, so custom font loading does not run in the editor.
        if (isInEditMode()) {
            return;
        }
        applyTypeface(context, attrs, defStyleAttr);
    }

    public void applyTypeface(Context context, AttributeSet attrs, int defStyleAttr) {
        setTypeface(FontUtil.createTypeface(context, attrs, defStyleAttr));
    }
}
