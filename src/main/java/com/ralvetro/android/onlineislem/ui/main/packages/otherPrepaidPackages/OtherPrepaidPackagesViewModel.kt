/*
 * Holds the state for a screen of prepaid packages: page text is taken from CMS values chosen by
 * product type, and products are loaded through the repository for the account's number. The
 * caller must set the product type first, then call initialize and getPackages. Both of these read
 * the lateinit type, so calling either one earlier throws. Every change goes through the single
 * state flow that the screen collects. Errors become a one-button dialog, which
 * dismissOneButtonDialog clears.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.otherPrepaidPackages

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.domain.repository.PrepaidPackagesRepository
import com.ralvetro.core.extension.orFalse
import com.ralvetro.data.model.prepaid.PackagesRequestDto
import com.ralvetro.data.model.prepaid.ProductDto
import com.ralvetro.data.model.topup.TopUpProductDto
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.payment.data.model.OneButtonDialogData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OtherPrepaidPackagesViewModel @Inject constructor(
    private val repository: PrepaidPackagesRepository,
    private val cmsHelper: CmsHelper,
    private val cmsCommon: CmsCommon
) : ViewModel() {

    /**
     * The state starts with isLoading set to true, and only the success and error branches set it
     * back to false.
     */
    private val _uiState = MutableStateFlow(VinnPackagesUiState())
    val uiState = _uiState.asStateFlow()

    // Must be set through setProductType before initialize or getPackages is called
    private lateinit var productType: TopUpProductDto.ProductType

    fun setProductType(productType: TopUpProductDto.ProductType) {
        this.productType = productType
    }

    fun initialize() {
        setCmsValues()
    }

    private fun setCmsValues() {
        // Product types other than PC_INTERNET and HYBRID get an empty title and an empty
        // description.
        _uiState.update {
            it.copy(
                pageTitle = when (productType) {
                    TopUpProductDto.ProductType.PC_INTERNET -> cmsHelper.getCmsValueAsString(pm = PageManager.TopUpPageManager, key = "topup.package.computer.title")
                    TopUpProductDto.ProductType.HYBRID -> cmsHelper.getCmsValueAsString(pm = PageManager.TopUpPageManager, key = "topup.hybrid.package.buy.title")
                    else -> ""
                },
                pageDescription = when (productType) {
                    TopUpProductDto.ProductType.PC_INTERNET -> cmsHelper.getCmsValueAsString(pm = PageManager.TopUpPageManager, key = "topup.package.description1")
                    TopUpProductDto.ProductType.HYBRID -> cmsHelper.getCmsValueAsString(pm = PageManager.TopUpPageManager, key = "topup.hybrid.package.buy.title.description")
                    else -> ""
                }
            )
        }
    }

    fun getPackages() {
        viewModelScope.launch {
            // The top-up number set for prepaid takes priority over the active account's number,
            // and if both are null, no request is made.
            val msisdn = AccountUtils.topUpMsisdnForPrepaid ?: AccountUtils.getActiveAccount()?.msisdn
            // Drops one leading zero, so "0123" becomes "123". orFalse turns a null msisdn into
            // false, so a null value passes through unchanged.
            val pureMsisdn =
                if (msisdn?.startsWith('0').orFalse()) msisdn?.removePrefix("0") else msisdn

            pureMsisdn?.let {
                // Loading is switched on only once a number exists, just before the request is
                // sent.
                _uiState.update { prevState ->
                    prevState.copy(isLoading = true)
                }

                repository.getTopUpPackages(
                    requestDto = RequestFactory.getRequestDto(
                        PackagesRequestDto(
                            productType = productType.name,
                            msisdn = it
                        )
                    )
                ).collect { response ->
                    when (response) {
                        is ResponseState.Loading -> {
                            // Do nothing
                        }

                        is ResponseState.Success -> {
                            // Stored on the shared AccountUtils object rather than in this view
                            // model's state.
                            AccountUtils.topupTransactionId = response.data.transactionId

                            // Flattens each category's products into one list, in response order.
                            // A null category list or a null product list adds nothing, so the
                            // result may be empty.
                            val productList = mutableListOf<ProductDto>()
                            response.data.productWithCategory?.forEach { productWithCategoryDto ->
                                productList.addAll(productWithCategoryDto.product ?: emptyList())
                            }

                            _uiState.update { prevState ->
                                prevState.copy(
                                    isLoading = false,
                                    productList = productList
                                )
                            }
                        }

                        is ResponseState.Error -> {
                            // Only the message is passed, and showErrorDialog fills in the title
                            // and button text, and a null message, with general CMS defaults.
                            showErrorDialog(
                                oneButtonDialogData = OneButtonDialogData(
                                    message = response.errorMessage
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Any null field in the given data is replaced by the general error popup text from cmsCommon,
     * while the click handler is kept as given. Also turns off the loading flag.
     */
    fun showErrorDialog(
        oneButtonDialogData: OneButtonDialogData
    ) {
        _uiState.update { prevState ->
            prevState.copy(
                isLoading = false,
                oneButtonDialog = OneButtonDialogData(
                    title = oneButtonDialogData.title ?: cmsCommon.getGeneralErrorPopupTitle(),
                    message = oneButtonDialogData.message ?: cmsCommon.getGeneralErrorPopupDescription(),
                    buttonText = oneButtonDialogData.buttonText ?: cmsCommon.getGeneralErrorPopupButtonText(),
                    onClickButton = oneButtonDialogData.onClickButton
                )
            )
        }
    }

    /**
     * Setting the dialog to null hides it and leaves the rest of the state as it is.
     */
    fun dismissOneButtonDialog() { _uiState.update { it.copy(oneButtonDialog = null) }}
}
