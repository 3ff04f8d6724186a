/*
 * Handles the confirm tap on the order summary. Corporate, non-SuperBox accounts whose permission
 * check fails only get a two-button info dialog request from the view model. Every other tap logs
 * an analytics event and then takes exactly one follow-up. An approved main number with an OTP
 * version at or below a fixed limit gets an OTP info dialog. A SuperBox user going from 4G to 5G
 * triggers a modem change, and everyone else goes straight to activation. The dialog sits in a
 * shared Ref so its button and dismiss listener can reach it later.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary

import android.app.Dialog

import androidx.compose.runtime.MutableState

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.base.BaseScreenActivityNoXmlLayout
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager

import kotlin.jvm.internal.Ref

/**
 * state drives the permission, OTP and activation choices, while uiState is only passed to
 * analytics. The MutableState values are read when invoked, not when built.
 */
class OrderSummaryActivationAction(
    private val state: OrderSummaryScreenUIState,
    private val viewModel: PackagesOrderSummaryViewModel,
    private val packagesType: String?,
    private val dialog: Ref.ObjectRef<Dialog?>,
    private val activity: BaseScreenActivityNoXmlLayout,
    private val isFourGToFiveG: Boolean,
    private val packageName: MutableState<String>,
    private val uiState: OrderSummaryScreenUIState,
    private val selectedSuperBoxPackageNetworkType: String?,
    private val packageDuration: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // Returning here skips analytics and activation. SuperBox users never hit this early exit.
        if (state.hasActivatePermission == false && AccountUtils.isActiveAccountCorporate && !AccountUtils.isUserHaveSuperBox) {
            viewModel.setShouldShowTwoButtonInfoDialog()
            return
        }
        // The two paths differ by event name. Only the postpaid path sends packageType, with
        // underscores turned into spaces, so "DATA_PACK" becomes "DATA PACK".
        if (AccountUtils.isUserHaveSuperBox) {
            sendGAEventForPostpaidOrSuperBoxUser(
                layout = activity,
                packagesType = packagesType,
                uiState = uiState,
                packageSubcategory = selectedSuperBoxPackageNetworkType,
                packageDuration = packageDuration.value,
                eventId = R.string.ga_event_name_superboxpaketal_siparisozet_tamam_click,
                packageName = packageName.value
            )
        } else {
            sendGAEventForPostpaidOrSuperBoxUser(
                layout = activity,
                packagesType = packagesType,
                uiState = uiState,
                packageSubcategory = selectedSuperBoxPackageNetworkType,
                packageDuration = packageDuration.value,
                eventId = R.string.ga_event_name_faturali_paket_al_siparisozet_tamam_click,
                packageName = packageName.value,
                packageType = packagesType?.replace("_", " ")
            )
        }
        // 192705 shows the dialog, while 192706 falls through to the later branches.
        if (AccountUtils.getActiveAccount()?.mainMsisdnApprove == true && state.otpVersionControl.toInt() <= 192705) {
            // The "%@" placeholder in the CMS text is replaced by the masked approved number. An
            // empty string is passed to maskPhoneNumber when there is no number.
            dialog.element = TDialogFactoryCommon.showOneButtonInfoDialog(
                context = activity,
                title = state.otpPopupTitleText,
                description = viewModel.cmsHelper.getCmsValueAsString(
                    PageManager.NativeGeneralPageManager,
                    "nativejourney.otp.text"
                )
                    .replace("%@", viewModel.maskPhoneNumber(AccountUtils.getActiveAccount()?.approvedMainMsisdnValue.orEmpty())),
                positiveButtonText = state.otpPopupPositiveButtonText,
                onPositiveButtonClickListener = {
                    dialog.element?.dismiss()
                    viewModel.checkAndSendOtp()
                }
            )?.apply { setOnDismissListener { dialog.element?.dismiss()
                    // The positive button also dismisses the dialog, so onDismissDialog runs on
                    // that path as well as on cancel.
                    viewModel.onDismissDialog()} }
        } else if (AccountUtils.isUserHaveSuperBox && isFourGToFiveG){
          // The modem change replaces activation, so getActivation is not called here.
          viewModel.superBoxModemChange()
        }
        else {
            // Sends the two checkbox states as they are at tap time.
            viewModel.getActivation(
                state.checkBoxForSelectUpsellUpgradeOption,
                state.checkBoxStateForReRateable
            )
        }
    }
}
