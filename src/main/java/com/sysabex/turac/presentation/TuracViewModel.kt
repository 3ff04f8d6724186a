/*
 * Holds the state for a permission screen and for activating loyalty offers. The screen state is
 * one immutable TuracUiState in a StateFlow, and a separate StateFlow maps each PermissionTypeKey
 * to a status. At construction it fills the state from CMS values and the active account, then may
 * raise the account-type error dialog. getFilteredPermissionTypeList reads whatever the status map
 * holds at call time, so the map should be refreshed through checkPermDbPermissions or
 * updatePermissionStatus first. Offer activation clears the previous result, collects the
 * repository flow and writes a success into state.
 */
package com.sysabex.turac.presentation

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.common.PopupCmsDto
import com.ralvetro.data.model.turac.PermissionType
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.loyalty.LoyaltyRepository
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import com.sysabex.local.pref.Prefs
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.turac.util.PermissionStatus
import com.sysabex.turac.util.PermissionTypeKey
import com.sysabex.turac.util.ProgressStateForEvent
import com.sysabex.turac.util.TuracUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TuracViewModel @Inject constructor(
    private val loyaltyRepository: LoyaltyRepository,
    private val prefs: Prefs,
    private val cmsHelper: CmsHelper,
    private val turacUtil: TuracUtil,
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(TuracUiState())
    val uiState: StateFlow<TuracUiState> = _uiState.asStateFlow()

    /**
     * Every key starts as DENIED, so nothing counts as granted until checkPermDbPermissions or
     * updatePermissionStatus runs.
     */
    private val _permissionStates =
        MutableStateFlow(PermissionTypeKey.entries.associateWith { PermissionStatus.DENIED })
    val permissionStates = _permissionStates as StateFlow<Map<PermissionTypeKey, PermissionStatus>>

    /**
     * Order matters: showErrorDialog reads isSolOrNoneSysabex, which is only set by setPageData,
     * so calling it first would never raise the error.
     */
    init {
        setPageData()
        showErrorDialog()
    }

    fun updatePermissionStatus(type: PermissionTypeKey, status: PermissionStatus) {
        // Copies the map and replaces one entry, emitting a new map instance; changing the current
        // map in place would leave an equal value and StateFlow would not emit.
        _permissionStates.update { it.toMutableMap().also { map -> map[type] = status } }
    }

    fun updateProgressStateText(stateText: String?) {
        _uiState.update { it.copy(progressStateText = stateText) }
    }

    fun onDismissDialog() {
        // Closes whichever of the three dialogs is open; offer results, progress text and
        // permission data are left as they are.
        _uiState.update { it.copy(shouldShowErrorDialog = false, shouldShowDetailedInfoDialog = false, shouldShowActivateOfferPopup = false) }
    }

    fun showDetailedInfoDialog() {
        _uiState.update { it.copy(shouldShowDetailedInfoDialog = true) }
    }

    fun showErrorDialog() {
        // Only ever sets the flag: a null or false isSolOrNoneSysabex leaves the state unchanged,
        // and a dialog already showing stays shown.
        if (_uiState.value.isSolOrNoneSysabex == true) _uiState.update { it.copy(shouldShowErrorDialog = true) }
    }

    fun activateLoyaltyOffer(offerId: String) {
        viewModelScope.launch {
            // Clears any earlier result before the request, so a stale success is not visible
            // while the new call runs.
            clearActivateLoyaltyActionData()

            loyaltyRepository.activateLoyaltyOffer(offerId = offerId)
                .collect { response ->
                    when (response) {
                        is ResponseState.Loading -> {}

                        is ResponseState.Success -> {
                            _uiState.update {
                                it.copy(
                                    loyaltyActivateOfferResponseDto = response.data,
                                    isSuccessActivateOffer = true
                                )
                            }
                        }

                        is ResponseState.Error -> {
                            // On error the state looks as it did before the call, so a failure
                            // shows only as isSuccessActivateOffer staying false.
                            clearActivateLoyaltyActionData()
                        }
                    }
                }
        }
    }

    fun clearActivateLoyaltyActionData() {
        _uiState.update {
            it.copy(
                isSuccessActivateOffer = false,
                loyaltyActivateOfferResponseDto = null
            )
        }
    }

    // A permission counts as granted when either the stored preference or the SDK reports it
    fun checkPermDbPermissions() {
        // Each triple pairs a key with the stored preference and a reference to the SDK check;
        // because of ||, the SDK check is called only when the preference is false.
        listOf(
            Triple(
                PermissionTypeKey.DATA_PROCESSING,
                prefs.getHasKvkkPermissionGranted(),
                turacUtil::hasBeenGrantedKvkk
            ),
            Triple(
                PermissionTypeKey.DATA_SHARING,
                prefs.getHasEtkPermissionGranted(),
                turacUtil::hasBeenGrantedEtk
            ),
        ).forEach { (key, hasGranted, hasBeenGranted) ->
            updatePermissionStatus(
                key,
                if (hasGranted || hasBeenGranted()) PermissionStatus.GRANTED else PermissionStatus.DENIED
            )
        }
    }

    /**
     * Applies the same either-source rule as checkPermDbPermissions but returns the Boolean
     * without touching any state.
     */
    fun checkDataProcessingPermission() = prefs.getHasKvkkPermissionGranted()
            || turacUtil.hasBeenGrantedKvkk()

    fun checkDataSharingPermission() = prefs.getHasEtkPermissionGranted()
            || turacUtil.hasBeenGrantedEtk()

    fun setProgressStateForEvent(allRequiredGranted: Boolean?, allOptionalGranted: Boolean?) {
        _uiState.update {
            it.copy(
                progressStateForEvent = when {
                    // Only (true, true) gives FULL and only (true, false) gives PARTIAL; for
                    // example (true, null), (false, true) and (null, null) all fall through to
                    // DISABLED.
                    allRequiredGranted == true && allOptionalGranted == true -> ProgressStateForEvent.FULL
                    allRequiredGranted == true && allOptionalGranted == false -> ProgressStateForEvent.PARTIAL
                    else -> ProgressStateForEvent.DISABLED
                }
            )
        }
    }

    fun setPermissionTypeForPermDb(permissionType: PermissionTypeKey) {
        _uiState.update { it.copy(permissionTypeForPermDb = permissionType) }
    }

    fun setActivateOfferDialogData(offerId: String, permissionType: PermissionTypeKey) {
        // DATA_PROCESSING reads one CMS popup key, and every other permission type reads the
        // other.
        val popupCmsString = if (permissionType == PermissionTypeKey.DATA_PROCESSING) {
            cmsHelper.getCmsValueAsString(
                PageManager.NativeLoyaltyCampaignPageManager,
                "loyaltycampaign.deeplink.check.turac.popup.162819"
            )
        } else {
            cmsHelper.getCmsValueAsString(
                PageManager.NativeLoyaltyCampaignPageManager,
                "loyaltycampaign.deeplink.check.popup.162820"
            )
        }
        _uiState.update {
            // Malformed JSON yields a null DTO, but the popup is still flagged to show, with the
            // offer id set.
            val safeGson = try {
                Gson().fromJson(popupCmsString, PopupCmsDto::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
            it.copy(
                shouldShowActivateOfferPopup = true,
                activeOfferPopupDto = safeGson,
                activateOfferOfferId = offerId,
            )
        }
    }

    fun getFilteredPermissionTypeList(permissionTypes: List<PermissionType>?) {
        // A null input list leaves filteredPermissionTypeList null.
        val filteredPermTypes = permissionTypes?.filter { permissionType ->
            val permissionKey = PermissionTypeKey.from(permissionType.type.orEmpty())
            val isPermissionGranted =
                _permissionStates.value[permissionKey] == PermissionStatus.GRANTED
            // Equivalent to shouldShowApprovedPermissions || !isPermissionGranted. When approved
            // permissions are shown, every type is kept. Otherwise GRANTED types are dropped,
            // while a type whose key is DENIED or absent from the map is kept.
            !(!_uiState.value.shouldShowApprovedPermissions && isPermissionGranted)
        }

        _uiState.update {
            it.copy(filteredPermissionTypeList = filteredPermTypes)
        }
    }

    private fun setPageData() {
        val turacCmsDto = turacUtil.getTuracScreenCmsDto()
        // The flag is on only when toBoolean accepts the CMS text as true; any other value keeps
        // granted permissions hidden and selects the doneHidden subtitle below.
        val showApprovedPermissions = cmsHelper.getPropertyValueFromDb(
            pm = PageManager.NativeGeneralPageManager,
            key = "turac.sdk.permission.show.approved"
        ).toBoolean()

        _uiState.update {
            val doneText =
                if (showApprovedPermissions) turacCmsDto?.screenSubtitles?.doneNotHidden else turacCmsDto?.screenSubtitles?.doneHidden

            it.copy(
                turacScreenCmsDto = turacCmsDto,
                buttonName = readFromNativeGeneralPm("turac.sdk.permission.approval.button.text"),
                screenTitle = turacCmsDto?.screenTitle,
                screenDescription = turacCmsDto?.screenDescription,
                screenDescriptionMoreInfo = turacCmsDto?.screenDescriptionMoreInfo,
                screenSubtitle = doneText,
                permissionTypeList = turacCmsDto?.permissionTypes?.filter { permission ->
                    permission.isTypeVisible.equals("true", true)
                },
                errorPopupTitle = readFromNativeGeneralPm("turac.sdk.permission.account.type.error.title"),
                errorPopupDesc = readFromNativeGeneralPm("turac.sdk.permission.account.type.error.description"),
                errorPopupButtonText = readFromNativeGeneralPm("turac.sdk.permission.account.type.error.button"),
                shouldShowApprovedPermissions = showApprovedPermissions,
                backgroundLocationSettingsPopupTitle = readFromNativeGeneralPm("turac.sdk.permission.background.location.popup.title"),
                backgroundLocationSettingsPopupButtonText = readFromNativeGeneralPm("turac.sdk.permission.background.location.popup.button.text"),
                backgroundLocationSettingsPopupDesc = readFromNativeGeneralPm("turac.sdk.permission.background.location.popup.description"),
                isSolOrNoneSysabex = when {
                    // Flags a SOL account or an active account of type NONE; when there is no
                    // active account the NONE check compares null and yields false.
                    AccountUtils.isSolAccount -> true
                    AccountUtils.getActiveAccount()?.accountType == AccountType.NONE -> true
                    else -> false
                }
            )
        }
    }

    /**
     * Reads a string value from the general page manager for the labels and popup texts set in
     * setPageData.
     */
    private fun readFromNativeGeneralPm(propertyName: String) = cmsHelper.getCmsValueAsString(
        pm = PageManager.NativeGeneralPageManager,
        key = propertyName,
    )
}
