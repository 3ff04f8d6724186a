/*
 * Drives the package-listing screen of a payment-type change. On creation it validates the
 * requested change through the repository and fills titles, banner texts, banner icon URLs and the
 * package category id from CMS. Once validation succeeds, it fetches the packages. Every result
 * goes into one MutableStateFlow of PackagesListingUiState, exposed read-only as uiState, and each
 * method replaces it with a copy of the current value. The saved-state argument gives the change
 * type and SwitchHelper gives the switch type; together they choose the CMS keys and which request
 * fields are sent. Toggling the contract option fetches the packages again, and both repository
 * flows report through isLoading and a single one-button error dialog.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.packageslisting.listing

import android.graphics.Color.parseColor
import androidx.annotation.VisibleForTesting
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model.ChangeType
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model.PackageDetailModel
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model.SwitchType
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.repository.SwitchToPostPaidRepository
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.SwitchHelper
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.SwitchToPostPaidScreens
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.common.OneButtonDialogInfo
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.common.Route
import com.ralvetro.data.model.prepaid.BenefitDto
import com.ralvetro.data.model.prepaid.BenefitType
import com.ralvetro.data.model.prepaid.PackageDetailDto
import com.ralvetro.data.model.prepaid.SwitchToPostPaidPackagesRequestDto
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Screen state lives only in _uiState, so the screen observes uiState and calls the public methods
 * instead of changing state itself.
 */
class PackagesListingViewModel @Inject constructor(
    private val switchToPostPaidRepository: SwitchToPostPaidRepository,
    private val cmsCommon: CmsCommon,
    val cmsHelper: CmsHelper,
    savedStateHandle: SavedStateHandle,
    switchHelper: SwitchHelper
) : ViewModel() {

    private val _uiState: MutableStateFlow<PackagesListingUiState> =
        MutableStateFlow(PackagesListingUiState())

    val uiState: StateFlow<PackagesListingUiState> = _uiState.asStateFlow()
    /**
     * When the "arg0" navigation argument is absent, the screen behaves as a postpaid change, so
     * the toggle shows and category-based requests are used.
     */
    val changeType: String = savedStateHandle.get<String>("arg0") ?: ChangeType.POSTPAID.value
    val switchType = switchHelper.switchType

    init {
        // Packages are requested only after the validation flow emits Success, so a failed
        // validation shows the error dialog and no package request is made.
        viewModelScope.launch {
            switchToPostPaidRepository.validatePaymentTypeChange(changeType).collect {
                when (it) {
                    is ResponseState.Loading -> {
                        // A Loading emission carrying false is ignored here; the loading flag is
                        // cleared only by a later Success in getPackages or by setErrorState.
                        if (it.loading) setLoadingState(true)
                    }

                    is ResponseState.Success -> {
                        // The request body reads packageCategoryId from uiState when getPackages
                        // runs, and that value comes from the CMS update made further down in this
                        // block.
                        getPackages()
                    }

                    is ResponseState.Error -> {
                        setErrorState(
                            it.errorMessage,
                            Route(
                                SwitchToPostPaidScreens.PackagesTab
                            )
                        )
                    }
                }
            }
        }
        // The switch type chooses the CMS property that holds the category id; switch types not
        // listed fall to the else branch.
        val categoryKey = when(switchType) {
            SwitchType.PRE_TO_POST -> "pre2post.category.id"
            SwitchType.PRE_TO_HYBRID -> "pre2rahat.category.id"
            SwitchType.HYBRID_TO_POST -> "rahat2post.category.id"
            else -> ""
        }

        // This block only reads CMS values and sets no loading or error flags, so it does not
        // interfere with the validation flow launched above.
        _uiState.update {
            uiState.value.copy(
                topBarTitle = cmsHelper.getCmsValueAsString(
                    PageManager.MyAccountPaymentTypeChangePageManager,
                    if (changeType.equals(
                            ChangeType.POSTPAID.value,
                            ignoreCase = true
                        )
                    ) "paymentTypeChange.header.title" else "paymentTypeChange.to.hybrid.header.title"
                ) ,
                bannerTitle1 = cmsHelper.getCmsValueAsString(
                    PageManager.MyAccountPaymentTypeChangePageManager,
                    when(switchType) {
                        // The three banner titles and three banner icons use the same switch-type
                        // mapping, so adding a switch type means adding a branch to each of the
                        // six when expressions.
                        SwitchType.PRE_TO_POST -> "paymentTypeChange.packages.banner.title1"
                        SwitchType.PRE_TO_HYBRID -> "paymentTypeChange.packages.to.hybrid.banner.title1"
                        SwitchType.HYBRID_TO_POST -> "paymentTypeChange.packages.rahat2post.banner.title1"
                        else -> ""
                    }
                ) ,
                bannerTitle2 = cmsHelper.getCmsValueAsString(
                    PageManager.MyAccountPaymentTypeChangePageManager,
                    when(switchType) {
                        SwitchType.PRE_TO_POST -> "paymentTypeChange.packages.banner.title2"
                        SwitchType.PRE_TO_HYBRID -> "paymentTypeChange.packages.to.hybrid.banner.title2"
                        SwitchType.HYBRID_TO_POST -> "paymentTypeChange.packages.rahat2post.banner.title2"
                        else -> ""
                    }
                ) ,
                bannerTitle3 = cmsHelper.getCmsValueAsString(
                    PageManager.MyAccountPaymentTypeChangePageManager,
                    when(switchType) {
                        SwitchType.PRE_TO_POST -> "paymentTypeChange.packages.banner.title3"
                        SwitchType.PRE_TO_HYBRID -> "paymentTypeChange.packages.to.hybrid.banner.title3"
                        SwitchType.HYBRID_TO_POST -> "paymentTypeChange.packages.rahat2post.banner.title3"
                        else -> ""
                    }
                ),
                onContractTabTitle = cmsHelper.getCmsValueAsString(
                    PageManager.MyAccountPaymentTypeChangePageManager,
                    "paymentTypeChange.contracted.tab.title"
                ),
                noContractTabTitle = cmsHelper.getCmsValueAsString(
                    PageManager.MyAccountPaymentTypeChangePageManager,
                    "paymentTypeChange.uncontracted.tab.title"
                ),
                packageCategoryId = cmsHelper.getPropertyValueFromDb(
                    PageManager.MyAccountPaymentTypeChangePageManager,
                    categoryKey
                ),
                bannerUrl1 = when(switchType) {
                    // The icon URLs are nullable, and switch types not listed get null here
                    // instead of a CMS lookup.
                    SwitchType.PRE_TO_POST -> getBannerIconUrl("preToPost.paymentTypeChange.packages.banner.title1.icon")
                    SwitchType.PRE_TO_HYBRID -> getBannerIconUrl("preToHybrid.paymentTypeChange.packages.banner.title1.icon")
                    SwitchType.HYBRID_TO_POST -> getBannerIconUrl("hybridToPost.paymentTypeChange.packages.banner.title1.icon")
                    else -> null
                },
                bannerUrl2 = when(switchType) {
                    SwitchType.PRE_TO_POST -> getBannerIconUrl("preToPost.paymentTypeChange.packages.banner.title2.icon")
                    SwitchType.PRE_TO_HYBRID -> getBannerIconUrl("preToHybrid.paymentTypeChange.packages.banner.title2.icon")
                    SwitchType.HYBRID_TO_POST -> getBannerIconUrl("hybridToPost.paymentTypeChange.packages.banner.title2.icon")
                    else -> null
                },
                bannerUrl3 = when(switchType) {
                    SwitchType.PRE_TO_POST -> getBannerIconUrl("preToPost.paymentTypeChange.packages.banner.title3.icon")
                    SwitchType.PRE_TO_HYBRID -> getBannerIconUrl("preToHybrid.paymentTypeChange.packages.banner.title3.icon")
                    SwitchType.HYBRID_TO_POST -> getBannerIconUrl("hybridToPost.paymentTypeChange.packages.banner.title3.icon")
                    else -> null
                },
                internetLabel = cmsHelper.getCmsValueAsString(
                    PageManager.MyAccountPaymentTypeChangePageManager,
                    "paymentTypeChange.package.description.internet.text"
                ),
                isToggleVisible = changeType.equals(
                    ChangeType.POSTPAID.value,
                    ignoreCase = true
                )
            )
        }
    }

    /**
     * Clearing the dialog also lets setErrorState show the next error, because setErrorState does
     * nothing while a dialog is present.
     */
    fun dismissDialog() {
        _uiState.update {
            uiState.value.copy(
                oneButtonErrorDialog = null
            )
        }
    }

    /**
     * Selecting the tab that is already active returns early, so no duplicate package request is
     * sent.
     */
    fun onToggleClicked(newState: ToggleState) {
        if (uiState.value.toggleState == newState) return
        _uiState.update {
            uiState.value.copy(
                toggleState = newState
            )
        }

        // The packages are fetched again with the new toggle state, because the contracted flag in
        // the request is read from uiState when getPackages runs.
        getPackages()
    }

    /**
     * Request fields depend on an exact, case-sensitive match of changeType. The POSTPAID value
     * sends the category list and the contracted flag, the HYBRID value sends the group list, and
     * any other value leaves all three null.
     */
    private fun getPackages() {
        viewModelScope.launch {
            switchToPostPaidRepository.getPackages(
                RequestFactory.getRequestDto(
                    SwitchToPostPaidPackagesRequestDto(
                        categoryList = if(changeType == ChangeType.POSTPAID.value) listOf(uiState.value.packageCategoryId) else null,
                        groupList = if(changeType == ChangeType.HYBRID.value) listOf(uiState.value.packageCategoryId) else null,
                        contracted = if(changeType == ChangeType.POSTPAID.value) uiState.value.toggleState == ToggleState.WITH_CONTRACT else null
                    )
                )
            ).collect {
                when (it) {
                    is ResponseState.Loading -> {
                        if (it.loading) setLoadingState(true)
                    }

                    is ResponseState.Success -> {
                        // The whole package list is replaced on each success, and null data or a
                        // null package list yields null packages, not an empty list.
                        _uiState.update { _ ->
                            uiState.value.copy(
                                packages = it.data?.packages?.map { packageDetail ->
                                    val socialMediaBenefit = getFilteredDto(packageDetail, true, name = cmsHelper.getPropertyValueFromDb(
                                        PageManager.MyAccountPaymentTypeChangePageManager,
                                        "nativepostpaid.social.media.switch.benefit.name"
                                    ))
                                    // Benefit strings join value and unit with a space. For
                                    // example, value "10" and unitValue "GB" give "10 GB"; a null
                                    // value gives just a leading space before the unit. The
                                    // social-media benefit is the extra-option INTERNET benefit
                                    // whose name matches the CMS property ignoring case. When a
                                    // discount description is present, the discounted price is the
                                    // main text and the description is the first text; otherwise
                                    // the plain amount is used. The sub text joins priceUnit and
                                    // priceTimeUnit with "/", so "USD" and "month" give
                                    // "USD/month", and a null price gives null. Background
                                    // gradient colours are set only when both a discount
                                    // description and an amount exist, while the top-line colours
                                    // always come from the colors list. parseColor throws
                                    // IllegalArgumentException on a string it cannot parse.
                                    PackageDetailModel(
                                        id = packageDetail.id,
                                        title = packageDetail.title,
                                        dataBenefit = getFilteredDto(packageDetail)?.let { filteredDto ->
                                            "${filteredDto.value ?: ""} ${filteredDto.unitValue}"
                                        },
                                        extraDataBenefitName = socialMediaBenefit?.let { filteredDto ->
                                            filteredDto.name
                                        },
                                        extraDataBenefit = socialMediaBenefit?.let { filteredDto ->
                                            "${filteredDto.value ?: ""} ${filteredDto.unitValue}"
                                        },
                                        voiceBenefit = getFilteredDto(packageDetail, type = BenefitType.VOICE)?.let { filteredDto ->
                                            "${filteredDto.value ?: ""} ${filteredDto.unitValue}"
                                        },
                                        secondPriceText = if (packageDetail.price?.discountDescription != null) packageDetail.price?.discountPrice
                                            ?: "" else packageDetail.price?.amount ?: "",
                                        firstPriceText = packageDetail.price?.discountDescription,
                                        secondPriceSubText = packageDetail.price?.let { price ->
                                            "${price.priceUnit ?: ""}/${price.priceTimeUnit ?: ""}"
                                        },
                                        thirdPriceText = packageDetail.price?.remainingDescription,
                                        cpcmOfferId = packageDetail.cpcmOfferId,
                                        cpcmTariffOfferId = packageDetail.cpcmTariffOfferId,
                                        tariffCode = packageDetail.tariffCode,
                                        gradientColors = if (packageDetail.price?.discountDescription != null && packageDetail.price?.amount != null) packageDetail.colors?.map { Color(parseColor(it)) } else null,
                                        topLineGradientColors = packageDetail.colors?.map { Color(parseColor(it)) },
                                        gradualPriceApplied = packageDetail.price?.gradualPriceApplied,
                                        priceUnit = packageDetail.price?.priceUnit,
                                        priceTimeUnit = packageDetail.price?.priceTimeUnit
                                    )
                                },
                                isLoading = false
                            )
                        }
                    }

                    is ResponseState.Error -> {
                        // Validation errors and package errors both route back to PackagesTab
                        // through the same dialog.
                        setErrorState(
                            it.errorMessage,
                            Route(
                                SwitchToPostPaidScreens.PackagesTab
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The first error wins: while a dialog is showing, later errors are dropped, including their
     * message. A null message falls back to the general error text from CMS, and the loading flag
     * is cleared either way.
     */
    private fun setErrorState(errorMessage: String?, route: Route) {
        if (uiState.value.oneButtonErrorDialog == null) {
            _uiState.update {
                uiState.value.copy(
                    oneButtonErrorDialog = OneButtonDialogInfo(
                        message = errorMessage
                            ?: cmsCommon.getGeneralErrorPopupDescription(), route = route
                    ),
                    isLoading = false
                )
            }
        }
    }

    /**
     * The shown code calls this only with true; loading ends through the Success and Error
     * branches instead.
     */
    private fun setLoadingState(isLoading: Boolean) {
        _uiState.update {
            uiState.value.copy(
                isLoading = isLoading
            )
        }
    }

    // Finds the first benefit matching the extra-option flag, the type and, if given, the name.
    private fun getFilteredDto(
        dto: PackageDetailDto,
        extraOption: Boolean = false,
        type: BenefitType = BenefitType.INTERNET,
        name: String? = null
    ): BenefitDto? {
        // Null and empty benefit lists both give null before any search runs. Otherwise the first
        // benefit in list order that matches is returned, so a later duplicate match is never
        // used.
        return if (dto.benefits.isNullOrEmpty().not()) {
            dto.benefits.orEmpty().find { benefitDto ->
                if (name == null) {
                    benefitDto.extraOption == extraOption && benefitDto.type == type
                } else {
                    // Name matching ignores case, so a benefit named "Social" matches a CMS value
                    // of "social".
                    benefitDto.extraOption == extraOption && benefitDto.type == type &&
                            benefitDto.name.equals(name, ignoreCase = true)
                }
            }
        } else null
    }

    /**
     * This is a plain CMS lookup on the payment-type change page, and it returns whatever
     * getCmsValueAsString gives for the key.
     */
    @VisibleForTesting
    fun getBannerIconUrl(key: String): String? {
        return cmsHelper.getCmsValueAsString(
            PageManager.MyAccountPaymentTypeChangePageManager,
            key
        )
    }

    /**
     * This is true only for the with-contract tab on a postpaid change. The toggle is hidden for
     * other change types, so a leftover WITH_CONTRACT state there still returns false.
     */
    fun isContractedCategory() =
        uiState.value.toggleState == ToggleState.WITH_CONTRACT && uiState.value.isToggleVisible
}
