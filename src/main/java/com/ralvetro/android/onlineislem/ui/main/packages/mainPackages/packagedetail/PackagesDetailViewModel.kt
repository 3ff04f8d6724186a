/*
 * Holds the package-detail screen state in a StateFlow. The base init first fills it with CMS
 * texts and a colour list, and getPackageDetailData then fills it from the repository's postpaid
 * detail stream. Subclasses supply packageType, which picks the more-detail text. Every change
 * goes through _uiState.update, which copies the current state.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.core.model.PackageType
import com.ralvetro.data.model.postpaid.detail.BasePostpaidPackageDetailDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.packages.listing.PackagesListRepository
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The base init reads packageType, so an override must return a value before the subclass's own
 * fields are set, which a plain getter does.
 */
abstract class PackagesDetailViewModel(
    private val packagesListRepository: PackagesListRepository,
    val cmsHelper: CmsHelper,
) : ViewModel() {

    private val _uiState = MutableStateFlow(PackageDetailScreenUIState())
    val uiState = _uiState.asStateFlow()

    init {
        initCmsKeys()
    }

    abstract val packageType: PackageType
    /**
     * A null type falls back to buying type 1.
     */
    fun onSelectBuyingType(type: Int?) {
        _uiState.update { uiState.value.copy(selectedCardBuyingType = type ?: 1) }
    }

    /**
     * Each call launches its own collection, so repeated calls collect in parallel. States other
     * than Error and Success are ignored, so isLoading stays true until one of them arrives.
     */
    fun getPackageDetailData(id: String) {
        viewModelScope.launch {
            setLoadingState(true)
            packagesListRepository.getPostpaidDetailData(id).collect { state ->
                when (state) {
                    is ResponseState.Error -> {
                        setErrorState()
                    }
                    is ResponseState.Success -> {
                        setMainBenefitSuccessState(state.data)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun setMainBenefitSuccessState(dto: BasePostpaidPackageDetailDto) {
        _uiState.update {
            // isShowPriceListForm needs at least two price entries, with null counting as 0.
            // showUnlimitedCard checks only the third benefit. showImagePlaceHolder2 is true only
            // for exactly three benefits.
            uiState.value.copy(
                isLoading = false,
                id = dto.id,
                mainBenefitList = dto.mainBenefits,
                privilegesList = dto.packagePrivileges,
                priceList = dto.priceDetails,
                isShowPriceListForm = (dto.priceDetails?.size ?: 0) > 1,
                showUnlimitedCard = dto.mainBenefits?.getOrNull(2)?.extraContent != null,
                showImagePlaceHolder = dto.mainBenefits?.size?.let { size ->
                    if (size > 3) {
                        // With four benefits, where the fourth has extraContent and a null value,
                        // this gives true. With three or fewer benefits, or a null list, the flag
                        // is null rather than false.
                        dto.mainBenefits?.getOrNull(3)?.extraContent != null && dto.mainBenefits?.getOrNull(3)?.value == null
                    } else {
                        null
                    }
                },
                detailResponseDto = dto,
                banners = dto.banners,
                showImagePlaceHolder2 = (dto.mainBenefits?.size ?: 0) == 3
            )
        }
    }

    /**
     * Data stored by an earlier success stays in the state.
     */
    private fun setErrorState() {
        _uiState.update { uiState.value.copy(isLoading = false, showErrorDialog = true) }
    }

    private fun setLoadingState(booleanState: Boolean) {
        _uiState.update { uiState.value.copy(isLoading = booleanState) }
    }

    /**
     * Runs from init, before any detail request is made.
     */
    private fun initCmsKeys() {
        _uiState.update {
            it.copy(
                priceTotal = cmsHelper.getCmsValueAsString(
                    key = "nativepostpaid.buy.now.total.price",
                    pm = PageManager.NativeJourneyPageManager
                ),
                moreDetailPackages = if (packageType == PackageType.SUPERBOX) {
                    // SUPERBOX uses its own CMS key, and every other type uses the postpaid key.
                    cmsHelper.getCmsValueAsString(
                        key = "superbox.more.detail.packages",
                        pm = PageManager.NativeJourneyPageManager
                    )
                } else {
                    cmsHelper.getCmsValueAsString(
                        key = "nativepostpaid.more.detail.packages",
                        pm = PageManager.NativeJourneyPageManager
                    )
                },
                colors = cmsHelper.getPropertyValueAsList(
                    key = "nativepostpaid.detail.onlineforyou.colorlist",
                    pm = PageManager.NativeJourneyPageManager
                ).toPersistentList(),
            )
        }
    }

    companion object
}
