/*
 * Drives a debt-type picker screen for paying a usage fee, holding a single immutable UI model in
 * a state flow that each public call replaces through copy. On creation it reads CMS texts for the
 * screen and, when a CMS version gate passes, starts an asynchronous check for existing payment
 * instructions that fills a bottom info box. The host must call initDebtValues before anything
 * else, since it loads the debt options that onClickToRadioButton and onCustomAmountChanged then
 * index into and validate against. Each choice keeps the confirm button's enabled state, the
 * selected amount and its display string in step.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary200
import com.ralvetro.android.onlineislem.core.ui.compose.theme.tertiary
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.data.TkuSelectDebtTypeToPayRepository
import com.ralvetro.core.extension.removeWhiteSpaces
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.core.util.compareVersionCodes
import com.ralvetro.data.network.ResponseState
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class TkuSelectDebtTypeToPayViewModel @Inject constructor(
    private val cmsHelper: CmsHelper,
    val repository: TkuSelectDebtTypeToPayRepository,
    private val context: Context
) : BaseViewModel() {

    /**
     * Every change goes through update with copy, so collectors of uiState always see a whole new
     * model, never a partly edited one.
     */
    private val _uiState = MutableStateFlow(TkuSelectDebtTypeToPayUiModel())
    val uiState: StateFlow<TkuSelectDebtTypeToPayUiModel> = _uiState.asStateFlow()

    /**
     * Type id of the option CMS marks as preselected; stays empty until initDebtValues runs, and
     * an empty value matches no option.
     */
    private var defaultDebtType = ""
    /**
     * Last cleaned custom amount, kept so that returning to a custom-amount option re-validates
     * what was typed before.
     */
    private var customAmount = ""

    var tkuAutoPaymentSwitchOn: Boolean = false
        private set

    /**
     * Stays null until the instruction check succeeds; an error response or a closed version gate
     * leaves it null.
     */
    var hasAutoPayment: Boolean? = null

    init {
        // The gate is on only when comparing the CMS minimum version with 192705 gives at most
        // zero; a missing CMS value or a failed comparison throws inside runCatching and turns the
        // gate off.
        tkuAutoPaymentSwitchOn = runCatching {
            compareVersionCodes(
                cmsHelper.getCmsValueAsString(
                    PageManager.NativePaymentPageManager,
                    "recurring.tku.debt.min.android.version"
                ),
                192705.toString()
            ) <= 0
        }.getOrDefault(false)

        _uiState.update {
            it.copy(
                topBarTitleFromCms = readFromPaymentPM("payment.tku.debt.type.title"),
                totalPriceLabelFromCms = readFromPaymentPM("payment.tku.total.price.text"),
                confirmButtonTitleFromCms = readFromPaymentPM("payment.tku.proceed.button.text"),
                descriptionTextFromCms = readFromPaymentPM("payment.tku.debt.type.description"),
                bottomExplanationTextForDeterminedAmountFromCms = readFromPaymentPM("payment.tku.determined.amount.description"),
                warningPopupTitle = readFromPaymentPM("payment.tku.discount.popup.title"),
                warningPopupDescription = readFromPaymentPM("payment.tku.discount.popup.description"),
                warningPopupPositiveButtonText = readFromPaymentPM("payment.tku.discount.popup.continue.button.text"),
                warningPopupNegativeButtonText = readFromPaymentPM("payment.tku.discount.popup.giveup.button.text"),
            )
        }

        // The instruction check runs only after the CMS texts are in the state, so its later
        // update keeps those titles.
        if (tkuAutoPaymentSwitchOn)
            checkTkuInstructions()
    }

    fun initDebtValues(
        overDueDebt: String?,
        overDueDebtToCheck: Double?,
        totalDebt: String?,
        totalDebtToCheck: Double?,
        discountedTotalDebtAmount: String?,
        discountPercentage: String?,
        discountDeadline: String?,
        nextDeductionDate: String?
    ) {
        // Both numeric amounts are needed for validation, so a call lacking either leaves the
        // state untouched and sends no analytics event.
        if (totalDebtToCheck == null || overDueDebtToCheck == null)
            return
        val hasDiscountedAmount = !discountedTotalDebtAmount.isNullOrEmpty()
        val tkuDebtTypeRadioBoxList =
            repository.getTkuDebtTypeRadioBoxListFromCms(hasDiscountedAmount)
        val debts = tkuDebtTypeRadioBoxList?.debts
        defaultDebtType = tkuDebtTypeRadioBoxList?.selectedType ?: ""

        var debtTypeListStr = ""
        var debtAmountListStr = ""
        // Builds two comma-joined strings, labels and amounts, for the analytics event, each entry
        // ending in a comma; amounts swap a decimal comma for a dot, so "150,75" adds "150.75,".
        debts?.forEach { debtType ->
            when (debtType.type) {
                "DETERMINED_AMOUNT" -> {
                    // A custom-amount option has no fixed sum yet, so it is logged as 0.
                    debtTypeListStr += debtType.label + ","
                    debtAmountListStr += "0,"
                }

                "OVER_DUE_DEBT" -> {
                    // Writes the passed amounts into the CMS-supplied option objects themselves,
                    // which later clicks read back through uiState.debts.
                    debtType.amount = overDueDebtToCheck
                    debtType.amountFormatted = overDueDebt.orEmpty()

                    debtTypeListStr += debtType.label + ","
                    debtAmountListStr += debtType.amountFormatted.replace(",", ".") + ","
                }

                "TOTAL_DEBT", "DISCOUNTED_TOTAL_DEBT" -> {
                    debtType.amount = totalDebtToCheck
                    debtType.amountFormatted = totalDebt.orEmpty()

                    debtTypeListStr += debtType.label + " İndirimsiz,"
                    debtAmountListStr += debtType.amountFormatted.replace(",", ".") + ","

                    // A discounted total logs two entries, undiscounted then discounted, so with a
                    // discount the amount list has one more entry than there are options.
                    if (debtType.type == "DISCOUNTED_TOTAL_DEBT") {
                        debtTypeListStr += debtType.label + " İndirimli,"
                        debtAmountListStr += (discountedTotalDebtAmount?.replace(",", ".")
                            ?: "") + ","
                    }
                }
            }
        }

        val defaultDebtTypeIndex =
            debts?.indexOfFirst { it.type == defaultDebtType } ?: -1
        // Any other default, such as a custom-amount option or an empty type, yields 0.0 and "0",
        // which isAmountValid rejects, so the button starts disabled.
        val (defaultDebtTypeToCheck, defaultDebtTypeAmount) = when (defaultDebtType) {
            "TOTAL_DEBT" -> {
                totalDebtToCheck to (totalDebt ?: "")
            }

            "DISCOUNTED_TOTAL_DEBT" -> {
                totalDebtToCheck to (discountedTotalDebtAmount ?: "")

            }

            "OVER_DUE_DEBT" -> {
                overDueDebtToCheck to (overDueDebt ?: "")
            }

            else -> {
                0.0 to "0"
            }
        }

        _uiState.update {
            it.copy(
                debts = debts,
                isConfirmButtonEnabled = defaultDebtTypeIndex != -1 && isAmountValid(
                    defaultDebtTypeToCheck
                ),
                selectedIndex = defaultDebtTypeIndex,
                selectedAmount = defaultDebtTypeToCheck,
                isDiscountedTotalDebtOfferActive = hasDiscountedAmount,
                selectedAmountFormatted = defaultDebtTypeAmount,
                selectedDebtType = defaultDebtType,
                overDueDebt = overDueDebt,
                overDueDebtToCheck = overDueDebtToCheck,
                totalDebt = totalDebt,
                totalDebtToCheck = totalDebtToCheck,
                discountedTotalDebt = discountedTotalDebtAmount,
                bottomTextForDiscountPercentage = discountPercentage,
                bottomTextForDiscountOfferDeadline = discountDeadline,
                debtTypeListToSendAsGaEventParameter = debtTypeListStr,
                debtValueListToSendAsGaEventParameter = debtAmountListStr,
                nextDeductionDate = nextDeductionDate.orEmpty(),
            )
        }

        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_name_telsiz_kullanim_ucreti_borctipisecim,
            mapOf(
                context.getString(R.string.ga_event_parameter_name_tku_borc_tipi) to debtTypeListStr,
                context.getString(R.string.ga_event_parameter_name_tku_borc_tutari) to debtAmountListStr,
            )
        )
    }

    fun onClickToRadioButton(index: Int) {
        // An index outside the loaded list, or a list not yet loaded, is ignored.
        val debt = uiState.value.debts?.getOrNull(index) ?: return
        _uiState.update {
            it.copy(
                selectedIndex = index,
                selectedAmount = debt.amount,
                selectedAmountFormatted = if (it.isDiscountedTotalDebtOfferActive && debt.type == "DISCOUNTED_TOTAL_DEBT") {
                    _uiState.value.discountedTotalDebt
                } else {
                    debt.amountFormatted
                },
                selectedDebtType = debt.type,
                shouldShowWarningPopupSinceDiscountOfferIsNotUsed = uiState.value.discountedTotalDebt != null && debt.type != "DISCOUNTED_TOTAL_DEBT"
            )
        }
        // The first two positions are treated as fixed-amount options and checked directly; every
        // later position is treated as custom and re-validated from the stored text.
        if (index in 0..1)
            _uiState.update {
                it.copy(
                    isConfirmButtonEnabled = isAmountValid(debt.amount),
                    shouldShowBottomExplanationTextWithRedColorForDeterminedAmount = false
                )
            }
        else
            onCustomAmountChanged(customAmount)
    }

    fun onCustomAmountChanged(amount: String): String {
        // Blank input becomes a single space so the later steps still have a string to work on;
        // otherwise spaces are removed first.
        customAmount = (if (amount.isBlank()) " " else amount.removeWhiteSpaces()).let {
            // strip every leading zero
            var value = it
            // Example: "0075" becomes "75", while "000" becomes empty and is then turned into a
            // blank string by the next step.
            while (value.getOrNull(0) == '0') value = value.replaceFirst("0", "")
            value
        }.let {
            // After zero stripping, any character other than a digit or space is removed, so "1.5"
            // becomes "15".
            if (it.isNotBlank()) it else " "
        }.replace("[^0-9 ]".toRegex(), "")

        // A blank result clears the selection and hides the red hint, since no amount has been
        // entered yet.
        if (customAmount.isBlank()) {
            _uiState.update {
                it.copy(
                    isConfirmButtonEnabled = false,
                    selectedAmount = 0.0,
                    selectedAmountFormatted = "",
                    shouldShowBottomExplanationTextWithRedColorForDeterminedAmount = false
                )
            }
            return customAmount
        }

        // Valid only when the value is at least the CMS minimum, at most the total debt, and not
        // zero. With a minimum of 50 and a total of 300, "120" passes and "400" fails. A missing
        // total compares against -1.0 and always fails, and a number too large for Int throws and
        // counts as invalid.
        val isAmountValid = runCatching {
            customAmount.toInt() >= cmsHelper.getPropertyValueAsInteger(
                PageManager.NativePaymentPageManager,
                "payment.tku.determined.amount.min.value"
            ) && customAmount.toDouble() <= (uiState.value.totalDebtToCheck
                ?: -1.0) && customAmount.toInt() != 0
        }.getOrDefault(false)

        _uiState.update {
            it.copy(
                selectedAmount = if (isAmountValid) customAmount.toDouble() else 0.0,
                selectedAmountFormatted = if (isAmountValid) customAmount else "",
                isConfirmButtonEnabled = isAmountValid,
                shouldShowBottomExplanationTextWithRedColorForDeterminedAmount = !isAmountValid,
            )
        }

        // The cleaned text is returned so the input field can show it in place of what was typed.
        return customAmount
    }

    /**
     * Only null and exactly 0.0 count as invalid; negative amounts pass.
     */
    private fun isAmountValid(amount: Double?) = amount !in listOf(null, 0.0)

    private fun readFromPaymentPM(readFromPaymentPM: String) =
        cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, readFromPaymentPM)

    private fun checkTkuInstructions() {
        // The loading flag is set inside the coroutine, so it is raised and cleared by the same
        // job.
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            val checkTkuInstructionsResponse = repository.checkTkuInstructions()
            when (checkTkuInstructionsResponse) {
                is ResponseState.Loading -> {
                    //do nothing
                }

                is ResponseState.Success -> {
                    val walletId =
                        checkTkuInstructionsResponse.data.autoPaymentInfos?.firstOrNull()?.walletId

                    // Auto payment counts as present only when the first returned instruction's
                    // wallet id matches the id of a WalletID entry.
                    hasAutoPayment = walletId != null && WalletID.entries.any { it.id == walletId }

                    // The info text and background colour both follow hasAutoPayment, so the box
                    // differs for users with and without an instruction.
                    val instructionInfoText = readFromPaymentPM(
                        if (hasAutoPayment == true) "recurring.tku.debt.instruction.info.text" else "recurring.tku.debt.noninstruction.info.text"
                    )

                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            showBottomInfoBox = true,
                            bottomInfoBoxText = instructionInfoText,
                            bottomInfoBoxBgColor = if (hasAutoPayment == true) Color.tertiary else Color.primary200
                        )
                    }
                }

                is ResponseState.Error -> {
                    // On error only loading is cleared; the info box stays hidden and
                    // hasAutoPayment stays null.
                    _uiState.update { it.copy(isLoading = false) }
                }

                else -> Unit
            }
        }
    }

    companion object
}
