/*
 * Renders a horizontally paged bill widget inside the chat. bind keeps the model and builds a
 * BillWidgetRecyclerViewAdapter. It then styles the header and the arrow icons from the Template,
 * and finally sets up the paging RecyclerView and the arrow buttons. The visible page is held in
 * currentPosition, and the scroll listener copies it into the model's lastItemPosition, so a later
 * bind resumes on that page. updateArrows derives the arrow visibility and the page counter from
 * the position. bind has to run before any arrow click, because the click listeners read
 * billWidgetData.
 */
package com.sysabex.cpandroidsdk.contents.widget.bill

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.data.model.widget.WidgetResponseModel
import com.sysabex.cpandroidsdk.databinding.ChatHorizontalWidgetLayoutBinding
import com.sysabex.cpandroidsdk.ui.CardType
import com.sysabex.cpandroidsdk.utils.IRedirectionUtil
import com.sysabex.cpandroidsdk.utils.extensions.configure
import com.sysabex.cpandroidsdk.utils.loadWithCallback

internal class BillWidgetContentViewHolder(
    private val binding: ChatHorizontalWidgetLayoutBinding,
    private val lastContentSender: ContentSender?
) : RecyclerView.ViewHolder(binding.root) {
    private var billWidgetRecyclerAdapter: BillWidgetRecyclerViewAdapter? = null

    private lateinit var billWidgetData: WidgetResponseModel
    /**
     * Index of the page snapped into view. It is set from lastItemPosition in bind and from the
     * scroll listener after each snap.
     */
    private var currentPosition = 0
    /**
     * The adapter receives this value only when bind creates the adapter, so it has to be assigned
     * before bind.
     */
    var redirectionListener: IRedirectionUtil? = null


    /**
     * The right arrow moves forward one page unless the current page is the last, and the left
     * arrow moves back unless the current page is 0. For example, with 3 items at position 2, a
     * right click does nothing.
     */
    private fun setRightLeftArrowSetOnclickListener(widgetItemSize: Int) {
         binding.widgetRightIcon.setOnClickListener { v ->
            if (currentPosition < widgetItemSize - 1) {
                // currentPosition itself is updated by the scroll listener once the page snaps
                binding.recyclerView.smoothScrollToPosition(currentPosition + 1)
                updateArrows(currentPosition, billWidgetData.items?.size?:0)
            }
        }

         binding.widgetLeftIcon.setOnClickListener { v ->
            if (currentPosition > 0) {
                binding.recyclerView.smoothScrollToPosition(currentPosition - 1)
                updateArrows(currentPosition, billWidgetData.items?.size?:0)
            }
        }
    }

    /**
     * Hides the left arrow on the first page and the right arrow on the last, so a single item
     * hides both. The counter appears only when there is more than one item. For example, position
     * 1 of 3 shows "2/3".
     */
    private fun updateArrows(position: Int, widgetItemSize: Int) {
        if (position == 0) binding.widgetLeftIcon.visibility = View.INVISIBLE
        else binding.widgetLeftIcon.visibility = View.VISIBLE
        if (position == widgetItemSize - 1) binding.widgetRightIcon.visibility = View.INVISIBLE
        else binding.widgetRightIcon.visibility = View.VISIBLE

        if (widgetItemSize > 1) {
            binding.pageText.text = "${currentPosition + 1}/$widgetItemSize"
            binding.pageText.visibility = View.VISIBLE
        }
        else binding.pageText.visibility = View.GONE
    }

    fun bind(template: Template, billWidgetContent: BillWidgetContent) {

        // billWidgetData is assigned only when the model is non-null, and the rest of bind reads
        // it.
        billWidgetContent.billWidgetModel?.let { billWidgetData = it }

        billWidgetRecyclerAdapter = BillWidgetRecyclerViewAdapter(billWidgetContent.billWidgetModel,
            template.detailsButton,redirectionListener)

        with(binding){

            // When the previous message also came from the bot and this card is a widget, the name
            // and avatar are hidden rather than repeated.
            if (lastContentSender == ContentSender.BOT
                && CardType.isWidget(billWidgetContent.type)
            ) {
                botName.visibility = View.GONE
                icon.visibility = View.GONE
            } else {
                botName.configure(template.chatbotBubble?.iconText)
                icon.loadWithCallback(root.context, template.chatbotBubble?.iconUrl, R.drawable.default_icon)
            }

            // The slider arrows take icon URLs from the template, with bundled drawables supplied
            // as fallbacks.
            widgetLeftIcon.loadWithCallback(
                root.context,
                template.widget?.sliderButtons?.left?.iconUrl,
                R.drawable.ic_widget_left_icon
            )

            widgetRightIcon.loadWithCallback(
                root.context,
                template.widget?.sliderButtons?.right?.iconUrl,
                R.drawable.ic_widget_right_icon
            )
        }

        // The adapter is attached before the saved position is restored below.
        setUpRecyclerView()
        // Restores the page saved by the scroll listener. For example, lastItemPosition 2 with 4
        // items gives the counter "3/4".
        currentPosition = billWidgetData.lastItemPosition
        updateArrows(currentPosition, billWidgetData.items?.size?:0)
        binding.pageText.text = "${currentPosition + 1}/${billWidgetData.items?.size?:0}"
        setRightLeftArrowSetOnclickListener(billWidgetData.items?.size?:0)
    }

    private fun setUpRecyclerView() {
        with(binding) {
            recyclerView.adapter = billWidgetRecyclerAdapter
            recyclerView.smoothScrollToPosition(billWidgetData.lastItemPosition)
            // The fling listener is cleared first, because PagerSnapHelper.attachToRecyclerView
            // throws if a different OnFlingListener is already set.
            recyclerView.onFlingListener = null
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(recyclerView)
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // On each scroll state change, the view that a snap helper would center is found.
                // Its adapter position becomes the current page and is written back into the
                // model, so it survives rebinding.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val lm: LinearLayoutManager =
                        recyclerView.layoutManager as LinearLayoutManager
                    val centerView = PagerSnapHelper().findSnapView(lm)
                    if (centerView != null) {
                        currentPosition = lm.getPosition(centerView)
                        billWidgetData.lastItemPosition = currentPosition
                        updateArrows(currentPosition, billWidgetData.items?.size?:0)
                    }
                }
            })
        }
    }
}
