/*
 * Feeds the SOL recontract spinners. One generic BaseAdapter shows each item as a single text row
 * built by a label function. Four subclasses bind that function to the category label, campaign
 * name, offer name or product-service title.
 */
package com.ralvetro.android.onlineislem.ui.solRecontract.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import com.ralvetro.android.onlineislem.databinding.LayoutDropdownItemSolRecontractBinding
import com.ralvetro.data.model.sol.RecontractCampaignDto
import com.ralvetro.data.model.sol.RecontractCategoryDto
import com.ralvetro.data.model.sol.RecontractOfferDto
import com.ralvetro.data.model.sol.SolProductServiceDto

/**
 * The SOL recontract screen's dropdowns: each row shows one label of its item in the
 * `layout_dropdown_item_sol_recontract` row, index 0 being the screen's placeholder item.
 */
open class SolRecontractSpinnerAdapter<T>(
    private val items: List<T>,
    private val context: Context?,
    private val label: (T) -> String?
) : BaseAdapter(), SpinnerAdapter {
    override fun getCount(): Int = items.size

    override fun getItem(position: Int): T = items[position]

    /**
     * An item's id is its position, so ids follow list order rather than item identity.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * BaseAdapter's getDropDownView falls back to this method, so the open dropdown uses the same
     * row.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A new row is inflated on every call and convertView is never reused. The adapter's
        // context is used when given, otherwise the parent's.
        val row = LayoutDropdownItemSolRecontractBinding.inflate(LayoutInflater.from(context ?: parent.context), parent, false)
        // A null label shows as empty text rather than the string "null".
        row.textviewSpinner.text = label(items[position]).orEmpty()
        return row.root
    }
}

/**
 * Each subclass only picks which field labels a row; the list and context pass straight through.
 */
class CategorySpinnerAdapter(items: List<RecontractCategoryDto>, context: Context?) :
    SolRecontractSpinnerAdapter<RecontractCategoryDto>(items, context, { it.categoryLabel })

class DropdownAdapter(items: List<RecontractCampaignDto>, context: Context?) :
    SolRecontractSpinnerAdapter<RecontractCampaignDto>(items, context, { it.name })

class OfferSpinnerAdapter(items: List<RecontractOfferDto>, context: Context?) :
    SolRecontractSpinnerAdapter<RecontractOfferDto>(items, context, { it.name })

class ProductServiceSpinnerAdapter(items: List<SolProductServiceDto>, context: Context?) :
    SolRecontractSpinnerAdapter<SolProductServiceDto>(items, context, { it.title })
