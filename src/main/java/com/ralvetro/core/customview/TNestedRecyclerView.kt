package com.ralvetro.core.customview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The app's recycler view for lists placed inside another scrolling container (the payment
 * agreement, the products card group, the contract list), as their layouts name it; its callers
 * use only RecyclerView's own members.
 */
open class TNestedRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr)
