/*
 * Drives the SuperBox package detail screen by keeping one state flow that the UI observes and
 * that every method reads or updates. At creation, initCmsKeys loads CMS texts, colors, image URLs
 * and flags into that state. getSuperBoxPackageDetailData then fetches the package detail from the
 * repository and turns a success into lists and display flags, or an error into a dialog flag. The
 * analytics methods take the title, first price detail and network type from the current state, so
 * events sent before a successful load carry null values.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail.superbox

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.layout.packagesdetail.ExtraBenefitUiModel
import com.ralvetro.android.onlineislem.core.ui.compose.layout.packagesdetail.PriceDetailUiModel
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.toColor
import com.ralvetro.android.onlineislem.ui.main.packages.domain.mapper.toMainBenefitUiModelList
import com.ralvetro.android.onlineislem.ui.main.packages.domain.mapper.toPriceDetailUiModelList
import com.ralvetro.android.onlineislem.ui.main.packages.domain.mapper.toPrivilegesUiModelList
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail.PackagesDetailViewModel
import com.ralvetro.android.onlineislem.ui.superboxFreeze.common.sendGAEvent
import com.ralvetro.core.model.PackageType
import com.ralvetro.data.model.postpaid.detail.BasePostpaidPackageDetailDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.packages.listing.PackagesListRepository
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.obsalio.ObsalioHelper
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Extends the shared package detail view model with SuperBox-specific state, and passes the
 * repository and CMS helper through to it.
 */
@HiltViewModel
class SuperBoxDetailViewModel @Inject constructor(
    private val packagesListRepository: PackagesListRepository,
    cmsHelper: CmsHelper
) : PackagesDetailViewModel(packagesListRepository, cmsHelper) {

    /**
     * Only this class writes the state. The UI reads it through superBoxUiState, so all changes go
     * through update and copy.
     */
    private val _superBoxUiState = MutableStateFlow(SuperBoxPackageDetailScreenUIState())
    val superBoxUiState: StateFlow<SuperBoxPackageDetailScreenUIState> =
        _superBoxUiState.asStateFlow()

    /**
     * Fixes the package type to SUPERBOX, and initCmsKeys compares against it to choose the
     * more-details CMS key.
     */
    override val packageType: PackageType get() = PackageType.SUPERBOX

    /**
     * Starts loading the CMS values as soon as the view model exists, independently of any detail
     * fetch.
     */
    init {
        initCmsKeys()
    }

    /**
     * Maps a loaded detail into UI state and clears loading. isShowPriceListForm is true only for
     * two or more price details, so one or null gives false. showUnlimitedCard checks the third
     * benefit's extraContent. showImagePlaceHolder needs a fourth benefit with extraContent but no
     * value. showImagePlaceHolder2 needs exactly three benefits. A null id or network type becomes
     * an empty string.
     */
    private fun setMainBenefitSuccessState(packageDetail: BasePostpaidPackageDetailDto) {
        // extraBenefit is built only when campaignSummaryText is non-null. It uses whatever
        // extraBenefitTitle initCmsKeys has already put into the state.
        _superBoxUiState.update {
            it.copy(
                isLoading = false,
                detailResponseDto = packageDetail,
                id = packageDetail.id ?: "",
                mainBenefitList = packageDetail.mainBenefits.toMainBenefitUiModelList()
                    ?.toImmutableList(),
                privilegesList = packageDetail.packagePrivileges.toPrivilegesUiModelList()
                    ?.toImmutableList(),
                priceList = packageDetail.priceDetails.toPriceDetailUiModelList()
                    ?.toImmutableList(),
                isShowPriceListForm = packageDetail.priceDetails?.size?.let { it > 1 }
                    ?: false,
                showUnlimitedCard = packageDetail.mainBenefits?.getOrNull(
                    2
                )?.extraContent != null,
                showImagePlaceHolder = packageDetail.mainBenefits?.getOrNull(
                    3
                )?.let { benefit -> benefit.extraContent != null && benefit.value == null } ?: false,
                showImagePlaceHolder2 = (packageDetail.mainBenefits?.size == 3),
                banners = packageDetail.banners?.toImmutableList(),
                extraBenefit = packageDetail.campaignSummaryText?.let { value ->
                    ExtraBenefitUiModel(it.extraBenefitTitle, value)
                },
                variantSpeedInfo = packageDetail.variantSpeedInfo,
                campaignSummaryText = packageDetail.campaignSummaryText,
                superboxPackageNetworkType = packageDetail.superboxPackageNetworkType ?: "",
            )
        }
    }

    /**
     * Stops the spinner and raises the error dialog, keeping any previously loaded data;
     * dismissErrorDialog lowers the flag again.
     */
    private fun setErrorState() {
        _superBoxUiState.update {
            it.copy(
                isLoading = false,
                showErrorDialog = true
            )
        }
    }

    /**
     * Sets only the loading flag; the success and error setters clear it themselves.
     */
    private fun setLoadingState(isLoading: Boolean) {
        _superBoxUiState.update {
            it.copy(isLoading = isLoading)
        }
    }

    /**
     * Shows the discounted price when a discount description exists and the plain amount
     * otherwise, falling back to an empty string when the chosen field is null.
     */
    fun getPriceText(priceDetail: PriceDetailUiModel): String =
        if (priceDetail.discountDescription != null) {
            priceDetail.discountPrice ?: ""
        } else {
            priceDetail.amount ?: ""
        }

    /**
     * Builds the buy-now label from the package title plus a CMS subscription title, then sends it
     * as the GA event's third argument.
     */
    fun onButtonClickShowPriceListFormSendGA4Event() {
        // Buying type 0 selects the yearly title, and every other value selects the monthly one.
        // onSelectBuyingTypeForSuperBox stores 1 for a null selection, so null maps to monthly.
        val packageTypeText = if (_superBoxUiState.value.selectedCardBuyingType == 0) {
            _superBoxUiState.value.detailResponseDto?.title + " " + cmsHelper.getCmsValueAsString(
                PageManager.NativeJourneyPageManager,
                "nativepostpaid.yearlysubscription.title"
            )
        } else {
            _superBoxUiState.value.detailResponseDto?.title + " " + cmsHelper.getCmsValueAsString(
                PageManager.NativeJourneyPageManager,
                "nativepostpaid.monthlysubscription.title"
            )
        }
        // Category and action both come from CMS keys, so changing the event wording needs no code
        // change.
        sendGAEvent(
            cmsHelper.getCmsValueAsString(
                PageManager.NativeJourneyPageManager,
                "nativejourney.event.category.mainpackages.detailpage.buy_now.packages_name"
            ),
            cmsHelper.getCmsValueAsString(
                PageManager.NativeJourneyPageManager,
                "nativejourney.event.action.mainpackages.detailpage.buy_now"
            ),
            packageTypeText,
        )

        // Sends the Obsalio buy-now event after the GA event, on every tap regardless of the
        // selected buying type.
        ObsalioHelper.sendPostpaidPaketDetayHemenAlEvent()
    }

    /**
     * Sends a GA4 event whose parameter names are string resources. The customer package name
     * defaults to the value AccountUtils holds when the call is made.
     */
    private fun sendGAEventForSuperBoxUser(
        @StringRes eventName: Int,
        customerPackageName: String? = AccountUtils.currentCustomerPackageName
    ) {
        // Only the first price detail feeds the event value and package time here, even when
        // several prices exist.
        val priceDetails = _superBoxUiState.value.detailResponseDto?.priceDetails
        // The package type is sent as "MAIN PACKAGE" because underscores are replaced with spaces.
        // Unlike the other detail events, package time here is the first price detail's title.
        val paramMap = mutableMapOf<String, Any?>(
            AnalyticsUtil.getString(
                R.string.ga_event_parameter_name_event_value
            ) to priceDetails?.firstOrNull()?.amount,
            AnalyticsUtil.getString(
                R.string.ga_event_parameter_name_package_name
            ) to _superBoxUiState.value.detailResponseDto?.title,
            AnalyticsUtil.getString(
                R.string.ga_event_parameter_name_package_type
            ) to "MAIN_PACKAGE".replace("_", " "),
            AnalyticsUtil.getString(
                R.string.ga_event_parameter_name_customer_package
            ) to customerPackageName,
            AnalyticsUtil.getString(
                R.string.ga_event_parameter_name_package_time
            ) to priceDetails?.firstOrNull()?.title
        )
        // Null values stay in the map as they are, so nothing here filters out parameters missing
        // before the detail has loaded.
        AnalyticsUtil.sendGA4Event(eventName, paramMap)
    }

    /**
     * Sends the screen view and detail event only once loading has finished, so that the title is
     * present. While isLoading is true, the call sends nothing.
     */
    fun onSendGAEventWhenLoading() {
        // Called repeatedly, it sends the events again each time, because no flag records that
        // they were already sent.
        if (_superBoxUiState.value.isLoading.not()) {
            AnalyticsUtil.sendGTMScreenView(
                cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "nativejourney.screen.view.mainpackages.detailpage",
                ) + "-" + _superBoxUiState.value.detailResponseDto?.title
            )
            // Relies on the default customer package name from AccountUtils.
            sendGAEventForSuperBoxUser(eventName = R.string.ga_event_name_superbox_paket_al_paket_detay_ekrani)
        }
    }

    /**
     * Sends a fixed event without parameters when a banner list item is tapped.
     */
    fun onClickSimpleBannerListItemSendGA4Event() {
        AnalyticsUtil.sendGA4Event(R.string.ga_event_name_faturali_paket_al_hello_bar_click)
    }

    /**
     * Package time is "priceTime priceTimeUnit" from the first price detail. For example, 12 and
     * "months" give "12 months", and a missing price detail gives "null null" through string
     * templating.
     */
    fun onClickToMoreDetailsAboutThePackageCardSendGA4Event() {
        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_name_superboxpaketal_paketdetay_detay_click,
            mapOf(
                AnalyticsUtil.getString(
                    R.string.ga_event_parameter_name_package_type
                ) to "MAIN_PACKAGE".replace("_", " "),
                AnalyticsUtil.getString(
                    R.string.ga_event_parameter_name_customer_package
                ) to AccountUtils.currentCustomerPackageName,
                AnalyticsUtil.getString(
                    R.string.ga_event_parameter_name_package_name
                ) to _superBoxUiState.value.detailResponseDto?.title,
                AnalyticsUtil.getString(
                    R.string.ga_event_parameter_name_package_time
                ) to "${
                _superBoxUiState.value.detailResponseDto?.priceDetails?.firstOrNull()?.priceTime
                } ${_superBoxUiState.value.detailResponseDto?.priceDetails?.firstOrNull()?.priceTimeUnit}",
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_event_value) to _superBoxUiState.value.detailResponseDto?.priceDetails?.firstOrNull()?.amount,
                AnalyticsUtil.getString(
                    R.string.ga_event_parameter_package_subcategory,
                ) to _superBoxUiState.value.superboxPackageNetworkType
            )
        )
    }

    /**
     * Only hides the dialog; it neither retries nor resets the loaded data.
     */
    fun dismissErrorDialog() {
        _superBoxUiState.update {
            it.copy(showErrorDialog = false)
        }
    }

    /**
     * Runs in viewModelScope and fills every CMS-driven field in one state update. The suspend
     * reads happen inside the update lambda, so if another update lands meanwhile, compareAndSet
     * fails and the lambda re-runs with the newer state.
     */
    private fun initCmsKeys(): Job =
        viewModelScope.launch {
            // Colors become gradient stops only when the CMS list has at least two entries, and
            // otherwise colors is null.
            _superBoxUiState.update {
                it.copy(
                    colors = cmsHelper.getPropertyValueAsList(
                        PageManager.NativeJourneyPageManager,
                        "superbox.detail.onlineforyou.colorlist"
                    ).takeIf { list -> list.size >= 2 }
                        ?.mapIndexed { index, color ->
                            when (index) {
                                // Index 0 maps to stop 0.1, index 1 to 0.5, and every later index
                                // to 1.0. For example, three colors give (0.1, c0), (0.5, c1),
                                // (1.0, c2).
                                0 -> 0.1f
                                1 -> 0.5f
                                else -> 1.0f
                            } to color.toColor()
                        }?.toPersistentList(),
                    moreDetailPackagesText = if (packageType == PackageType.SUPERBOX) cmsHelper.getCmsValueAsString(
                        PageManager.NativeJourneyPageManager, "superbox.more.detail.packages"
                    )
                    else cmsHelper.getCmsValueAsString(
                        PageManager.NativeJourneyPageManager,
                        "nativepostpaid.more.detail.packages"
                    ),
                    totalPrice = cmsHelper.getCmsValueAsString(
                        PageManager.NativeJourneyPageManager, "nativepostpaid.buy.now.total.price"
                    ),
                    renderImagePlaceHolderUrl = cmsHelper.getPropertyValueFromDbSuspend(
                        pm = PageManager.NativeJourneyPageManager,
                        key = "superbox.packages.detail.image.url"
                    ),
                    renderImagePlaceHolderUrl2 = cmsHelper.getPropertyValueFromDbSuspend(
                        pm = PageManager.NativeJourneyPageManager,
                        key = "superbox.packages.detail.image.url"
                    ),
                    errorPopupTitle = cmsHelper.getCmsValueAsString(
                        PageManager.NativeGeneralPageManager,
                        "popup.generalerror.title"
                    ),
                    errorPopupDescription = cmsHelper.getCmsValueAsString(
                        PageManager.NativeGeneralPageManager,
                        "popup.generalerror.description"
                    ),
                    errorPopupPositiveButtonText = cmsHelper.getCmsValueAsString(
                        PageManager.NativeGeneralPageManager,
                        "popup.generalerror.button.text"
                    ),
                    extraBenefitTitle = cmsHelper.getCmsValueAsString(
                        PageManager.NativeJourneyPageManager, "superbox.card.detail.more.popup.title"
                    ),
                    isOpenPackageDetailCard = cmsHelper.getPropertyValueAsBooleanSuspend(
                        PageManager.NativeJourneyPageManager, "superbox.packages.detail.open.card"
                    ),
                    boldUnitValueKey = cmsHelper.getPropertyValueFromDbSuspend(
                        PageManager.NativeJourneyPageManager,
                        "superbox.benefits.bold.unit.value.key.detail.list"
                    ),
                    specialCardContinueText = cmsHelper.getCmsValueFromDBSuspend(
                        PageManager.NativeJourneyPageManager, "superbox.card.detail.more.detail.text"
                    ),
                    specialCardDialogButtonText = cmsHelper.getCmsValueFromDBSuspend(
                        PageManager.NativeJourneyPageManager, "native.postpaid.checkout.button"
                    )
                )
            }
        }

    /**
     * Loads the detail for the given id and reflects each flow emission in the state.
     */
    fun getSuperBoxPackageDetailData(id: String) {
        viewModelScope.launch {
            // Turns the spinner on before collecting, and the first Success or Error emission
            // turns it off.
            setLoadingState(true)
            // collect suspends until the repository flow completes, so later emissions keep
            // overwriting the state.
            packagesListRepository.getPostpaidDetailData(id)
                .collect {
                    // Any state other than Success or Error leaves the UI state unchanged.
                    when (it) {
                        is ResponseState.Success -> setMainBenefitSuccessState(
                            it.data
                        )

                        is ResponseState.Error -> setErrorState()

                        else -> {}
                    }
                }
        }
    }

    /**
     * Toggles the special card dialog, so each call flips it: shown becomes hidden and hidden
     * becomes shown.
     */
    fun changeSpecialCardDialogVisibility() {
        _superBoxUiState.update {
            it.copy(
                showSpecialCardDialog = it.showSpecialCardDialog.not(),
            )
        }
    }

    /**
     * Stores the chosen buying type, and a null becomes 1.
     * onButtonClickShowPriceListFormSendGA4Event reads this value to choose its yearly or monthly
     * label.
     */
    fun onSelectBuyingTypeForSuperBox(type: Int?) {
        _superBoxUiState.update {
            it.copy(
                selectedCardBuyingType = type ?: 1,
            )
        }
    }

    /**
     * Sends the given event resource with the same package parameters as the more-details click,
     * without the default customer-package argument used by sendGAEventForSuperBoxUser.
     */
    fun sendGA4EventForDetailScreen(@StringRes eventNameOrResId: Int) {
        AnalyticsUtil.sendGA4Event(
            eventNameOrResId,
            mapOf(
                AnalyticsUtil.getString(
                    R.string.ga_event_parameter_name_customer_package
                ) to AccountUtils.currentCustomerPackageName,
                AnalyticsUtil.getString(
                    R.string.ga_event_parameter_name_package_type
                ) to "MAIN_PACKAGE".replace("_", " "),
                AnalyticsUtil.getString(
                    R.string.ga_event_parameter_name_package_time
                ) to "${_superBoxUiState.value.detailResponseDto?.priceDetails?.firstOrNull()?.priceTime} ${_superBoxUiState.value.detailResponseDto?.priceDetails?.firstOrNull()?.priceTimeUnit}",
                AnalyticsUtil.getString(
                    R.string.ga_event_parameter_name_event_value,
                ) to _superBoxUiState.value.detailResponseDto?.priceDetails?.firstOrNull()?.amount,
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_name) to _superBoxUiState.value.detailResponseDto?.title,
                AnalyticsUtil.getString(
                    R.string.ga_event_parameter_package_subcategory,
                ) to _superBoxUiState.value.superboxPackageNetworkType
            )
        )
    }

    /**
     * Sends the fixed "complete" click event with the same parameter set as
     * sendGA4EventForDetailScreen. Each field is read from the current state at the moment of the
     * tap.
     */
    fun sendGA4EventForClickToComplete() {
        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_name_superbox_paket_al_paket_detay_tamam_click,
            mapOf(
                AnalyticsUtil.getString(
                    R.string.ga_event_parameter_name_customer_package
                ) to AccountUtils.currentCustomerPackageName,
                AnalyticsUtil.getString(
                    R.string.ga_event_parameter_name_package_type
                ) to "MAIN_PACKAGE".replace("_", " "),
                AnalyticsUtil.getString(
                    R.string.ga_event_parameter_name_package_time
                ) to "${_superBoxUiState.value.detailResponseDto?.priceDetails?.firstOrNull()?.priceTime} ${_superBoxUiState.value.detailResponseDto?.priceDetails?.firstOrNull()?.priceTimeUnit}",
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_event_value) to _superBoxUiState.value.detailResponseDto?.priceDetails?.firstOrNull()?.amount,
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_name) to _superBoxUiState.value.detailResponseDto?.title,
                AnalyticsUtil.getString(
                    R.string.ga_event_parameter_package_subcategory,
                ) to _superBoxUiState.value.superboxPackageNetworkType
            )
        )
    }

    companion object
}
