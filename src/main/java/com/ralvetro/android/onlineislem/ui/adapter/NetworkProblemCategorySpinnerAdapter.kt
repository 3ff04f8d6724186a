/*
 * Binds a list of ComboItem entries to a Spinner, showing each item's comboValue in both the
 * closed view and the open list rows. Both view methods inflate a new layout on every call and
 * ignore convertView, so no row is reused. A value of 0 for textColor or dropDownDrawable leaves
 * the layout's own setting, and isBigText raises the text size to 16sp in the closed view and 18sp
 * in the list rows.
 */
package com.ralvetro.android.onlineislem.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import com.ralvetro.android.onlineislem.R
import com.ralvetro.core.customview.TTextView
import com.ralvetro.data.model.network.complaint.ComboItem

@SuppressLint("InflateParams")
class NetworkProblemCategorySpinnerAdapter(private val spinnerList: List<ComboItem>, private val context: Context?, private val isBigText: Boolean = false, private val textColor: Int = 0, private var dropDownDrawable: Int = 0) : BaseAdapter(), SpinnerAdapter {

    override fun getCount(): Int {
        return spinnerList.size
    }

    override fun getItem(position: Int): Any {
        return spinnerList[position]
    }

    /**
     * The id is simply the position, so ids stay stable only while spinnerList keeps its order.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_dropdown_custom_item, null)
        // The !! throws if layout_dropdown_custom_item has no textviewSpinner view.
        val textView = view.findViewById<TTextView>(R.id.textviewSpinner)!!
        if (isBigText) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        }
        textView.text = spinnerList[position].comboValue
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_dropdown_item, null)
        val textView = view.findViewById<TTextView>(R.id.textviewSpinner)!!
        // With 0 no compound drawable is set, so the layout's own drawable stays.
        if (dropDownDrawable != 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, dropDownDrawable, 0)
        }

        if (textColor != 0) {
            textView.setTextColor(textColor)
        }

        if (isBigText) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
        textView.text = spinnerList[position].comboValue
        return view
    }
}
