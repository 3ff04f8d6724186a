/*
 * Builds the state of the success screen shown after a bill setting is changed. Inputs come from
 * saved state: the change kind, submission type, mail address, phone number and itemization text.
 * Init launches a coroutine that loads page labels and copies them into the UI state. Only after
 * that coroutine completes does the view model choose which stored label becomes the visible title
 * and description, because the branch setters read fields the first step filled. The screen
 * observes everything through uiState.
 */
package com.sysabex.superonline.billsettings.presentation.success

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.superonline.bill_settings.R
import com.sysabex.superonline.billsettings.data.model.SolBillSettingType
import com.sysabex.superonline.billsettings.data.model.SolBillType
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class SolBillSettingsSuccessViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository,
    savedStateHandle: SavedStateHandle
): BaseViewModel() {

    private val _uiState = MutableStateFlow(BillSettingsSuccessScreenUiState())

    val uiState = _uiState.asStateFlow()

    /**
     * A missing key falls back to CONTROL_LIMIT_UPDATE.
     */
    private var billSettingType: SolBillSettingType = savedStateHandle["billsettingtype"] ?: SolBillSettingType.CONTROL_LIMIT_UPDATE
    /**
     * Kept as the raw string and mapped through SolBillType.fromValue wherever it is needed.
     */
    private var billSubmissionType = savedStateHandle.get<String>("billsubmissiontype")

    /**
     * A non-null address switches the submission description to the mail-change text.
     */
    private var mailAddress: String? = savedStateHandle["billmailaddress"]
    private var gsmNo: String? = savedStateHandle["billgsmno"]
    /**
     * Taken as-is from saved state rather than from page labels; null later becomes an empty
     * string.
     */
    private var billItemizationTypePageDescription: String? = savedStateHandle["itemizationtype"]

    init {
        setPageData()
    }

    private fun setPageData() {
        viewModelScope.launch {
            // If the repository returns null, the whole block is skipped and the state keeps its
            // defaults. The completion handler still runs, so the branch setters copy default
            // values.
            pageManagerRepository.getPageManager(PageManager.NativeSolBillingPageManager.pageManager)?.also {
                val eInvoiceMailText = it.getLabel("billsettings.billingsendingtype.mail.label")
                val eInvoiceSmsText = it.getLabel("billsettings.billingsendingtype.sms.label")
                val printedInvoiceText = it.getLabel("billsettings.billingsendingtype.printed.label")
                // With a mail address, "@mail" in the label is replaced by that address. Otherwise
                // "@sendType" in the generic label is replaced by the submission type text, so
                // EMAIL inserts the mail label.
                val text = mailAddress?.let { mail ->
                    it.getLabel("billsettings.billingsendingtype.mail.change.success")
                        .replace("@mail", mail)
                } ?: it.getLabel("billsettings.billingsendingtype.success.description")
                    .replace("@sendType", getBillSubmissionTypeText(
                        printedInvoiceText = printedInvoiceText,
                        smsInvoiceText = eInvoiceSmsText,
                        eInvoiceText = eInvoiceMailText
                    ))
                // Labels for every setting kind are stored here so that setTitleAndDescription can
                // later pick among them without reloading.
                _uiState.update { state ->
                    state.copy(
                        solSubmissionPageTitle = it.getLabel("billsettings.billingsendingtype.completed.title"),
                        pageTitle = it.getLabel("billsettings.completed.title"),
                        solSubmissionPostTypePageTitle = it.getLabel("billsettings.billingsendingtype.post.completed.title"),
                        addressPageDescription = it.getLabel("billsettings.billaddress.description"),
                        controlLimitPageDescription = it.getLabel("billingsettings.billingcontrollimit.success.info.text1"),
                        bodyTitle = it.getLabel("billingsettings.billingcontrollimit.success.info.text2"),
                        submissionTypePageDescription = text,
                        detailedBillPageDescription = billItemizationTypePageDescription.orEmpty(),
                        buttonText = it.getLabel("billsettings.completed.okay.button"),
                        printedInvoiceText = printedInvoiceText,
                        smsInvoiceText = eInvoiceSmsText,
                        eInvoiceText = eInvoiceMailText
                    )
                }
            }
        }.invokeOnCompletion {
            // Runs once the launched job finishes, including on failure or cancellation, so
            // selection always happens after the label step.
            setTitleAndDescription()
        }
    }

    /**
     * Returns the text naming the bill submission type, which is put into the
     * success description.
     */
    private fun getBillSubmissionTypeText(
        printedInvoiceText: String,
        smsInvoiceText: String,
        eInvoiceText: String
        ) = when(SolBillType.fromValue(billSubmissionType)) {
            // A missing or unrecognised type inserts nothing in place of "@sendType".
            null -> ""
            SolBillType.POST -> printedInvoiceText // Printed
            // VOICE reuses the SMS label.
            SolBillType.VOICE -> smsInvoiceText // Sms
            SolBillType.EMAIL -> eInvoiceText // Mail
            SolBillType.SMS -> smsInvoiceText // Sms
        }

    private fun setTitleAndDescription() {
        // Any other setting kind leaves the state as the label step set it.
        when(billSettingType){
            SolBillSettingType.CONTROL_LIMIT_UPDATE -> setControlLimit()
            SolBillSettingType.SUBMISSION_TYPE_UPDATE -> setSubmissionType()
            SolBillSettingType.DETAILED_BILL_UPDATE -> setDetailedBill()
            SolBillSettingType.ADDRESS_UPDATE -> setAddress()
            else -> {}
        }
    }

    /**
     * Shows the control-limit label as the description and the phone number as the body, which may
     * be null.
     */
    private fun setControlLimit() {
        _uiState.update {
            it.copy(
                isLoading = false,
                pageDescription = it.controlLimitPageDescription,
                bodyDescription = gsmNo,
                showBody = true
            )
        }
    }

    /**
     * POST gets the banner image and the post title; every other type, null included, gets the
     * leaf image and the general title.
     */
    private fun setSubmissionType() {
        val billType = SolBillType.fromValue(billSubmissionType)
        _uiState.update {
            it.copy(
                topImageDrawableRes = if(billType == SolBillType.POST) R.drawable.ic_banner_success else R.drawable.success_leaf,
                isLoading = false,
                pageTitle = if(billType == SolBillType.POST) it.solSubmissionPostTypePageTitle else it.solSubmissionPageTitle,
                pageDescription = it.submissionTypePageDescription
            )
        }
    }

    /**
     * The description is the itemization text from saved state, not a page label.
     */
    private fun setDetailedBill() {
        _uiState.update {
            it.copy(
                isLoading = false,
                pageDescription = it.detailedBillPageDescription
            )
        }
    }

    /**
     * Only the description changes; the title stays the general completed title.
     */
    private fun setAddress() {
        _uiState.update {
            it.copy(
                isLoading = false,
                pageDescription = it.addressPageDescription
            )
        }
    }
}
