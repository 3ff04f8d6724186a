package com.ralvetro.core.customview

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * A popup at the bottom of the screen with one wheel ([LoopView]) of text items under a title
 * and a cancel and a confirm text. Each item the wheel settles on (after a drag, fling or tap)
 * is reported through [OnItemSelectedListener] as its index written as a string; confirm and
 * cancel close the popup, as does a touch outside it. Built with [Builder], whose [Builder.setItems]
 * makes the picker.
 */
class WheelPicker private constructor(builder: Builder, items: List<String>) :
    PopupWindow(builder.context) {

    fun interface OnItemSelectedListener {
        /** @param year the index of the chosen item, as a string (the name is the caller's) */
        fun onItemSelected(year: String)
    }

    private val title = TextView(builder.context).apply {
        text = builder.title
        gravity = Gravity.CENTER
        setPadding(0, builder.itemHeight, 0, builder.itemHeight)
    }
    private val cancel = TextView(builder.context).apply {
        text = builder.context.getString(android.R.string.cancel)
        setPadding(builder.itemHeight, builder.itemHeight, builder.itemHeight, builder.itemHeight)
        setOnClickListener { dismiss() }
    }
    private val confirm = TextView(builder.context).apply {
        text = builder.context.getString(android.R.string.ok)
        setPadding(builder.itemHeight, builder.itemHeight, builder.itemHeight, builder.itemHeight)
        setOnClickListener { dismiss() }
    }
    private val wheel = LoopView(builder.context).apply {
        canLoop = false
        setTextSize(builder.textSize.toFloat())
        builder.selectedTextColor?.let { setCenterTextColor(it) }
        setItems(items)
        setLoopListener(object : LoopScrollListener {
            override fun onItemSelect(item: Int) {
                builder.listener.onItemSelected(item.toString())
            }
        })
    }

    init {
        val buttons = LinearLayout(builder.context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(cancel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(confirm, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        contentView = LinearLayout(builder.context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            addView(title)
            addView(buttons)
            addView(wheel)
        }
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun titleView(): View = title

    fun cancelView(): View = cancel

    fun confirmView(): View = confirm

    fun show(activity: Activity?) {
        activity ?: return
        showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
    }

    class Builder(val context: Context, val listener: OnItemSelectedListener) {
        internal var title: String? = null
        internal var textSize: Int = 16
        /** Padding in pixels around the title and the two texts. */
        internal var itemHeight: Int = 25
        internal var selectedTextColor: Int? = null

        fun setTitle(title: String?) = apply { this.title = title }
        fun setTextSize(textSize: Int) = apply { this.textSize = textSize }
        fun setItemHeight(itemHeight: Int) = apply { this.itemHeight = itemHeight }
        fun setSelectedTextColor(color: Int) = apply { this.selectedTextColor = color }

        /** Makes the picker over [items]; the wheel starts on the first one. */
        fun setItems(items: List<String>): WheelPicker = WheelPicker(this, items)
    }
}
