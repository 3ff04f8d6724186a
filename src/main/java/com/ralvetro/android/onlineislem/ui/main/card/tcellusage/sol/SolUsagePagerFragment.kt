/*
 * Shows one page of Sol package usage from a SolBalanceDtoV3 that newInstance stores in the
 * arguments and populateUI reads back. populateUI fills the text fields, wires the optional
 * buttons and sets the progress fill width. It then walks the bar items, adding bars to one
 * ConstraintLayout and quota and price labels to two others. Each added view is placed across its
 * layout by a horizontal bias taken from a percentage. The button handlers open URLs through
 * UrlOpener, and the recontract button starts SolRecontractActivity.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tcellusage.sol

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentSolRemainingUsageBinding
import com.ralvetro.android.onlineislem.ui.base.BaseActivity
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.solRecontract.SolRecontractActivity
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.ralvetro.core.customview.TTextView
import com.ralvetro.data.model.balance.SolBalanceDtoV3
import com.ralvetro.data.model.common.ButtonDto
import extensions.hide
import extensions.setTextWithUnit
import extensions.show
import helpers.withPair
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.ralvetro.android.onlineislem.util.redirect.UrlOpener
import utils.AppLogger
import utils.ColorResolver
import utils.DimensionUtils

class SolUsagePagerFragment : BaseFragment(R.layout.fragment_sol_remaining_usage) {

    val binding by FragmentViewBindingDelegate(FragmentSolRemainingUsageBinding::class.java, this)

    /**
     * Ties the view's left and right edges to the parent with zero margins, so the bias alone sets
     * its position: 0 is flush left, 1 is flush right and 0.5 is centered.
     */
    private fun constrainHorizontally(set: ConstraintSet, view: View, bias: Float) {
        set.apply {
            connect(view.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0)
            connect(view.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0)
            setHorizontalBias(view.id, bias)
        }
    }

    private fun addPriceText(view: View, bias: Float, price: String, priceUnit: String, isTier: Boolean) {
        // With a null parent, the layout_* attributes on the inflated root are ignored, so the
        // view gets default params when it is added below.
        val viewPrice = LayoutInflater.from(view.context).inflate(R.layout.textview_price, null) as TTextView
        viewPrice.id = View.generateViewId()
        viewPrice.setTextWithUnit(price + " " + priceUnit, priceUnit, 0.8F)
        if (isTier) {
            viewPrice.setTextColor(
                ColorResolver.resolve(
                    view.context,
                    R.color.c_ffffff
                )
            )
        }
        // The label must be added before cloning so the cloned set contains it. Cloning copies the
        // constraints of every child already placed, so applyTo keeps earlier labels where they
        // are.
        binding.constraintLayoutPrices.addView(viewPrice)

        val constraintLayoutSet = ConstraintSet()
        constraintLayoutSet.clone(binding.constraintLayoutPrices)
        // Price labels use the adjusted bias, not the raw one.
        constrainHorizontally(constraintLayoutSet, viewPrice, adjustBias(bias))
        constraintLayoutSet.applyTo(binding.constraintLayoutPrices)
    }

    private fun addBarView(view: View, bias: Float, barColor: String) {
        val viewBar = LayoutInflater.from(view.context).inflate(R.layout.view_bar, null) as FrameLayout
        viewBar.id = View.generateViewId()
        // The 5dp width is set only while the fragment is attached to a context.
        context?.let { context ->
            viewBar.layoutParams = ViewGroup.LayoutParams(
                DimensionUtils.dpToPx(context, 5F).toInt(),
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        }
        viewBar.setBackgroundColor(ColorResolver.parseColor(barColor))
        binding.constraintBarLayout.addView(viewBar)

        val constraintLayoutSet = ConstraintSet()
        constraintLayoutSet.clone(binding.constraintBarLayout)
        // Bars use the raw bias, so a bar at 40% sits at bias 0.4 while its labels move to 0.38.
        constrainHorizontally(constraintLayoutSet, viewBar, bias)
        // The set also gives the bar a width of 1.3% of the parent.
        constraintLayoutSet.constrainPercentWidth(viewBar.id, 0.013F)
        constraintLayoutSet.applyTo(binding.constraintBarLayout)
    }

    private fun addQuotaText(view: View, bias: Float, quota: String, quotaUnit: String, isTier: Boolean) {
        val viewQuota = LayoutInflater.from(view.context).inflate(R.layout.textview_quota, null) as TTextView
        viewQuota.id = View.generateViewId()
        // Unlike the price text, the quota text has no space between the value and the unit, and
        // it uses 0.5 instead of 0.8.
        viewQuota.setTextWithUnit(quota + quotaUnit, quotaUnit, 0.5F)
        if (isTier)
            viewQuota.setTextColor(ColorResolver.resolve(view.context, R.color.c_ffffff))
        binding.constraintLayoutQuotas.addView(viewQuota)

        val constraintLayoutSet = ConstraintSet()
        constraintLayoutSet.clone(binding.constraintLayoutQuotas)
        constrainHorizontally(constraintLayoutSet, viewQuota, adjustBias(bias))
        constraintLayoutSet.applyTo(binding.constraintLayoutQuotas)
    }

    private fun onPrimaryButtonClick(buttonDto: ButtonDto, view: View) {
        // The primary and secondary handlers do the same thing: they open the button's URL with
        // the current activity cast to BaseActivity.
        withPair(activity, buttonDto.url) { activity, url ->
            UrlOpener.openUrl(activity as BaseActivity, url)
        }
    }

    private fun onSecondaryButtonClick(buttonDto: ButtonDto, view: View) {
        withPair(activity, buttonDto.url) { activity, url ->
            UrlOpener.openUrl(activity as BaseActivity, url)
        }
    }

    private fun onRecontractClick(bundleDto: SolBalanceDtoV3, binding: FragmentSolRemainingUsageBinding, view: View) {
        // The contract detail id from the item is passed to SolRecontractActivity.
        withPair(activity, bundleDto.bundledContractDetailId) { activity, contractDetailId ->
            startActivity(
                SolRecontractActivity.newIntent(
                    activity, contractDetailId
                )
            )
            // Hide the recontract section shortly after the new screen has opened
            viewLifecycleOwner.lifecycleScope.launch {
                // Launched in the view lifecycle scope, so the coroutine is cancelled if the view
                // is destroyed within the 400 ms.
                delay(400)
                binding.constraintLayoutRecontract.hide()
            }
        }
    }

    override fun populateUI(rootView: View) {
        // Expects the item stored by newInstance under this key. If it is missing, the cast fails.
        val item = arguments?.getParcelable<SolBalanceDtoV3>("bundle.key.item") as SolBalanceDtoV3
        binding.apply {
            textViewDescription.text = item.title
            textViewTotalLabel.text = item.subTitle
            textViewDownloadLabel.text = item.downloadInfo
            textViewUploadLabel.text = item.uploadInfo
            textViewSolPackageLabel.text = item.productName
            textViewSolPackageDescription.text = item.productDescription
            textViewProgressBarUsage.text = item.currentUsageText

            // Each action button is shown and wired only when its dto is present. Otherwise it
            // keeps its state from the layout.
            item.primaryButton?.let {
                buttonFirst.show()
                buttonFirst.text = it.title
                buttonFirst.setOnClickListener { view ->
                    onPrimaryButtonClick(it, view)
                }
            }

            item.secondaryButton?.let {
                buttonSecond.show()
                buttonSecond.text = it.title
                buttonSecond.setOnClickListener { view ->
                    onSecondaryButtonClick(it, view)
                }
            }

            layoutSolCommitmentRemainingDays.apply {
                remainingLabel1.text = item.remainingText
                remainingLabel2.text = item.dayText

                // A null value counts as 0. A non-numeric value such as "abc" throws, is logged
                // and counts as 0. Either way the day count is hidden, while "12" is shown as is.
                val remainingDay = try {
                    item.remainingDay?.toInt() ?: 0
                } catch (e: Exception) {
                    e.message?.let { message ->
                        AppLogger.log(message)
                    }
                    0
                }
                if (remainingDay > 0) {
                    textViewRemainingDays.show()
                    textViewRemainingDays.text = item.remainingDay
                } else {
                    textViewRemainingDays.hide()
                }
            }

            // The recontract section appears only when remainingDayButton exists. The description
            // is replaced only when remainingDescription is non-null.
            item.remainingDayButton?.let {
                constraintLayoutRecontract.show()
                item.remainingDescription?.let {
                    textviewRecontractDescription.text = it
                }
                buttonRecontractDetail.text = it.title
                buttonRecontractDetail.setOnClickListener { view ->
                    onRecontractClick(item, this@apply, view)
                }
            }

            (frameLayoutProgress.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth =
                (item.barPercentage / 100F)

            // For each item, a bar and its quota label are added only when existBar is set and a
            // bar percentage exists. Example: a percentage of 40 gives a bias of 0.4.
            item.barItemList.forEach { barItem ->
                if (barItem.existBar) {
                    val barPercentage = barItem.barPercentage?.toInt()
                    if (barPercentage != null) {
                        addBarView(rootView, barPercentage / 100F, item.barBorderColour)
                        // With no unit, the quota label uses an empty unit. With a unit, limitText
                        // and limitTextUnit are passed to withPair together.
                        if (barItem.limitTextUnit == null) {
                            barItem.limitText?.let {
                                addQuotaText(rootView, barPercentage / 100F, it, "", barItem.currentTier)
                            }
                        } else {
                            withPair(barItem.limitText, barItem.limitTextUnit) { quota, quotaUnit ->
                                addQuotaText(rootView, barPercentage / 100F, quota, quotaUnit, barItem.currentTier)
                            }
                        }
                    }
                }
                // Price labels do not depend on existBar. They need only a price percentage, which
                // is passed through withPair with the price text and unit.
                barItem.pricePercentage?.toInt()?.let { pricePercentage ->
                    withPair(barItem.priceText, barItem.priceTextUnit) { priceText, priceTextUnit ->
                        addPriceText(rootView, pricePercentage / 100F, priceText, priceTextUnit, barItem.currentTier)
                    }
                }
            }
        }
    }

    // Pushes a label's bias 20% further away from the center, clamped to [0, 1]
    private fun adjustBias(bias: Float): Float {
        var bias = bias
        // Worked values: 0.8 becomes 0.8 + 0.3 × 0.2 = 0.86, 0.2 becomes 0.2 − 0.3 × 0.2 = 0.14,
        // and 0.5 stays 0.5 because the else branch subtracts zero.
        bias = if (bias > 0.5f) {
            bias + (bias - 0.5f) * 0.2f
        } else {
            bias - (0.5f - bias) * 0.2f
        }
        // The clamp matters only at the edges: 1.0 first becomes 1.1 and is cut back to 1, while
        // 0.0 becomes −0.1 and is raised to 0.
        if (bias > 1) {
            bias = 1f
        } else if (bias < 0) {
            bias = 0f
        }
        return bias
    }

    companion object {

        /**
         * Both the position and the item are stored, but populateUI reads only the item.
         */
        fun newInstance(position: Int, item: SolBalanceDtoV3) = SolUsagePagerFragment().apply {
            arguments = Bundle().apply {
                putInt("position", position)
                putParcelable("bundle.key.item", item)
            }
        }
    }
}
