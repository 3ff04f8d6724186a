/*
 * Builds the state of the screen shown after a bill setting has been saved. It reads the setting
 * type, bill type and bill cycle from the navigation route, then loads the page manager labels
 * once in init. From those labels and route values it chooses the image, title, description and
 * body. Every step merges into one MutableStateFlow through copy, so fields set earlier are kept.
 * readCmsValues must finish before the title, description and body are chosen, because they all
 * read pageManagerData; a null or missing label falls back to an empty string.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.success

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.BillCycle
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.BillSettingType
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.BillType
import com.ralvetro.android.onlineislem.ui.billsettings.domain.repository.BillSettingsRepository
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.BillSettingsRoute
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.core.util.TDateUtil
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.PageManagerData
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BillSettingsSuccessViewModel @Inject constructor(
    val billSettingsRepository: BillSettingsRepository,
    private val pageManagerRepository: PageManagerRepository,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    private val _uiState = MutableStateFlow(BillSettingsSuccessScreenUiState())
    val uiState: StateFlow<BillSettingsSuccessScreenUiState> = _uiState.asStateFlow()

    private var pageManagerData: PageManagerData? = null

    /**
     * toRoute decodes the arguments that were passed when navigating to BillSettingsSuccessRoute;
     * a SavedStateHandle without those arguments cannot build the route.
     */
    private val routeArgs = savedStateHandle.toRoute<BillSettingsRoute.BillSettingsSuccessRoute>()

    private var billSettingType = routeArgs.billSettingType
    /**
     * valueOf needs the exact enum constant name and throws IllegalArgumentException for any other
     * string; a null argument stays null.
     */
    private var billType = routeArgs.billType?.let { BillType.valueOf(it) }
    private var selectedBillCycle = routeArgs.billCycle?.let { BillCycle.valueOf(it) }

    init {
        viewModelScope.launch {
            readCmsValues()

            // SUBMISSION_TYPE_UPDATE with PAPER gets campaign_package_false,
            // SUBMISSION_TYPE_UPDATE with any other bill type gets success_leaf, and every other
            // setting type, null included, gets campaign_package_false.
            val imageRes = if ((billSettingType == BillSettingType.SUBMISSION_TYPE_UPDATE) && (billType == BillType.PAPER))
                R.drawable.campaign_package_false
            else if (billSettingType == BillSettingType.SUBMISSION_TYPE_UPDATE)
                R.drawable.success_leaf
            else
                R.drawable.campaign_package_false

            _uiState.update { it.copy(topImageDrawable = imageRes) }
            // Runs after the image update. For BILL_DATE_UPDATE it starts its own request, so
            // bodyDescription arrives later than the rest of the state.
            setBodyContent()
        }
    }

    private fun setBodyContent() {
        when (billSettingType) {
            BillSettingType.BILL_DATE_UPDATE -> {
                // getNextBillingDate returns as soon as its coroutine is launched, so the update
                // below sets the title first and bodyDescription is filled in only if the request
                // succeeds.
                getNextBillingDate()
                _uiState.update {
                    it.copy(
                        showBody = true,
                        bodyTitle = pageManagerData?.getLabel("bill.settings.invoice.date.success.info.text2") ?: ""
                    )
                }
            }

            BillSettingType.CONTROL_LIMIT_UPDATE -> {
                _uiState.update {
                    it.copy(
                        showBody = true,
                        bodyTitle = pageManagerData?.getLabel("bill.settings.invoice.control.warning.limit.success.info.text2") ?: "",
                        bodyDescription = AccountUtils.getMsisdn().toString()
                    )
                }
            }

            else -> {
                // This branch covers SUBMISSION_TYPE_UPDATE, ADDRESS_UPDATE, DETAILED_BILL_UPDATE
                // and a null type, which show no body.
                _uiState.update {
                    it.copy(
                        showBody = false
                    )
                }
            }
        }
    }

    /**
     * When the repository returns null, pageManagerData stays null and the page texts are left
     * untouched; isLoading is still reset once the call returns.
     */
    private suspend fun readCmsValues() {
        _uiState.update { it.copy(isLoading = true) }

        pageManagerRepository.getPageManager(PageManager.NativeBillSettingsPageManager.getPageManager())
            ?.let { data ->
                pageManagerData = data

                // pageManagerData is assigned just above, because getTitle and getDescription read
                // that field rather than the local data.
                _uiState.update {
                    it.copy(
                        pageTitle = getTitle(),
                        pageDescription = getDescription(),
                        buttonText = data.getLabel("bill.settings.success.button")
                    )
                }
            }

        _uiState.update { it.copy(isLoading = false) }
    }

    /**
     * Only SUBMISSION_TYPE_UPDATE with EMAIL uses the save nature title; every other type shares
     * the general success title, and a null type passes an empty key.
     */
    private fun getTitle(): String {
        return pageManagerData?.getLabel(
            when (billSettingType) {
                BillSettingType.SUBMISSION_TYPE_UPDATE -> {
                    if (billType == BillType.EMAIL)
                        "bill.settings.save.nature.title"
                    else
                        "bill.settings.success.title"
                }

                BillSettingType.ADDRESS_UPDATE -> "bill.settings.success.title"
                BillSettingType.DETAILED_BILL_UPDATE -> "bill.settings.success.title"
                BillSettingType.BILL_DATE_UPDATE -> "bill.settings.success.title"
                BillSettingType.CONTROL_LIMIT_UPDATE -> "bill.settings.success.title"
                null -> ""
            }
        ) ?: ""
    }

    private fun getDescription(): String {
        // The label's "@sendType" placeholder is replaced by the bill type label. For example,
        // with SUBMISSION_TYPE_UPDATE and SMS, the SMS sending method label takes its place; a
        // missing bill type label removes the placeholder.
        return pageManagerData?.getLabel(
            when (billSettingType) {
                BillSettingType.SUBMISSION_TYPE_UPDATE -> "bill.settings.invoice.sending.method.success.info.text"
                BillSettingType.ADDRESS_UPDATE -> "bill.settings.update.billing.address.success.info.text"
                BillSettingType.DETAILED_BILL_UPDATE -> "bill.settings.detailed.invoice.succuess.info.text"
                BillSettingType.BILL_DATE_UPDATE -> {
                    // The chosen cycle picks one of three texts, the 10th, 20th or 25th of the
                    // month; a null cycle gives an empty key.
                    when (selectedBillCycle) {
                        BillCycle.TENTH_OF_MONTH -> "bill.settings.invoice.date.success.selected.first.text"
                        BillCycle.TWENTIETH_OF_MONTH -> "bill.settings.invoice.date.success.selected.second.text"
                        BillCycle.TWENTY_FIFTH_OF_MONTH -> "bill.settings.invoice.date.success.selected.third.text"
                        null -> ""
                    }
                }

                BillSettingType.CONTROL_LIMIT_UPDATE -> "bill.settings.invoice.control.warning.limit.success.info.text1"
                null -> ""
            }
        )?.replace("@sendType", getBillTypeText(billType) ?: "") ?: ""
    }

    /**
     * A null bill type falls to the else branch and looks up an empty key.
     */
    private fun getBillTypeText(billType: BillType?): String? {
        return when (billType) {
            BillType.SMS -> pageManagerData?.getLabel("bill.settings.invoice.sending.method.sms.invoice")
            BillType.VOICE -> pageManagerData?.getLabel("bill.settings.invoice.sending.method.voice.invoice")
            BillType.EMAIL -> pageManagerData?.getLabel("bill.settings.invoice.sending.method.mail.invoice")
            BillType.PAPER -> pageManagerData?.getLabel("bill.settings.invoice.sending.method.printed.invoice")
            else -> pageManagerData?.getLabel("")
        }
    }

    /**
     * On success the returned data is turned into a string, formatted by TDateUtil.formatTimeStamp
     * and stored as the body description; on failure only the loading flag is cleared, so the
     * description keeps its earlier value.
     */
    fun getNextBillingDate() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }

            billSettingsRepository.getNextBillingDate()
                .onSuccess { result ->
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            bodyDescription = TDateUtil.formatTimeStamp(result.data.toString()).toString()
                        )
                    }
                }.onFailure {
                    _uiState.update { it.copy(isLoading = false) }
                }
        }
    }
}
