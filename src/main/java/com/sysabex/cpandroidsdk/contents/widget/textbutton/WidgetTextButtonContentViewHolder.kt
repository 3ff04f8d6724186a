/*
 * Binds a text-button widget message into a horizontal, page-snapping carousel with left and right
 * arrows and an "n/total" page label. bind builds the adapter first, then the header, the arrow
 * icons and the RecyclerView setup, because updateArrows reads the adapter's item count.
 * updateArrows sets both the holder's currentPosition and the content's
 * currentVisibleItemPosition, so arrow clicks, snap scrolls and rebinding all share one page
 * index.
 */
package com.sysabex.cpandroidsdk.contents.widget.textbutton

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.data.model.widget.WidgetResponseModel
import com.sysabex.cpandroidsdk.databinding.ChatWidgetTextButtonLayoutBinding
import com.sysabex.cpandroidsdk.ui.CardType
import com.sysabex.cpandroidsdk.utils.IRedirectionUtil
import com.sysabex.cpandroidsdk.utils.extensions.configure
import com.sysabex.cpandroidsdk.utils.loadWithCallback

class WidgetTextButtonContentViewHolder(
    private val binding: ChatWidgetTextButtonLayoutBinding,
    private val lastContentSender: ContentSender?
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Page that arrow clicks step from; it is set only in updateArrows.
     */
    private var currentPosition: Int = 0
    /**
     * Passed into the adapter during bind, so it must be set before bind to take effect.
     */
    internal var redirectionListener: IRedirectionUtil? = null
    private var widgetTextButtonRecyclerviewAdapter: WidgetTextButtonRecyclerviewAdapter? = null

    /**
     * True if at least one item has a non-empty image URL; a null item list gives false.
     */
    private fun isButtonWidgetWithImage(response: WidgetResponseModel): Boolean {
        return response.items?.any { item -> !item.imageUrl.isNullOrEmpty() } ?: false
    }

    private fun setUpRecyclerView(widgetTextButtonContent: WidgetTextButtonContent?) {
        binding.recyclerView.apply {
            adapter = widgetTextButtonRecyclerviewAdapter
            // Removing old scroll and fling listeners keeps a recycled holder from stacking
            // listeners, and it lets PagerSnapHelper attach, because attaching throws if a fling
            // listener is already set.
            clearOnScrollListeners()
            onFlingListener = null
            PagerSnapHelper().attachToRecyclerView(this)

            // Restores the page saved on the content; for example, a saved position of 2 scrolls
            // back to it and shows "3/n".
            widgetTextButtonContent?.let {
                val currentPosition = it.currentVisibleItemPosition
                updateArrows(it, currentPosition)
                binding.recyclerView.smoothScrollToPosition(currentPosition)
            }

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // After each scroll state change, the snapped view's adapter position becomes the
                // current page.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val centerView = PagerSnapHelper().findSnapView(layoutManager)!!
                    val centerItemPosition = layoutManager.getPosition(centerView)
                    updateArrows(widgetTextButtonContent, centerItemPosition)
                }
            })
        }
    }

    fun bind(template: Template, widgetTextButtonContent: WidgetTextButtonContent?) {
        // Rebuilt on every bind, and null when no content is given.
        widgetTextButtonRecyclerviewAdapter =
            widgetTextButtonContent?.let {
                WidgetTextButtonRecyclerviewAdapter(
                    template,
                    it.widgetResponseModel,
                    redirectionListener,
                    isButtonWidgetWithImage(it.widgetResponseModel)
                )
            }

        // When the previous message was also a bot message and this is a widget, the bot name and
        // icon are hidden; otherwise they are filled from the chatbot bubble template.
        if (lastContentSender == ContentSender.BOT && CardType.isWidget(widgetTextButtonContent!!.type)) {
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

        // Template da left ve right configurasyonlarý olmayabiliyor, defaulttlarý göstereceðiz.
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

        // Runs after the adapter is assigned above, since updateArrows reads its item count.
        setUpRecyclerView(widgetTextButtonContent)

        binding.widgetRightIcon.setOnClickListener {
            // With no items the last index is -1, so the arrow does nothing; 4 items give a last
            // index of 3.
            val lastItemIndex = (widgetTextButtonContent?.widgetResponseModel?.items?.size ?: 0) - 1

            if (currentPosition < lastItemIndex) {
                binding.recyclerView.smoothScrollToPosition(currentPosition + 1)
                updateArrows(widgetTextButtonContent, currentPosition + 1)
            }
        }

        // Steps back one page, never below index 0.
        binding.widgetLeftIcon.setOnClickListener {
            if (currentPosition > 0) {
                binding.recyclerView.smoothScrollToPosition(currentPosition - 1)
                updateArrows(widgetTextButtonContent, currentPosition - 1)
            }
        }
    }

    /**
     * Sets the page label and arrow visibility for a position, and records that position in both
     * the holder and the content.
     */
    private fun updateArrows(widgetTextButtonContent: WidgetTextButtonContent?, position: Int) {
        currentPosition = position
        if (widgetTextButtonContent != null) {
            if (widgetTextButtonContent.widgetResponseModel != null) {
                val items = widgetTextButtonContent.widgetResponseModel.items
                if (items != null) {
                    // The label appears only for more than one item; position 0 of 3 reads "1/3".
                    if (items.size > 1) {
                        binding.pageText.text = "${position + 1}/${items.size}"
                        binding.pageText.visibility = View.VISIBLE
                    } else binding.pageText.visibility = View.GONE
                } else binding.pageText.visibility = View.GONE
            } else binding.pageText.visibility = View.GONE
        } else binding.pageText.visibility = View.GONE
        // INVISIBLE rather than GONE keeps the arrow's space in the layout.
        binding.widgetLeftIcon.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
        // The right arrow hides on the adapter's last item; with 3 items it hides at position 2.
        binding.widgetRightIcon.visibility =
            if (position == widgetTextButtonRecyclerviewAdapter!!.itemCount - 1) View.INVISIBLE else View.VISIBLE
        if (widgetTextButtonContent != null) {
            widgetTextButtonContent.currentVisibleItemPosition = position
        }
    }

}
