/*
 * Binds each AppCardV4Dto in cardList to a row whose single button opens an installed app, sends
 * the user to the market listing, or follows the card's url as a deep link. onBindViewHolder picks
 * the case per card. A package name with the app installed gives the open action with openButton's
 * title. A package name without the install gives the market redirect, and no package name falls
 * back to the url; both of these use exploreButton's title. A click that reaches its action also
 * sends an analytics event with the apps category and the card name, and only the last row hides
 * its divider.
 */
package com.ralvetro.android.onlineislem.ui.main.app

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ItemSysabexApplicationListBinding
import com.ralvetro.android.onlineislem.util.TUtil
import com.ralvetro.core.customview.TButton
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.extension.getActivity
import com.ralvetro.core.extension.ifNotNull
import com.ralvetro.data.model.card.AppCardV4Dto
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.BaseActivity

/**
 * cardList is read by index on every bind and inside each click listener, so rows show whatever
 * the list holds at that moment; context supplies the strings, the install check and the activity
 * lookup.
 */
class SysabexApplicationListAdapter(private val context: Context, val cardList: MutableList<AppCardV4Dto>) :
    RecyclerView.Adapter<SysabexApplicationListAdapter.ViewHolderApplicationListCard>() {

    /**
     * Keeps the generated binding so onBindViewHolder can set the layout's appCardV4Dto variable,
     * plus direct references to the two views it changes per row.
     */
    inner class ViewHolderApplicationListCard(val binding: ItemSysabexApplicationListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val buttonOpenApplication: TButton = binding.buttonOpenApplication
        val imageViewSpinnerDivider: ImageView = binding.imageViewSpinnerDivider
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderApplicationListCard {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSysabexApplicationListBinding.inflate(inflater, parent, false)
        return ViewHolderApplicationListCard(binding)
    }

    override fun getItemCount(): Int {
        return cardList.size
    }

    override fun onBindViewHolder(holder: ViewHolderApplicationListCard, position: Int) {
        // Set first so the layout's own bindings render the card; the code below then overrides
        // the button text and click handler.
        holder.binding.appCardV4Dto = cardList[position]
        cardList[position].androidPackageName?.let { androidPackageName ->
            if (TUtil.isAppDownloaded(context, androidPackageName)) {

                holder.buttonOpenApplication.text = cardList[position].openButton?.title
                holder.buttonOpenApplication.setOnClickListener {
                    TUtil.launchApp(context, androidPackageName)
                    context.getString(R.string.gtm_event_category_apps).also { category ->
                        context.getString(R.string.gtm_event_action_apps_open).also { action ->
                            AnalyticsUtil.sendGAEvent(category, action, cardList[position].name)
                        }
                    }
                }

            } else {

                holder.buttonOpenApplication.text = cardList[position].exploreButton?.title
                holder.buttonOpenApplication.setOnClickListener {
                    // If the context does not resolve to a BaseActivity, the ?. chain stops and
                    // the click does nothing: no market redirect and no event.
                    context.getActivity()?.let { contextActivity ->
                        contextActivity as? BaseActivity
                    }?.ifNotNull(cardList[position].androidPackageName) { _, androidPackageName ->

                        TUtil.redirectMarket(context, androidPackageName)
                        context.getString(R.string.gtm_event_category_apps).also { category ->
                            context.getString(R.string.gtm_event_action_apps_explore).also { action ->
                                AnalyticsUtil.sendGAEvent(category, action, cardList[position].name)
                            }
                        }

                    }
                }
            }
        } ?: run {

            holder.buttonOpenApplication.text = cardList[position].exploreButton?.title
            holder.buttonOpenApplication.setOnClickListener {
                // Same activity lookup as the explore branch, but the block receives the activity
                // and the card's url and hands the url to redirectDeeplink.
                context.getActivity()?.let { contextActivity ->
                    contextActivity as? BaseActivity
                }?.ifNotNull(cardList[position].url) { activity, url ->

                    activity.redirectDeeplink(url)
                    context.getString(R.string.gtm_event_category_apps).also { category ->
                        context.getString(R.string.gtm_event_action_apps_explore).also { action ->
                            AnalyticsUtil.sendGAEvent(category, action, cardList[position].name)
                        }
                    }

                }
            }
        }

        // With three cards, only position 2 equals lastIndex and hides its divider; positions 0
        // and 1 show it. Both branches set visibility because rows are reused.
        if (position == cardList.lastIndex) {
            holder.imageViewSpinnerDivider.visibility = View.GONE
        } else {
            holder.imageViewSpinnerDivider.visibility = View.VISIBLE
        }

    }

}
