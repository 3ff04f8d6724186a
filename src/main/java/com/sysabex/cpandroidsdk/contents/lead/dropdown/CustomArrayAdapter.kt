/*
 * Draws lead-form dropdown options, using one routine for both the closed field and each open row.
 * Callers set selectedPosition; the row at that index gets the active icon and colours, and every
 * other row gets the inactive ones. Because both branches always set the icon, text colour and
 * background, a recycled view never keeps an earlier row's look.
 */
package com.sysabex.cpandroidsdk.contents.lead.dropdown

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.data.model.lead.LeadDataModel

class CustomArrayAdapter(context: Context, private val resource: Int, private val items: List<LeadDataModel.Form.Option>) :
    ArrayAdapter<LeadDataModel.Form.Option>(context, resource, items) {
    /**
     * Null means no row is highlighted.
     */
    var selectedPosition: Int? = null

    private fun createItemView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses the recycled view when there is one and inflates the given resource only when
        // there is not.
        val itemView = convertView ?: LayoutInflater.from(context).inflate(resource, parent, false)

        // The resource layout must contain all four of these ids, or !! throws a
        // NullPointerException.
        val optionTextView = itemView.findViewById<TextView>(R.id.spinner_item_text)!!
        val dropdownIcon = itemView.findViewById<ImageView>(R.id.spinner_icon)!!
        val dividerView: View = itemView.findViewById<View>(R.id.spinner_line)!!
        val dropdownLayout = itemView.findViewById<ConstraintLayout>(R.id.dropdownLayout)!!
        optionTextView.text = items[position].option

        // Hide divider for the last item
        if (position == items.size - 1) {
            dividerView.visibility = View.GONE
        } else {
            dividerView.visibility = View.VISIBLE
        }

        // Update icon and colors for the selected item
        if (selectedPosition != null && position == selectedPosition) {
            dropdownIcon.setImageResource(R.drawable.ic_dropdown_active)
            convertView?.rootView?.background?.setTint(ContextCompat.getColor(context, R.color.neutral1_500))
            optionTextView.setTextColor(ContextCompat.getColor(context, R.color.primary_1_500))
            dropdownLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.neutral5_100))
        } else {
            dropdownIcon.setImageResource(R.drawable.ic_dropdown_inactive)
            convertView?.rootView?.background?.setTint(ContextCompat.getColor(context, R.color.white))
            optionTextView.setTextColor(ContextCompat.getColor(context, R.color.neutral2_500))
            dropdownLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }

        return itemView
    }

    /**
     * Shares the same builder, so open rows and the closed field look alike.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, convertView, parent)
    }
}
