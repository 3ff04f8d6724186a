package com.ralvetro.android.onlineislem.view;

import android.content.Context;
import android.content.res.Resources;
import androidx.appcompat.widget.AppCompatTextView;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Keeps text on its line by shrinking the font 1 px per measure pass until the last line is no
 * longer ellipsized.
 */
public class SpanWithOneLineTextView extends AppCompatTextView {

    /**
     * Per instance. It holds the pixel size last set through setTextSize and is the size setText
     * restores.
     */
    public Float originalTextSize;

    public SpanWithOneLineTextView(final Context context) {
        this(context, null);
    }

    public SpanWithOneLineTextView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpanWithOneLineTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void setTextSize(final int unit, final float size) {
        super.setTextSize(unit, size);
        final Context c = getContext();
        final Resources r;
        if (c == null) {
            r = Resources.getSystem();
        } else {
            r = c.getResources();
        }
        // Stored in pixels so setText can restore it with COMPLEX_UNIT_PX. For example, 14 sp at a
        // scaled density of 2 gives 28 px.
        originalTextSize = TypedValue.applyDimension(unit, size, r.getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final Layout l = getLayout();
        if (l != null) {
            final int lines = l.getLineCount();
            if (lines > 0) {
                // Each shrink remeasures, which re-enters this method. The loop ends once the last
                // line shows no ellipsis or the font cannot shrink below 1 px.
                if (l.getEllipsisCount(lines - 1) > 0 && getTextSize() > 1) {
                    float textSize = getTextSize();
                    // The first shrink with nothing recorded treats the current size as the
                    // original.
                    if (originalTextSize == null) {
                        originalTextSize = textSize;
                    }
                    // setTextSize overwrites originalTextSize with the reduced size. Saving and
                    // restoring it keeps the pre-shrink size for the next setText.
                    float tempOriginalTextSize = originalTextSize;
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize - 1);
                    originalTextSize = tempOriginalTextSize;
                    measure(widthMeasureSpec, heightMeasureSpec);
                }
            }
        }
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        if (originalTextSize != null) {
            //first we go back to the original size
            setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
        }
        //then we call super and set the text
        super.setText(text, type);
        //then we call requestLayout, to trigger the resize check (onMeasure)
        requestLayout();
    }


}
