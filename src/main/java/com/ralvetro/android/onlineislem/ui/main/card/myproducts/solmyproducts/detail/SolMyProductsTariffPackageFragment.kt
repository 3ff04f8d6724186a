/*
 * Shows the details of one tariff package taken from the fragment arguments. newInstance stores a
 * TariffPackageDto in the arguments bundle, and populateUI reads it back under the same key to
 * fill the bound layout: image, name, description, campaign dates with an animated progress bar,
 * monthly description and an upgrade button. Tapping the upgrade button goes through
 * onUpgradeClick to OpenUrlAction, which hands the URL to UrlOpener. The only asynchronous step is
 * the delayed progress animation.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.solmyproducts.detail

import android.animation.ObjectAnimator
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import bindingdelegate.dataBinding
import com.bumptech.glide.Glide
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.LayoutSolMyproductsPackageAndTariffsBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.data.model.product.TariffPackageDto
import extensions.safeLet
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SolMyProductsTariffPackageFragment :
    BaseFragment(R.layout.layout_sol_myproducts_package_and_tariffs) {

    val binding: LayoutSolMyproductsPackageAndTariffsBinding by dataBinding()

    override fun populateUI(rootView: View) {
        // The key must match the one written in newInstance, and the cast expects a
        // TariffPackageDto stored there.
        val tariffPackage = arguments?.getParcelable<Parcelable>("bundle.key.tariff.package") as TariffPackageDto

        binding.apply {
            tariffPackage.tariffPackageImageUrl?.let {
                // Load the image only while the hosting context is still alive
                val currentContext = context
                // Glide starts loading only when the fragment's context is a live
                // AppCompatActivity or a ContextWrapper around one; otherwise no image is loaded.
                if (currentContext is AppCompatActivity && !currentContext.isDestroyed && !currentContext.isFinishing) {
                    Glide.with(currentContext as Context).load(tariffPackage.tariffPackageImageUrl)
                        .into(this.imageView)
                } else if ((currentContext as Any?) is Fragment && (currentContext as Fragment).isAdded
                    && !currentContext.isRemoving
                ) {
                    Glide.with(currentContext as Context).load(tariffPackage.tariffPackageImageUrl)
                        .into(this.imageView)
                } else if (currentContext is ContextWrapper && currentContext.baseContext is AppCompatActivity
                    && !(currentContext.baseContext as AppCompatActivity).isDestroyed
                    && !(currentContext.baseContext as AppCompatActivity).isFinishing
                ) {
                    Glide.with(currentContext as Context).load(tariffPackage.tariffPackageImageUrl)
                        .into(this.imageView)
                }
            }
            tariffPackage.tariffPackageName?.let {
                textView11.text = it
            }

            tariffPackage.tariffPackageDescription?.let {
                textView21.text = it
            }

            if (tariffPackage.isSolProduct){
                layoutCampain.visibility = View.VISIBLE
                horizontalProgressBar.setPadding(
                    0,
                    0,
                    0,
                    0
                )
                // The progress bar is display-only
                horizontalProgressBar.setOnTouchListener { view, motionEvent -> true }

                tariffPackage.dateLeftPercentageDouble?.let {
                    val percentageLeft = it
                    // The coroutine runs in the view lifecycle scope, so if the view is destroyed
                    // during the 300 ms delay it is cancelled and the animation never starts.
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(300)
                        // The percentage is truncated and multiplied before dividing, so with max
                        // 1000 and 42.7 left the target is 1000 * 42 / 100 = 420.
                        var finalProgress = horizontalProgressBar.max * (percentageLeft.toInt()) / 100
                        val animation = ObjectAnimator.ofInt(horizontalProgressBar,
                            "progress",
                            0,
                            finalProgress)
                        animation.duration = 750
                        animation.interpolator = AccelerateInterpolator()
                        animation.start()
                    }
                }
                textView3.text = tariffPackage.startDateTitle
                textView4.text = tariffPackage.startDate
                textView5.text = tariffPackage.endDateTitle
                textView6.text = tariffPackage.endDate

                // This overrides the VISIBLE set above, so the campaign block stays shown only
                // when both dates are non-null and non-empty.
                if (tariffPackage.startDate?.isNotEmpty() == true && tariffPackage.endDate?.isNotEmpty() == true){
                    layoutCampain.visibility = View.VISIBLE
                }else{
                    layoutCampain.visibility = View.GONE
                }
            }else{
                layoutCampain.visibility = View.GONE
            }

            // A null monthly description hides the text, but an empty one still shows it.
            tariffPackage.monthlyDescription?.let {
                text3.text = it
                text3.visibility = View.VISIBLE
            } ?: run {
                text3.visibility = View.GONE
            }

            // The inner upgradeUrl?.let is the value of this lambda, so a null url yields null and
            // the ?: branch hides the button as well. A null title keeps the layout's button text.
            tariffPackage.upgradeButton?.let {
                val buttonText = it.title
                val upgradeUrl = it.url

                buttonText?.let {
                    buttonUpgrade.text = buttonText
                }
                upgradeUrl?.let {
                    buttonUpgrade.setOnClickListener{ onUpgradeClick(upgradeUrl) }
                }
            } ?: run {
                buttonUpgrade.visibility = View.GONE
            }
        }
    }

    private fun onUpgradeClick(url: String) {
        safeLet(activity, url, OpenUrlAction::openUrl)
    }

    companion object {
        /**
         * Arguments are restored when the fragment is recreated, so populateUI can read the
         * package again under the same key.
         */
        fun newInstance(tariffPackage: TariffPackageDto) =
            SolMyProductsTariffPackageFragment().apply {
                val bundle =
                    Bundle().apply { putParcelable("bundle.key.tariff.package", tariffPackage) }
                arguments = bundle
            }
    }
}
