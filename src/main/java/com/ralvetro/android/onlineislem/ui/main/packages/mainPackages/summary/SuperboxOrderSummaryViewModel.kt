/*
 * Drives the Superbox order summary screen on top of the shared package order summary view model,
 * reusing its _uiState, cmsHelper and handlePackageSummary. Construction fills the profile popup
 * texts from CMS. getCurrentSuperBoxNetworkType then loads the user's products and resolves a
 * network type. Only when it finds one does it hand off to the shared summary flow; otherwise it
 * fills the error popup fields, and each path here clears isLoading.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary

import androidx.lifecycle.viewModelScope

import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.repository.MyProductsRepository
import com.ralvetro.data.network.repositories.packages.domain.repository.MsPackagesRepository
import com.ralvetro.data.network.repositories.packages.listing.PackagesListRepository
import com.sysabex.local.cms.CommonString
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

import javax.inject.Inject

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Only myProductsRepository is kept as a property; the other dependencies go straight to the base
 * class constructor.
 */
class SuperboxOrderSummaryViewModel @Inject constructor(
    packagesListRepository: PackagesListRepository,
    msPackagesListingRepository: MsPackagesRepository,
    private val myProductsRepository: MyProductsRepository,
    cmsHelper: CmsHelper
) : PackagesOrderSummaryViewModel(packagesListRepository, msPackagesListingRepository, cmsHelper) {

    /**
     * Runs at construction, so the profile popup texts are in the state before any screen call.
     */
    init {
        initCmsKeys()
    }

    fun getCurrentSuperBoxNetworkType(
        packagesType: String,
        detailPackageId: String,
        campaignBuy: Boolean?,
        agentId: String?,
        referral: String?
    ) = viewModelScope.launch {
        _uiState.update {
            it.copy(isLoading = true)
        }
        myProductsRepository.getPackages().onSuccess {
            val responseDto = it.data
            // tariffInfo takes priority over the first main package; an empty or null
            // mainPackageList yields null, and ifBlank below treats a blank type as missing too.
            val mainPackageInfo = responseDto?.tariffInfo ?: responseDto?.mainPackageList?.firstOrNull()
            // Falls back to the CMS default when the package carries no network type
            val networkType = mainPackageInfo?.superboxNetworkType?.ifBlank { null }
                ?: cmsHelper.getPropertyValueFromDbSuspend(PageManager.NativeJourneyPageManager, "superbox.default.current.network.type")
            // False only when both the package value and the CMS default are null or blank, which
            // leads to the generic error popup.
            if (networkType.isNullOrBlank().not()) {
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        currentSuperBoxNetworkType = networkType,
                        alertCardDescription = cmsHelper.getCmsValueAsString(PageManager.NativeJourneyPageManager, "superbox.summary.5G.info.text")
                    )
                }
                // Called after the network type is stored, so the shared summary logic sees it
                // set; the arguments pass through unchanged.
                handlePackageSummary(packagesType, detailPackageId, campaignBuy, agentId, referral)
            } else {
                setSuperBoxErrorState(CommonString.generalErrorPopupDescription)
            }
        }.onFailure {
            // An empty failure message becomes the generic description, but a null message stays
            // null, so superBoxErrorMessage can be null.
            setSuperBoxErrorState(it.message?.ifEmpty { CommonString.generalErrorPopupDescription })
        }
    }

    /**
     * Sets the error flag, title, message and button text in one update, so the popup never shows
     * half-filled.
     */
    private fun setSuperBoxErrorState(errorMessage: String?) {
        val errorPopupTitle = cmsHelper.getCmsValueAsString(PageManager.NativeGeneralPageManager, "popup.generalerror.title")
        val errorPopupOkButtonText =
            cmsHelper.getCmsValueAsString(PageManager.NativeJourneyPageManager, "native.postpaid.checkout.button")
        _uiState.update {
            it.copy(
                isErrorCurrentPackageType = true,
                errorPopupTitle = errorPopupTitle,
                superBoxErrorMessage = errorMessage,
                superBoxErrorPopupButtonText = errorPopupOkButtonText,
                isLoading = false
            )
        }
    }

    /**
     * The CMS lookups run inside update's lambda, which MutableStateFlow.update may re-run on
     * concurrent changes, repeating the reads.
     */
    fun initCmsKeys() = _uiState.update {
        val autoRenewalLink = cmsHelper.getCmsValueAsString(PageManager.NativeJourneyPageManager, "nativesuperbox.profil.popup.link")
        val autoRenewalPopupDescription =
            cmsHelper.getCmsValueAsString(PageManager.NativeJourneyPageManager, "nativesuperbox.profil.popup.text")
        val autoRenewalPopupCTA1Text =
            cmsHelper.getCmsValueAsString(PageManager.NativeJourneyPageManager, "nativesuperbox.profil.popup.approve.button")
        val autoRenewalPopupCTA2Text =
            cmsHelper.getCmsValueAsString(PageManager.NativeJourneyPageManager, "nativesuperbox.profil.popup.change.button")
        it.copy(
            superboxPopupTitle = cmsHelper.getCmsValueAsString(PageManager.NativeJourneyPageManager, "nativesuperbox.profil.popup.title"),
            superboxProfilPopupLink = autoRenewalLink,
            superboxProfilPopupText = autoRenewalPopupDescription,
            superboxProfilApproveButton = autoRenewalPopupCTA1Text,
            superboxProfilChangeButton = autoRenewalPopupCTA2Text
        )
    }

    companion object

}
