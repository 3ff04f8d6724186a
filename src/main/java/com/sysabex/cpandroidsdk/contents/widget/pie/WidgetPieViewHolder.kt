/*
 * Binds the pie widget card: a title, a detail button, a horizontally paged list of pie pages and
 * a row of page indicators. bind restores the page saved in the model's lastItemPosition, rebuilds
 * the per-item color list, then calls setupRecyclerView. setupRecyclerView creates the adapter,
 * snaps pages with PagerSnapHelper and draws the indicators. When scrolling settles, a scroll
 * listener finds the snapped page and updates currentPosition, the button, the title and the
 * indicators. It also writes the page back to lastItemPosition, so a recycled card reopens on that
 * page.
 */
package com.sysabex.cpandroidsdk.contents.widget.pie

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.databinding.ChatWidgetPieLayoutBinding
import com.sysabex.cpandroidsdk.ui.CardType
import com.sysabex.cpandroidsdk.utils.NetworkUtils
import com.sysabex.cpandroidsdk.utils.loadWithCallback
import com.sysabex.cpandroidsdk.utils.extensions.preventColorNull
import com.sysabex.cpandroidsdk.utils.extensions.configure

internal class WidgetPieViewHolder (
    private val binding: ChatWidgetPieLayoutBinding,
    private val lastContentSender: ContentSender?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * One view per page, kept in the same order as the pages so that updatePageIndicator can
     * restyle them by index.
     */
    private val indicators = ArrayList<View>()
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * The page shown right now; it is read by the click handlers and changed by the scroll
     * listener.
     */
    private var currentPosition: Int = 0
    private lateinit var detailButtonTextButtonColor: String
    private lateinit var detailButtonTextButtonDefaultColor: String
    private val colorArray: ArrayList<Pair<String, String>> = ArrayList()

    /**
     * currentPosition must be a valid index into items, because it is used without a bounds check
     * in the lines that follow.
     */
    fun bind(template: Template, widgetPieContent: WidgetPieContent) {
        currentPosition = widgetPieContent.widgetPieModel.lastItemPosition
        this.binding.pageIndicatorContainer.removeAllViews()
        removeCellyIcon(template, widgetPieContent)
        widgetPieContent.widgetPieModel.items?.let {
            // The title and the detail text are only overwritten when the item's value is
            // non-empty.
            it[currentPosition].title?.let { title -> if (title.isNotEmpty()) binding.txtTitle.text = it[currentPosition].title }
            it[currentPosition].detailsText?.let { detailsText -> if (detailsText.isNotEmpty()) binding.btnDetail.text(it[currentPosition].detailsText) }
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
            // between pages with and without details.
            binding.btnDetail.visibility = if (!it[currentPosition].detailsText.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
            // colorArray is rebuilt on each bind with one entry per item. Indicator colors are
            // looked up by index, so they must line up with item positions.
            colorArray.clear()
            it.forEach {widgetPiePageItemDetails ->
                colorArray.add(Pair(widgetPiePageItemDetails.graphColor?.start.orEmpty(), widgetPiePageItemDetails.graphColor?.end.orEmpty()))
            }
            // The template's detail-button text color is the fallback for items that have no
            // detailsTextColor of their own.
            detailButtonTextButtonDefaultColor = template.detailsButton?.text?.color ?: "#0C509F"
            detailButtonTextButtonColor = it[currentPosition].detailsTextColor ?: detailButtonTextButtonDefaultColor
            binding.btnDetail.setTextAndArrowColor(detailButtonTextButtonColor)
        }

        binding.btnDetail.makeTextUnderlined()
        widgetPieContent.widgetPieModel.items?.let {
            // With one item or none there is nothing to page through, so the indicator row is
            // hidden.
            if (it.size <= 1) binding.pageIndicatorContainer.visibility = View.GONE else binding.pageIndicatorContainer.visibility = View.VISIBLE
        }

        // This is let, not ?.let, so setupRecyclerView always runs, and a null subtitle color is
        // passed on to the adapter.
        template.widget?.pie?.subtitleColor.let {
            setupRecyclerView(widgetPieContent, it)
        }

    }

    /**
     * When the previous content also came from the bot and this card is a widget type, the bot
     * name and icon are hidden; otherwise they are filled from the template's chatbot bubble, with
     * a default icon.
     */
    private fun removeCellyIcon(template: Template, widgetPieContent: WidgetPieContent) {
        if (lastContentSender == ContentSender.BOT && CardType.isWidget(widgetPieContent.type)) {
            binding.botName.visibility = View.GONE
            binding.icon.visibility = View.GONE
        } else{
            binding.botName.configure(template.chatbotBubble?.iconText)
            binding.icon.loadWithCallback(
                binding.root.context,
                template.chatbotBubble?.iconUrl,
                R.drawable.default_icon
            )
        }
    }


    private fun setupRecyclerView(widgetPieContent: WidgetPieContent, subTitleColor: String?) {
        binding.apply {
            // A new adapter is created on every bind, so the pages always show the items of the
            // card being bound.
            rcyvWidgetPie.adapter = WidgetPieRecyclerViewAdapter(widgetPieContent.widgetPieModel, subTitleColor)
            rcyvWidgetPie.scrollToPosition(widgetPieContent.widgetPieModel.lastItemPosition)
            // Listeners from an earlier bind are removed, so only this card's listener runs on
            // each idle state.
            rcyvWidgetPie.clearOnScrollListeners()
            // PagerSnapHelper.attachToRecyclerView throws if an OnFlingListener is already set, so
            // the one left by an earlier bind's helper is cleared first.
            rcyvWidgetPie.onFlingListener = null
            val pagerSnapHelper = PagerSnapHelper()
            pagerSnapHelper.attachToRecyclerView(rcyvWidgetPie)
            // The indicator count comes from the adapter's item count, so there are never more
            // than five indicators.
            initializePageIndicators(currentPosition)
            widgetPieContent.widgetPieModel.items?.let {
                binding.btnDetail.text(it[currentPosition].detailsText)
                binding.txtTitle.text = it[currentPosition].title
                binding.btnDetail.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            updatePageIndicator(currentPosition)
            // The URL is looked up when the button is clicked, using currentPosition at that
            // moment, and getOrNull means an out-of-range index does nothing.
            binding.btnDetail.setOnClickListener {
                widgetPieContent.widgetPieModel.items?.getOrNull(currentPosition)?.detailsUrl?.let { url ->
                    if (url.isNotEmpty()) {
                        NetworkUtils.openUrl(url, binding.root.context)
                    }
                }
            }
            rcyvWidgetPie.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        widgetPieContent.widgetPieModel.items?.let { items ->
                            layoutManager = rcyvWidgetPie.layoutManager as LinearLayoutManager
                            // A new helper instance is enough here, because findSnapView works
                            // only from the layout manager's children and returns the child
                            // closest to the centre.
                            val snapView = PagerSnapHelper().findSnapView(layoutManager)
                            if (snapView != null) {
                                currentPosition = layoutManager.getPosition(snapView)
                                binding.btnDetail.visibility = if (!items[currentPosition].detailsText.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
                                detailButtonTextButtonColor = items[currentPosition].detailsTextColor ?: detailButtonTextButtonDefaultColor
                                binding.btnDetail.setTextAndArrowColor(detailButtonTextButtonColor)
                                updatePageIndicator(currentPosition)
                                // Saving the page in the model is what lets bind restore this page
                                // when the card is bound again.
                                widgetPieContent.widgetPieModel.lastItemPosition = currentPosition
                                binding.btnDetail.text(items[currentPosition].detailsText)
                                binding.txtTitle.text = items[currentPosition].title
                                binding.btnDetail.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                            }

                            // The click handler is set again once scrolling settles.
                            binding.btnDetail.setOnClickListener {
                                // This handler indexes items directly with currentPosition.
                                items[currentPosition].detailsUrl?.let { url ->
                                    if (url.isNotEmpty()) {
                                        NetworkUtils.openUrl(items[currentPosition].detailsUrl ?: "www", binding.root.context)
                                    }
                                }
                            }
                        }
                    }
                }
            })
        }
    }



    private fun initializePageIndicators(position: Int) {
        // position must be below this count, because indicators[position] is read further down.
        val count = binding.rcyvWidgetPie.adapter?.itemCount ?: 0
        indicators.clear()

        for (i in 0 until count) {
            val indicator = View(binding.pageIndicatorContainer.context)
            val params = when {
                i == position -> {
                    // The selected indicator is 26 by 12 dp and the others are 12 by 12 dp, each
                    // with a 24 dp right margin.
                    LinearLayout.LayoutParams(toDp(26f).toInt(), toDp(12f).toInt())
                }
                else -> {
                    LinearLayout.LayoutParams(toDp(12f).toInt(), toDp(12f).toInt())
                }
            }
            params.setMargins(0, 0, toDp(24f).toInt(), 0)
            indicator.layoutParams = params
            indicator.setBackgroundResource(R.drawable.ic_widget_pie_passive)
            binding.pageIndicatorContainer.addView(indicator)
            indicators.add(indicator)
        }

        // The selected indicator gets a left-to-right gradient made from the colors in
        // colorArray[0], and updatePageIndicator later redraws it from colorArray at the selected
        // index.
        if (indicators.isNotEmpty()) {
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(colorArray[0].first.preventColorNull(), colorArray[0].second.preventColorNull())
            )
            gradientDrawable.shape = GradientDrawable.RECTANGLE
            gradientDrawable.cornerRadius = 15f
            indicators[position].background = gradientDrawable
        }
    }

    private fun toDp(value: Float): Float {
        // Multiplies by the screen density; for example, 12 at density 2.5 gives 30, and callers
        // truncate that to an Int pixel size.
        return value * binding.root.resources.displayMetrics.density
    }

    /**
     * Every indicator gets fresh layout params, so a page that was selected before shrinks back to
     * the passive size.
     */
    private fun updatePageIndicator(position: Int) {
        for (i in indicators.indices) {
            val params = when {
                i == position -> {
                    LinearLayout.LayoutParams(toDp(26f).toInt(), toDp(12f).toInt())
                }
                else -> {
                    LinearLayout.LayoutParams(toDp(12f).toInt(), toDp(12f).toInt())
                }
            }
            params.setMargins(0, 0, toDp(24f).toInt(), 0)
            indicators[i].layoutParams = params

            // Only the selected index gets the gradient from its own colorArray entry, so
            // colorArray needs at least as many entries as there are indicators.
            if (i == position) {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(colorArray[i].first.preventColorNull(), colorArray[i].second.preventColorNull())
                )
                gradientDrawable.shape = GradientDrawable.RECTANGLE
                gradientDrawable.cornerRadius = 15f
                indicators[i].background = gradientDrawable
            } else {
                indicators[i].setBackgroundResource(R.drawable.ic_widget_pie_passive)
            }
        }
    }
}
