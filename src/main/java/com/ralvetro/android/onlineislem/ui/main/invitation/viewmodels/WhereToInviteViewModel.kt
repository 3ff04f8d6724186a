/*
 * Holds the invitation flow's screen state in a StateFlow: the current route, the chosen invite
 * channel and two button flags read from CMS. Each setter changes one field through update, which
 * replaces the state with an edited copy atomically.
 */
package com.ralvetro.android.onlineislem.ui.main.invitation.viewmodels

import com.ralvetro.android.onlineislem.ui.main.invitation.InvitationNavScreens
import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class WhereToInviteViewModel @Inject constructor(private val cmsHelper: CmsHelper) :
    BaseViewModel() {
    private val _uiState = MutableStateFlow(WhereToInviteViewModelUIState())

    val uiState = _uiState.asStateFlow()

    fun updateRouteState(route: InvitationNavScreens) {
        _uiState.update { currentState ->
            currentState.copy(route = route)
        }
    }

    /**
     * A button shows only when its CMS value equals 1. A missing value defaults to 0, so the
     * button stays hidden.
     */
    fun readFromCms() {
        _uiState.update { currentState ->
            currentState.copy(
                isInviteSysabexButtonVisible =
                    cmsHelper.getCmsValueAsInteger(PageManager.InvitationPageManager, "invitation.to.sysabex.is.on", 0) == 1,
                isInviteAppButtonVisible =
                    cmsHelper.getCmsValueAsInteger(PageManager.InvitationPageManager, "invitation.to.app.is.on", 0) == 1
            )
        }
    }

    fun setWhereToInviteEnum(type: WhereToInviteEnum) {
        _uiState.update { currentState ->
            currentState.copy(whereToInviteEnum = type)
        }
    }

    /**
     * The field is nullable, so TO_APP is returned whenever it holds null.
     */
    fun getWhereToInviteEnum() = _uiState.value.whereToInviteEnum
        ?: WhereToInviteEnum.TO_APP
}
