/*
 * Supplies the remote-support permission dialog's texts and carries out the user's answer on the
 * Quarara session. At construction it captures the current session once and fills the UI state
 * from four CMS keys, so the state is ready before the fragment reads it. Accepting or rejecting
 * each sends an analytics event with the agent's id, then activates or ends that captured session.
 */
package com.sysabex.quarara.dialog

import androidx.lifecycle.ViewModel
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.quarara.R
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import io.quarara.QuararaIO
import io.quarara.Session
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SessionRequestDialogViewModel @Inject constructor(
    private val cmsHelper: CmsHelper
) : ViewModel() {

    private val _uiState = MutableStateFlow(DialogUiState())
    val uiState: StateFlow<DialogUiState> = _uiState.asStateFlow()

    /**
     * Captured once; with no session it stays null, and accept or reject then only send their
     * events with a null agent id.
     */
    private val quararaSession: Session? = QuararaIO.instance().currentSession()

    /**
     * Runs after the property initializers above it, so _uiState already exists when it is
     * updated.
     */
    init{
        getDialogCmsKeys()
    }

    fun acceptRequest() {
        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_name_remotesupport_connection_confirm,
            mapOf(AnalyticsUtil.getString(R.string.ga_event_parameter_name_agent_id) to quararaSession?.agent()?.id)
        )
        quararaSession?.activate(null)
    }

    fun rejectRequest() {
        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_name_remotesupport_connection_cancel,
            mapOf(AnalyticsUtil.getString(R.string.ga_event_parameter_name_agent_id) to quararaSession?.agent()?.id)
        )
        quararaSession?.end(null)
    }

    fun getDialogCmsKeys() {
        // The update is atomic, and copy would keep any field not listed, though all four are set
        // here.
        _uiState.update { currentState ->
            currentState.copy(
                title = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSupportPageManager, "quarara.permission.popup.title"
                ),
                description = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSupportPageManager, "quarara.permission.popup.description"
                ),
                positiveText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSupportPageManager, "quarara.permission.popup.accept.button.title"
                ),
                negativeText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSupportPageManager, "quarara.permission.popup.cancel.button.title"
                )
            )
        }
    }

    companion object
}
