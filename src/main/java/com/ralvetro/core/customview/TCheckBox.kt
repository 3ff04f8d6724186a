package com.ralvetro.core.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * The app's check box, as the dialogs' layouts name it.
 */
open class TCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.checkboxStyle) : AppCompatCheckBox(context, attrs, defStyleAttr)
