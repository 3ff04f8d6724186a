/*
 * A button that reads four drawable resource ids from its XML attributes or theme style and sets
 * them as compound drawables once, during construction.
 */
package com.ralvetro.core.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.ralvetro.core.R;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Button that sets its compound drawables from the start, top, end and bottom
 * drawable attributes of the {@code tDrawable} styleable.
 */
public final class TButton extends AppCompatButton {

    @JvmOverloads
    public TButton(@NotNull Context context, @Nullable AttributeSet attrs,
                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setDrawable(context, attrs, defStyleAttr);
    }

    public TButton(@NotNull Context context) {
        // With null attrs, only the theme's default style can supply drawables.
        this(context, null);
    }

    public TButton(@NotNull Context context, @Nullable AttributeSet attrs) {
        // Passing tButtonStyle as the default style lets a theme give drawables to every TButton
        // that has no explicit attributes.
        this(context, attrs, R.attr.tButtonStyle);
    }

    private void setDrawable(@NotNull Context context, @Nullable AttributeSet attrs,
                             int defStyleAttr) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.tDrawable, defStyleAttr, 0);
        try {
            // A missing attribute yields 0, which this call treats as no drawable for that side.
            // The start and end values fill the left and right slots.
            setCompoundDrawablesWithIntrinsicBounds(
                typedArray.getResourceId(R.styleable.tDrawable_tDrawableStart, 0),
            typedArray.getResourceId(R.styleable.tDrawable_tDrawableTop, 0),
            typedArray.getResourceId(R.styleable.tDrawable_tDrawableEnd, 0),
            typedArray.getResourceId(R.styleable.tDrawable_tDrawableBottom, 0)
            );
        } finally {
            // The finally block recycles the array even if reading throws, and it must not be used
            // afterwards.
            typedArray.recycle();
        }
    }
}
