/*
 * Feeds a spinner with city, county and district records, showing each record's name and leaving
 * the text empty for any other kind of item. The closed view uses layout_dropdown_item with the
 * optional color, drawable, size and typeface passed in. The open list uses
 * layout_dropdown_custom_item and honors only isBigText. Both views are inflated anew on every
 * call, and convertView is not reused.
 */
package com.sysabex.acquisition.digital_subscription.adapters

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import com.ralvetro.core.customview.TTextView
import com.ralvetro.data.model.store.CityDto
import com.ralvetro.data.model.store.CountyDto
import com.ralvetro.data.model.store.DistrictDto
import com.sysabex.acquisition.digital_subscription.R

/**
 * A zero textColor, dropDownDrawable or textSize, and a null typeface, each mean the layout's own
 * value is kept.
 */
class DigitalSubscriptionContactInformationSpinnerAdapter(
    private val itemList: List<Any>,
    private val context: Context?,
    private val isBigText: Boolean = false,
    private val textColor: Int = 0,
    private var dropDownDrawable: Int = 0,
    private val textSize: Float = 0f,
    private val typeface: Typeface? = null,
) : BaseAdapter(), SpinnerAdapter {
    override fun getCount(): Int {
        return itemList.size
    }

    override fun getItem(i: Int): Any {
        return itemList[i]
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View = LayoutInflater.from(context).inflate(R.layout.layout_dropdown_custom_item, null)
        val textView: TTextView = view.findViewById<View>(R.id.textviewSpinner) as TTextView

        // Big text is 18sp in the open list, larger than the 16sp set on the closed view.
        if (isBigText) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        }

        // The item's type picks which name is shown. An item that is not a CityDto, CountyDto or
        // DistrictDto sets null text.
        textView.text =
            when (val item = itemList[position]) {
                is CityDto -> {
                    item.name
                }

                is CountyDto -> {
                    item.name
                }

                is DistrictDto -> {
                    item.name
                }

                else -> {
                    null
                }
            }
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View = LayoutInflater.from(context).inflate(R.layout.layout_dropdown_item, null)
        val textView: TTextView = view.findViewById<View>(R.id.textviewSpinner) as TTextView

        if (dropDownDrawable != 0) {
            // The drawable goes in the end (right) slot, and the other three slots are cleared.
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, dropDownDrawable, 0)
        }

        if (textColor != 0) {
            textView.setTextColor(textColor)
        }

        if (isBigText) {
            // This runs before the textSize check, so a nonzero textSize wins. For example,
            // isBigText with textSize 14 shows 14sp.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }

        if (textSize != 0f){
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        }

        if (typeface != null){
            textView.typeface = typeface
        }

        // This uses the same name lookup as the open list, written as repeated type checks and
        // casts.
        textView.text =
            when {
                itemList[position] is CityDto -> {
                    val item = itemList[position] as CityDto
                    item.name
                }

                itemList[position] is CountyDto -> {
                    val item = itemList[position] as CountyDto
                    item.name
                }

                itemList[position] is DistrictDto -> {
                    val item = itemList[position] as DistrictDto
                    item.name
                }

                else -> {
                    null
                }
            }

        return view
    }

    /**
     * Positions double as ids, so an id matches an item only while the list order stays the same.
     */
    override fun getItemId(i: Int): Long {
        return i.toLong()
    }
}
