/*
 * Shows the detail screen for one support demand. On first composition it sends an analytics
 * screen view chosen from the demand's status. It then wraps a top-bar layout in a modal bottom
 * sheet for picking a photo, and DemandDetailScreenContent draws the body. The description input
 * state, the text, a character limit read from the CMS database, the sheet state and a coroutine
 * scope are all created here and passed down, so the content and the photo sheet drive the same
 * sheet state.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.detail

import android.content.ContextWrapper
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.rememberTInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.ui.main.card.profile.photo.PhotoOptionViewModel
import com.ralvetro.android.onlineislem.ui.main.support.demands.DemandDocumentViewModel
import com.ralvetro.android.onlineislem.ui.main.support.demands.components.PhotoPickerSelection
import com.ralvetro.data.model.demand.DemandDTO
import com.ralvetro.data.model.demand.DemandStatus
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Null resend and reopen callbacks are replaced with empty lambdas before they reach the content,
 * so the content never receives null handlers.
 */
@Composable
internal fun DemandDetailScreen(
    demandDTO: DemandDTO,
    demandDocumentViewModel: DemandDocumentViewModel,
    photoOptionViewModel: PhotoOptionViewModel,
    onClickReSend: ((String) -> Unit)? = null,
    onClickReOpen: (() -> Unit)? = null,
) {

    // The `as` cast throws ClassCastException if the composition context is not a ContextWrapper,
    // and only its base context is used.
    val context = (LocalContext.current as ContextWrapper).baseContext
    val cmsHelper = demandDocumentViewModel.cmsHelper

    // Keyed on Unit, so the analytics run once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        // Nothing is sent when the status text is null or empty. The label itself is chosen from
        // demandStatus, not from this text.
        demandDTO.status?.let {
            if (it.isNotEmpty()) {
                // Any status not listed maps to null, and no GTM screen view is sent for it.
                val gtmLabel: String? = when (demandDTO.demandStatus) {
                    DemandStatus.IN_PROGRESS -> context.getString(R.string.gtm_event_label_demand_status_in_progress)
                    DemandStatus.DOC_REQUIRED -> context.getString(R.string.gtm_event_label_demand_status_waiting_doc)
                    DemandStatus.DESC_REQUIRED -> context.getString(R.string.gtm_event_label_demand_status_waiting_desc)
                    DemandStatus.DESC_AND_DOC_REQUIRED -> context.getString(R.string.gtm_event_label_demand_status_waiting_doc_and_desc)
                    DemandStatus.COMPLETED -> context.getString(R.string.gtm_event_label_demand_status_completed)
                    else -> null
                }

                gtmLabel?.let { fl ->
                    AnalyticsUtil.sendGTMScreenView(fl)
                }

                // A DOC_REQUIRED demand also triggers the view model's pending-document event,
                // after the GTM view.
                if (demandDTO.demandStatus == DemandStatus.DOC_REQUIRED) {
                    demandDocumentViewModel.sendDocumentPendingScreenEvent()
                }
            }
        }
    }

    val documentListState = demandDTO.category
    // This is null when the base context is not a DemandDetailActivity. It is passed both to the
    // back button action and to the content.
    val activity = (LocalContext.current as ContextWrapper).baseContext as? DemandDetailActivity
    val coroutineScope = rememberCoroutineScope()

    // A plain mutable holder, not Compose state: it is created again, as false, on each
    // recomposition, and writes to it do not cause recomposition.
    val isBottomButtonVisible = Ref.BooleanRef()

    val descriptionInputState = rememberTInputContainerState(TInputContainerState.IDLE)
    val descriptionInputText = remember { mutableStateOf("") }

    // Integer.parseInt throws NumberFormatException if the CMS value is missing or not numeric.
    // The lookup runs again on each recomposition.
    val maxLength =
        Integer.parseInt(
            cmsHelper.getPropertyValueFromDb(
                PageManager.NativeDemandPageManager,
                "support.complaint.tcell.mycomplaint.description.char.count",
            ),
        )
    // The sheet starts hidden, and DemandDetailSheetStateCheck decides which state changes are
    // allowed.
    val sheetState =
        rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            confirmValueChange = DemandDetailSheetStateCheck,
        )

    // Created without remember, so each recomposition makes a new requester, which is then
    // attached to the sheet layout's modifier.
    val requester = FocusRequester()

    // Back is intercepted only while the sheet is visible; it hides the sheet instead of leaving
    // the screen.
    BackHandler(sheetState.isVisible) { coroutineScope.launch { sheetState.hide() } }

    // The photo choice goes to PhotoOptionSheetHandler with the same scope, view model and sheet
    // state that the content uses.
    ModalBottomSheetLayout(
        sheetContent = {
            PhotoPickerSelection(
                onSelected = PhotoOptionSheetHandler(coroutineScope, photoOptionViewModel, sheetState)
            )
        },
        modifier = Modifier
            .fillMaxSize()
            .focusRequester(requester),
        sheetState = sheetState,
        content = {
            TopBarWithColoredStatusBarLayout(
                topBarColor = Color.primary,
                topBarButtonImageId = R.drawable.icons_arrow_large_back,
                topBarButtonOnClick = FinishActivityAction(activity),
                topBarTitleViewId = "solSuperboxFreeze-demands-listing-top-bar-title",
                topBarButtonViewId = "solSuperboxFreeze-demands-listing-top-bar-button",
                topBarTitle = demandDTO.status ?: "",
                content = { topBarRef -> with(DemandDetailScreenContent(
                    demandDTO = demandDTO,
                    isBottomButtonVisible = isBottomButtonVisible,
                    cmsHelper = cmsHelper,
                    onClickReSend = onClickReSend ?: {},
                    onClickReOpen = onClickReOpen ?: {},
                    descriptionInputState = descriptionInputState,
                    maxLength = maxLength,
                    descriptionInputText = descriptionInputText,
                    activity = activity,
                    demandDocumentViewModel = demandDocumentViewModel,
                    coroutineScope = coroutineScope,
                    sheetState = sheetState,
                    categoryDto = documentListState,
                )) { invoke(topBarRef) } },
            )
        },
    )
}
