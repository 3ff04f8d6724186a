/*
 * Supplies a spinner with one text row per problem, labelled with each item's name. getView builds
 * the closed spinner from layout_dropdown_item, with an optional trailing drawable, text colour
 * and 16sp size. getDropDownView builds the open list from layout_dropdown_custom_item and applies
 * only the 18sp size. Both methods inflate a new view on every call and leave convertView unused.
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
import com.ralvetro.data.model.sol.SolProblemDTO

class DecoderProblemListSpinnerAdapter constructor(
    private val spinnerList: List<SolProblemDTO>,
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
        return position.toLong()
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        val result: View = layoutInflater.inflate(R.layout.layout_dropdown_custom_item, null)

        // Throws if the inflated layout has no textviewSpinner.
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
        // This is a colour value, not a resource id; 0 keeps the layout's colour, so fully
        // transparent black cannot be chosen.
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
