/*
 * Hosts a Compose screen where the user picks which debt to pay and can enter a custom amount.
 * newIntent packs the debt figures into intent extras, and populateUI reads them back under the
 * same keys. It hands them to the view model once, then redraws the screen from the view model's
 * collected state and sends radio, amount and info-icon actions back to it. On confirm it logs an
 * analytics event. It then either opens the payment screen directly or first shows a warning
 * dialog when the state says the discount offer is not being used. The click handlers read
 * screenState at click time, so the view model must already have applied the user's latest
 * selection.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.pgwPaymentSystem.presentation.PaymentActivity
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.orZero
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.CommonString
import com.sysabex.payment.presentation.paymentConfirm.TkuPayment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TkuSelectDebtTypeToPayActivity : Hilt_TkuSelectDebtTypeToPayActivity() {

    companion object {
        /**
         * The extra keys written here must match the ones read in populateUI. Two of them differ
         * from the parameter names: discountPercentageInTotalText is stored as
         * "percentageOfDiscountedTotalDebt" and lastDateOfDiscountedTotalDebtText as
         * "lastDateOfDiscountedTotalDebt". Renaming a key on only one side makes that value arrive
         * as null, or as 0.0 for the two numeric values.
         */
        fun newIntent(context: Context,
                      overDueDebt: String?,
                      overDueDebtToCheck: Double?,
                      discountedTotalDebt: String?,
                      totalDebt: String?,
                      totalDebtToCheck: Double?,
                      discountPercentageInTotalText: String?,
                      lastDateOfDiscountedTotalDebtText: String?,
                      nextDeductionDate : String?) =
                  Intent(context, TkuSelectDebtTypeToPayActivity::class.java).also {
                      it.putExtra("overDueDebt", overDueDebt)
                      it.putExtra("overDueDebtToCheck", overDueDebtToCheck)
                      it.putExtra("totalDebt", totalDebt)
                      it.putExtra("totalDebtToCheck", totalDebtToCheck)
                      it.putExtra("discountedTotalDebt", discountedTotalDebt)
                      it.putExtra("percentageOfDiscountedTotalDebt", discountPercentageInTotalText)
                      it.putExtra("lastDateOfDiscountedTotalDebt", lastDateOfDiscountedTotalDebtText)
                      it.putExtra("nextDeductionDate", nextDeductionDate)

                  }
    }

    override fun populateUI(savedInstanceState: Bundle?) {
        setContent {
            // hiltViewModel gives the same instance across recompositions, so the state it holds
            // is kept while the screen redraws.
            val viewModel : TkuSelectDebtTypeToPayViewModel = hiltViewModel()

            // The key is the constant Unit, so this block runs once when the content first enters
            // composition. It runs again only if setContent is called anew, as when the activity
            // is recreated. Either way, the view model is filled before the user can interact.
            LaunchedEffect(Unit){
                // Any numeric extra that is missing arrives as 0.0, and any string extra that is
                // missing arrives as null. A null intent makes every argument null.
                viewModel.initDebtValues(
                    overDueDebt = intent?.getStringExtra("overDueDebt"),
                    overDueDebtToCheck = intent?.getDoubleExtra("overDueDebtToCheck",0.0),
                    totalDebt = intent?.getStringExtra("totalDebt"),
                    totalDebtToCheck = intent?.getDoubleExtra("totalDebtToCheck",0.0),
                    discountedTotalDebtAmount = intent?.getStringExtra("discountedTotalDebt"),
                    discountPercentage = intent?.getStringExtra("percentageOfDiscountedTotalDebt"),
                    discountDeadline = intent?.getStringExtra("lastDateOfDiscountedTotalDebt"),
                    nextDeductionDate = intent?.getStringExtra("nextDeductionDate")
                )
            }

            // Reading screenState.value inside the callbacks below, rather than capturing a
            // snapshot, means each click sees the newest selection and amount.
            val screenState = viewModel.uiState.collectAsState()

            // onInfoIconClicked looks up the debt by the clicked index with getOrNull. An
            // out-of-range index or a null debts list gives an info dialog with an empty title and
            // an empty description instead of throwing. The confirm handler always sends the
            // debt-type event first, with the selected type and formatted amount, using empty
            // strings for nulls. Only after that does it decide between the warning dialog and the
            // payment screen.
            TkuSelectDebtTypeToPayScreen(
                uiState = screenState.value,
                goBack = {
                    onBackPressedDispatcher.onBackPressed()
                },
                onClickToSelectionRadioButton = {
                    viewModel.onClickToRadioButton(it)
                },
                onCustomAmountChanged = {
                    viewModel.onCustomAmountChanged(it)
                },
                onInfoIconClicked = {
                    val debt = screenState.value.debts?.getOrNull(it)
                    dialog = TDialogFactoryCommon.showOneButtonInfoDialog(
                        context = this,
                        title = debt?.popupTitle ?: "",
                        description = debt?.popupDescription ?: "",
                        positiveButtonText = CommonString.generalErrorPopupButtonText,
                        onPositiveButtonClickListener = { dialog?.dismiss() }
                    )
                },
                onConfirmButtonClicked = {
                    // GA EVENT
                    AnalyticsUtil.sendGA4Event(R.string.ga_event_name_telsiz_kullanim_ucreti_borc_tipi_secim_click,
                        mapOf(
                            baseContext.getString(R.string.ga_event_parameter_name_tku_borc_tipi) to (screenState.value.selectedDebtType ?: ""),
                            baseContext.getString(R.string.ga_event_parameter_name_tku_borc_tutari) to (screenState.value.selectedAmountFormatted ?: "")
                        )
                    )
                    if (screenState.value.shouldShowWarningPopupSinceDiscountOfferIsNotUsed) {
                        // GA EVENT
                        AnalyticsUtil.sendGA4Event(R.string.ga_event_name_telsiz_kullanim_ucreti_indirim_iptal_popup_is_seen,
                            mapOf(
                                baseContext.getString(R.string.ga_event_parameter_name_tku_borc_tipi) to (screenState.value.selectedDebtType ?: ""),
                                baseContext.getString(R.string.ga_event_parameter_name_tku_borc_tutari) to (screenState.value.selectedAmountFormatted ?: "")
                            )
                        )
                        // The dialog is kept in the inherited dialog field so each listener can
                        // dismiss it. Only the positive button goes on to payment. The negative
                        // button and the close icon just log the choice and close the dialog,
                        // leaving the user on this screen to change the selection. Each button
                        // logs the same click event, told apart only by the button text passed
                        // along.
                        dialog = TDialogFactoryCommon.showTwoButtonInfoDialog(
                            context = this,
                            title = screenState.value.warningPopupTitle,
                            description = screenState.value.warningPopupDescription,
                            positiveButtonText = screenState.value.warningPopupPositiveButtonText,
                            onPositiveButtonClickListener = {
                                sendGaEventWhenDiscountOfferIsNotUsedAndPopupIsClicked(this, screenState, screenState.value.warningPopupPositiveButtonText)
                                dialog?.dismiss()
                                startPaymentActivity(this@TkuSelectDebtTypeToPayActivity, viewModel, screenState)
                            },
                            negativeButtonText = screenState.value.warningPopupNegativeButtonText,
                            onNegativeButtonClickListener = {
                                sendGaEventWhenDiscountOfferIsNotUsedAndPopupIsClicked(this, screenState, screenState.value.warningPopupNegativeButtonText)
                                dialog?.dismiss()
                            },
                            isCloseIconVisible = true,
                            onCloseIconClickListener = {
                                sendGaEventWhenDiscountOfferIsNotUsedAndPopupIsClicked(this, screenState, getString(R.string.close))
                                dialog?.dismiss()
                            }
                        )
                    }
                    else{
                        // When the discount warning does not apply, confirm goes to payment with
                        // no extra prompt.
                        startPaymentActivity(this@TkuSelectDebtTypeToPayActivity, viewModel, screenState)
                    }
                }
            )
        }
    }

    /**
     * Reads the selected amount, the selected debt's label and the debt type from the current
     * state, so it must run after the view model has applied the user's selection. Thousands dots
     * in the formatted amount are removed and the decimal comma becomes a dot, so "1.234,50"
     * turns into "1234.50". With no selected index, index 0 is used, and a missing debt gives an empty label.
     * The last argument is true only when the auto-payment switch is on and hasAutoPayment is
     * exactly false; a null hasAutoPayment counts as not false.
     */
    private fun startPaymentActivity(activity: TkuSelectDebtTypeToPayActivity, viewModel: TkuSelectDebtTypeToPayViewModel, state: State<TkuSelectDebtTypeToPayUiModel>){
        // The phone number comes from the active account, or is empty when there is none. The next
        // deduction date is passed through as the state holds it, without a fallback.
        val payment = TkuPayment(
            listOf(state.value.selectedAmountFormatted?.replace(".","")?.replace(",",".") ?: ""),
            AccountUtils.getActiveAccount()?.msisdn ?: "",
            state.value.debts?.getOrNull(state.value.selectedIndex.orZero())?.label ?: "",
            state.value.selectedDebtType ?: "",
            state.value.nextDeductionDate,
            viewModel.tkuAutoPaymentSwitchOn && viewModel.hasAutoPayment == false
        )
        // This activity is not finished after the launch, so going back from payment returns here
        // with the selection still in the view model.
        val newIntent = PaymentActivity.newIntent(activity as Context, payment)
        activity.startActivity(newIntent)
    }

    /**
     * Logs which warning-popup control was pressed, along with the same debt type and amount
     * parameters as the confirm event. buttonName is placed in the map as given. It is the
     * positive or negative button text from the state, which may be null, or the localized close
     * string.
     */
    private fun sendGaEventWhenDiscountOfferIsNotUsedAndPopupIsClicked(activity: TkuSelectDebtTypeToPayActivity, screenState: State<TkuSelectDebtTypeToPayUiModel>, buttonName: String?){
        AnalyticsUtil.sendGA4Event(R.string.ga_event_name_telsiz_kullanim_ucreti_indirim_iptal_popup_is_clicked,
            mapOf(
                activity.baseContext.getString(R.string.ga_event_parameter_name_tku_borc_tipi) to (screenState.value.selectedDebtType ?: ""),
                activity.baseContext.getString(R.string.ga_event_parameter_name_tku_borc_tutari) to (screenState.value.selectedAmountFormatted ?: ""),
                activity.baseContext.getString(R.string.ga_event_parameter_name_button_name) to buttonName
            )
        )
    }

}
