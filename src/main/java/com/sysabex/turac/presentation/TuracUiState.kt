/*
 * Holds one immutable snapshot of the turac screen's data: screen texts, permission lists, error
 * and offer popup content, activation results and the Boolean flags tied to each dialog.
 */
package com.sysabex.turac.presentation

import com.ralvetro.data.model.common.PopupCmsDto
import com.ralvetro.data.model.response.LoyaltyActivateOfferResponseDto
import com.ralvetro.data.model.turac.PermissionType
import com.ralvetro.data.model.turac.ScreenDescriptionMoreInfo
import com.ralvetro.data.model.turac.TuracScreenCmsDto
import com.sysabex.turac.util.PermissionTypeKey
import com.sysabex.turac.util.ProgressStateForEvent

/**
 * Every property has a default, so TuracUiState() with no arguments is a valid starting state.
 * Nullable fields stay null until set, the flags start false, and the offer id and
 * background-location popup texts start as empty strings rather than null. As a data class, copy()
 * returns a new instance with only the named fields replaced, and two states are equal when every
 * field matches.
 */
data class TuracUiState(
    val turacScreenCmsDto: TuracScreenCmsDto? = null,
    val buttonName: String? = null,
    val screenTitle: String? = null,
    val screenDescription: String? = null,
    val screenSubtitle: String? = null,
    val screenDescriptionMoreInfo: ScreenDescriptionMoreInfo? = null,
    val progressStateText: String? = null,
    val permissionTypeList: List<PermissionType>? = null,
    val isSolOrNoneSysabex : Boolean? = null,
    val errorPopupTitle: String? = null,
    val errorPopupDesc: String? = null,
    val errorPopupButtonText: String? = null,
    val shouldShowErrorDialog : Boolean = false,
    val shouldShowDetailedInfoDialog : Boolean = false,
    val loyaltyActivateOfferResponseDto: LoyaltyActivateOfferResponseDto? = null,
    val isSuccessActivateOffer : Boolean = false,
    val shouldShowApprovedPermissions : Boolean = false,
    val permissionTypeForPermDb : PermissionTypeKey? = null,
    val filteredPermissionTypeList: List<PermissionType>? = null,
    val progressStateForEvent: ProgressStateForEvent? = null,
    val activeOfferPopupDto : PopupCmsDto? = null,
    val shouldShowActivateOfferPopup : Boolean = false,
    val activateOfferOfferId : String = "",
    val backgroundLocationSettingsPopupTitle : String = "",
    val backgroundLocationSettingsPopupButtonText : String = "",
    val backgroundLocationSettingsPopupDesc : String = "",
)
