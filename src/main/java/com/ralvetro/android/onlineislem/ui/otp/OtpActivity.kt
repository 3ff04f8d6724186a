/*
 * Hosts a Compose OTP screen configured from intent extras and hands the validated code back to
 * the caller. newIntent writes the extras; populateUI reads them, renders OtpScreen and observes
 * OtpViewModel LiveData for loading state, send errors and validation results. A successful OTP,
 * whether from the screen's onSuccess or the validation observer, goes through finishActivity,
 * which returns RESULT_OK with the value. One specific validation error code gets a dialog whose
 * button clears input and requests a fresh code.
 */
package com.ralvetro.android.onlineislem.ui.otp

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.nonNull
import com.ralvetro.data.model.otp.OtpType
import com.sysabex.local.cms.model.PageManager
import com.sysabex.otp.OtpScreen
import com.sysabex.otp.viewModels.OTPValidationRequestType
import com.sysabex.otp.viewModels.OtpViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OtpActivity : Hilt_OtpActivity() {


    override val screenName: String? = "OtpScreen"

    /**
     * Kept in a field so the positive-button listener can dismiss the very dialog it belongs to;
     * replaced on each validation error.
     */
    private var errorDialog: Dialog? = null

    /**
     * Scoped to this activity and created lazily on first access.
     */
    private val viewModel: OtpViewModel by viewModels()


    override fun populateUI(savedInstanceState: Bundle?) {
        // Make content edge-to-edge
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            val item = intent.getStringExtra(OTP_TYPE_KEY)
            val packageName = intent.getStringExtra(OTP_PACKAGE_NAME_KEY)
            val packagePrice = intent.getStringExtra(OTP_PACKAGE_PRICE_KEY)
            // OtpType.valueOf throws IllegalArgumentException when the type extra is absent
            // (parsed as "") or names no constant.
            val itemType = OtpType.valueOf(item ?: "")
            val phoneNumber = intent.getStringExtra(OTP_SMS_SENT_MSISDN_KEY)
            // newIntent stores the request type under this key; any other value falls back to
            // ANDROID_OTP_VALIDATE.
            val serviceType = intent.extras?.get(OTP_TYPE_SERVICE_KEY) as? OTPValidationRequestType ?: OTPValidationRequestType.ANDROID_OTP_VALIDATE

            OtpScreen(
                otpType = itemType,
                packageName = packageName,
                packagePrice = packagePrice,
                otpSentPhoneNumber = phoneNumber,
                onSuccess = {finishActivity()},
                requestType = serviceType,
                goBack = {finish()},
                showLoadingDialog = { loading ->
                if (loading) showLoadingDialog() else hideLoadingDialog()
            })
        }

        // Reads the same key as a Boolean. Only a stored true makes the activity clear inputs and
        // send the OTP itself; any non-Boolean value yields false.
        val isNewImplementation = intent.getBooleanExtra(OTP_TYPE_SERVICE_KEY, false)
        if (isNewImplementation) {
            viewModel.clearInputStates()
            val item = intent.getStringExtra(OTP_TYPE_KEY)
            viewModel.checkAndSendOtpMicro(OtpType.valueOf(item ?: ""))
        }
        // Drives the same loading dialog helpers as the screen's callback; anything but true hides
        // the dialog.
        viewModel.getShowLoadingLiveData().nonNull().observe(this) { showLoading ->
            if (showLoading == true) showLoadingDialog() else hideLoadingDialog()
        }
        // A send failure shows the error text with CMS title and button; confirming closes the
        // activity without calling setResult.
        viewModel.checkAndSendOtpMicroResponseError.observe(this) {
            TDialogFactoryCommon.showOneButtonErrorDialog(
                this,
                title = cmsHelper.getCmsValueAsString(PageManager.MyAccountOtpPageManager, "general.otp.fail.title"),
                description = it,
                positiveButtonText = cmsHelper.getCmsValueAsString(PageManager.MyAccountOtpPageManager, "general.otp.fail.button"),
                onPositiveButtonClickListener = { finish() }
            )
        }

        // A valid code finishes exactly like onSuccess; otherwise the wrong-password text is read
        // from the current UI state.
        viewModel.validationOtpResponseDto.observe(this) { otp ->
            if (otp.validOtp) {
                finishActivity()
            } else {
                TDialogFactoryCommon.showOneButtonErrorDialog(this, description = viewModel.uiState.value.otpWrongPasswordText)
            }
        }
        viewModel.getOtpValidationMicroResponseError.observe(this) { errorCode ->
            errorDialog =
                if (errorCode == viewModel.uiState.value.otpWrongPasswordTreeTimeErrorCode) {
                    TDialogFactoryCommon.showOneButtonErrorDialog(
                        this,
                        description = viewModel.uiState.value.otpWrongPasswordTreeTimeText,
                        positiveButtonText = viewModel.uiState.value.otpWrongPasswordButtonText,
                        onPositiveButtonClickListener = {
                            errorDialog?.dismiss()
                            viewModel.clearInputStates()
                            val item = intent.getStringExtra(OTP_TYPE_KEY)
                            viewModel.checkAndSendOtpMicro(OtpType.valueOf(item ?: ""))
                        }
                    )
                } else {
                    // Any other code shows the helper's default error dialog.
                    TDialogFactoryCommon.showOneButtonErrorDialog(this)
                }
        }
    }

    /**
     * Puts validOtpValue into the launching intent itself, so the caller gets back every original
     * extra plus the code under OTP_VALUE_KEY.
     */
    internal fun finishActivity() {
        intent.putExtra(OTP_VALUE_KEY, viewModel.validOtpValue)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {

        private const val OTP_TYPE_KEY = "bundle.key.item"
        private const val OTP_SMS_SENT_MSISDN_KEY = "bundle.key.item.three"
        private const val OTP_REDIRECT_URL_KEY = "bundle.key.item.four"
        private const val OTP_VALUE_KEY = "bundle.key.otp.value"
        private const val OTP_TYPE_SERVICE_KEY = "bundle.key.service.type"
        private const val OTP_PACKAGE_NAME_KEY = "bundle.key.item.package.name"
        private const val OTP_PACKAGE_PRICE_KEY = "bundle.key.item.package.price"

        /**
         * otpType must equal an OtpType constant name, because populateUI parses it with valueOf.
         */
        fun newIntent(
            context: Context,
            otpType: String,
            otpScreenTitle: String? = null,
            otpSentPhoneNumber: String?,
            redirectUrl: String? = null,
            packageName: String? = null,
            packagePrice: String? = null,
            requestType: OTPValidationRequestType = OTPValidationRequestType.ANDROID_OTP_VALIDATE
        ): Intent {
            return Intent(context, OtpActivity::class.java).apply {
                putExtra(OTP_TYPE_KEY, otpType)
                putExtra("bundle.key.item.two", otpScreenTitle)
                putExtra(OTP_SMS_SENT_MSISDN_KEY, otpSentPhoneNumber)
                putExtra(OTP_PACKAGE_NAME_KEY, packageName)
                putExtra(OTP_PACKAGE_PRICE_KEY, packagePrice)
                putExtra(OTP_TYPE_SERVICE_KEY, requestType)

                // The redirect key is written only for a non-null URL, so it is absent otherwise.
                redirectUrl?.let {
                    putExtra(OTP_REDIRECT_URL_KEY, it)
                }
            }
        }
    }
}
