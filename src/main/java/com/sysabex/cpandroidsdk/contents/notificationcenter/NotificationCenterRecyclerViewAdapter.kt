/*
 * Shows notification items as clickable cards, with at most nine rows until the list is expanded.
 * The first list item also stores two list-wide flags: whether the full list is shown and whether
 * all buttons are disabled. seeAllItems, toggleItemsDisplay and makeAllViewsDisable write these
 * flags and then refresh the list. While rows are bound, buttonStatesList collects the positions
 * whose buttons are enabled, and that set decides each card's colours and clickability. A click
 * passes the button title and payload to onButtonClickListener.
 */
package com.sysabex.cpandroidsdk.contents.notificationcenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.data.model.initconfig.Template.GradientColor
import com.sysabex.cpandroidsdk.data.model.widget.WidgetResponseModel.WidgetResponseItemModel
import com.sysabex.cpandroidsdk.databinding.ItemNotificationCenterBinding
import com.sysabex.cpandroidsdk.utils.loadWithCallback
import com.sysabex.cpandroidsdk.utils.extensions.paintBackground
import com.sysabex.cpandroidsdk.utils.extensions.preventColorNull

class NotificationCenterRecyclerViewAdapter(
    private val itemList: List<WidgetResponseItemModel>? = null,
    private val template: Template
) :
    RecyclerView.Adapter<NotificationCenterRecyclerViewAdapter.NotificationCenterItemViewHolder>() {

    private lateinit var binding: ItemNotificationCenterBinding
    /**
     * Mirrors the flag on item 0, so toggleItemsDisplay knows which way to switch.
     */
    private var isFullListDisplayed = false
    var onButtonClickListener: ((String?, String?) -> Unit)? = null
    private val initialItemCount = 9
    /**
     * Number of rows actually shown; getItemCount can lower it to the list size.
     */
    private var currentItemCount = 9
    /**
     * Positions whose cards are currently enabled; the set is filled and cleared while rows are
     * bound.
     */
    private val buttonStatesList = mutableSetOf<Int>()

    /**
     * Called with the current row count at the end of every bind; by default it does nothing.
     */
    var currentListCount: ((currentList: Int) -> Unit) = {

    }


    init {
        seeAllItems()
    }

    private fun seeAllItems() {
        // Item 0 carries the list-wide flags; an empty list has no item 0 and is skipped.
        itemList?.firstOrNull()?.let {
            if (it.isNotificationCenterFullListDisplayed) {
                currentItemCount = itemList.size
                isFullListDisplayed = true
                notifyDataSetChanged()
            }
        }
    }

    fun makeAllViewsDisable() {
        // Flagging item 0 is enough, because bindWidget clears the enabled set whenever any item
        // carries this flag, so every card rebinds disabled.
        itemList?.firstOrNull()?.isNotificationCenterButtonsDisabledEven = true
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationCenterItemViewHolder {
        binding = ItemNotificationCenterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NotificationCenterItemViewHolder(binding)
    }

    fun toggleItemsDisplay() {
        // Example with 20 items: from the collapsed state the count becomes 20, and a second press
        // returns it to 9; item 0's flag follows each switch.
        currentItemCount = if (isFullListDisplayed) {
            itemList?.get(0)?.isNotificationCenterFullListDisplayed = false
            initialItemCount
        } else {
            itemList?.get(0)?.isNotificationCenterFullListDisplayed = true
            itemList?.size ?: 0
        }
        isFullListDisplayed = !isFullListDisplayed
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: NotificationCenterItemViewHolder, position: Int) {
        itemList?.let {
            // Positions never go past currentItemCount, which getItemCount keeps at or below the
            // list size.
            holder.bindWidget(itemList[position], position)
        }
    }

    override fun getItemCount(): Int {
        itemList?.let {
            // With 5 items and a count of 9, the count becomes 5 and 5 rows are shown.
            if (it.size < currentItemCount) {
                currentItemCount = it.size
            }
            return currentItemCount
        }
        return 0
    }

    inner class NotificationCenterItemViewHolder(
        private val binding: ItemNotificationCenterBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindWidget(item: WidgetResponseItemModel?, position: Int) {
            binding.apply {
                imgvNotificationIcon.loadWithCallback(
                    binding.root.context,
                    item?.imageUrl,
                    R.drawable.widget_horizontal_error_placeholder,
                    R.drawable.widget_horizontal_error_placeholder
                )

                if (item?.notificationButton != null) {
                    if (!item.isNotificationCenterButtonsDisabledEven) {
                        // An item with a button joins the enabled set unless it is flagged
                        // disabled; an item without a button leaves the set unchanged.
                        buttonStatesList.add(position)
                    } else {
                        buttonStatesList.remove(position)
                    }
                }

                // One flagged item anywhere in the list empties the set, so this card and the ones
                // bound after it render disabled.
                itemList?.forEach {
                    if (it.isNotificationCenterButtonsDisabledEven) {
                        buttonStatesList.clear()
                    }
                }

                // Fallback header colours, used when the template gives no gradient for the
                // enabled or disabled state.
                var viewGradientColor = GradientColor("#2151ac", "#07d1f3", "#6bd1f3")
                var itemCardColor = GradientColor("#A3B1BC", "#A3B1BC", "#A3B1BC")
                if (buttonStatesList.contains(position)) {
                    viewGradient.paintBackground(template.widget?.notificationCenter?.notificationButton?.enabled?.headerGradient ?: viewGradientColor, 6F)
                    crdvNotificationItem.setCardBackgroundColor(template.widget?.notificationCenter?.notificationButton?.enabled?.color.preventColorNull("#ecf4fe"))
                    crdvNotificationItem.isClickable = true
                    crdvNotificationItem.isEnabled = true
                } else {
                    viewGradient.paintBackground(template.widget?.notificationCenter?.notificationButton?.disabled?.headerGradient ?: itemCardColor, 6F)
                    crdvNotificationItem.setCardBackgroundColor(template.widget?.notificationCenter?.notificationButton?.disabled?.color.preventColorNull("#F2F3F7"))
                    crdvNotificationItem.isClickable = false
                    crdvNotificationItem.isEnabled = false
                }

                txvNotification.text = item?.text
                crdvNotificationItem.setOnClickListener {
                    onButtonClickListener?.invoke(item?.notificationButton?.title, item?.notificationButton?.payload)
                }

                // Reports the displayed row count, so the listener hears it once for each bound
                // row.
                currentListCount(currentItemCount)
            }
        }
    }
}
