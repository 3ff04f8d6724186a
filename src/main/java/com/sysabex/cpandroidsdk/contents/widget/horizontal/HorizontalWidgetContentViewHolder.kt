/*
 * Drives a horizontal carousel of widget cards inside a chat message. bind builds the card adapter
 * from the template and model, sets the bot header and arrow icons, then sets up a snapping
 * recycler that pages one card at a time. currentPosition is shared by the scroll listener, the
 * arrow click handlers and updateArrows, and the scroll listener writes it back into the model's
 * lastItemPosition so a later bind restores that page. redirectionListener has to be assigned
 * before bind, because bind hands its current value to the new adapter.
 */
package com.sysabex.cpandroidsdk.contents.widget.horizontal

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
import com.sysabex.cpandroidsdk.utils.loadWithCallback
import com.sysabex.cpandroidsdk.utils.extensions.configure

class HorizontalWidgetContentViewHolder(
    private val binding: ChatHorizontalWidgetLayoutBinding,
    private val lastContentSender: ContentSender?
) :
    RecyclerView.ViewHolder(binding.root) {

    private var horizontalWidgetRecyclerviewAdapter: HorizontalWidgetRecyclerviewAdapter? = null
    private var currentPosition: Int = 0
    private lateinit var horizontalWidgetData: WidgetResponseModel
    internal var redirectionListener: IRedirectionUtil? = null

    /**
     * The left arrow is hidden on the first page and the right arrow on the last; with one card
     * both are hidden.
     */
    private fun updateArrows(position: Int, widgetItemSize: Int) {
        if (position == 0) {
            binding.widgetLeftIcon.visibility = View.INVISIBLE
        } else {
            binding.widgetLeftIcon.visibility = View.VISIBLE
        }
        if (position == widgetItemSize - 1) {
            binding.widgetRightIcon.visibility = View.INVISIBLE
        } else {
            binding.widgetRightIcon.visibility = View.VISIBLE
        }
        if (widgetItemSize > 1) {
            // The counter uses currentPosition rather than the position argument, e.g.
            // currentPosition 2 of 5 items shows "3/5".
            binding.pageText.text = "${currentPosition + 1}/$widgetItemSize"
            binding.pageText.visibility = View.VISIBLE
        } else {
            // Hidden for a single card and shown again for a later bind with more cards.
            binding.pageText.visibility = View.GONE
        }
    }

    /**
     * The item count is captured when the listeners are set, and each arrow scrolls only when a
     * neighbouring card exists.
     */
    private fun setRightLeftArrowSetOnclickListener(widgetItemSize: Int) {
        binding.widgetRightIcon.setOnClickListener {
            if (currentPosition < widgetItemSize - 1) {
                binding.recyclerView.smoothScrollToPosition(currentPosition + 1)
                // currentPosition changes only when the scroll listener sees the scroll state
                // change, so this call still uses the page from before the scroll.
                updateArrows(currentPosition, horizontalWidgetData.items?.size ?: 0)
            }
        }
        binding.widgetLeftIcon.setOnClickListener {
            if (currentPosition > 0) {
                binding.recyclerView.smoothScrollToPosition(currentPosition - 1)
                updateArrows(currentPosition, horizontalWidgetData.items?.size ?: 0)
            }
        }
    }

    fun bind(
        template: Template,
        horizontalWidgetContent: HorizontalWidgetContent
    ) {
        horizontalWidgetData = horizontalWidgetContent.model
        horizontalWidgetRecyclerviewAdapter = HorizontalWidgetRecyclerviewAdapter(
            template,
            horizontalWidgetContent.model,
            template.detailsButton,
            redirectionListener
        )

        // When the previous message also came from the bot and this content is a widget, the name
        // and icon are hidden; otherwise they come from the template's chatbot bubble, with a
        // bundled default icon.
        if (lastContentSender == ContentSender.BOT && CardType.isWidget(horizontalWidgetContent.type)) {
            binding.botName.visibility = View.GONE
            binding.icon.visibility = View.GONE
        } else {
            binding.botName.configure(template.chatbotBubble?.iconText)
            binding.icon.loadWithCallback(
                binding.root.context,
                template.chatbotBubble?.iconUrl,
                R.drawable.default_icon
            )
        }

        // Slider arrow icons come from the template, falling back to bundled drawables when no URL
        // is set or loading fails.
        binding.widgetLeftIcon.loadWithCallback(
            binding.root.context,
            template.widget?.sliderButtons?.left?.iconUrl,
            R.drawable.ic_widget_left_icon
        )

        binding.widgetRightIcon.loadWithCallback(
            binding.root.context,
            template.widget?.sliderButtons?.right?.iconUrl,
            R.drawable.ic_widget_right_icon
        )

        // This must run before updateArrows, because it loads currentPosition from the saved page
        // that the arrows and counter then use.
        setUpRecyclerView()
        updateArrows(currentPosition, horizontalWidgetData.items?.size ?: 0)
        binding.pageText.text = "${currentPosition + 1}/${horizontalWidgetContent.model.items?.size ?: 0}"
        setRightLeftArrowSetOnclickListener(horizontalWidgetContent.model.items?.size ?: 0)
    }

    private fun setUpRecyclerView() {
        binding.recyclerView.adapter = horizontalWidgetRecyclerviewAdapter
        // Restores the page saved in lastItemPosition so rebinding returns to the card last shown;
        // currentPosition is set from it here as well.
        currentPosition = horizontalWidgetData.lastItemPosition
        // The saved page is only scrolled to; currentPosition is already set to it above, before
        // the scroll finishes.
        binding.recyclerView.smoothScrollToPosition(horizontalWidgetData.lastItemPosition)
        // PagerSnapHelper.attachToRecyclerView throws if a fling listener is already set, which a
        // recycled holder keeps from its previous bind.
        binding.recyclerView.onFlingListener = null
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Requires the recycler to use a LinearLayoutManager; any other layout manager
                // fails this cast.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // The card nearest the snap point becomes the current page, is saved into the
                // model and refreshes the arrows and counter.
                val centerView = PagerSnapHelper().findSnapView(layoutManager)
                centerView?.let {
                    currentPosition = layoutManager.getPosition(it)
                    horizontalWidgetData.lastItemPosition = currentPosition
                    updateArrows(currentPosition, horizontalWidgetData.items?.size ?: 0)
                }
            }
        })
    }

}
