/*
 * Shows each AppCardV4Dto as a banner card in a RecyclerView. Binding hands the DTO to the layout,
 * loads its image with Glide and builds accessibility descriptions from the title. It also wires
 * two buttons. The detail button records analytics and follows the detail deeplink. The open
 * button launches an installed app, opens the market listing, or, with no package name, launches
 * from the card's url, and it sends a GA event for each outcome. The card list is fixed when the
 * adapter is built, and the view holder caches the two buttons that onBindViewHolder uses.
 */
package com.ralvetro.android.onlineislem.ui.main.app

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ItemSysabexApplicationBannerBinding
import com.ralvetro.android.onlineislem.util.TUtil
import com.ralvetro.core.customview.TButton
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.extension.ifNotNull
import com.ralvetro.data.model.card.AppCardV4Dto
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.BaseActivity
import androidx.recyclerview.widget.RecyclerView

class SysabexApplicationBannerListAdapter(
    private val mContext: Context,
    private val cardList: List<AppCardV4Dto>
) : RecyclerView.Adapter<SysabexApplicationBannerListAdapter.ViewHolderApplicationBannerCard>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolderApplicationBannerCard {
        // Passing the parent with attachToParent false keeps the item's layout params while
        // leaving the attaching to RecyclerView.
        return ViewHolderApplicationBannerCard(
            ItemSysabexApplicationBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        // No method replaces cardList, so showing different cards means building a new adapter.
        return cardList.size
    }

    override fun onBindViewHolder(holder: ViewHolderApplicationBannerCard, position: Int) {
        val dto = cardList[position]
        val binding = holder.binding
        binding.appCardV4Dto = dto
        // Glide's into on a recycled ImageView cancels that view's earlier request, so a fast
        // scroll does not leave another card's image showing.
        Glide.with(binding.imageViewApplication.context).load(dto.imageUrl)
            .into(binding.imageViewApplication)

        (dto.title ?: mContext.getString(R.string.unknown)).let { title ->
            binding.relativeLayoutRoot.contentDescription = "ui-main-app cardView_$title"
            // A null title falls back to R.string.unknown, so the three descriptions still get a
            // suffix.
            binding.buttonShowApplicationDetail.contentDescription = "ui-main-app-buttonDetail_$title"
            binding.buttonOpenApplication.contentDescription = "ui-main-app-buttonDownloadApplication_$title"
        }

        // Listeners are set again on every bind, replacing those of the card this holder showed
        // before, and each closure captures this position's dto.
        holder.buttonShowApplicationDetail.setOnClickListener {
            AnalyticsUtil.sendGTMScreenView("${mContext.getString(R.string.gtm_event_shop_applications_detail_or_open_button_clicked)} - ${dto.title}")
            mContext.redirectDeeplink(dto.detailButton?.url)
            AnalyticsUtil.sendGAEvent(mContext.getString(R.string.gtm_event_category_apps), mContext.getString(
                R.string.gtm_event_action_apps_examine), dto.title)
        }

        // The label test uses the open button's url. When that check reports the app as installed
        // the button shows the open title, otherwise the explore title; a missing button object
        // leaves the text null.
        if (TUtil.isAppDownloaded(mContext, dto.openButton?.url))
            holder.buttonOpenApplication.text = dto.openButton?.title
        else
            holder.buttonOpenApplication.text = dto.exploreButton?.title


        holder.buttonOpenApplication.setOnClickListener {
            AnalyticsUtil.sendGTMScreenView("${mContext.getString(R.string.gtm_event_shop_applications_detail_or_open_button_clicked)} - ${dto.title}")
            // Example: with a package name that is installed, the app is launched and an "open"
            // event is sent; when it is not installed, the market opens and an "explore" event is
            // sent; a null package name falls through to the url branch below.
            dto.androidPackageName?.let { androidPackageName ->
                if (TUtil.isAppDownloaded(mContext, androidPackageName)) {
                    TUtil.launchApp(mContext, androidPackageName)
                    AnalyticsUtil.sendGAEvent(
                        mContext.getString(R.string.gtm_event_category_apps),
                        mContext.getString(R.string.gtm_event_action_apps_open),
                        dto.title
                    )
                } else {
                    TUtil.redirectMarket(mContext, dto.androidPackageName)
                    AnalyticsUtil.sendGAEvent(
                        mContext.getString(R.string.gtm_event_category_apps),
                        mContext.getString(R.string.gtm_event_action_apps_explore),
                        dto.title
                    )
                }
            } ?: run {
                // No package name: launch using the card's url instead
                ifNotNull(mContext as BaseActivity, dto.url) { act, url ->
                    TUtil.launchApp(act, url)
                    AnalyticsUtil.sendGAEvent(
                        mContext.getString(R.string.gtm_event_category_apps),
                        mContext.getString(R.string.gtm_event_action_apps_open),
                        dto.title
                    )
                }
            }
        }
    }

    /**
     * Being inner, each holder keeps a reference to the adapter; the two fields only cache the
     * binding's buttons for onBindViewHolder.
     */
    inner class ViewHolderApplicationBannerCard(val binding: ItemSysabexApplicationBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val buttonShowApplicationDetail: TButton = binding.buttonShowApplicationDetail
        val buttonOpenApplication: TButton = binding.buttonOpenApplication
    }
}
