/*
 * Binds each AppCardV4Dto to a clickable banner card, with isFullBanner flattening the card by
 * dropping its corner radius and compat padding. A card with a buttonUrl gets a click handler
 * that, once the context resolves to a BaseActivity, sends a banner click event and a promo event
 * when the card has a title, then passes the url to MainActivityDeepLinkViewModel as the deep
 * link. A card without a buttonUrl has its click handler removed.
 */
package com.ralvetro.android.onlineislem.ui.main.app

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ItemSysabexApplicationSmallBannerBinding
import com.ralvetro.android.onlineislem.ui.main.MainActivityDeepLinkViewModel
import com.ralvetro.android.onlineislem.util.TUtil
import com.ralvetro.core.extension.getActivity
import com.ralvetro.core.extension.ifNotNull
import com.ralvetro.data.model.card.AppCardV4Dto
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.BaseActivity

class SysabexApplicationSmallBannerListAdapter(
    private val mContext: Context,
    val cardList: MutableList<AppCardV4Dto>,
    private val isFullBanner: Boolean
) :
    RecyclerView.Adapter<SysabexApplicationSmallBannerListAdapter.ViewHolderApplicationSmallBannerCard>() {

    inner class ViewHolderApplicationSmallBannerCard(val binding: ItemSysabexApplicationSmallBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val cardViewRoot: MaterialCardView = binding.cardViewRoot
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolderApplicationSmallBannerCard {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSysabexApplicationSmallBannerBinding.inflate(inflater, parent, false)

        return ViewHolderApplicationSmallBannerCard(binding)
    }

    override fun getItemCount(): Int {
        return cardList.size
    }

    override fun onBindViewHolder(holder: ViewHolderApplicationSmallBannerCard, position: Int) {
        // Only the true case changes the card here; when isFullBanner is false the layout's own
        // radius and padding stay as they are.
        if (isFullBanner) {
            holder.binding.cardViewRoot.apply {
                radius = 0f
                useCompatPadding = false
            }
        }
        holder.binding.appCardV4Dto = cardList[position]
        // Clearing the listener when buttonUrl is null matters because holders are reused;
        // otherwise a row could keep the click handler of an earlier card.
        cardList[position].buttonUrl?.let { button ->
            holder.cardViewRoot.setOnClickListener {
                // Analytics run only when the card has a title; the label prefix follows
                // AccountUtils.isSolAccount, so title X on a Sol account gives "Sol - Uygulamalar
                // - Slider - X".
                mContext.getActivity()?.let { contextActivity ->
                    contextActivity as? BaseActivity
                }?.ifNotNull(button) { activity, url ->

                    cardList[position].title?.let { title ->
                        AnalyticsUtil.sendGAEvent(
                            holder.itemView.context.getString(R.string.gtm_event_category_banner),
                            holder.itemView.context.getString(R.string.gtm_event_action_click),
                            if (AccountUtils.isSolAccount) "Sol - Uygulamalar - Slider - $title" else "Telco - Uygulamalar - Slider - $title"
                        )
                        // The promo event reports the adapter position as a string, so the first
                        // banner sends "0", along with the page group from TUtil and the small
                        // banner type.
                        AnalyticsUtil.sendGTMPromoEvent(
                            "view_item",
                            null,
                            title,
                            TUtil.getPageGroupName(),
                            position.toString(),
                            holder.itemView.context.getString(R.string.gtm_banner_type_small)
                        )
                    }

                    // Runs whether or not the card has a title, so a click on an untitled banner
                    // still sets the deep link, just without events.
                    MainActivityDeepLinkViewModel.create(activity).setDeepLink(url)
                }
            }
        } ?: holder.cardViewRoot.setOnClickListener(null)
    }
}
