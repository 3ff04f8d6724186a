/*
 * Binds profile widget lines into a RecyclerView, drawing each item as a two-sided full card, a
 * single left card or a pair of half cards. The row count starts capped at five, and
 * toggleItemsDisplay switches between that cap and the whole list. The expanded state is kept on
 * the first item's isProfileWidgetFullListDisplayed, so a new adapter over the same items restores
 * it in init. Binding fills buttonStatesList with the positions whose buttons are active, and
 * click listeners send the button's title and payload to onButtonClickListener. Once any item
 * carries isProfileWidgetButtonsDisabledEven, for example after makeAllViewsDisable, binding greys
 * out every button row.
 */
package com.sysabex.cpandroidsdk.contents.widget.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.data.model.widget.WidgetResponseModel
import com.sysabex.cpandroidsdk.databinding.LayoutWidgetProfileRvItemBinding
import com.sysabex.cpandroidsdk.utils.loadWithCallback

internal class ProfileWidgetLinesItemAdapter(
    private val linesList: MutableList<WidgetResponseModel.WidgetResponseItemModel>? = null,
) : RecyclerView.Adapter<ProfileWidgetLinesItemAdapter.ProfileLinesItemViewHolder>() {

    /**
     * Reassigned by every onCreateViewHolder call; each view holder binds through the binding
     * passed to its own constructor.
     */
    private lateinit var binding: LayoutWidgetProfileRvItemBinding
    private var isFullListDisplayed = false
    /**
     * Receives the title and payload of the tapped button. When it is null, taps do nothing.
     */
    var onButtonClickListener: ((title: String?, payload: String?) -> Unit)? = null
    /**
     * Number of rows shown while the list is collapsed.
     */
    private val initialItemCount = 5
    /**
     * Rows currently exposed to the RecyclerView; getItemCount lowers it to the list size when the
     * list is shorter.
     */
    private var currentItemCount = initialItemCount
    /**
     * Positions whose buttons are live. Binding adds and removes entries, and click listeners in
     * the full and single layouts check it at tap time. Being a set, adding the same position
     * twice keeps one entry.
     */
    val buttonStatesList = mutableSetOf<Int>()
    /**
     * Called at the end of every bind with currentItemCount, so a caller can show or hide its own
     * see-all control.
     */
    var currentListCount: (Int) -> Unit = {}

    init {
        // Restores the expanded state stored on the first item before any rows are bound.
        seeAllItems()
    }

    private fun seeAllItems() {
        // The first item stores the expand state for the whole list, so it survives a new adapter.
        // An empty list has no first item and is skipped.
        linesList?.firstOrNull()?.run {
            if (isProfileWidgetFullListDisplayed) {
                currentItemCount = linesList.size
                isFullListDisplayed = true
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Flags only the first item, but every binder scans the whole list for the flag, so one
     * flagged item disables all rows. The full notify rebinds the visible rows so they redraw
     * grey. Example: three lines with buttons become three neutral, unclickable rows.
     */
    fun makeAllViewsDisable() {
        linesList?.firstOrNull()?.run {
            isProfileWidgetButtonsDisabledEven = true
        }
        notifyDataSetChanged()
    }

    /**
     * Any list size below the current count overwrites the count, and the lower value is kept.
     * Example: three items with a count of five returns 3 and stores 3.
     */
    override fun getItemCount(): Int {
        if (linesList == null) return 0
        if (linesList.size < currentItemCount) currentItemCount = linesList.size
        return currentItemCount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileLinesItemViewHolder {
        binding =
            LayoutWidgetProfileRvItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProfileLinesItemViewHolder(binding)
    }

    /**
     * Flips between the cap and the full size and writes the new state onto the first item so a
     * later adapter can restore it. Example with 12 items: 5 becomes 12, and the next call returns
     * it to 5. With fewer than five items, getItemCount clamps the cap again.
     */
    fun toggleItemsDisplay() {
        // Update the current item count based on the current state
        currentItemCount = if (isFullListDisplayed) {
            // If the full list is displayed, show only the initial number of items
            linesList?.get(0)?.apply {
                isProfileWidgetFullListDisplayed = false
            }
            initialItemCount
        } else {
            // If only the initial number of items are displayed, show the full list
            linesList?.get(0)?.apply {
                isProfileWidgetFullListDisplayed = true
            }
            linesList?.size ?: 0
        }

        // Toggle the flag indicating whether the full list is displayed
        isFullListDisplayed = !isFullListDisplayed
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ProfileLinesItemViewHolder, position: Int) {
        // A null list reports zero items, so binding never reaches this call without a list.
        linesList?.let { holder.bindWidget(it[position], position) }
    }

    inner class ProfileLinesItemViewHolder(private val binding: LayoutWidgetProfileRvItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Only "full_line" and "half_line" draw a layout. Any other type, or a null item, binds
         * nothing but still reports the count.
         */
        fun bindWidget(linesItem: WidgetResponseModel.WidgetResponseItemModel?, position: Int) {
            when (linesItem?.lineType) {
                "full_line" -> {
                    when {
                        // A full line with an empty left side, or an empty right side, is drawn as
                        // a single card. Only a full line with content on both sides uses the
                        // double layout. When both sides are empty, the first branch wins.
                        linesItem.leftLineIcon.isNullOrEmpty() &&
                                linesItem.leftLineTitle.isNullOrEmpty() &&
                                linesItem.leftLineDesc.isNullOrEmpty()
                        -> {
                            // If all three are null or empty, call singleLineLogic
                            singleLineLogic(linesItem, position)
                        }

                        linesItem.rightLineDesc.isNullOrEmpty() &&
                                linesItem.rightLineTitle.isNullOrEmpty() &&
                                linesItem.rightLineIcon.isNullOrEmpty()
                        -> {
                            // If all three are null or empty, call singleLineLogic
                            singleLineLogic(linesItem, position)
                        }

                        else -> {
                            doubleLineLogic(linesItem, position)
                        }
                    }

                }

                "half_line" -> {
                    halfLineLogic(linesItem, position)
                }
            }
            // Reports the visible count after each bind, whatever layout was chosen.
            currentListCount(currentItemCount)
        }

        private fun doubleLineLogic(
            linesItem: WidgetResponseModel.WidgetResponseItemModel?,
            position: Int
        ) {
            linesItem ?: return
            // Only items that have some button change their own entry. An item without buttons
            // leaves whatever the set already holds for this position.
            if (linesItem.doubleLineButton != null || linesItem.halfLineButton?.leftButton != null || linesItem.halfLineButton?.rightButton != null) {
                if (linesItem.isProfileWidgetButtonsDisabledEven.not()) {
                    buttonStatesList.add(position)
                } else {
                    buttonStatesList.remove(position)
                }
            }
            // Any flagged item anywhere in the list empties the set. Rows bound later add their
            // position and then clear it again, so they stay disabled.
            linesList?.forEach {
                if (it.isProfileWidgetButtonsDisabledEven) {
                    buttonStatesList.clear()
                }
            }
            doubleLineViewBindingAndClicks(linesItem, position)
        }

        private fun doubleLineViewBindingAndClicks(
            linesItem: WidgetResponseModel.WidgetResponseItemModel,
            position: Int
        ) {
            binding.apply {
                // A live row gets a white background, elevation and clicks. Any other row is drawn
                // flat and neutral with the card disabled.
                if (buttonStatesList.contains(position)) {
                    llyFull.setBackgroundColor(
                        ResourcesCompat.getColor(
                            root.resources, R.color.white, null
                        )
                    )
                    crdvFullLine.cardElevation = 2f
                    crdvFullLine.isClickable = true
                    crdvFullLine.isEnabled = true
                } else {
                    llyFull.setBackgroundColor(
                        ResourcesCompat.getColor(
                            root.resources, R.color.neutral5_100, null
                        )
                    )
                    crdvFullLine.cardElevation = 0f
                    crdvFullLine.isClickable = false
                    crdvFullLine.isEnabled = false
                }

                crdvFullLine.visibility = View.VISIBLE
                llyHalf.visibility = View.GONE

                tvLeftTitle.text = linesItem.leftLineTitle
                tvLeftDescription.text = linesItem.leftLineDesc
                tvRightTitle.text = linesItem.rightLineTitle
                tvRightDescription.text = linesItem.rightLineDesc
                // Taps on the left side prefer the half-line left button and fall back to the
                // double-line button. The set is read at tap time, so a row cleared by a later
                // bind stops responding.
                llyLeftSide.setOnClickListener {
                    if (buttonStatesList.contains(position)) {
                        var button: WidgetResponseModel.WidgetButton? = null

                        when {
                            linesItem.halfLineButton?.leftButton != null -> {
                                button = linesItem.halfLineButton.leftButton
                            }

                            linesItem.doubleLineButton != null -> {
                                button = linesItem.doubleLineButton
                            }
                        }

                        button?.let {
                            onButtonClickListener?.invoke(
                                it.title, it.payload
                            )
                        }
                    }
                }

                // Mirrors the left side: the half-line right button first, then the double-line
                // button.
                llyRightSide.setOnClickListener {
                    if (buttonStatesList.contains(position)) {

                        var button: WidgetResponseModel.WidgetButton? = null

                        when {
                            linesItem.halfLineButton?.rightButton != null -> {
                                button = linesItem.halfLineButton.rightButton
                            }

                            linesItem.doubleLineButton != null -> {
                                button = linesItem.doubleLineButton
                            }
                        }

                        button?.let {
                            onButtonClickListener?.invoke(
                                it.title, it.payload
                            )
                        }

                    }
                }

                // A tap on the card itself only sends the double-line button.
                crdvFullLine.setOnClickListener {
                    if (buttonStatesList.contains(position)) {
                        linesItem.doubleLineButton?.let {
                            onButtonClickListener?.invoke(
                                it.title, it.payload
                            )
                        }
                    }
                }
            }
        }

        private fun halfLineLogic(linesItem: WidgetResponseModel.WidgetResponseItemModel?, position: Int) {
            linesItem ?: return
            binding.apply {
                llyHalf.visibility = View.VISIBLE
                crdvFullLine.visibility = View.GONE

                // if there is no right side all fields will be null or empty
                // that's why we need to hide right side layout
                // which includes icon, title, description and button
                when {
                    // With no right-side content the right card turns INVISIBLE, keeping its space
                    // so the left card keeps its half width.
                    linesItem.rightLineIcon.isNullOrEmpty() &&
                            linesItem.rightLineTitle.isNullOrEmpty() &&
                            linesItem.rightLineDesc.isNullOrEmpty() -> {
                        crdvHalfLineRight.visibility = View.INVISIBLE
                    }
                    else -> {
                        crdvHalfLineRight.visibility = View.VISIBLE
                    }
                }

                // The half row is disabled if this item or any other item carries the disable
                // flag.
                val isLastItemLeftRightClicked =
                    linesItem.isProfileWidgetButtonsDisabledEven || linesList?.any { it.isProfileWidgetButtonsDisabledEven } == true

                // Example: a left button, no right button and no flags gives a live left card and
                // a flat right card, and this position goes into the set.
                val isLeftButtonClickable =
                    (linesItem.halfLineButton?.leftButton != null) && !isLastItemLeftRightClicked
                if (isLeftButtonClickable) {
                    buttonStatesList.add(position)
                    clhalfLineLeft.setBackgroundColor(
                        ResourcesCompat.getColor(
                            root.resources, R.color.white, null
                        )
                    )
                    imgHalfViewArrorLeft.visibility = View.VISIBLE
                    crdvHalfLineLeft.cardElevation = 2f
                    crdvHalfLineLeft.isClickable = true
                    crdvHalfLineLeft.isEnabled = true
                } else {
                    imgHalfViewArrorLeft.visibility = View.GONE
                    clhalfLineLeft.setBackgroundColor(
                        ResourcesCompat.getColor(
                            root.resources, R.color.neutral5_100, null
                        )
                    )
                    crdvHalfLineLeft.cardElevation = 0f
                    crdvHalfLineLeft.isClickable = false
                    crdvHalfLineLeft.isEnabled = false
                }

                // Computed the same way as the left side, but from the right button.
                val isRightButtonClickable =
                    (linesItem.halfLineButton?.rightButton != null) && !isLastItemLeftRightClicked
                if (isRightButtonClickable) {
                    buttonStatesList.add(position)
                    clhalfLineRight.setBackgroundColor(
                        ResourcesCompat.getColor(
                            root.resources, R.color.white, null
                        )
                    )
                    imgHalfViewArrorRight.visibility = View.VISIBLE
                    crdvHalfLineRight.cardElevation = 2f
                    crdvHalfLineRight.isClickable = true
                    crdvHalfLineRight.isEnabled = true
                } else {
                    imgHalfViewArrorRight.visibility = View.GONE
                    clhalfLineRight.setBackgroundColor(
                        ResourcesCompat.getColor(
                            root.resources, R.color.neutral5_100, null
                        )
                    )
                    crdvHalfLineRight.cardElevation = 0f
                    crdvHalfLineRight.isClickable = false
                    crdvHalfLineRight.isEnabled = false
                }

                // The position leaves the set only when neither side is live, so one live side
                // keeps the row registered.
                if (!isLeftButtonClickable && !isRightButtonClickable) {
                    buttonStatesList.remove(position)
                }

                ivHalfLeft.loadWithCallback(
                    root.context,
                    linesItem.leftLineIcon,
                    R.drawable.widget_horizontal_error_placeholder,
                    R.drawable.widget_horizontal_error_placeholder
                )
                ivHalfRight.loadWithCallback(
                    root.context,
                    linesItem.rightLineIcon,
                    R.drawable.widget_horizontal_error_placeholder,
                    R.drawable.widget_horizontal_error_placeholder
                )

                // These taps use the flags captured at bind time rather than the set, so they
                // follow the state of the last bind.
                crdvHalfLineLeft.setOnClickListener {
                    if (isLeftButtonClickable) {
                        linesItem.halfLineButton?.leftButton?.let {
                            onButtonClickListener?.invoke(
                                it.title, it.payload
                            )
                        }
                    }
                }
                crdvHalfLineRight.setOnClickListener {
                    if (isRightButtonClickable) {
                        linesItem.halfLineButton?.rightButton?.let {
                            onButtonClickListener?.invoke(
                                it.title, it.payload
                            )
                        }
                    }

                }

                // Texts are set after the styling, and null fields clear the views.
                tvHalfTitleLeft.text = linesItem.leftLineTitle
                tvHalfDescriptionLeft.text = linesItem.leftLineDesc
                tvHalfTitleRight.text = linesItem.rightLineTitle
                tvHalfDescriptionRight.text = linesItem.rightLineDesc

            }
        }

        /**
         * Draws one side of a full line in the left half card. showRight is true when the left
         * side is empty, so the right side's content moves into the left slots. Example: an empty
         * left side with a right title "A" shows "A" in tvHalfTitleLeft.
         */
        private fun singleLineLogic(linesItem: WidgetResponseModel.WidgetResponseItemModel?, position: Int) {
            linesItem ?: return
            val showRight = linesItem.leftLineIcon.isNullOrEmpty() &&
                    linesItem.leftLineTitle.isNullOrEmpty() &&
                    linesItem.leftLineDesc.isNullOrEmpty()
            binding.apply {
                crdvFullLine.visibility = View.GONE
                llyHalf.visibility = View.VISIBLE
                // this is single line
                // that's why we need to hide right layout
                crdvHalfLineRight.visibility = View.GONE

                ivHalfLeft.loadWithCallback(
                    root.context,
                    if (showRight) linesItem.rightLineIcon else linesItem.leftLineIcon,
                    R.drawable.widget_horizontal_error_placeholder,
                    R.drawable.widget_horizontal_error_placeholder
                )
                // Only the double-line button registers here; half-line buttons on a single row
                // are neither stored nor clickable.
                if (linesItem.doubleLineButton != null) {
                    if (linesItem.isProfileWidgetButtonsDisabledEven.not()) {
                        buttonStatesList.add(position)
                    } else {
                        buttonStatesList.remove(position)
                    }
                }
                // As in the double layout, any flagged item clears every live position before this
                // row's style is chosen.
                linesList?.forEach {
                    if (it.isProfileWidgetButtonsDisabledEven) {
                        buttonStatesList.clear()
                    }
                }
                // Styling follows the set after clearing, so a row is only live when it has a
                // double-line button and no item is flagged.
                if (buttonStatesList.contains(position)) {
                    imgHalfViewArrorLeft.visibility = View.VISIBLE
                    clhalfLineLeft.setBackgroundColor(
                        ResourcesCompat.getColor(
                            root.resources, R.color.white, null
                        )
                    )
                    crdvHalfLineLeft.cardElevation = 2f
                    crdvHalfLineLeft.isClickable = true
                    crdvHalfLineLeft.isEnabled = true
                } else {
                    imgHalfViewArrorLeft.visibility = View.GONE
                    clhalfLineLeft.setBackgroundColor(
                        ResourcesCompat.getColor(
                            root.resources, R.color.neutral5_100, null
                        )
                    )
                    crdvHalfLineLeft.cardElevation = 0f
                    crdvHalfLineLeft.isClickable = false
                    crdvHalfLineLeft.isEnabled = false
                }
                // Tap-time check against the set, then the double-line button is sent.
                crdvHalfLineLeft.setOnClickListener {
                    if (buttonStatesList.contains(position)) {
                        linesItem.doubleLineButton?.let {
                            onButtonClickListener?.invoke(
                                it.title, it.payload
                            )
                        }
                    }
                }
                // Picks the same side as the icon above so title, description and icon come from
                // one side.
                tvHalfTitleLeft.text = if (showRight) linesItem.rightLineTitle else linesItem.leftLineTitle
                tvHalfDescriptionLeft.text = if (showRight) linesItem.rightLineDesc else linesItem.leftLineDesc
            }
        }
    }
}
