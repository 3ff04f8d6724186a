/*
 * Shows one tariff package that arrives as a serializable argument and fills the package layout
 * from it. `newInstance` puts the DTO in the arguments bundle, and `populateUI` reads it back, so
 * the fragment must be created through `newInstance`. `populateUI` loads the image, then fills the
 * header. For annual packages it also animates the progress and sets the dates, then fills the
 * price and detail-link section, the description and the upgrade button, hiding each part whose
 * data is missing. The two click handlers pass URLs to `UrlOpener`. The upgrade handler also
 * stores the link on the application and finishes the activity when `UrlLauncher` reports it as
 * not handled.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.detail

import android.animation.ObjectAnimator
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.LayoutMyproductsPackageAndTariffsBinding
import com.ralvetro.android.onlineislem.ui.base.BaseActivity
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.util.deeplink.UrlLauncher
import com.ralvetro.core.binding.viewBinding
import com.ralvetro.android.onlineislem.util.redirect.UrlOpener
import com.sysabex.hesabim.client.dto.product.TariffPackageDto
import com.sysabex.base.HesabimApplication
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MyProductsTariffPackageFragment : BaseFragment(R.layout.layout_myproducts_package_and_tariffs) {

    /**
     * Bound to the inflated layout through the delegate, so it is read only inside `populateUI`,
     * after the view exists.
     */
    val binding by viewBinding<LayoutMyproductsPackageAndTariffsBinding>()

    override fun populateUI(rootView: View) {
        // The cast needs the DTO that `newInstance` stored; if the argument is missing, the cast
        // throws.
        val tariffPackage = arguments?.getSerializable(BUNDLE_KEY_TARIFF_PACKAGE) as TariffPackageDto
        with(binding) {

            if (tariffPackage.tariffPackageImageUrl != null) {
                // load the image only while the hosting context is still usable
                val hostContext: Context? = context
                val host: Any? = hostContext
                // First case: the context is an `AppCompatActivity` that is neither destroyed nor
                // finishing.
                if (hostContext != null && hostContext is AppCompatActivity && !hostContext.isDestroyed && !hostContext.isFinishing) {
                    Glide.with(hostContext as Context).load(tariffPackage.tariffPackageImageUrl).into(imageImageView)
                } else if (host is Fragment && host.isAdded && !host.isRemoving) {
                    Glide.with(hostContext as Context).load(tariffPackage.tariffPackageImageUrl).into(imageImageView)
                } else if (hostContext is ContextWrapper) {
                    if (hostContext.baseContext is AppCompatActivity) {
                        if (!(hostContext.baseContext as AppCompatActivity).isDestroyed) {
                            if (!(hostContext.baseContext as AppCompatActivity).isFinishing) {
                                Glide.with(hostContext as Context).load(tariffPackage.tariffPackageImageUrl).into(imageImageView)
                            }
                        }
                    }
                }
            }

            /* header */ //--------------------------------------------------------------------------------------------
            if (!TextUtils.isEmpty(tariffPackage.tariffPackageName)) {
                productNameTextView.text = tariffPackage.tariffPackageName
            } else productNameTextView.visibility = View.GONE

            /* progress */ //------------------------------------------------------------------------------------------
            if (tariffPackage.isAnnual) {
                progressLayout.visibility = View.VISIBLE
                progressBarTextView.setPadding(0, 0, 0, 0)
                // The listener returns true, so every touch is consumed here and the view's own
                // touch handling never runs.
                progressBarTextView.setOnTouchListener { _, _ -> true }   /* consume touch */
                /* set loading percentage */
                tariffPackage.dateLeftPercentageDouble?.toDouble()?.let {
                    // Tied to the view lifecycle, so the delayed animation is cancelled if the
                    // view is destroyed first.
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(UI_LAUNCH_DELAY)
                        // The percentage is truncated before scaling, and the integer multiply
                        // runs before the divide. For example, 37.8 with a max of 1000 gives 37 *
                        // 1000 / 100 = 370.
                        ObjectAnimator.ofInt(progressBarTextView, "progress", 0, it.toInt() * progressBarTextView.max / 100).apply {
                            duration = UI_LAUNCH_ANIM_DURATION
                            interpolator = AccelerateInterpolator()
                        }.start()
                    }
                }
                /* set dates */
                tariffPackage.startDateTitle?.let { startLabelTextView.text = it }
                tariffPackage.startDate?.let { startDateTextView.text = it }
                // Unlike the start fields, the end title and date are set without a null check.
                tariffPackage.endDateTitle.let { endLabelTextView.text = it }
                tariffPackage.endDate.let { endDateTextView.text = it }
            } else progressLayout.visibility = View.GONE

            /* PACKAGE SELECTION */ //---------------------------------------------------------------------------------
            if (TextUtils.isEmpty(tariffPackage.tariffPackagePrice) && tariffPackage.detailInfoButton == null) {
                selectionLayout.visibility = View.GONE
            } else {
                selectionLayout.visibility = View.VISIBLE

                /* set price */
                if (tariffPackage.tariffPackagePrice != null) {
                    priceTextView.text = tariffPackage.tariffPackagePrice
                    tariffPackage.tariffPackagePriceUnit.let { priceUnitTextView.text = it }
                }

                /*set detail link*/
                tariffPackage.detailInfoButton?.apply {
                    title?.let { detailLinkTextView.text = it }
                    // A click listener is attached only when the detail entry has a URL; otherwise
                    // the text is shown but does nothing.
                    url?.let { detailLinkTextView.setOnClickListener { view -> onDetailLinkClick(it, view) } }
                }

            }

            /* hesap (detail) */ //------------------------------------------------------------------------------------
            if (!TextUtils.isEmpty(tariffPackage.monthlyDescription)) {
                detailLabelTextView.text = tariffPackage.monthlyDescription
                detailLabelTextView.visibility = View.VISIBLE
            } else detailLabelTextView.visibility = View.GONE

            /* yukseltme */ //-----------------------------------------------------------------------------------------
            tariffPackage.upgradeButton?.run {
                title?.let {
                    upgradeButton.text = it
                }
                url?.let {
                    upgradeButton.setOnClickListener { view -> onUpgradeLinkClick(it, view) }
                }

            } ?: run { upgradeButton.visibility = View.GONE } //--------------------------------------------------------
        }
    }

    private fun onDetailLinkClick(url: String, view: View) {
        // The lambda receives the activity and link from `UrlOpener` and casts the activity to
        // `BaseActivity` before launching.
        UrlOpener.open(activity, url) { activity, link ->
            UrlLauncher.launch(activity as BaseActivity, link)
        }
    }

    private fun onUpgradeLinkClick(url: String, view: View) {
        UrlOpener.open(activity, url) { activity, link ->
            val result = UrlLauncher.launch(activity as BaseActivity, link)
            // If the launcher did not handle the link, it is stored on the application instance
            // and the current activity is finished.
            if (!result.isHandled()) {
                HesabimApplication.getInstance().deeplinkUrl = link
                activity.finish()
            }
        }
    }

    companion object {

        private const val BUNDLE_KEY_TARIFF_PACKAGE = "bundle.key.tariff.package"

        /* LAUNCH ANIMATION */
        private const val UI_LAUNCH_DELAY = 300L
        /**
         * The animation starts 300 ms after the coroutine launches and then runs for 750 ms.
         */
        private const val UI_LAUNCH_ANIM_DURATION = 750L

        /**
         * This is the factory that stores the DTO under the key that `populateUI` reads back.
         */
        fun newInstance(tariffPackage: TariffPackageDto): MyProductsTariffPackageFragment = MyProductsTariffPackageFragment().apply {
            arguments = Bundle().apply {
                putSerializable(BUNDLE_KEY_TARIFF_PACKAGE, tariffPackage)
            }
        }
    }

}
