/*
 * Shows a widget's items as a paged RecyclerView, one snapped item at a time, with left and right
 * arrow buttons and a "current/total" counter. bind restores the page from the model's
 * lastItemPosition, builds the adapter, loads the avatar and arrow icons and wires up the list.
 * After that, the scroll listener writes each settled page back into currentPosition and the
 * model, so binding the same model again reopens on that page. updateArrows sets the arrow and
 * counter visibility.
 */
package com.sysabex.cpandroidsdk.contents.widget.vertical

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.data.model.widget.WidgetResponseModel
import com.sysabex.cpandroidsdk.databinding.VerticalWidgetLayoutBinding
import com.sysabex.cpandroidsdk.ui.CardType
import com.sysabex.cpandroidsdk.utils.IRedirectionUtil
import com.sysabex.cpandroidsdk.utils.extensions.configure
import com.sysabex.cpandroidsdk.utils.loadWithCallback

class WidgetVerticalContentViewHolder(
    private val binding: VerticalWidgetLayoutBinding,
    private val lastContentSender: ContentSender?,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Rebuilt on every bind, so it belongs to the model bound last.
     */
    private lateinit var adapter: WidgetVerticalAdapter
    /**
     * Restored from the model on bind, then changes only in the scroll listener, after a snap settles.
     */
    private var currentPosition = 0
    private lateinit var verticalWidgetData: WidgetResponseModel
    /**
     * Read only when bind builds the adapter, so it has to be set before bind for the adapter to
     * receive it.
     */
    internal var redirectionListener: IRedirectionUtil? = null

    private fun setRightLeftArrowSetOnclickListener(widgetItemSize: Int) {
        // the stored position is updated by the scroll listener once the scroll settles
        binding.widgetRightIcon.setOnClickListener {
            // For 5 items the right arrow scrolls only while currentPosition is 0 to 3.
            if (currentPosition < widgetItemSize - 1) {
                binding.recyclerView.smoothScrollToPosition(currentPosition + 1)
                // currentPosition has not moved yet here, so this refresh uses the old page; the
                // scroll listener refreshes again with the new one.
                updateArrows(currentPosition, verticalWidgetData.items?.size ?: 0)
            }
        }
        binding.widgetLeftIcon.setOnClickListener {
            if (currentPosition > 0) {
                binding.recyclerView.smoothScrollToPosition(currentPosition - 1)
                updateArrows(currentPosition, verticalWidgetData.items?.size ?: 0)
            }
        }
    }

    private fun updateArrows(
        position: Int,
        widgetItemSize: Int,
    ) {
        // left arrow visibility
        if (position == 0) {
            binding.widgetLeftIcon.visibility = View.INVISIBLE
        } else {
            binding.widgetLeftIcon.visibility = View.VISIBLE
        }

        // right arrow visibility
        if (position == widgetItemSize - 1) {
            binding.widgetRightIcon.visibility = View.INVISIBLE
        } else {
            binding.widgetRightIcon.visibility = View.VISIBLE
        }
        // The counter shows the 1-based page, e.g. index 2 of 5 items reads "3/" and "5". With 0
        // or 1 items it is set GONE, and it is made visible again when there are more.
        if (widgetItemSize > 1) {
            binding.txtCounter.visibility = View.VISIBLE
            binding.txtCounterTotal.visibility = View.VISIBLE
            binding.txtCounter.text = (currentPosition + 1).toString() + "/"
            binding.txtCounterTotal.text = widgetItemSize.toString()
        } else {
            binding.txtCounter.visibility = View.GONE
            binding.txtCounterTotal.visibility = View.GONE
        }
    }

    fun bind(
        template: Template,
        content: WidgetVerticalContent,
    ) {
        verticalWidgetData = content.model
        // Restores the page saved by the scroll listener on an earlier bind of the same model, or
        // the model's own starting value.
        currentPosition = verticalWidgetData.lastItemPosition
        adapter = WidgetVerticalAdapter(content, template.detailsButton, redirectionListener)
        binding.apply {
            // The avatar and name are hidden for a widget that follows another bot message, and
            // shown otherwise with a default icon as fallback.
            if (lastContentSender == ContentSender.BOT && CardType.isWidget(content.type)) {
                botName.visibility = View.GONE
                icon.visibility = View.GONE
            } else {
                botName.configure(template.chatbotBubble?.iconText)
                icon.loadWithCallback(root.context, template.chatbotBubble?.iconUrl, R.drawable.default_icon)
            }

            widgetLeftIcon.loadWithCallback(
                root.context,
                template.widget?.sliderButtons?.left?.iconUrl,
                R.drawable.ic_widget_left_icon,
            )
            widgetRightIcon.loadWithCallback(
                root.context,
                template.widget?.sliderButtons?.right?.iconUrl,
                R.drawable.ic_widget_right_icon,
            )
        }

        setUpRecyclerView()
        updateArrows(currentPosition, verticalWidgetData.items?.size ?: 0)

        // Writes the same counter text updateArrows just set; visibility is still decided there.
        binding.txtCounter.text = (currentPosition + 1).toString() + "/"
        binding.txtCounterTotal.text = (content.model.items?.size ?: 0).toString()
        // The listeners keep this size, so a model with a different item count needs a new bind.
        setRightLeftArrowSetOnclickListener(content.model.items?.size ?: 0)
    }

    private fun setUpRecyclerView() {
        binding.apply {
            recyclerView.adapter = adapter
            // Scrolls to the saved page so a rebound holder shows it again.
            recyclerView.smoothScrollToPosition(verticalWidgetData.lastItemPosition)
            // attachToRecyclerView throws if a fling listener is already set, and this holder can
            // be bound again, so the listener is cleared first.
            binding.recyclerView.onFlingListener = null
            PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
            recyclerView.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int,
                    ) {
                        super.onScrollStateChanged(recyclerView, newState)
                        val manager = recyclerView.layoutManager as LinearLayoutManager
                        // A fresh snap helper finds the view nearest the center from the layout
                        // manager alone; with no children it returns null and nothing changes. The
                        // cast above requires a LinearLayoutManager.
                        val centerView = PagerSnapHelper().findSnapView(manager) ?: return
                        currentPosition = manager.getPosition(centerView) // current position add
                        // Saved into the model so the next bind starts from this page.
                        verticalWidgetData.lastItemPosition = currentPosition
                        updateArrows(currentPosition, verticalWidgetData.items?.size ?: 0)
                    }
                },
            )
        }
    }
}
