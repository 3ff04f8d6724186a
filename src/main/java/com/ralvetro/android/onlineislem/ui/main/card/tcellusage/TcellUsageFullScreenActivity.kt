/*
 * Shows the usage card full screen, entered through a shared-element transition. createIntent
 * packs a left title, a main balance and a list of balance groups as extras. populateUI reads them
 * back, sends the view model's close event to back navigation and fills a RecyclerView with a
 * UsageAdapter. The backPressed flag links onBackPressed to the transition listener. It is false
 * on entry and set to true just before finishAfterTransition, so the card's corner radius and
 * elevation animate to full-screen values on entry and back to card values on exit.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tcellusage

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.transition.Transition
import android.view.View
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ActivityTcellUsageFullscreenBinding
import com.ralvetro.android.onlineislem.ui.base.BaseActivity
import com.ralvetro.android.onlineislem.util.AccountUtils
import com.ralvetro.data.model.balance.BalanceDtoV3
import com.ralvetro.data.model.payment.BalanceGroupWithBalances
import dimension.DimensionUtils
import usage.TcellUsageViewModel
import usage.UsageAdapter
import viewbinding.ViewBindingDelegate

class TcellUsageFullScreenActivity : BaseActivity(R.layout.activity_tcell_usage_fullscreen) {

    companion object {
        /**
         * The keys written here are the keys populateUI reads, so a change on one side needs the
         * same change on the other.
         */
        fun createIntent(
            context: Context,
            cardLeftTitleText: String,
            mainBalance: BalanceDtoV3,
            balanceGroupWithBalancesList: ArrayList<BalanceGroupWithBalances>,
        ): Intent {
            return Intent(context, TcellUsageFullScreenActivity::class.java).apply {
                putExtra("bundle.key.item.left.title", cardLeftTitleText)
                putExtra("bundle.key.item", mainBalance)
                putParcelableArrayListExtra(
                    "bundle.key.item.two",
                    balanceGroupWithBalancesList
                )
            }
        }

        @JvmStatic
        private fun onCloseRequested(activity: TcellUsageFullScreenActivity, isClosed: Boolean?) {
            // A null or false event is ignored; only true closes the screen, and it does so by the
            // same path as the back button.
            if (isClosed == true) activity.onBackPressed()
        }

        @JvmStatic
        private fun isBackPressed(activity: TcellUsageFullScreenActivity): Boolean {
            return activity.backPressed
        }
    }

    /**
     * The transition listener reads this flag to tell entry from exit; once set, it stays true for
     * the life of this activity.
     */
    private var backPressed = false
    val binding: ActivityTcellUsageFullscreenBinding by ViewBindingDelegate(
        ActivityTcellUsageFullscreenBinding::class.java
    )
    private val viewModel by lazy { TcellUsageViewModel.create(this) }

    override fun getScreenName(): String {
        return getString(R.string.gtm_screen_name_usage_full_screen)
    }

    override fun onBackPressed() {
        // The flag is set before finishAfterTransition, so the transition that starts for the exit
        // already sees it.
        backPressed = true
        finishAfterTransition()
    }

    override fun populateUI(savedInstanceState: Bundle?) {
        setupSharedElementTransition()
        AccountUtils.onScreenCreated()
        val mainBalance = intent.getParcelableExtra<Parcelable?>("bundle.key.item")
        // The safe cast leaves balance null when the extra is missing or has another type.
        val balance = mainBalance as? BalanceDtoV3
        // The list is only used when every item in it is a BalanceGroupWithBalances
        @Suppress("UNCHECKED_CAST")
        val listWithItem = intent.getParcelableArrayListExtra<Parcelable>("bundle.key.item.two")
            ?.takeIf { items -> items.all { it is BalanceGroupWithBalances } }
            as? ArrayList<BalanceGroupWithBalances>
        // This throws if the title extra is missing, so callers must use createIntent.
        val leftTitleText = intent.getStringExtra("bundle.key.item.left.title")!!
        viewModel?.getCloseEvent()?.observe(
            this
        ) {
            onCloseRequested(
                this,
                it
            )
        }
        // Example: a balance and a list of three groups give four items and an adapter; no balance
        // and two groups give two items, a visible layout and no adapter; neither gives an empty
        // list and a hidden layout.
        val usageAdapterList: MutableList<Parcelable?> = ArrayList()
        if (balance != null) usageAdapterList.add(balance)
        listWithItem?.let { usageAdapterList.addAll(it) }

        if (usageAdapterList.isNotEmpty()) {
            binding.layoutContent.visibility = View.VISIBLE
            binding.recyclerViewUsage.layoutManager = LinearLayoutManager(this)
            binding.recyclerViewUsage.isNestedScrollingEnabled = false
            // The adapter is built only when both the main balance and the group list are present.
            binding.recyclerViewUsage.adapter = if (balance != null && listWithItem != null) {
                UsageAdapter(leftTitleText, balance, listWithItem, this)
            } else {
                null
            }
        } else {
            binding.layoutContent.visibility = View.GONE
        }
    }

    private fun setupSharedElementTransition() {
        window.sharedElementEnterTransition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {
                val cardView = findViewById<CardView>(R.id.card_view_root)
                cardView.useCompatPadding = false
                val isBackPressed = isBackPressed(this@TcellUsageFullScreenActivity)
                // On entry the corners go to 0 for the full-screen look; after back they return to
                // 14dp, converted to pixels.
                val cornerRadius = if (isBackPressed) DimensionUtils.dpToPx(14, baseContext) else 0f

                ObjectAnimator.ofFloat(
                    cardView,
                    "radius",
                    cornerRadius
                ).setDuration(250).start()

                // Elevation follows the same rule, 0 on entry and 8dp after back; both animations
                // run for 250 ms.
                val cardElevation =
                    if (isBackPressed(this@TcellUsageFullScreenActivity)) DimensionUtils.dpToPx(
                        8,
                        baseContext
                    ) else 0f
                ObjectAnimator.ofFloat(
                    cardView,
                    "cardElevation",
                    cardElevation,
                ).setDuration(250).start()

            }

            override fun onTransitionEnd(transition: Transition) {
            }

            override fun onTransitionCancel(transition: Transition) {
            }

            override fun onTransitionPause(transition: Transition) {
            }

            override fun onTransitionResume(transition: Transition) {
            }
        })
    }
}
