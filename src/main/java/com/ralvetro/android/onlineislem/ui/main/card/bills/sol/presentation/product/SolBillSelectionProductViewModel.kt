/*
 * Backs a screen where the user picks one of their billing products before a bill analysis. On
 * creation, it loads CMS labels and then the customer's products, one after the other, into a
 * single state flow that the UI reads. On continue, it looks up the billing code for the chosen
 * account, then the invoices, and picks the invoice summary that matches a CMS amount type. It
 * sends analytics events and navigates to either the analysis route or the empty-invoices route.
 * Any failure on the load or billing-code step goes through one error handler that opens an error
 * dialog.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.product

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.SolBillDashboardRoute
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.usecase.SolBillBillingCodeUseCase
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.usecase.SolBillCustomerAssetsUseCase
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.usecase.SolBillInvoicesUseCase
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.network.MSThrowable
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class SolBillSelectionProductViewModel @Inject constructor(
    private val solBillCustomerAssetsUseCase: SolBillCustomerAssetsUseCase,
    private val solBillBillingCodeUseCase: SolBillBillingCodeUseCase,
    private val solBillInvoicesUseCase: SolBillInvoicesUseCase,
    private val pageManagerRepository: PageManagerRepository,
    private val cmsCommon: CmsCommon
) : BaseViewModel() {

    /**
     * Single source of UI state; every change goes through update with copy, so unrelated fields
     * keep their values.
     */
    private val _uiState = MutableStateFlow(SolBillProductSelectionUIState())
    val uiState: StateFlow<SolBillProductSelectionUIState> = _uiState.asStateFlow()

    init {
        // Both loads run in one coroutine, so invoiceAmountType is set before the product list is
        // loaded. If the page data comes back null, the labels and the amount type keep their
        // defaults.
        viewModelScope.launch {
            getPageContent()
            getProductList()
        }
    }

    private suspend fun getProductList() {
        _uiState.update {
            it.copy(
                isLoading = true
            )
        }
        // A null product in the list still yields an entry, with orEmpty turning its id and offer
        // name into empty strings.
        solBillCustomerAssetsUseCase()
            .onSuccess { productList ->
                val solProductUiModelList = productList.map { product ->
                    SolProductUiModel(
                        billAccountId = product?.billAccountId.orEmpty(),
                        offerName = product?.parentOfferName.orEmpty(),
                        addressDetail = "${product?.fullAddress} - ${product?.districtName} / ${product?.cityName}"
                    )
                }.toImmutableList()

                _uiState.update {
                    it.copy(
                        isLoading = false,
                        products = solProductUiModelList,
                    )
                }
            }.onFailure {
                handleError(it)
            }
    }

    /**
     * Only records the choice; no network call happens until onContinueClick.
     */
    fun onProductSelected(product: SolProductUiModel) {
        _uiState.update {
            it.copy(selectedProduct = product)
        }
    }

    fun onContinueClick(
        onNavigate: (SolBillDashboardRoute) -> Unit
    ) {
        // With no product selected, or a null billAccountId, the method does nothing, not even set
        // the loading flag.
        uiState.value.selectedProduct?.billAccountId?.let { billAccountId ->
            _uiState.update {
                it.copy(
                    isLoading = true
                )
            }
            viewModelScope.launch {
                // The invoices call runs only after a billing code is returned. A code that is not
                // a plain number, such as "12A", makes toLongOrNull return null, so -1 is passed
                // instead.
                solBillBillingCodeUseCase(billAccountId = billAccountId)
                    .onSuccess { billingCode ->
                        solBillInvoicesUseCase(
                            billingCode.toLongOrNull() ?: -1
                        ).onSuccess { invoicesSummaryList ->
                            _uiState.update {
                                // Loading is cleared before the navigation decision, so the screen
                                // is not left busy when it navigates.
                                it.copy(isLoading = false)
                            }
                            // The first summary whose mainDescription equals the CMS amount type
                            // is chosen. If none matches, or the amount type was never loaded, the
                            // result is null.
                            val selectedInvoiceSummary =
                                invoicesSummaryList.find { invoicesSummary ->
                                    invoicesSummary?.mainDescription == uiState.value.invoiceAmountType
                                }
                            // The continue event is sent on both branches, tagged with the offer
                            // name of the selected product.
                            AnalyticsUtil.sendGA4Event(
                                R.string.ga_event_name_sol_faturaanaliz_urun_secimi_devam_click,
                                mapOf(
                                    AnalyticsUtil
                                        .getString(R.string.ga_event_parameter_sol_urun_secimi) to uiState.value.selectedProduct?.offerName
                                )
                            )
                            // A matched summary with 2 or more groups opens the analysis. With 1
                            // group, an empty or null group list, or no match at all, the size
                            // counts as 0 or 1 and the user goes to the empty route.
                            if ((selectedInvoiceSummary?.groups?.size ?: 0) >= 2) {
                                onNavigate(
                                    SolBillDashboardRoute.SolBillAnalyzeRoute(
                                        billAccountId = billAccountId,
                                        billingCode = billingCode
                                    )
                                )
                            } else {
                                // This warning event is sent only on the empty path, after the
                                // continue event.
                                AnalyticsUtil.sendGA4Event(
                                    R.string.ga_event_name_sol_faturaanaliz_uyari,
                                    mapOf(
                                        AnalyticsUtil
                                            .getString(R.string.ga_event_parameter_sol_urun_secimi) to uiState.value.selectedProduct?.offerName
                                    )
                                )
                                onNavigate(SolBillDashboardRoute.EmptyInvoicesRoute)
                            }
                        }
                    }.onFailure {
                        handleError(it)
                    }
            }
        }
    }

    /**
     * Sends the event with only its name or resource id and no parameters.
     */
    fun sendGA4EventForSolBillSelectionProduct(eventNameOrResId: Int) {
        AnalyticsUtil.sendGA4Event(eventNameOrResId)
    }

    private suspend fun getPageContent() {
        pageManagerRepository.getPageManager(
            PageManager.NativeSolBillingPageManager.getPageManager()
        )?.let { pageManagerData ->
            _uiState.update {
                it.copy(
                    topBarTitle = pageManagerData.getLabel("sol.bill.analysis.title"),
                    bottomTitle = pageManagerData.getLabel("sol.bill.analysis.multi.product.drawer.title"),
                    buttonTitle = pageManagerData.getLabel("sol.bill.analysis.drawer.multi.product.button"),
                    invoiceAmountType = pageManagerData.getProperty("sol.bill.main.amount.type")
                )
            }
        }
    }

    /**
     * The message comes from an MSThrowable when it has one; otherwise the CMS general error text
     * is used. The title and button text always come from CMS. The loading flag is cleared so the
     * dialog is not hidden behind a spinner.
     */
    private fun handleError(throwable: Throwable) {
        _uiState.update {
            it.copy(
                isLoading = false,
                errorMessage = (throwable as? MSThrowable)?.errorMessage
                    ?: cmsCommon.generalErrorPopupDescription,
                isShowErrorDialog = true,
                errorTitle = cmsCommon.getGeneralErrorPopupTitle(),
                errorButtonText = cmsCommon.getGeneralErrorPopupButtonText()
            )
        }
    }

    companion object
}
