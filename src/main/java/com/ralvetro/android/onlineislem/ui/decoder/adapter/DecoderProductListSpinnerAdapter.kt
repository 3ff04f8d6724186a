/*
 * Feeds a spinner with one row per product, labelled by its name. getView draws the selected item
 * from layout_dropdown_item and may add a right-hand drawable, a text colour and a 16sp size.
 * getDropDownView draws each open-list row from layout_dropdown_custom_item and applies only the
 * 18sp size when isBigText is true. Neither method reuses convertView, so every call inflates a
 * new view.
 */
package com.ralvetro.android.onlineislem.ui.decoder.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import com.ralvetro.android.onlineislem.R
import com.ralvetro.core.customview.TTextView
import com.ralvetro.data.model.sol.SolProductDTO

class DecoderProductListSpinnerAdapter constructor(
    private val spinnerList: List<SolProductDTO>,
    private val context: Context,
    private val isBigText: Boolean = false,
    private val textColor: Int = 0,
    private var dropDownDrawable: Int = 0
) :
    BaseAdapter(), SpinnerAdapter {
    override fun getCount(): Int {
        return spinnerList.size
    }

    override fun getItem(position: Int): Any? {
        return spinnerList[position]
    }

    override fun getItemId(position: Int): Long {
        // The position doubles as the id; for example, the third product gets id 2.
        return position.toLong()
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        // Inflating with a null parent ignores the root's layout_ attributes from the XML.
        val result: View = layoutInflater.inflate(R.layout.layout_dropdown_custom_item, null)

        val textView: TTextView = result.findViewById<TTextView>(R.id.textviewSpinner)!!
        if (isBigText) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f)
        }
        textView.text = spinnerList[position].name

        return result
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        val result: View = layoutInflater.inflate(R.layout.layout_dropdown_item, null)

        val textView: TTextView = result.findViewById<TTextView>(R.id.textviewSpinner)!!
        if (dropDownDrawable != 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, dropDownDrawable, 0)
        }
        // Zero is read as unset, so a colour of 0 (transparent) leaves the layout colour in place.
        if (textColor != 0) {
            textView.setTextColor(textColor)
        }
        if (isBigText) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)
        }
        textView.text = spinnerList[position].name

        return result
    }
}
