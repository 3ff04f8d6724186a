/*
 * Holds one immutable snapshot of a form screen's state. That covers section titles, start and end
 * date picks with their validators and input-container states, a chosen reason, explanation text,
 * an optional one-button error dialog, navigation targets and loading flags. Updates come from
 * copy() with changed fields. The explanation text sits in a Compose MutableState, and since
 * copy() copies references, every copy shares that one holder. The companion factory builds the
 * starting state, filling only text labels from CMS lookups.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze.demandenter

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.ui.superboxFreeze.SuperBoxFreezeNavScreens
import com.ralvetro.android.onlineislem.ui.superboxFreeze.common.OneButtonDialogInfo
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

/**
 * Defaults describe the form before any input: no dates or reason chosen and both picker
 * selections at 0. Both date validators reject every millisecond value until replaced. The start
 * date container is idle while the end date container starts inactive. Loading is true and content
 * is not yet marked loaded.
 */
data class DemandEnterUiState(
    val reasonsBoxTitle: String = "",
    val startDateBoxTitle: String = "",
    val endDateBoxTitle: String = "",
    val explanationBoxTitle: String = "",
    val selectedStartDate: String? = null, // selected start date text
    val startDateTimePickerSelection: Long = 0, // selected long value of date calendar
    val startDateTimePickerValidation: (Long) -> Boolean = { milliseconds: Long -> false }, // select start date validation
    val startDateTInputContainerState: TInputContainerState = TInputContainerState.IDLE,
    val selectedEndDate: String? = null,
    val endDateTimePickerSelection: Long = 0,
    val endDateTimePickerValidation: (Long) -> Boolean = { milliseconds: Long -> false },
    val endDateTInputContainerState: TInputContainerState =
        TInputContainerState.IDLE_INACTIVE, // not active initially
    val oneButtonErrorDialog: OneButtonDialogInfo<SuperBoxFreezeNavScreens>? = null,
    val selectedReasonIndex: Int? = null,
    val selectedReasonDesc: String? = null,
    val demandReasonsPickerState: TInputContainerState = TInputContainerState.IDLE,
    val explanationContainerState: TInputContainerState = TInputContainerState.IDLE,
    val isExplanationContainerVisible: Boolean = false,
    val explanationInputText: MutableState<String> = mutableStateOf(""),
    val route: SuperBoxFreezeNavScreens? = null,
    val routeWithParams: String? = null,
    val isLoading: Boolean = true,
    val allContentLoaded: Boolean = false,
    val bulletTextItems: List<String>? = null, // bullet text items
    val reasons: List<DemandReasonInfo>? = null,
    val bottomButtonText: String = "", // text of bottom button
    val topBarTitle: String = "", // text of top bar title
) {
    companion object {
        /**
         * Builds the initial state by reading six strings from the same CMS page manager: four box
         * titles, the bottom button text and the top bar title. Every other field keeps its
         * constructor default, so isLoading starts true and the error dialog, route and selections
         * start null.
         */
        fun initWithCms(cmsHelper: CmsHelper): DemandEnterUiState {
            // Reasons, bullet items and selected dates stay null here, since only label fields are
            // passed.
            return DemandEnterUiState(
                reasonsBoxTitle = cmsHelper.getCmsValueAsString(
                        pm = PageManager.NativeSuperboxFreezePageManager,
                        key = "sol.superbooxfreeze.activation.reason.without.colon",
                    ),
                startDateBoxTitle = cmsHelper.getCmsValueAsString(
                        pm = PageManager.NativeSuperboxFreezePageManager,
                        key = "sol.superboxfreeze.start.date.without.colon",
                    ),
                endDateBoxTitle = cmsHelper.getCmsValueAsString(
                        pm = PageManager.NativeSuperboxFreezePageManager,
                        key = "sol.superboxfreeze.end.date.without.colon",
                    ),
                explanationBoxTitle = cmsHelper.getCmsValueAsString(
                        pm = PageManager.NativeSuperboxFreezePageManager,
                        key = "sol.superboxfreeze.explanation",
                    ),
                bottomButtonText = cmsHelper.getCmsValueAsString(
                        pm = PageManager.NativeSuperboxFreezePageManager,
                        key = "sol.superboxfreeze.choice.button",
                    ),
                topBarTitle = cmsHelper.getCmsValueAsString(
                    pm = PageManager.NativeSuperboxFreezePageManager,
                    key = "sol.superboxfreeze.title"
                ),
            )
        }
    }
}
