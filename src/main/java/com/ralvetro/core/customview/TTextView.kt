/*
 * Reads four drawable ids from the tDrawable attributes once, at construction, and places them
 * around the text at their own sizes.
 */
package com.ralvetro.core.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ralvetro.core.R

/**
 * The app's text view: default style from tTextViewStyle, compound drawables from the tDrawable
 * attributes, like TButton and TEditText.
 */
open class TTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.tTextViewStyle) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        val drawableArray = context.theme.obtainStyledAttributes(attrs, R.styleable.tDrawable, defStyleAttr, 0)
        try {
            // Start fills the left slot and end the right; a 0 id leaves that side empty.
            setCompoundDrawablesWithIntrinsicBounds(drawableArray.getResourceId(R.styleable.tDrawable_tDrawableStart, 0), drawableArray.getResourceId(R.styleable.tDrawable_tDrawableTop, 0), drawableArray.getResourceId(R.styleable.tDrawable_tDrawableEnd, 0), drawableArray.getResourceId(R.styleable.tDrawable_tDrawableBottom, 0))
        } finally {
            // The typed array must be recycled once read, even if setting the drawables throws.
            drawableArray.recycle()
        }
    }
}
