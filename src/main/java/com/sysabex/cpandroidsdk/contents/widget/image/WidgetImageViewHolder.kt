/*
 * Shows a carousel widget message. bind builds an adapter over the content's items and hides the
 * bot name and icon for a widget that follows a bot message. It then loads the slider arrow icons
 * and sets up the horizontal list with a PagerSnapHelper. updateArrows is where the current page
 * is recorded, both in currentPosition and in the content's currentVisibleItemPosition. It also
 * sets the "n/total" counter and which arrows show, and it runs on setup, on every scroll state
 * change and on each arrow tap. Because updateArrows reads the lateinit adapter, bind must assign
 * it first.
 */
package com.sysabex.cpandroidsdk.contents.widget.image

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.databinding.ChatWidgetImageLayoutBinding
import com.sysabex.cpandroidsdk.ui.CardType
import com.sysabex.cpandroidsdk.utils.IRedirectionUtil
import com.sysabex.cpandroidsdk.utils.extensions.configure
import com.sysabex.cpandroidsdk.utils.loadWithCallback

class WidgetImageViewHolder(
    private val binding: ChatWidgetImageLayoutBinding,
    private val lastContentSender: ContentSender?,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Rebuilt on every bind and read by updateArrows for its itemCount.
     */
    private lateinit var widgetImageRecyclerViewAdapter: WidgetImageRecyclerViewAdapter
    /**
     * Captured by the adapter during bind; changing it later does not reach an adapter that
     * already exists.
     */
    internal var redirectionListener: IRedirectionUtil? = null
    /**
     * Page index that the arrow click handlers step from.
     */
    private var currentPosition = 0


    private fun setupRecyclerView(modelInfo: WidgetImageContent) = with(binding) {
        rcyvWidgetImage.adapter = widgetImageRecyclerViewAdapter
        // A recycled holder would otherwise keep listeners from its previous bind. Clearing
        // onFlingListener is needed because attachToRecyclerView throws if a fling listener is
        // already set.
        rcyvWidgetImage.clearOnChildAttachStateChangeListeners()
        rcyvWidgetImage.clearOnScrollListeners()
        rcyvWidgetImage.onFlingListener = null
        PagerSnapHelper().attachToRecyclerView(rcyvWidgetImage)
        // Restores the page saved on the content, so a rebound row returns to the same card.
        val initialPosition = modelInfo.currentVisibleItemPosition
        this@WidgetImageViewHolder.updateArrows(modelInfo, initialPosition)
        rcyvWidgetImage.smoothScrollToPosition(initialPosition)
        rcyvWidgetImage.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {}

            // Keeps the list from shrinking below the height of a card that scrolls away
            override fun onChildViewDetachedFromWindow(view: View) {
                rcyvWidgetImage.minimumHeight = view.measuredHeight.coerceAtLeast(rcyvWidgetImage.measuredHeight)
            }
        })
        rcyvWidgetImage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // After every scroll state change, the adapter position of the snapped card
                // becomes the current page.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val currentItem =
                    PagerSnapHelper().findSnapView(layoutManager)!!.let { snapView ->
                        layoutManager.getPosition(snapView)
                    }

                updateArrows(modelInfo, currentItem)
            }
        })
    }

    private fun updateArrows(modelInfo: WidgetImageContent?, position: Int) = with(binding) {
        this@WidgetImageViewHolder.currentPosition = position

        val itemCount = modelInfo?.model?.items?.size
        // The counter shows only for more than one item; for example, position 2 of 5 shows "3/5".
        if (itemCount != null && itemCount > 1) {
            pageText.text = "${(position + 1)}/$itemCount"
            pageText.isVisible = true
        } else {
            pageText.isVisible = false
        }
        // The left arrow is hidden on the first page and the right arrow on the last, so with one
        // item both are hidden.
        if (position == 0) widgetLeftIcon.isInvisible = true
        else widgetLeftIcon.isInvisible = false

        if (position == widgetImageRecyclerViewAdapter.itemCount - 1) widgetRightIcon.isInvisible =
            true
        else widgetRightIcon.isInvisible = false

        // Saved on the content so that later binds start from this page.
        modelInfo?.currentVisibleItemPosition = position
    }
    fun bind(template: Template, modelInfo: WidgetImageContent) = with(binding) {
        widgetImageRecyclerViewAdapter =
            WidgetImageRecyclerViewAdapter(modelInfo.model, template, redirectionListener)


        // When a widget follows a bot message, the name and avatar are hidden so they are not
        // repeated.
        if ((lastContentSender == ContentSender.BOT) && CardType.isWidget(modelInfo.type)) {
            botName.isGone = true
            icon.isGone = true
        } else {
            botName.configure(template.chatbotBubble?.iconText)
            icon.loadWithCallback(root.context, template.chatbotBubble?.iconUrl, R.drawable.default_icon)
        }

        widgetLeftIcon.loadWithCallback(root.context, template.widget?.sliderButtons?.left?.iconUrl, R.drawable.ic_widget_left_icon)
        widgetRightIcon.loadWithCallback(root.context, template.widget?.sliderButtons?.right?.iconUrl, R.drawable.ic_widget_right_icon)

        setupRecyclerView(modelInfo)

        // Moves one page and updates the arrows at once. For example, with 3 items at position 1
        // it scrolls to 2 and hides the right arrow. With no items lastIndex is -1, so nothing
        // happens.
        widgetRightIcon.setOnClickListener {
            val itemCountSize = modelInfo.model.items?.size ?: 0
            val lastIndex = itemCountSize - 1 // Son indeks
            if (currentPosition < lastIndex) {
                rcyvWidgetImage.smoothScrollToPosition(currentPosition + 1)
                updateArrows(modelInfo, currentPosition + 1)
            }
        }


        // The mirror of the right arrow: on the first page the tap does nothing.
        widgetLeftIcon.setOnClickListener {
            if (currentPosition > 0) {
                rcyvWidgetImage.smoothScrollToPosition(currentPosition - 1)
                updateArrows(modelInfo, currentPosition - 1)
            }
        }
    }
}
