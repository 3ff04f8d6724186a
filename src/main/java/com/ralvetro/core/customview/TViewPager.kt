package com.ralvetro.core.customview

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The app's view pager, as the layouts of the store list, saved cards and search tabs name it; its
 * callers use only ViewPager's own members (adapter, currentItem, page listeners, margins).
 */
open class TViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs)
