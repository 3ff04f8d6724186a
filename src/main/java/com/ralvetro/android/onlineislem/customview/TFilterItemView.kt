/*
 * A clickable row that inflates a two-text layout into itself and switches between selected and
 * unselected backgrounds. A user click flips the state and then passes the new value to the
 * listener. setItemSelectedValue changes the state and background without notifying anyone.
 */
package com.ralvetro.android.onlineislem.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.ralvetro.android.onlineislem.R

class TFilterItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    interface TFilterItemViewListener {
        fun onItemSelect(isSelected: Boolean)
    }

    var leftTextView: TextView
    var rightTextView: TextView
    var listener: TFilterItemViewListener? = null

    private var filterLayout: LinearLayout
    private var isItemSelected: Boolean = false

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TFilterItemView)
        val inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot true, inflate returns this view itself, so the cast holds and the
        // title and number views are found among its children.
        filterLayout = inflater.inflate(R.layout.layout_filter_item, this, true) as LinearLayout

        leftTextView = filterLayout.findViewById<TextView>(R.id.textView_title)!!
        rightTextView = filterLayout.findViewById<TextView>(R.id.textView_number)!!

        if (isItemSelected) setBackgroundResource(R.drawable.bg_filter_item_selected)
        else setBackgroundResource(R.drawable.bg_filter_item_unselected)

        this.setOnClickListener {
            itemSelectedListener()
        }
        typedArray.recycle()
    }

    fun setItemSelectedValue(isSelected: Boolean) {
        isItemSelected = isSelected
        if (isSelected) {
            setBackgroundResource(R.drawable.bg_filter_item_selected)
        } else {
            setBackgroundResource(R.drawable.bg_filter_item_unselected)
        }
    }

    private fun itemSelectedListener() {
        // Example: clicking an unselected item selects it and the listener receives true; a second
        // click sends false.
        val corporateStatus = !isItemSelected
        setItemSelectedValue(corporateStatus)
        listener?.onItemSelect(isItemSelected)
    }

    fun setItemSelectedListener(listener: TFilterItemViewListener) {
        this.listener = listener
    }


}
