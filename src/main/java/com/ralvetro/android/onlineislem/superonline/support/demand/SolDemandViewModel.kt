/*
 * Keeps the toolbar state for the demand screens. Each destination change recomputes the title,
 * leading icon and title alignment from the route and its arguments, then publishes them through a
 * state flow. Most titles are CMS strings read from the native page manager. The attachment screen
 * instead shows its documentName argument, and the task detail screen maps its taskStatus argument
 * to a status label.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand

import android.os.Bundle

import androidx.lifecycle.ViewModel

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.model.TaskStatus
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SolDemandViewModel @Inject constructor(
    private val cmsHelper: CmsHelper
) : ViewModel() {

    data class UiState(
        val title:String= "",
        val iconResId: Int = R.drawable.icons_arrow_large_back,
        val isTitleOnLeft: Boolean = true
    )

    private val _uiState= MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private fun cmsValue(cmsId: String): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeSolPageManager, cmsId)
    }

    fun onDestinationChanged(route: String, arguments: Bundle?) {
        // Only the attachment screen switches to the close icon and drops the left-aligned title;
        // every other route keeps the back arrow on the left.
        val isAttachment = route.contains(SolDemandScreens.TaskStatusDetailAttachmentFile.route)

        _uiState.update { current ->
            current.copy(
                title = getTitle(route, arguments),
                iconResId = if (isAttachment) R.drawable.ic_close_medium else R.drawable.icons_arrow_large_back,
                isTitleOnLeft = !isAttachment
            )
        }
    }

    fun sendDemandQueryScreenEvent(){
        AnalyticsUtil.sendGA4Event(AnalyticsUtil.getString(R.string.ga_event_parameter_tet_talep_durumu_sorgulama_ekrani))
    }

    /**
     * Routes are tested in order with contains, and the first match wins. A match needs the whole
     * pattern text, braces included, inside route. Routes that match nothing fall back to the
     * request status title.
     */
    fun getTitle(route: String, arguments: Bundle?): String {
        return when {
            route.contains(SolDemandScreens.TaskStatusList.route) -> cmsValue("sol.customertaskstatus.requeststatusscreen.title")
            route.contains(SolDemandScreens.TaskStatusDetail.route) -> getTaskStatus(arguments?.getString("taskStatus").orEmpty())
            route.contains(SolDemandScreens.TaskStatusDetailAttachmentFile.route) -> arguments?.getString("documentName").orEmpty()
            route.contains(SolDemandScreens.TechnicalCrewTracking.route) -> cmsValue("sol.technicalcrew.screen.title")
            route.contains(SolDemandScreens.TechnicalCrewRating.route) -> cmsValue("sol.technicalcrew.servicerating.label")
            else -> cmsValue("sol.customertaskstatus.requeststatusscreen.title")
        }
    }

    private fun getTaskStatus(taskStatus: String): String {
        // The argument must equal a TaskStatus constant name exactly, case included, or valueOf
        // throws. The when has no else, so it lists every constant.
        return when (TaskStatus.valueOf(taskStatus)) {
            TaskStatus.SOLVED -> cmsValue("sol.customertaskstatus.taskdetail.solved.label")
            TaskStatus.INPROGRESS -> cmsValue("sol.customertaskstatus.taskdetail.inprogress.label")
            TaskStatus.INFOWAITED -> cmsValue("sol.customertaskstatus.taskdetail.waitinginformation.label")
            TaskStatus.ALL -> cmsValue("sol.general.all.label")
        }
    }

}
