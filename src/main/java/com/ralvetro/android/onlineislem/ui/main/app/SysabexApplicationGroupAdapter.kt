/*
 * Shows a vertical list of card groups. Each row is laid out by the group's type string and holds
 * a nested RecyclerView whose child adapter shows that group's cards. getItemViewType maps the
 * type to 0–3, onCreateViewHolder inflates the matching binding, and onBindViewHolder dispatches
 * on the holder's class. Small-banner rows are horizontal pagers with a page indicator, optional
 * automatic sliding through SlideBannersViewModel, and analytics for the first and each snapped
 * card. List rows put cards that are not installed ahead of installed ones.
 */
package com.ralvetro.android.onlineislem.ui.main.app

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ItemSysabexApplicationBannerGroupBinding
import com.ralvetro.android.onlineislem.databinding.ItemSysabexApplicationListGroupBinding
import com.ralvetro.android.onlineislem.databinding.ItemSysabexApplicationSmallBannerGroupBinding
import com.ralvetro.android.onlineislem.extension.addSnapHelperScrollListener
import com.ralvetro.android.onlineislem.extension.applyBannerStyle
import com.ralvetro.android.onlineislem.ui.main.card.newBannerList.SnapOnScrollListener
import com.ralvetro.android.onlineislem.util.SlideBannersViewModel
import com.ralvetro.android.onlineislem.util.TUtil
import com.ralvetro.core.customview.TTextView
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.extension.show
import com.ralvetro.data.model.card.AppCardV4Dto
import com.ralvetro.data.model.creditcard.CardListGroupDTO
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.zhpan.indicator.IndicatorView

/**
 * Row adapter over cardGroupList, which is read by position on every bind, so its size and order
 * must match what was last reported through getItemCount.
 */
class SysabexApplicationGroupAdapter(
    private val mContext: Context,
    private val cardGroupList: List<CardListGroupDTO>,
    val slideBannersViewModel: SlideBannersViewModel?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set while a view holder is being created, and set again from the holder's view type
     * while a small-banner holder is being bound.
     */
    private var isFullBanner = false
    /**
     * Builds each banner pager's content description, for example "ui-main-app-banner-3" for the
     * row at position 3.
     */
    private val viewIdPrefix = "ui-main-app"

    /**
     * Serves both view type 0 and view type 1. The two share one layout, and the full-banner
     * differences are applied only at bind time.
     */
    inner class ViewHolderSmallBanner(val binding: ItemSysabexApplicationSmallBannerGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val recyclerView: RecyclerView = binding.recyclerView
        val indicatorView: IndicatorView = binding.indicator
    }

    inner class ViewHolderApplicationBanner(val binding: ItemSysabexApplicationBannerGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val recyclerView: RecyclerView = binding.recyclerView
    }

    inner class ViewHolderApplicationList(val binding: ItemSysabexApplicationListGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val recyclerView: RecyclerView = binding.recyclerView
        val textViewCardTitle: TTextView = binding.textViewTitle
    }

    /**
     * Types 0 and 1 inflate the same small-banner layout and differ only in the isFullBanner value
     * set here, which onBindViewHolderSmallBanner recomputes anyway. Any other type falls back to
     * the application banner layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                isFullBanner = false
                val inflate = ItemSysabexApplicationSmallBannerGroupBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ViewHolderSmallBanner(inflate)
            }

            1 -> {
                isFullBanner = true
                val inflate = ItemSysabexApplicationSmallBannerGroupBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ViewHolderSmallBanner(inflate)
            }

            2 -> {
                val inflate = ItemSysabexApplicationBannerGroupBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ViewHolderApplicationBanner(inflate)
            }

            3 -> {
                val inflate = ItemSysabexApplicationListGroupBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ViewHolderApplicationList(inflate)
            }

            else -> {
                val inflate = ItemSysabexApplicationBannerGroupBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ViewHolderApplicationBanner(inflate)
            }
        }
    }

    override fun getItemCount(): Int {
        return cardGroupList.size
    }

    /**
     * A holder of any class not matched here is left unbound. Each bind path builds a new layout
     * manager and child adapter for the nested list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderApplicationBanner -> {
                onBindViewHolderApplicationBanner(holder, position)
            }

            is ViewHolderApplicationList -> {
                onBindViewHolderApplicationList(holder, position)
            }

            is ViewHolderSmallBanner -> {
                onBindViewHolderSmallBanner(holder, position)
            }
        }
    }

    /**
     * Renders an application banner group as a vertical child list. The title is hidden when
     * headerTitle is null.
     */
    private fun onBindViewHolderApplicationBanner(
        holder: ViewHolderApplicationBanner,
        position: Int
    ) {
        // Stores the group in the binding for layout expressions. The small-banner snap listener
        // later reads the group back from the binding.
        holder.binding.setCardListGroupDTO(this.cardGroupList[position])
        val cardListGroupDTO = this.cardGroupList[position]
        holder.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // When cardList is null, the adapter becomes null and the nested list shows nothing.
            adapter = cardListGroupDTO.cardList?.let {
                SysabexApplicationBannerListAdapter(
                    this.context,
                    it as List<AppCardV4Dto>
                )
            }
        }

        this.cardGroupList[position].headerTitle?.let {
            holder.binding.textViewTitle.text = it
        } ?: holder.binding.textViewTitle.gone()
    }

    private fun onBindViewHolderApplicationList(
        holder: ViewHolderApplicationList,
        position: Int
    ) {
        holder.binding.setCardListGroupDTO(cardGroupList[position])
        val cardListGroupDTO = cardGroupList[position]
        holder.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Cards pass through orderAppList first, so the child adapter gets not-installed or
            // link-only apps before installed ones, as a mutable copy.
            adapter =
                cardListGroupDTO.cardList?.let { list ->
                    orderAppList(list as List<AppCardV4Dto>).let { SysabexApplicationListAdapter(context, it.toMutableList()) }
                }
        }
        this.cardGroupList[position].headerTitle?.let {
            holder.textViewCardTitle.text = it
        } ?: holder.textViewCardTitle.gone()
    }

    /**
     * Builds a horizontal banner pager for one group, then wires its page indicator, automatic
     * sliding and view analytics.
     */
    private fun onBindViewHolderSmallBanner(holder: ViewHolderSmallBanner, position: Int) {
        // A holder can be rebound after other holders were created, so the flag left by
        // onCreateViewHolder is not reliable here. It is re-derived from this holder's own type
        // before the child adapter reads it.
        isFullBanner = holder.itemViewType == 1
        holder.binding.setCardListGroupDTO(this.cardGroupList[position])
        val cardListGroupDTO = this.cardGroupList[position]
        holder.recyclerView.contentDescription = "$viewIdPrefix-banner-$position"
        holder.recyclerView.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter =
                cardListGroupDTO.cardList?.let {
                    SysabexApplicationSmallBannerListAdapter(
                        this.context, it as MutableList<AppCardV4Dto>, isFullBanner
                    )
                }
            clipToPadding = false
            // A full banner drops all padding and shows the indicator. A small banner keeps the
            // layout's padding and hides the indicator.
            if (isFullBanner) {
                setPadding(0, 0, 0, 0)
                holder.indicatorView.show()
            } else {
                holder.indicatorView.gone()
            }
        }

        val indicatorView = holder.indicatorView
        indicatorView.applyBannerStyle()

        val adapterItemCount = holder.recyclerView.adapter?.itemCount
        // With one card, the indicator is given two pages and a transparent normal color, so the
        // unselected dot does not show. Otherwise pageSize equals the card count, or 0 when there
        // is no adapter.
        if (adapterItemCount != null && adapterItemCount == 1) {
            indicatorView.apply {
                pageSize = 2
                normalColor = ResourcesCompat.getColor(resources, R.color.transparent, null)
            }
        } else {
            indicatorView.pageSize = holder.recyclerView.adapter?.itemCount.orZero()
        }
        indicatorView.notifyDataChanged()

        // Automatic sliding starts from position 0 across all cards in the group. Each tick
        // smoothly scrolls the pager to the position the view model supplies. Nothing is scheduled
        // when cardList is null or there is no view model.
        val slideCount = cardListGroupDTO.cardList?.size
        if (slideCount != null) {
            slideBannersViewModel?.slideBannersAutomaticallyJob(
                0, slideCount, interval = slideBannersViewModel.swipeInterval
            ) { position ->
                holder.recyclerView.smoothScrollToPosition(position)
            }
        }
        // Reports the first card as viewed each time the row is bound, before the user has
        // scrolled.
        sendBannerEvent(cardListGroupDTO, 0, mContext)
        // When a scroll comes to rest, the indicator moves to the first fully visible card and
        // auto-sliding restarts from there. For example, stopping on card 2 of 5 calls the job
        // with 2 and 5.
        holder.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val currentPosition =
                        (recyclerView.layoutManager as LinearLayoutManager?)?.let {
                            it.findFirstCompletelyVisibleItemPosition()
                        }
                    // The position comes from findFirstCompletelyVisibleItemPosition, and orZero
                    // maps only a null result (no LinearLayoutManager) to 0.
                    holder.indicatorView.currentPosition = currentPosition.orZero()
                    holder.indicatorView.notifyDataChanged()
                    val itemCount =
                        (recyclerView.layoutManager as LinearLayoutManager?)?.itemCount
                    slideBannersViewModel?.slideBannersAutomaticallyJob(
                        currentPosition.orZero(),
                        itemCount.orZero(),
                        interval = slideBannersViewModel.swipeInterval
                    ) {
                        recyclerView.smoothScrollToPosition(it)
                    }
                }
            }
        })

        val snapHelper: SnapHelper = PagerSnapHelper()
        // PagerSnapHelper installs itself as the fling listener, and attaching a snap helper to a
        // RecyclerView that already has one throws. A rebound holder therefore keeps its first
        // helper and its first event listener, which reads the group the holder is bound to.
        if (holder.recyclerView.onFlingListener == null) {
            snapHelper.attachToRecyclerView(holder.recyclerView)
            holder.recyclerView.addSnapHelperScrollListener(
                snapHelper = snapHelper,
                behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE
            ) { snapPosition ->
                holder.binding.cardListGroupDTO?.let {
                    // Reads the group from the binding rather than capturing it, so a holder
                    // reused for another group reports that group's cards.
                    sendBannerEvent(it, snapPosition, holder.recyclerView.context)
                }
            }
        }
    }

    /**
     * Sends both a GA event and a GTM promotion event for the card at snapPosition. Nothing is
     * sent when the list is null, the position is out of range, or the card has no title.
     */
    private fun sendBannerEvent(
        cardGroup: CardListGroupDTO,
        snapPosition: Int,
        context: Context,
    ) {
        (cardGroup.cardList as List<AppCardV4Dto>?)?.getOrNull(snapPosition)?.title?.let {
            // The event label is prefixed by account type, for example "Sol - Uygulamalar - Slider
            // - X" or "Telco - Uygulamalar - Slider - X" for a card titled X.
            AnalyticsUtil.sendGAEvent(
                context.getString(R.string.gtm_event_category_banner),
                context.getString(R.string.gtm_event_action_promotion_view),
                if (AccountUtils.isSolAccount) "Sol - Uygulamalar - Slider - $it"
                else "Telco - Uygulamalar - Slider - $it"
            )
            // creativeSlot is the zero-based card position as a string, so the second card reports
            // "1".
            AnalyticsUtil.sendGTMPromoEvent(
                promotionName = it,
                creativeSlot = snapPosition.toString(),
                creativeName = context.getString(R.string.gtm_banner_type_small),
                eventType = "view_item",
                locationId = TUtil.getPageGroupName()
            )
        }
    }

    /**
     * Full small banners map to 1, small banners to 0, application cards to 2 and list cards to 3.
     * An unknown or null type is treated as an application card.
     */
    override fun getItemViewType(position: Int): Int {
        return when (cardGroupList[position].cardGroupType) {
            "BANNER_SMALL_CARD_FULL" -> 1
            "BANNER_SMALL_CARD" -> 0
            "APPLICATION_CARD" -> 2
            "APPLICATION_LIST_CARD" -> 3
            else -> 2
        }
    }

    // Apps that are not installed (or link-only cards) come first, installed apps last
    private fun orderAppList(cardList: List<AppCardV4Dto>): List<AppCardV4Dto> {
        val orderedList = mutableListOf<AppCardV4Dto>()
        // The first pass keeps cards whose package is not installed, plus cards with no package
        // but a non-null url. A card with neither a package nor a url is dropped entirely.
        for (i in cardList.indices) {
            cardList[i].androidPackageName?.let { androidPackageName ->
                if (!TUtil.isAppDownloaded(androidPackageName)) orderedList.add(cardList[i])
            } ?: run {
                if (cardList[i].url != null) {
                    orderedList.add(cardList[i])
                }
            }
        }
        // The second pass appends installed apps in their original order. For example, [A
        // installed, B not installed, C url-only, D with neither] becomes [B, C, A].
        for (j in cardList.indices) {
            if (cardList[j].androidPackageName?.let { TUtil.isAppDownloaded(it) } == true) {
                orderedList.add(cardList[j])
            }
        }
        return orderedList
    }
}
