/*
 * Renders a form for reopening a support demand and drives its one-shot dialogs from the view
 * model's collected UI state. Each recomposition mirrors the loading flag onto the activity's
 * loading dialog. An error sends an analytics event and shows a generic error dialog. A success
 * DTO sends a success event and shows a popup whose button either dismisses it or redirects to a
 * CMS-configured URL. The submit button checks the typed description before calling reOpenDemand,
 * and the error and success branches each call resetUiState right after showing their dialog.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.reopen

import android.app.Dialog
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.rememberTInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF8E8E93
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.ui.main.MainActivity
import com.ralvetro.android.onlineislem.util.redirect.RedirectUtil
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.trimLeadingWhiteSpaces
import com.ralvetro.core.model.PopupType
import com.ralvetro.core.util.ValidateUtil
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.BaseActivity
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager

/**
 * mainId and categoryId are passed unchanged to reOpenDemand on submit, while backPressed and
 * closePressed go straight to the header; the view model defaults to a Hilt-provided instance when
 * none is supplied.
 */
@Composable
fun ReOpenDemandScreen(
    activity: BaseActivity,
    mainId: String,
    categoryId: String?,
    backPressed: () -> Unit,
    closePressed: () -> Unit,
    viewModel: ReopenDemandViewModel = hiltViewModel(),
) {
    val cmsHelper = viewModel.cmsHelper

    // Reading the State's value subscribes this composable, so every new uiState triggers a
    // recomposition and re-evaluates the side-effect branches below.
    val state = viewModel.uiState.collectAsState()
    val uiState = state.value

    val nativeDemandPageManager = PageManager.NativeDemandPageManager
    // Kept with remember, so the typed text survives recomposition but not recreation of the
    // composition, such as a configuration change.
    val descInputText = remember { mutableStateOf("") }
    // The field starts editable, so the user can type without first tapping the container.
    val descTInputState = rememberTInputContainerState(TInputContainerState.EDITABLE)

    // Holds the success popup so its buttons can dismiss it
    var dialog: Dialog? = null

    // This runs during composition rather than in an effect, so one of the two calls is made on
    // every recomposition, keeping the activity's loading dialog in step with the flag.
    if (uiState.showLoading) {
        activity.showLoadingDialog()
    } else {
        activity.hideLoadingDialog()
    }

    // The error message text itself is not shown; any non-null value leads to the same one-button
    // error dialog.
    if (uiState.errMessage != null) {
        AnalyticsUtil.sendGAEvent(
            activity.getString(R.string.gtm_event_category_support),
            activity.getString(R.string.gtm_event_action_click),
            activity.getString(R.string.gtm_event_label_yardım_talep_ilet_basarisiz)
        )
        TDialogFactoryCommon.showOneButtonErrorDialog(activity)
        // Clearing the state here stops the next recomposition from logging the failure event and
        // opening another error dialog.
        viewModel.resetUiState()
    }

    // The success event and popup are driven by successDto being present in the collected state;
    // resetUiState clears it once the popup is requested so later passes do not repeat this block.
    uiState.successDto?.let { dto ->
        AnalyticsUtil.sendGAEvent(
            activity.getString(R.string.gtm_event_category_support),
            activity.getString(R.string.gtm_event_action_click),
            activity.getString(R.string.gtm_event_label_yardım_talep_ilet_basarili)
        )
        // The returned dialog is stored in the captured local so the click listeners can dismiss
        // it; they only read it when clicked, after this assignment has completed.
        dialog = TDialogFactoryCommon.showPopUpDialog(
            activity = activity,
            popupContent = dto.popup,
            buttonClickListener = View.OnClickListener {
                // An ERROR-type popup only closes. Any other type, including a null popup or type,
                // takes the redirect path.
                if (dto.popup?.popupType == PopupType.ERROR) {
                    dialog?.dismiss()
                } else {
                    // The button URL is read from the CMS when the button is clicked, not when the
                    // popup is built.
                    val bUrl =
                        cmsHelper.getCmsValueAsString(
                            nativeDemandPageManager,
                            "support.complaint.tcell.openticket.success.buttonurl"
                        )
                    val result = RedirectUtil.redirect(activity, bUrl)
                    // When RedirectUtil reports that it did not redirect, the URL is stored as the
                    // application's deeplinkUrl and MainActivity is started with the redirect
                    // extra set to true.
                    if (!result.isRedirected) {
                        HesabimApplication.getInstance().deeplinkUrl = bUrl
                        activity.startActivity(
                            MainActivity.newIntent(activity).apply {
                                putExtra("redirect", true)
                            }
                        )
                    }
                }
            },
            cancelButtonClickListener = View.OnClickListener { dialog?.dismiss() }

        )
        viewModel.resetUiState()
    }

    Column(
        modifier = Modifier
            .padding(dimens.spacing.m1),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The back label comes from the general CMS page, unlike the other texts here, which come
        // from the native demand page.
        val cmsBackButton = cmsHelper.getCmsValueAsString(
            com.sysabex.local.cms.model.PageManager.NativeGeneralPageManager,
            "general.back.title"
        )

        HeaderWBackAndClose(
            backTitle = cmsBackButton,
            backPressed = backPressed,
            closePressed = closePressed
        )

        Text(
            text = cmsHelper.getCmsValueAsString(
                nativeDemandPageManager,
                "support.complaint.tcell.reopen.demand.title"
            ),
            modifier = Modifier.padding(top = dimens.spacing.xl),
            fontSize = dimens.fontSize.l1,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = greyCliff,
            color = Color.C_FF8E8E93
        )

        Text(
            text = cmsHelper.getCmsValueAsString(
                nativeDemandPageManager,
                "support.complaint.tcell.reopen.demand.description"
            ),
            modifier = Modifier.padding(top = dimens.spacing.m1),
            fontSize = dimens.fontSize.s2,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            color = Color.C_FF8E8E93
        )

        // The character limit is a database property parsed with toInt, so a non-numeric value
        // throws NumberFormatException during composition.
        TInputContainer(
            modifier = Modifier
                .padding(top = dimens.spacing.m1)
                .height(165.dp)
                .fillMaxWidth(),
            title = cmsHelper.getCmsValueAsString(
                nativeDemandPageManager,
                "support.complaint.tcell.reopen.description.title"
            ),
            contentText = descInputText.value,
            inputContainerState = descTInputState.value,
            decoration = TInputContainerDecoration(
                showLimit = true,
                characterLimit = cmsHelper.getPropertyValueFromDb(
                    nativeDemandPageManager,
                    "support.complaint.tcell.mycomplaint.description.char.count"
                ).toInt(),
                containerVerticalAlignment = if (descTInputState.value != TInputContainerState.IDLE) {
                    // Any state other than IDLE pins the content to the top of the 165dp box; IDLE
                    // centres it vertically.
                    Alignment.Top
                } else {
                    Alignment.CenterVertically
                },
                contentTextContainerAlignment = Alignment.TopStart,
                contentHintHolder = { Text(text = stringResource(id = R.string.new_demand_document_input_desc)) }
            ),
            tInputContainerViewIdPrefix = "reopen-demand-description",
            onEditableValueChange = { descInputText.value = it },
            onContainerClicked = { descTInputState.value = TInputContainerState.EDITABLE }
        )

        // The description has only its leading whitespace trimmed, so "  abc " is checked and sent
        // as "abc ", with the trailing space kept.
        TButton(
            text = cmsHelper.getCmsValueAsString(
                nativeDemandPageManager,
                "support.complaint.tcell.reopen.button.title"
            ),
            modifier = Modifier
                .padding(top = dimens.spacing.xxl)
                .fillMaxWidth(),
            style = TButtonStyle.PRIMARY,
            onClick = {
                val description = descInputText.value.trimLeadingWhiteSpaces()
                if (description.isEmpty()) {
                    // An empty or whitespace-only entry, for example "   ", trims to "" and shows
                    // the explanation-missing dialog instead of submitting.
                    TDialogFactoryCommon.showOneButtonInfoDialog(
                        activity,
                        cmsHelper.getCmsValueAsString(
                            nativeDemandPageManager,
                            "support.complaint.tcell.openticket.explanation.fail.title"
                        ),
                        cmsHelper.getCmsValueAsString(
                            nativeDemandPageManager,
                            "support.complaint.tcell.openticket.explanation.fail.description"
                        )
                    )
                } else if (!ValidateUtil.checkSpaces(description)) {
                    // Text that is non-empty after trimming but fails ValidateUtil.checkSpaces
                    // shows the description warning dialog, and nothing is sent.
                    TDialogFactoryCommon.showOneButtonInfoDialog(
                        activity,
                        cmsHelper.getCmsValueAsString(
                            nativeDemandPageManager,
                            "support.complaint.tcell.description.warning.title"
                        ),
                        cmsHelper.getCmsValueAsString(
                            nativeDemandPageManager,
                            "support.complaint.tcell.description.warning.description"
                        )
                    )
                } else {
                    // Only input that passes both checks reaches the view model. The result comes
                    // back through uiState, which drives the loading, error and success branches
                    // above.
                    viewModel.reOpenDemand(mainId, categoryId, description)
                }
            }
        )
    }

}
