/*
 * Feeds a spinner of location choices, drawing each CityDto, CountyDto or DistrictDto item by its
 * name. getView builds the closed spinner row on layout_dropdown_item and applies the optional
 * styling from the constructor. getDropDownView builds the open list rows on
 * layout_dropdown_custom_item and applies only the big-text size. Both inflate a fresh view on
 * every call rather than reusing convertView.
 */
package com.sysabex.ms_digital_subscription.adapters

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
import com.sysabex.ms_digital_subscription.R

/**
 * textColor, dropDownDrawable and textSize use 0 to mean not set, so 0 itself can never be
 * applied; typeface uses null the same way.
 */
class MsDigitalSubscriptionContactInformationSpinnerAdapter(private val itemList:List<Any>,private val context: Context?, private val isBigText: Boolean=false, private val textColor:Int = 0,
 private var dropDownDrawable:Int = 0,
 private val textSize:Float = 0f,
 private val typeface: Typeface? = null
) : BaseAdapter(), SpinnerAdapter {

    override fun getCount():Int {
        return itemList.size
    }

    override fun getItem(position :Int): Any {
        return itemList[position]
    }

    /**
     * Ids are simply the positions in itemList.
     */
    override fun getItemId(position :Int):Long {
        return position.toLong()
    }

    override fun getView(position:Int, convertView: View?, parent: ViewGroup) : View {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_dropdown_item,null)
        var textView = view.findViewById<View>(R.id.textviewSpinner) as TTextView
        if (dropDownDrawable != 0) {
            // Places the drawable on the right side of the text only, clearing the other three
            // sides.
            textView.setCompoundDrawablesWithIntrinsicBounds(0,0,dropDownDrawable,0)
        }
        if (textColor != 0) {
            textView.setTextColor(textColor)
        }
        if (isBigText) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
        }
        // Runs after the big-text step, so an explicit textSize overrides the 16sp size.
        if (textSize != 0f) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        }
        if (typeface != null) {
            textView.setTypeface(typeface)
        }
        // Items of any other type leave name null, so the row shows no text.
        var name: String? = null
        if (itemList[position] is CityDto) {
            name = (itemList[position] as CityDto).name
        } else if (itemList[position] is CountyDto){
            name = (itemList[position] as CountyDto).name
        } else if (itemList[position] is DistrictDto) {
            name = (itemList[position] as DistrictDto).name
        }
        textView.setText(name)
        return view
    }

    override fun getDropDownView(position: Int,convertView : View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_dropdown_custom_item,null)
        var textView = view.findViewById<View>(R.id.textviewSpinner) as TTextView
        // The open list honours only isBigText, at 18sp; color, drawable, typeface and textSize
        // affect the closed row alone.
        if (isBigText) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,18f)
        }
        var name: String? = null
        if (itemList[position] is CityDto) {
            name = (itemList[position] as CityDto).name
        } else if (itemList[position] is CountyDto){
            name = (itemList[position] as CountyDto).name
        } else if (itemList[position] is DistrictDto) {
            name = (itemList[position] as DistrictDto).name
        }
        textView.setText(name)
        return view
    }
}
