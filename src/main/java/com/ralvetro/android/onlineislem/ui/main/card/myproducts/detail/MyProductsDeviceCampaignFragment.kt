/*
 * Shows one device campaign passed in as a serialized argument. populateUI reads the campaign,
 * hands its id to the presenter, and fills the image, title, campaign dates and insurance block
 * straight from the DTO. Payment figures arrive later through onGetDevicePaymentInfo, which stores
 * them and then drives the seekbar animation and the price texts. Every other contract callback is
 * empty, so payment info is the only presenter result this screen uses. The presenter is created
 * lazily with this fragment as its view and is destroyed in onDestroy.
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
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.LayoutMyproductsDeviceCampaignBinding
import com.ralvetro.android.onlineislem.ui.base.BaseActivity
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.MyProductsContract
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.MyProductsPresenter
import com.ralvetro.android.onlineislem.util.url.UrlLauncher
import com.ralvetro.core.delegate.FragmentBindingDelegates
import com.ralvetro.android.onlineislem.util.redirect.UrlOpener
import com.sysabex.hesabim.client.dto.common.ButtonDto
import com.sysabex.hesabim.client.dto.product.DeviceCampaignDto
import com.sysabex.hesabim.client.dto.product.DeviceInsuranceDto
import com.sysabex.hesabim.client.dto.response.CancelAddOnResponseDto
import com.sysabex.hesabim.client.dto.response.CancelServiceResponseDto
import com.sysabex.hesabim.client.dto.response.GetDevicePaymentInfoResponseDto
import com.sysabex.hesabim.client.dto.response.MyProductsCardResponseDto
import com.sysabex.hesabim.client.dto.response.MyProductsResponseDto
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MyProductsDeviceCampaignFragment :
    BaseFragment(R.layout.layout_myproducts_device_campaign),
    MyProductsContract.View {

    val binding: LayoutMyproductsDeviceCampaignBinding by FragmentBindingDelegates.viewBinding(this)
    /**
     * Kept as a Lazy so the presenter is built on first access, with this fragment as its view.
     */
    private val presenterLazy = lazy { MyProductsPresenter(this) }
    private val mPresenter: MyProductsContract.Presenter
        get() = presenterLazy.value

    private lateinit var deviceCampaign: DeviceCampaignDto
    /**
     * Set only in onGetDevicePaymentInfo; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var devicePaymentInfo: GetDevicePaymentInfoResponseDto

    companion object {
        private const val BUNDLE_KEY_DEVICE_CAMPAIGN = "bundle.key.device.campaign"

        /**
         * Stores the campaign in the arguments Bundle so it survives fragment re-creation;
         * populateUI reads it back under the same key.
         */
        fun newInstance(deviceCampaign: DeviceCampaignDto) = MyProductsDeviceCampaignFragment().also {
            it.arguments = Bundle().apply {
                putSerializable(BUNDLE_KEY_DEVICE_CAMPAIGN, deviceCampaign)
            }
        }
    }

    override fun onDestroy() {
        // The presenter is torn down before the fragment's own onDestroy runs.
        mPresenter.destroy()
        super.onDestroy()
    }

    override fun populateUI(rootView: View) {
        // The fragment must be created through newInstance: if the argument is missing, the cast
        // of null to a non-null type throws.
        deviceCampaign = arguments?.getSerializable(BUNDLE_KEY_DEVICE_CAMPAIGN) as DeviceCampaignDto
        mPresenter.setDeviceCampaignId(deviceCampaign.id)

        if (!TextUtils.isEmpty(deviceCampaign.deviceImageUrl)) {
            // load the image only while the hosting activity (or its wrapped base) is still alive
            val host: Any? = context
            // True when the context is a live AppCompatActivity, or a ContextWrapper whose base is
            // one; a finishing or destroyed activity gives false, and Glide is never called.
            val canLoadImage = (host is AppCompatActivity && !host.isDestroyed && !host.isFinishing) ||
                (host is Fragment && host.isAdded && !host.isRemoving) ||
                (host is ContextWrapper && host.baseContext is AppCompatActivity &&
                    !(host.baseContext as AppCompatActivity).isDestroyed &&
                    !(host.baseContext as AppCompatActivity).isFinishing)
            if (canLoadImage) {
                Glide.with(host as Context).load(deviceCampaign.deviceImageUrl)
                    .into(binding.imageViewDeviceCampaign)
            }
        }

        if (!TextUtils.isEmpty(deviceCampaign.deviceName)) {
            binding.textViewDeviceCampaignTitle.text = deviceCampaign.deviceName
        }

        binding.seekBarDeviceCampaign.setPadding(0, 0, 0, 0)
        // Returning true consumes every touch, so the user cannot drag the bar; only the animator
        // in fillRemainingUI moves it.
        binding.seekBarDeviceCampaign.setOnTouchListener { _, _ -> true }

        //campaign info
        if (!TextUtils.isEmpty(deviceCampaign.startDateTitle)) {
            // The title gets a trailing separator, e.g. "Start" becomes "Start: ". The insurance
            // rows below prefix the date instead.
            binding.textViewDeviceCampaignStartDateTitle.text = String.format(
                "%s: ",
                deviceCampaign.startDateTitle
            )
        }
        if (!TextUtils.isEmpty(deviceCampaign.startDate)) {
            binding.textViewDeviceCampaignStartDate.text =
                deviceCampaign.startDate
        }
        if (!TextUtils.isEmpty(deviceCampaign.endDateTitle)) {
            binding.textViewDeviceCampaignEndDateTitle.text = String.format(
                "%s: ",
                deviceCampaign.endDateTitle
            )
        }
        if (!TextUtils.isEmpty(deviceCampaign.endDate)) {
            binding.textViewDeviceCampaignEndDate.text =
                deviceCampaign.endDate
        }

        //insurance
        val insurance: DeviceInsuranceDto? = deviceCampaign.deviceInsuranceDto
        // With no insurance, the whole block is skipped and the insurance layout keeps whatever
        // visibility the layout file gives it.
        if (insurance != null) {

            if (!TextUtils.isEmpty(insurance.deviceInsuranceTitle)) {
                binding.textViewDeviceCampaignInsuranceTitle.text = insurance.deviceInsuranceTitle
            }
            if (!TextUtils.isEmpty(insurance.startDateTitle)) {
                binding.textViewDeviceCampaignInsuranceStartDateTitle.text =
                    insurance.startDateTitle
            }
            if (!TextUtils.isEmpty(insurance.startDate)) {
                binding.textViewDeviceCampaignInsuranceStartDate.text =
                    String.format(": %s", insurance.startDate)
            }
            if (!TextUtils.isEmpty(insurance.endDateTitle)) {
                binding.textViewDeviceCampaignInsuranceEndDateTitle.text =
                    insurance.endDateTitle
            }
            if (!TextUtils.isEmpty(insurance.endDate)) {
                binding.textViewDeviceCampaignInsuranceEndDate.text =
                    String.format(": %s", insurance.endDate)
            }
            val detailInfoButton: ButtonDto? = insurance.detailInfoButton
            // Visibility of the insurance layout depends on the detail button being present, not
            // only on the insurance itself.
            if (detailInfoButton != null) {

                if (!TextUtils.isEmpty(detailInfoButton.title)) {
                    binding.textViewDeviceCampaignInsuranceDetail.text =
                        detailInfoButton.title
                }
                if (!TextUtils.isEmpty(detailInfoButton.url)) {
                    // The click handler is attached only when the button has a URL. The lambda
                    // casts the activity to BaseActivity, so the host must be one.
                    binding.textViewDeviceCampaignInsuranceDetail.setOnClickListener {
                        UrlOpener.open(
                            activity,
                            detailInfoButton.url
                        ) { fragmentActivity: FragmentActivity, url: String ->
                            UrlLauncher.open(fragmentActivity as BaseActivity, url)
                        }
                    }
                }
                binding.layoutDeviceCampaignInsurance.visibility = View.VISIBLE
            } else {
                binding.layoutDeviceCampaignInsurance.visibility = View.GONE
            }
        }
    }

    /**
     * This screen ignores product, cancel and list responses; only payment info updates it.
     */
    override fun onGetMyProductsDataResponse(responseDto: MyProductsCardResponseDto) {}

    override fun onGetAllMyProductsResponse(responseDto: MyProductsResponseDto) {}

    override fun onCancelAddOn(responseDto: CancelAddOnResponseDto) {}

    override fun onCancelService(responseDto: CancelServiceResponseDto) {}

    override fun onGetDevicePaymentInfo(responseDto: GetDevicePaymentInfoResponseDto) {
        // The field must be assigned before fillRemainingUI, which reads it.
        devicePaymentInfo = responseDto
        fillRemainingUI()
    }

    private fun fillRemainingUI() {
        // The bar animates only when more than 0.5 is paid; at 0.4 it keeps its existing progress.
        if (devicePaymentInfo.paidPercentage > 0.5) {
            // Runs in the view's lifecycle scope, so the delay and animation are cancelled if the
            // view is destroyed within the 300 ms wait.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(300)
                val paidPercentage = Math.round(devicePaymentInfo.paidPercentage)
                // Multiplying before dividing keeps Int precision. Example: max 1000,
                // paidPercentage 37.6 rounds to 38, giving 1000*38/100 = 380.
                val seekbarProgressTo = binding.seekBarDeviceCampaign.max * paidPercentage.toInt() / 100

                // Animates the seekbar's "progress" property from 0 to the target over 750 ms,
                // speeding up toward the end.
                ObjectAnimator.ofInt(binding.seekBarDeviceCampaign, "progress", 0, seekbarProgressTo).apply {
                    duration = 750
                    interpolator = AccelerateInterpolator()
                    start()
                }
            }
        }

        // Amount and unit are joined with no separator, e.g. "120" and "/mo" give "120/mo". The
        // installment count is shown only when an amount exists.
        if (!TextUtils.isEmpty(devicePaymentInfo.installmentAmount)) {
            binding.textViewDeviceCampaignPrice.text = String.format(
                "%s%s",
                devicePaymentInfo.installmentAmount,
                devicePaymentInfo.installmentAmountUnit
            )

            if (!TextUtils.isEmpty(devicePaymentInfo.installmentCount)) {
                binding.textViewDeviceCampaignPriceUnit.text = devicePaymentInfo.installmentCount
            }
        }

        // The remaining-price layout is made visible only when a remaining amount is present, and
        // this method never hides it again.
        if (!TextUtils.isEmpty(devicePaymentInfo.remaningAmount)) {
            binding.textViewDeviceCampaignRemainPrice.text = String.format(
                "%s%s",
                devicePaymentInfo.remaningAmount,
                devicePaymentInfo.remaningAmountUnit
            )
            if (!TextUtils.isEmpty(devicePaymentInfo.remaingDescription)) {
                binding.textViewDeviceCampaignRemainPriceUnit.text = devicePaymentInfo.remaingDescription
            }
            binding.layoutDeviceCampaignRemainPrice.visibility = View.VISIBLE

            // The extra info line is shown only together with a remaining amount and only when its
            // own text is non-empty.
            if (!TextUtils.isEmpty(devicePaymentInfo.remaningInfo)) {
                binding.textViewDeviceCampaignRemainInfo.text = devicePaymentInfo.remaningInfo
                binding.textViewDeviceCampaignRemainInfo.visibility = View.VISIBLE
            }
        }
    }

    override fun onErrorGetAllMyProductsResponse(cause: String) {}

    override fun onErrorGetMyProductsDataResponse(cause: String) {}

    override fun onErrorCancelAddOn(cause: String) {}

    override fun onErrorCancelService(cause: String) {}

    /**
     * A payment-info error is ignored, so the campaign fields stay filled while the seekbar and
     * price views keep their layout defaults.
     */
    override fun onErrorGetDevicePaymentInfo(cause: String) {}
}
