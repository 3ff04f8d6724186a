/*
 * Loads prepaid top-up packages and turns package data into screen state held in one StateFlow.
 * Construction first copies CMS texts into that state: titles, error popup texts and the
 * comma-separated list of benefit keys to hide. getTopUpPackages then works out the number,
 * requests the packages, strips hidden benefits and derives one tab title per category.
 * setSwitchPackagesSuccessState maps a separate package list into PackageDetailModel cards and
 * puts the switch title first among the tabs. Both success paths filter against
 * prepaidSelectedBenefits in the current state, so the CMS load must come first.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.presentation.listing

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.ui.main.packages.domain.mapper.PackageDetailToSquareCardMapper
import com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.domain.repository.PrepaidPackagesRepository
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model.PackageDetailModel
import com.ralvetro.core.extension.orFalse
import com.ralvetro.data.model.prepaid.BasePrepaidPackagesDto
import com.ralvetro.data.model.prepaid.BenefitDto
import com.ralvetro.data.model.prepaid.BenefitType
import com.ralvetro.data.model.prepaid.PackageDetailDto
import com.ralvetro.data.model.prepaid.PackagesRequestDto
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PrepaidListingViewModel @Inject constructor(
    private val repository: PrepaidPackagesRepository,
    private val cmsHelper: CmsHelper,
    private val cmsCommon: CmsCommon,
    val packageMapper: PackageDetailToSquareCardMapper
) : ViewModel() {

    /**
     * Only this class writes the state; uiState exposes the same flow read-only.
     */
    private val _uiState = MutableStateFlow(TopUpPackagesUiState())
    val uiState: StateFlow<TopUpPackagesUiState> = _uiState.asStateFlow()

    init {
        // Runs before any fetch, so the hidden-benefit keys are already in the state when
        // responses are filtered.
        initCmsKey()
    }

    fun getTopUpPackages() {
        // A number set for prepaid top-up takes priority over the active account's number; if both
        // are null, the request is built with a null number.
        val msisdn = AccountUtils.topUpMsisdnForPrepaid
            ?: AccountUtils.getActiveAccount()?.msisdn
        var getPackagesRequestMsisdn = msisdn
        // The request expects the number without its leading zero
        if (msisdn?.startsWith('0').orFalse()) getPackagesRequestMsisdn = msisdn?.removePrefix("0")
        viewModelScope.launch {
            val requestDto = RequestFactory.getRequestDto(
                PackagesRequestDto("NAR", getPackagesRequestMsisdn)
            )
            // Loading emissions are ignored; isLoading is cleared only here on success or through
            // setErrorStateForPrepaid.
            repository.getTopUpPackages(requestDto).collect { responseState ->
                when (responseState) {
                    is ResponseState.Success -> {
                        // The transaction id is stored in AccountUtils before the package state is
                        // updated.
                        AccountUtils.topupTransactionId = responseState.data.transactionId
                        setTopUpPackagesSuccessState(responseState.data)
                        setLoadingState(false)
                    }

                    is ResponseState.Error -> {
                        // An empty message keeps the general error description loaded from CMS in
                        // initCmsKey.
                        if (responseState.errorMessage.isNotEmpty())
                            _uiState.update { it.copy(popupDescription = responseState.errorMessage) }

                        setErrorStateForPrepaid()
                    }

                    is ResponseState.Loading -> {}
                }
            }
        }
    }

    @Suppress("LongMethod")
    fun setSwitchPackagesSuccessState(packages: List<PackageDetailDto>?) {
        _uiState.update {
            // Copies the list so the insertion doesn't change the previous state's list; if there
            // is no tab list yet, it stays null and no switch title is added.
            val topUpPackageTitleList: MutableList<String>? = it.topUpPackageTitleList?.toMutableList()
            topUpPackageTitleList?.add(0, it.topUpSwitchPackageTitle)

            // A null input list leaves switchPackages null; otherwise each DTO becomes one card.
            val packageDetails: ArrayList<PackageDetailModel>? = packages?.map { dto ->

                val dataDeflation =
                    getFilteredDto(dto, this)?.let { benefitDto -> "${benefitDto.value.orEmpty()} ${benefitDto.unitValue}" }

                // Picks the first extra INTERNET benefit whose name matches the CMS social media
                // name, ignoring case.
                val socialMediaDto = getFilteredDto(
                    dto, this, true,
                    socialMediaName = cmsHelper.getPropertyValueFromDb(
                        PageManager.MyAccountPaymentTypeChangePageManager,
                        "nativepostpaid.social.media.switch.benefit.name"
                    )
                )

                // A value of "5" with unit "GB" gives "5 GB"; a null value gives " GB".
                val socialMediaOffer =
                    socialMediaDto?.let { benefitDto -> "${benefitDto.value.orEmpty()} ${benefitDto.unitValue}" }

                val socialMediaName = socialMediaDto?.name

                // Voice uses the first non-extra VOICE benefit that is not hidden.
                val voice =
                    getFilteredDto(dto, this, false, BenefitType.VOICE)?.let { benefitDto -> "${benefitDto.value.orEmpty()} ${benefitDto.unitValue}" }

                // A discount needs both a discount description and an amount.
                val isDiscount = dto.price?.discountDescription != null && dto.price?.amount != null

                val orderTitle = dto.title

                val discountDescription = dto.price?.discountDescription

                // Only the description decides: a price with discountDescription "Promo" and
                // discountPrice "50" shows "50" even when amount is null.
                val price = if (dto.price?.discountDescription != null) dto.price?.discountPrice.orEmpty()
                else dto.price?.amount.orEmpty()


                // A unit of "TL" with a time unit of "month" gives "TL/month"; a missing price
                // gives null.
                val monthlyPriceUnitWithPeriod = dto.price?.let { priceDto ->
                    "${priceDto.priceUnit.orEmpty()}/${priceDto.priceTimeUnit.orEmpty()}"
                }

                val remainingDescription = dto.price?.remainingDescription

                // Colours are filled in only for discounted packages; parseColor throws
                // IllegalArgumentException on a string it cannot parse.
                val colorWithDiscount = if (isDiscount) dto.colors?.map { color ->
                    Color(android.graphics.Color.parseColor(color))
                } as ArrayList<Color>? else null


                // The same colours are parsed again, whether or not there is a discount.
                val priceColors = dto.colors?.map { color ->
                    Color(android.graphics.Color.parseColor(color))
                } as ArrayList<Color>?

                val cpcmOfferId = dto.cpcmOfferId
                val cpcmTariffOfferId = dto.cpcmTariffOfferId
                val tariffCode = dto.tariffCode
                val simTypeId = dto.id
                val gradualPriceApplied = dto.price?.gradualPriceApplied
                val priceUnit = dto.price?.priceUnit
                val priceTimeUnit = dto.price?.priceTimeUnit

                // Arguments are positional, so their order must match the PackageDetailModel
                // constructor.
                PackageDetailModel(
                    simTypeId, orderTitle, dataDeflation, socialMediaOffer, socialMediaName, discountDescription, price,
                    monthlyPriceUnitWithPeriod, remainingDescription, voice, colorWithDiscount,
                    priceColors, cpcmOfferId, cpcmTariffOfferId, tariffCode,
                    gradualPriceApplied, priceUnit, priceTimeUnit
                )
            } as ArrayList<PackageDetailModel>?

            it.copy(switchPackages = packageDetails, topUpPackageTitleList = topUpPackageTitleList)
        }
    }

    // First benefit of the given kind that is not excluded by the CMS benefit selection
    private fun getFilteredDto(
        packageDetailDto: PackageDetailDto, viewModel: PrepaidListingViewModel, isExtra: Boolean = false,
        type: BenefitType = BenefitType.INTERNET, socialMediaName: String? = null
    ): BenefitDto? {
        // First removes the hidden benefit keys, then takes the first benefit matching the extra
        // flag, the type and, if one is given, the name. With the defaults, this is the first
        // non-extra INTERNET benefit.
        return packageDetailDto.benefits?.filter { benefit -> benefit.key !in (viewModel.uiState.value.prepaidSelectedBenefits.orEmpty()) }
            ?.firstOrNull { (it.extraOption == isExtra) && (it.type == type) && (socialMediaName == null || it.name.equals(socialMediaName, true)) }
    }


    fun setLoadingState(isLoading: Boolean) {
        // Copies the current state with only the loading flag changed.
        _uiState.update { uiState.value.copy(isLoading = isLoading) }
    }

    private fun setErrorStateForPrepaid() {
        // Stops loading and raises the error dialog, which uses the popup title, description and
        // button texts.
        _uiState.update { it.copy(isLoading = false, showErrorDialog = true) }
    }

    fun setTopUpPackagesSuccessState(basePrepaidPackagesDto: BasePrepaidPackagesDto) {
        _uiState.update {
            // Mutates the response DTOs in place, so responseDtoState holds packages with the
            // hidden benefits already removed; null benefit lists stay null.
            basePrepaidPackagesDto.productWithCategory?.forEach { productWithCategoryItem ->
                productWithCategoryItem.product?.forEach { packageDetails ->
                    packageDetails.benefits = packageDetails.benefits?.filter { benefit ->
                        !(uiState.value.prepaidSelectedBenefits.orEmpty()).contains(benefit.key)
                    }
                }
            }

            // Gives one tab title per category in response order; a missing tab name becomes an
            // empty string.
            val topUpPackageTitleList: MutableList<String>? =
                basePrepaidPackagesDto.productWithCategory?.map { categoryItem ->
                    categoryItem.categoryTabName.orEmpty()
                }?.toMutableList()

            // Stores the filtered response together with its titles in a single update, so
            // observers never see one without the other.
            it.copy(responseDtoState = basePrepaidPackagesDto, topUpPackageTitleList = topUpPackageTitleList)
        }
    }

    fun removeHtmlTags(string: String): String {
        // Removes anything between angle brackets, e.g. "<b>5 GB</b>" gives "5 GB"; entities such
        // as "&amp;" are left as they are.
        val regex = "<[^>]*>".toRegex()
        return string.replace(regex, "")
    }

    private fun initCmsKey() {
        // Every CMS value is read in one update; the excluded keys come from splitting on commas
        // without trimming, so "a, b" yields "a" and " b".
        _uiState.update {
            it.copy(
                title = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "prepaid.headertitle"
                ),
                subTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "prepaid.headersubtitle"
                ),
                prepaidSelectedBenefits = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "prepaidSelectedBenefits"
                ).split(","),
                popupTitle = cmsCommon.getGeneralErrorPopupTitle(),
                popupDescription = cmsCommon.getGeneralErrorPopupDescription(),
                popupButton = cmsCommon.getGeneralErrorPopupButtonText(),
                topUpSwitchPackageTitle = cmsHelper.getCmsValueAsString(
                    PageManager.TopUpPageManager,
                    "topup.switch.packages.redirection.native.postpaid.title"
                ),
                topUpSwitchCategoryId = cmsHelper.getPropertyValueFromDb(
                    PageManager.MyAccountPaymentTypeChangePageManager,
                    "pre2post.category.id"
                ),
                topUpPrepaidDefaultPackageTitle = cmsHelper.getCmsValueAsString(
                    PageManager.TopUpPageManager,
                    "topup.prepaid.package.title"
                ),
            )
        }
    }

    companion object
}
