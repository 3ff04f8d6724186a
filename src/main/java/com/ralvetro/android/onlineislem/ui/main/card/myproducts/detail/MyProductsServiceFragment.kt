/*
 * Displays one product service passed in through its arguments and lets the user open its detail
 * link, buy it, or cancel it. populateUI binds the image, name, legacy name, remaining text and
 * three buttons. A cancel goes from a confirm dialog to the presenter's cancelService, and the
 * answer arrives in onCancelService or onErrorCancelService. Those callbacks show a result dialog,
 * and its OK on success marks the activity's MyProductsRefreshState as needing a refresh. The
 * other presenter callbacks are ignored.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.detail

import android.app.Dialog
import android.content.ContextWrapper
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.LayoutMyproductsMyservicesBinding
import com.ralvetro.android.onlineislem.ui.base.BaseActivity
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.util.link.UrlLauncher
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.MyProductsContract
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.MyProductsPresenter
import com.ralvetro.core.binding.FragmentBindingDelegates
import com.ralvetro.android.onlineislem.util.redirect.UrlOpener
import com.sysabex.local.cms.model.PageManager
import com.sysabex.hesabim.client.dto.common.ButtonDto
import com.sysabex.hesabim.client.dto.product.ServiceDto
import com.sysabex.hesabim.client.dto.response.CancelAddOnResponseDto
import com.sysabex.hesabim.client.dto.response.CancelServiceResponseDto
import com.sysabex.hesabim.client.dto.response.GetDevicePaymentInfoResponseDto
import com.sysabex.hesabim.client.dto.response.MyProductsCardResponseDto
import com.sysabex.hesabim.client.dto.response.MyProductsResponseDto

/**
 * Shows a single service of the user's products with its detail, cancel and buy actions.
 */
class MyProductsServiceFragment
    : BaseFragment(R.layout.layout_myproducts_myservices), MyProductsContract.View {

    companion object {
        /**
         * Key under which newInstance stores the service and populateUI reads it back.
         */
        private const val BUNDLE_KEY_MYSERVICE = "bundle.key.myservice"

        // CMS Keys
        private const val CMS_KEY_PRODUCT_SERVICE_WARNING_TITLE = "product.service.warning.title"
        private const val CMS_KEY_PRODUCT_SERVICE_WARNING_TEXT = "product.service.warning.text"
        private const val CMS_KEY_PRODUCT_SERVICE_WARNING_CANCEL = "product.service.warning.cancel"
        private const val CMS_KEY_PRODUCT_SERVICE_WARNING_OK = "product.service.warning.ok"

        private const val CMS_KEY_PRODUCT_SERVICE_WARNING_SUCCESS_TITLE = "product.service.warning.succes.title"
        private const val CMS_KEY_PRODUCT_SERVICE_WARNING_SUCCESS_DESCRIPTION = "product.service.warning.succes.description"

        private const val CMS_KEY_PRODUCT_SERVICE_WARNING_FAIL_TITLE = "product.service.warning.fail.title"

        /**
         * Create the fragment through this method: populateUI casts the argument to a non-null
         * ServiceDto, so a fragment without it throws there.
         */
        fun newInstance(service: ServiceDto): MyProductsServiceFragment {
            return MyProductsServiceFragment().also {
                it.arguments = Bundle().apply { putSerializable(BUNDLE_KEY_MYSERVICE, service) }
            }
        }
    }

    // Set in populateUI and read later by onCancelConfirm, which can only run from the cancel
    // listener that populateUI installs.
    private lateinit var service: ServiceDto
    val binding: LayoutMyproductsMyservicesBinding by FragmentBindingDelegates.viewBinding(this)
    // Lazy, so the presenter is created on first use; if the user never cancels, the call in
    // onDestroy creates it just to destroy it.
    private val mPresenter: MyProductsContract.Presenter by lazy { MyProductsPresenter(this) }

    // Holds the latest result dialog so onResultOk and onFailDialogOk can dismiss it; each new
    // response replaces it.
    private var cancelServiceResultDialog: Dialog? = null

    // Lifecycle
    override fun populateUI(rootView: View) {
        service = arguments?.getSerializable(BUNDLE_KEY_MYSERVICE) as ServiceDto
        binding.run {
            val serviceImageUrl = service.serviceImageUrl
            if (!TextUtils.isEmpty(serviceImageUrl)) {
                context?.run {
                    // Glide runs only for a live context: an activity that is not destroyed or
                    // finishing, or else a ContextWrapper whose base context is such an activity.
                    // Otherwise the image view keeps its layout content.
                    if ((this is AppCompatActivity && !this.isDestroyed && !this.isFinishing)
                        || this is Fragment && this.isAdded && !this.isRemoving) {
                        Glide.with(this).load(serviceImageUrl).into(imageViewService)
                    } else if (this is ContextWrapper) { // Fall back to the activity wrapped by this context.
                        if (this.baseContext is AppCompatActivity
                            && !(this.baseContext as AppCompatActivity).isDestroyed
                            && !(this.baseContext as AppCompatActivity).isFinishing) {
                            Glide.with(this).load(serviceImageUrl).into(imageViewService)
                        }
                    }
                }
            }

            // An empty name leaves the layout's default text in place.
            if (!TextUtils.isEmpty(service.serviceName)) textViewServiceName.text = service.serviceName

            // Only null hides the legacy name; an empty string still makes the view visible.
            service.legacyName?.let {
                textViewLegacyName.text = it
                textViewLegacyName.visibility = View.VISIBLE
            } ?: kotlin.run {
                textViewLegacyName.visibility = View.GONE
            }

            // Detail
            service.detailInfoButton?.run {
                // A missing button or an empty title leaves the detail button visible with its
                // layout text and no click listener.
                if (!TextUtils.isEmpty(title)) {
                    // Set Title
                    buttonDetailInfo.text = title

                    // Set OnClickListener
                    buttonDetailInfo.setOnClickListener { onDetailInfoClick(this) }
                }
            }

            // Cancel Service Button
            service.cancelButton?.let {
                // Set Title
                if (!TextUtils.isEmpty(it.title)) buttonCancel.text = it.title

                // OnClickListener
                buttonCancel.setOnClickListener { onCancelClick() }
            } ?: kotlin.run {
                // No cancel button data means the user cannot start a cancellation from this
                // screen.
                buttonCancel.visibility = View.GONE
            }

            // This check runs after the cancel button setup, so a non-empty remaining description
            // hides the cancel button even when cancelButton is present.
            if (!TextUtils.isEmpty(service.remainingDescription)) {
                // Remaining Text
                textViewRemainingDescription.text = service.remainingDescription

                // Hide the Cancel Service Button
                buttonCancel.visibility = View.GONE

                // Make the Remaining Text Layout Visible
                textViewRemainingDescription.visibility = View.VISIBLE
            } else {
                // Make the Remaining Text Layout is GONE
                textViewRemainingDescription.visibility = View.GONE
            }

            // Buy Service Button
            service.buyServiceButton?.run {
                // Set Title
                if (!TextUtils.isEmpty(title)) buttonBuyService.text = title

                // Set OnClickListener
                buttonBuyService.setOnClickListener { onBuyServiceClick(this) }
            } ?: kotlin.run {
                // Buying is hidden when the service offers no buy button.
                buttonBuyService.visibility = View.GONE
            }
        }
    }

    // The presenter is released before the base fragment tears down.
    override fun onDestroy() {
        mPresenter.destroy()
        super.onDestroy()
    }

    // UI Callbacks
    private fun onDetailInfoClick(button: ButtonDto) {
        if (!TextUtils.isEmpty(button.url)) {
            // An empty URL makes the detail click do nothing; otherwise UrlOpener is given the
            // activity and a launcher that casts the context to BaseActivity.
            UrlOpener.open(activity, button.url) { context, url ->
                UrlLauncher.launch(context as BaseActivity, url)
            }
        }
    }

    private fun onCancelClick() {
        // Show Cancel Dialog.
        showCancelServiceDialog()
    }

    private fun onBuyServiceClick(button: ButtonDto) {
        // The URL is handed to UrlOpener as it is, with the same BaseActivity launcher as the
        // detail button.
        UrlOpener.open(activity, button.url) { context, url ->
            UrlLauncher.launch(context as BaseActivity, url)
        }
    }

    private fun showCancelServiceDialog() {
        // The OK action starts the cancellation and the cancel action only closes the dialog.
        val dialog = createConfirmDialog(
            getCmsString(CMS_KEY_PRODUCT_SERVICE_WARNING_TITLE),
            getCmsString(CMS_KEY_PRODUCT_SERVICE_WARNING_TEXT),
            getCmsString(CMS_KEY_PRODUCT_SERVICE_WARNING_OK),
            View.OnClickListener { onCancelConfirm() },
            getCmsString(CMS_KEY_PRODUCT_SERVICE_WARNING_CANCEL),
            View.OnClickListener { onCancelDismiss() })

        showDialog(dialog)
    }

    // Dialog click callbacks
    private fun onCancelConfirm() {
        // Close the confirmation and show loading before the request. The presenter cancels by
        // offerId and serviceType and reports back through onCancelService or
        // onErrorCancelService.
        dialog?.dismiss()
        showLoading()
        mPresenter.cancelService(service.offerId, service.serviceType)
    }

    private fun onCancelDismiss() {
        dialog?.dismiss()
    }

    override fun onCancelService(responseDto: CancelServiceResponseDto) {
        // Result code 1 shows the server message in a plain dialog with no refresh. Any other
        // code, such as 0 or null, shows the success dialog, whose OK triggers a refresh.
        when(responseDto.resultCode) {
            1 -> {
                cancelServiceResultDialog = showMessageDialog(message = responseDto.resultMessage)
            }
            else -> { // Success ResultCodes: 0, null, Others
                cancelServiceResultDialog = showInfoDialog(
                    getCmsString(CMS_KEY_PRODUCT_SERVICE_WARNING_SUCCESS_TITLE),
                    responseDto.resultMessage,
                    getCmsString(CMS_KEY_PRODUCT_SERVICE_WARNING_OK),
                    View.OnClickListener { onResultOk() })
            }
        }
    }

    // A failed request shows the cause under the failure title; closing it does not request a
    // refresh.
    override fun onErrorCancelService(cause: String) {
        cancelServiceResultDialog = showErrorDialog(getCmsString(CMS_KEY_PRODUCT_SERVICE_WARNING_FAIL_TITLE),
            cause,
            getCmsString(CMS_KEY_PRODUCT_SERVICE_WARNING_OK),
            View.OnClickListener { onFailDialogOk() })
    }

    private fun onResultOk() {
        cancelServiceResultDialog?.dismiss()
        // Flag the activity-scoped refresh state so the product list reloads after a successful
        // cancel; the cast requires the host to be a FragmentActivity.
        MyProductsRefreshState.of(activity as FragmentActivity).setRefreshRequired(true)
    }

    private fun onFailDialogOk() {
        cancelServiceResultDialog?.dismiss()
    }

    // This fragment only calls cancelService, so the list, payment and add-on callbacks below have
    // nothing to do.
    override fun onErrorGetAllMyProductsResponse(cause: String) {
        // Ignore
    }

    override fun onGetAllMyProductsResponse(responseDto: MyProductsResponseDto) {
        // Ignore
    }

    override fun onErrorGetDevicePaymentInfo(cause: String) {
        // Ignore
    }

    override fun onGetDevicePaymentInfo(responseDto: GetDevicePaymentInfoResponseDto) {
        // Ignore
    }

    override fun onErrorCancelAddOn(cause: String) {
        // Ignore
    }

    override fun onCancelAddOn(responseDto: CancelAddOnResponseDto) {
        // Ignore
    }

    override fun onErrorGetMyProductsDataResponse(cause: String) {
        // Ignore
    }

    override fun onGetMyProductsDataResponse(responseDto: MyProductsCardResponseDto) {
        // Ignore
    }

    // Supplies the page manager that getCmsString presumably resolves the CMS keys against.
    override fun getPageManager() = PageManager.NativeProductPageManager
}
