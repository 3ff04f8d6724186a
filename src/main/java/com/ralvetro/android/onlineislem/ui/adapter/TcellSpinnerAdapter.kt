/*
 * Binds a list of plain strings to a Spinner, with the look of both views set once through
 * constructor arguments. Unlike an adapter that inflates on each call, it recycles convertView and
 * caches the TTextView in a ViewHolder stored as the view's tag. Because rows are reused, every
 * property that can vary is applied again on each bind. The closed view also takes optional
 * colour, right-hand drawable and font, while list rows take only their text size.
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
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import com.ralvetro.android.onlineislem.R
import com.ralvetro.core.customview.TTextView

@SuppressLint("InflateParams")
class TcellSpinnerAdapter(
    private val spinnerList: List<String>,
    private val context: Context?,
    @ColorInt private val textColor: Int = 0,
    @DrawableRes private var dropDownDrawable: Int = 0,
    private val dropDownViewTextSize: Float = 14f,
    private val dropDownItemTextSize: Float = 14f,
    @FontRes private val viewFont: Int = R.font.t_font_bold
) : BaseAdapter(), SpinnerAdapter {
    /**
     * Built once from context; LayoutInflater.from needs a non-null Context, so a null context
     * fails when the adapter is created.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return spinnerList.size
    }

    override fun getItem(position: Int): Any {
        return spinnerList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A new row gets its holder set as its tag, so a row coming back as convertView can be cast to
     * ViewHolder without another findViewById.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        return if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_dropdown_custom_item, null)
            val holder = ViewHolder()
            holder.textView = convertView.findViewById<TTextView>(R.id.textviewSpinner)!!
            convertView.tag = holder
            // Size is applied on both paths, so a reused row always shows dropDownItemTextSize in
            // sp, 14 by default.
            holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, dropDownItemTextSize)
            holder.textView.text = spinnerList[position]
            convertView
        } else {
            val holder = convertView.tag as ViewHolder
            holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, dropDownItemTextSize)
            holder.textView.text = spinnerList[position]
            convertView
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_dropdown_item, null)
            val holder = ViewHolder()
            holder.textView = convertView.findViewById<TTextView>(R.id.textviewSpinner)!!
            convertView.tag = holder
        }

        // Reused views were inflated here, so their tag is always a ViewHolder; a view from
        // another adapter would fail this cast.
        val holder = convertView.tag as ViewHolder

        // Drawable and colour are constant for the adapter, so setting them only when non-zero
        // still leaves a reused view correct.
        if (dropDownDrawable != 0) {
            holder.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, dropDownDrawable, 0)
        }

        if (textColor != 0) {
            holder.textView.setTextColor(textColor)
        }
        holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, dropDownViewTextSize)
        // The font is skipped when context is null, so the view then keeps the layout's typeface;
        // viewFont defaults to t_font_bold.
        if (context != null) holder.textView.typeface = ResourcesCompat.getFont(context, viewFont)
        holder.textView.text = spinnerList[position]
        return convertView
    }

    private class ViewHolder {
        lateinit var textView: TTextView
    }
}
