/*
 * Validates a payment-request or IVR invitation link, then either opens a payment screen or shows
 * a failure screen. populateUI reads the link UID and the IVR flag from the launching intent and
 * asks PaymentRequestViewModel to validate them. It then observes the view model's three LiveData
 * streams. A successful validation becomes a top-up payment that is passed to PaymentActivity,
 * after which this activity finishes. An error renders a Compose failure layout through setUI and
 * sends an analytics event. productType, which setUI reads, chooses the failure text, the retry
 * destination and the analytics category.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.paymentRequest

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.core.view.WindowCompat
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.layout.BaseSuccessScreenLayout
import com.ralvetro.android.onlineislem.extension.toTopupPaymentType
import com.ralvetro.android.onlineislem.ui.pgwPaymentSystem.presentation.PaymentActivity
import com.ralvetro.android.onlineislem.ui.topup.TopUpActivity
import com.ralvetro.android.onlineislem.ui.topup.payment.ConstantsForPayment
import com.ralvetro.core.deeplink.DeepLinkNativeScreenEnum
import com.ralvetro.core.extension.nonNull
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentRequestActivity : Hilt_PaymentRequestActivity() {

    private val viewModel: PaymentRequestViewModel by viewModels()
    /**
     * Selects the failure text, the retry screen and the analytics category in setUI; "NAR" and
     * "TL" are the only values given their own branch.
     */
    var productType: String? = null

    override val screenName: String
        get() = "PaymentRequestActivity"

    companion object {
        /**
         * The extra keys written here must match the ones populateUI reads back; a null UID can be
         * stored, and then no validation request is made.
         */
        fun newIntent(
            context: Context,
            paymentRequestUID: String?,
            paymentInitiatedByIvr: Boolean
        ): Intent {
            val intent = Intent(context, PaymentRequestActivity::class.java)
            intent.putExtra("bundle.key.payment_request.uid", paymentRequestUID)
            intent.putExtra("bundle.key.payment_request.ivr", paymentInitiatedByIvr)
            return intent
        }
    }

    override fun populateUI(savedInstanceState: Bundle?) {
        // Expects the extras bundle that newIntent builds; if the activity is launched with no
        // extras at all, the !! throws.
        val paymentInitiatedByIvr =
            intent.extras!!.getBoolean("bundle.key.payment_request.ivr")

        // With no UID, handlePaymentRequest is never called, so none of the observers below fire
        // and the screen stays empty.
        intent?.extras?.getString("bundle.key.payment_request.uid")?.let {
            viewModel.handlePaymentRequest(it, paymentInitiatedByIvr)
        }

        viewModel.paymentRequestInvitationValidationResponse.observe(this) { response ->
            response?.let {
                val product = response.product
                // Fall back to the prepaid top-up number, then to the active account's number
                val msisdn = response.msisdn ?: AccountUtils.topUpMsisdnForPrepaid
                ?: AccountUtils.getActiveAccount()?.msisdn
                // The transaction id falls back to the stored top-up transaction id and finally to
                // an empty string, so it is never null when passed on.
                val transactionId = response.transactionId ?: AccountUtils.topupTransactionId
                ?: ""

                if (msisdn != null) {
                    val intent = product?.toTopupPaymentType(
                        msisdn,
                        transactionId,
                        paymentInitiatedByIvr
                    )?.let { payment ->
                        PaymentActivity.newIntent(
                            context = this@PaymentRequestActivity,
                            paymentType = payment
                        )
                    }

                    // Intent is null when product is null or toTopupPaymentType yields null; then
                    // no activity is started.
                    intent?.let { startActivity(it) }
                }
                // Runs for every non-null response, including when no msisdn could be found and
                // nothing was started.
                finish()
            }
        }

        viewModel.errorInvitationValidationLiveData.observe(this) {
            // The error message itself is ignored; any error shows the same failure screen, built
            // without an msisdn.
            setUI()
        }

        viewModel.showLoadingLiveData.nonNull().observe(this) {
            if (it) showLoadingDialog() else hideLoadingDialog()
        }
    }

    /**
     * msisdn is only forwarded to the product-specific TopUpActivity when the primary button is
     * pressed; the error observer leaves it null.
     */
    private fun setUI(msisdn: String? = null) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {

            BaseSuccessScreenLayout(
                topImageDrawableRes = R.drawable.fail_result,
                title = ConstantsForPayment.getCMS_PAYMENT_REQUEST_FAIL_POPUP_TITLE(),
                description = when {
                    // equals on a nullable String returns false for null, so a null productType
                    // reaches the without-product description, as does an unknown value such as
                    // "XYZ".
                    productType.equals("NAR") -> ConstantsForPayment.getCMS_PAYMENT_REQUEST_FAIL_POPUP_PACKAGE_DESCRIPTION()
                    productType.equals("TL") -> ConstantsForPayment.getCMS_PAYMENT_REQUEST_FAIL_POPUP_PRICE_DESCRIPTION()
                    else -> ConstantsForPayment.getCMS_PAYMENT_REQUEST_FAIL_POPUP_WITHOUT_PRODUCT_DESCRIPTION()
                },
                textAlign = TextAlign.Center,
                primaryButtonTitle = stringResource(id = R.string.general_error_button_tr),
                onClickPrimaryButton = {
                    startActivity(TopUpActivity.newIntent(this@PaymentRequestActivity, DeepLinkNativeScreenEnum.TOPUP))
                    if (!productType.isNullOrEmpty()) {
                        // Runs only for a non-empty productType, after the plain TOPUP screen has
                        // already been started; for example "NAR" opens TOPUPNAR, and any other
                        // non-empty value, such as "TL" or "XYZ", opens TOPUPTL.
                        startActivity(
                            TopUpActivity.newIntent(
                                this@PaymentRequestActivity, if (productType.equals("NAR")) {
                                    DeepLinkNativeScreenEnum.TOPUPNAR
                                } else {
                                    DeepLinkNativeScreenEnum.TOPUPTL
                                }, msisdnForPaymentRequest = msisdn
                            )
                        )
                    }
                    finish()
                }
            )
        }

        // Runs once each time setUI is called, outside the composition. The action comes from
        // whatever validation response the view model last held, if any.
        AnalyticsUtil.sendGAEvent(
            eventCategory = ConstantsForPayment.run {
                when {
                    productType.equals("NAR") -> getCMS_PAYMENT_REQUEST_PACKAGE_GAEVENT_CATEGORY()
                    productType.equals("TL") -> getCMS_PAYMENT_REQUEST_PRICE_GAEVENT_CATEGORY()
                    else -> getCMS_PAYMENT_REQUEST_WITHOUT_PRODUCT_GAVENT_CATEGORY()
                }
            },
            eventLabel = ConstantsForPayment.getCMS_PAYMENT_METHOD_PAYMENT_REQUEST_TITLE(),
            eventAction = viewModel.paymentRequestInvitationValidationResponse.value?.resultCode.let {
                // Only result codes 7000 and 1100 map to an action; every other code, or a missing
                // response, sends an empty action.
                when (it) {
                    7000 -> ConstantsForPayment.getCMS_PAYMENT_REQUEST_NOT_VALID_PACKAGE_NOT_COMPATIBLE()
                    1100 -> ConstantsForPayment.getCMS_PAYMENT_REQUEST_NOT_VALID_LINK_INACTIVE()
                    else -> null
                }
            }.orEmpty()
        )
    }
}
