/*
 * Shows one extra benefit, read from the fragment arguments, and lets the user cancel it.
 * populateUI copies the benefit's texts onto the layout and hides any button whose model is
 * missing. Tapping the primary button opens a confirmation dialog. Confirming shows progress and
 * calls presenter.cancelAddOn with the benefit's offerId. The presenter then answers through
 * onCancelAddOn or onErrorCancelAddOn, and every other MyProductsContract.View callback does
 * nothing here.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.detail

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.LayoutMyproductsExtraBenefitBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.dialog.DialogHelper
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.MyProductsContract
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.MyProductsPresenter
import com.ralvetro.core.delegate.viewBinding
import com.sysabex.local.cms.model.PageManager
import com.sysabex.hesabim.client.dto.product.ExtraBenefitDto
import com.sysabex.hesabim.client.dto.response.CancelAddOnResponseDto
import com.sysabex.hesabim.client.dto.response.CancelServiceResponseDto
import com.sysabex.hesabim.client.dto.response.GetDevicePaymentInfoResponseDto
import com.sysabex.hesabim.client.dto.response.MyProductsCardResponseDto
import com.sysabex.hesabim.client.dto.response.MyProductsResponseDto

class MyProductsExtraBenefitFragment : BaseFragment(R.layout.layout_myproducts_extra_benefit),
    MyProductsContract.View {

    /**
     * Lazy, so the presenter is built on first access; onDestroy reaches it too, so it is always
     * created by the end of the fragment's life.
     */
    private val presenter: MyProductsContract.Presenter by lazy {
        MyProductsPresenter(this)
    }

    val binding: LayoutMyproductsExtraBenefitBinding by viewBinding(this)

    /**
     * Set in populateUI and read when the user confirms a cancel, so it must be assigned before
     * any button listener can fire.
     */
    private lateinit var extraBenefit: ExtraBenefitDto

    /**
     * The dialogs are kept in fields so their own button listeners can dismiss the same instance
     * they belong to.
     */
    private var cancelAddOnSuccessDialog: Dialog? = null
    private var cancelAddOnFailDialog: Dialog? = null

    override fun populateUI(rootView: View) {
        // The non-null cast throws if the arguments or this key are missing, so the fragment must
        // be built through newInstance.
        extraBenefit = arguments?.getSerializable(BUNDLE_KEY_EXTRA_BENEFIT) as ExtraBenefitDto
        extraBenefit.run {
            // A null field leaves the layout's own text in that view.
            extraBenefitTitle?.let {
                binding.textViewThird.text = it
            }

            extraBenefitAmount2?.let {
                binding.textViewFirst.text = it
            }

            extraBenefitAmountUnit?.let {
                binding.textViewSecond.text = it
            }

            // Without a cancelButton model the primary button is hidden, so there is no path to a
            // cancel request.
            cancelButton?.let { button ->
                button.title?.let {
                    binding.primaryButton.text = it
                }
                binding.primaryButton.setOnClickListener {
                    showTwoButtonDialog()
                }
            } ?: kotlin.run {
                binding.primaryButton.visibility = View.GONE
            }

            // Shown only when chooseApplicationButton exists, and otherwise hidden.
            chooseApplicationButton?.let { button ->
                button.title?.let {
                    binding.secondaryButton.text = it
                }
                // the click has no action
                binding.secondaryButton.setOnClickListener { }
            } ?: kotlin.run {
                binding.secondaryButton.visibility = View.GONE
            }
        }
    }

    override fun getPageManager(): PageManager = PageManager.NativeProductPageManager

    /**
     * These view callbacks belong to MyProductsContract.View but do nothing in this screen.
     */
    override fun onGetDevicePaymentInfo(responseDto: GetDevicePaymentInfoResponseDto) {
        // nothing to do
    }

    override fun onErrorGetDevicePaymentInfo(cause: String) {
        // nothing to do
    }

    override fun onGetAllMyProductsResponse(responseDto: MyProductsResponseDto) {
        // nothing to do
    }

    override fun onErrorGetAllMyProductsResponse(cause: String) {
        //nothing to do
    }

    override fun onErrorGetMyProductsDataResponse(cause: String) {
        //nothing to do
    }

    override fun onGetMyProductsDataResponse(responseDto: MyProductsCardResponseDto) {
        // nothing to do
    }

    override fun onCancelAddOn(responseDto: CancelAddOnResponseDto) {
        // Hides the progress that showTwoButtonDialog showed before the request.
        hideProgress()
        cancelAddOnSuccessDialog = createOneButtonDialog(
            title = getCmsText(CMS_KEY_PRODUCT_EXTRA_BENEFIT_WARNING_SUCCESS_TITLE),
            description = getCmsText(CMS_KEY_PRODUCT_EXTRA_BENEFIT_WARNING_SUCCESS_DESCRIPTION),
            buttonText = getCmsText(CMS_KEY_PRODUCT_EXTRA_BENEFIT_WARNING_OK)
        ) {
            cancelAddOnSuccessDialog?.dismiss()
            // Besides closing the dialog, OK sets the refresh flag on the
            // MyProductsDetailViewModel instance taken from the hosting activity. The cast throws
            // if the fragment is no longer attached.
            MyProductsDetailViewModel.getInstance(activity as FragmentActivity).setRefresh(true)
        }
        cancelAddOnSuccessDialog?.let { showDialog(it) }
    }

    override fun onCancelService(responseDto: CancelServiceResponseDto) {
        // nothing to do
    }

    override fun onErrorCancelService(cause: String) {
        // nothing to do
    }

    /**
     * On failure the error text from the presenter becomes the dialog description, with a title
     * and button text taken from CMS.
     */
    override fun onErrorCancelAddOn(cause: String) {
        hideProgress()
        cancelAddOnFailDialog = DialogHelper.createDialog(
            context = context,
            title = getCmsText(CMS_KEY_PRODUCT_EXTRA_BENEFIT_WARNING_FAIL_TITLE),
            description = cause,
            buttonText = getCmsText(CMS_KEY_PRODUCT_EXTRA_BENEFIT_WARNING_OK),
            buttonClickListener = View.OnClickListener {
                cancelAddOnFailDialog?.dismiss()
            }
        )
    }

    override fun onDestroy() {
        // The presenter is told first, and super.onDestroy runs after it.
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Confirm dismisses the dialog, shows progress and sends the cancel request for
     * extraBenefit.offerId. Cancel only dismisses.
     */
    private fun showTwoButtonDialog() {
        showDialog(createTwoButtonDialog(title = getCmsText(CMS_KEY_PRODUCT_EXTRA_BENEFIT_WARNING_TITLE),
            description = getCmsText(CMS_KEY_PRODUCT_EXTRA_BENEFIT_WARNING_TEXT),
            buttonFirstText = getCmsText(CMS_KEY_PRODUCT_EXTRA_BENEFIT_WARNING_OK),
            onFirstButtonClick = {
                dialog?.dismiss()
                showProgress()
                presenter.cancelAddOn(extraBenefit.offerId)
            },
            buttonSecondText = getCmsText(CMS_KEY_PRODUCT_EXTRA_BENEFIT_WARNING_CANCEL),
            onSecondButtonClick = { dialog?.dismiss() }))
    }

    companion object {

        /**
         * The same key is used to write the benefit in newInstance and to read it in populateUI.
         */
        private const val BUNDLE_KEY_EXTRA_BENEFIT = "bundle.key.extra.benefit"

        //CMS
        private const val CMS_KEY_PRODUCT_EXTRA_BENEFIT_WARNING_TITLE = "product.extra.benefit.warning.title"
        /**
         * Joined strings of constants are still a compile-time constant, so this key is
         * "product.extra.benefit.warning.text".
         */
        private const val CMS_KEY_PRODUCT_EXTRA_BENEFIT_WARNING_TEXT = "product.extra.benefit.warning." + "text"
        private const val CMS_KEY_PRODUCT_EXTRA_BENEFIT_WARNING_CANCEL = "product.extra.benefit.warning.cancel"
        private const val CMS_KEY_PRODUCT_EXTRA_BENEFIT_WARNING_OK = "product.extra.benefit.warning.ok"
        private const val CMS_KEY_PRODUCT_EXTRA_BENEFIT_WARNING_FAIL_TITLE = "product.extra." + "benefit.warning.fail.title"
        private const val CMS_KEY_PRODUCT_EXTRA_BENEFIT_WARNING_SUCCESS_TITLE = "product.extra.benefit.warning.success.title"
        private const val CMS_KEY_PRODUCT_EXTRA_BENEFIT_WARNING_SUCCESS_DESCRIPTION = "product.extra.benefit.warning.success.description"

        /**
         * Puts the DTO in a Bundle as a Serializable, so the benefit is restored when the fragment
         * is recreated from its arguments.
         */
        fun newInstance(extraBenefit: ExtraBenefitDto) = MyProductsExtraBenefitFragment().apply {
            arguments = Bundle().apply {
                putSerializable(BUNDLE_KEY_EXTRA_BENEFIT, extraBenefit)
            }
        }
    }
}
