/*
 * Renders the gold membership card, picking one of three layouts from the status in the view
 * model's UI state and sending analytics events for impressions and clicks. The composable gets
 * its view model from Hilt, publishes it to the caller through the shared MutableState, and
 * collects the state flow. From the status it derives two "0"/"1" flags that go into most events.
 * Three one-shot fields in the state (congratulations popup, activation response and error
 * message) are shown as dialogs directly in the composition body, each followed by a view model
 * call that clears it. Activation can start from the congratulations popup or from the card
 * button; both call activateGoldMembership, and the state's activation response then opens the
 * gift popup.
 */
package com.ralvetro.android.onlineislem.ui.main.card.goldMembership

import android.app.Dialog
import android.content.ContextWrapper
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.BlackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getGreyCliff
import com.ralvetro.android.onlineislem.ui.loyalty.gold.component.GoldMembershipTitledGroup
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.BaseCardViewModel
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.myproductscompose.getCmsValueAsString
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.model.PopupType
import com.ralvetro.data.model.loyalty.goldmembership.MainCartStatus
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.BaseActivity
import com.sysabex.local.cms.model.PageManager

@Composable
fun GoldMembershipCardScreen(viewModelState: MutableState<BaseCardViewModel?>) {
    // The local context is unwrapped one level to reach the activity; the casts throw if the
    // context is not a ContextWrapper whose base context is a BaseActivity.
    val activity = (LocalContext.current as ContextWrapper).baseContext as BaseActivity
    val viewModel: GoldMembershipCardViewModel = hiltViewModel()

    // This runs on every recomposition, so the caller's state always holds the view model for this
    // screen.
    viewModelState.value = viewModel

    // Each new emission recomposes this function, which re-runs the status mappings, the branch
    // choice and the popup checks below.
    val goldMembershipCardUiState = viewModel.goldMembershipCardUiState.collectAsState()

    // Kept so the popup buttons can dismiss their own dialog
    var congratulationsPopup: Dialog? = null
    // These are locals captured by the button lambdas. The lambdas see the dialog because the
    // variable is assigned from showTPopup before any button can be clicked. Both are recreated on
    // each composition.
    var giftPopup: Dialog? = null

    // The list state is remembered across recompositions so the task row keeps its scroll
    // position; the snap fling behavior uses the same state.
    val scrollState = rememberLazyListState()

    // The gold status flag is "1" only for ACTIVATED. Every other status, including ones not
    // listed, gives "0".
    val statusValue = when (goldMembershipCardUiState.value.status) {
        MainCartStatus.ACTIVATED -> "1"
        MainCartStatus.WAITING_FOR_ACTIVATION -> "0"
        MainCartStatus.TASK_NOT_COMPLETED -> "0"
        else -> "0"
    }

    // The activation button flag is "1" only for WAITING_FOR_ACTIVATION. So ACTIVATED sends
    // ("1","0"), WAITING_FOR_ACTIVATION sends ("0","1") and TASK_NOT_COMPLETED sends ("0","0").
    val buttonActivateStatus = when (goldMembershipCardUiState.value.status) {
        MainCartStatus.ACTIVATED -> "0"
        MainCartStatus.WAITING_FOR_ACTIVATION -> "1"
        MainCartStatus.TASK_NOT_COMPLETED -> "0"
        else -> "0"
    }

    // Sent from an effect keyed on the reported flags, so recompositions within one visit do not
    // send another impression unless those flags change.
    LaunchedEffect(statusValue, buttonActivateStatus) {
        // Parameter names are read from string resources through the activity, and the two derived
        // flags are their values.
        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_name_gold_uyelik_ana_sayfa_impression,
            mapOf(
                activity.getString(R.string.ga_event_parameter_name_gold_status) to statusValue,
                activity.getString(R.string.ga_event_parameter_name_activation_button) to buttonActivateStatus
            )
        )
    }

    // Any other status renders nothing here, but the impression effect above and the popup and
    // error checks below still run.
    when (goldMembershipCardUiState.value.status) {
        MainCartStatus.ACTIVATED -> {
            // In this branch the title comes from the state's own title field. The detail click
            // opens the deeplink without sending an analytics event, unlike the other two
            // branches.
            GoldMembershipTitledGroup(
                PaddingValues(start = getDimens().spacing.l, end = getDimens().spacing.l, bottom = getDimens().spacing.m1),
                title = goldMembershipCardUiState.value.title ?: "",
                detailButton = goldMembershipCardUiState.value.goldMembershipMainResponseDto?.detailButtonDto,
                onClickDetailButton = { url ->
                    activity.redirectDeeplink(url)
                },
            ) {
                // The activation card is drawn only when activation data is present. Its button
                // does anything only when both the button data and its url are non-null; otherwise
                // the click is ignored.
                goldMembershipCardUiState.value.goldMembershipActivateDto?.let { activationData ->
                    GoldMembershipActivationCard(
                        activationData,
                        MainCartStatus.ACTIVATED,
                        onClickButton = {
                            activationData.activateButtonDto?.let { activationButton ->
                                activationButton.url?.let { url ->
                                    AnalyticsUtil.sendGA4Event(
                                        R.string.ga_event_name_gold_uyelik_ana_sayfa_hediye_gor_click,
                                        mapOf(activity.getString(R.string.ga_event_parameter_name_gold_status) to statusValue)
                                    )
                                    // The click event is sent before the redirect, so it is
                                    // recorded even though the redirect leaves this screen.
                                    activity.redirectDeeplink(url)
                                }
                            }
                        },
                    )
                }
            }
        }

        MainCartStatus.WAITING_FOR_ACTIVATION -> {
            // This block runs in the composition itself, not in an effect. While the dto stays
            // set, each recomposition would send the impression and open another popup, so the
            // clear call after it is what limits this to one showing.
            goldMembershipCardUiState.value.congratulationsPopupDto?.let { congratulationsPopupDto ->
                AnalyticsUtil.sendGA4Event(
                    R.string.ga_event_name_gold_uyelik_uyeligi_aktifle_popup_imp,
                    mapOf(activity.getString(R.string.ga_event_parameter_name_gold_status) to statusValue)
                )
                // The positive button sends its click event, starts activation and dismisses the
                // dialog. The negative button text is read from the CMS under a fixed key, and
                // that button only logs its event and dismisses.
                congratulationsPopup = TDialogFactoryCommon.showTPopup(
                    context = activity,
                    popupType = PopupType.GENERIC,
                    popupTitleText = congratulationsPopupDto.title,
                    popupDescription = congratulationsPopupDto.description,
                    popupPositiveButtonText = congratulationsPopupDto.activateButtonDto?.title ?: "",
                    popupNegativeButtonText = getCmsValueAsString(key = "goldmembership.congratulations.popup.cancel.button.text", pageManager = PageManager.NativeSysabexRedesignPageManager),
                    popupPositiveButtonClickListener = {
                        AnalyticsUtil.sendGA4Event(
                            R.string.ga_event_name_gold_uyelik_uyeligi_aktifle_popup_click,
                            mapOf(activity.getString(R.string.ga_event_parameter_name_gold_status) to statusValue)
                        )
                        viewModel.activateGoldMembership()
                        congratulationsPopup?.dismiss()
                    },
                    popupNegativeButtonClickListener = {
                        AnalyticsUtil.sendGA4Event(
                            R.string.ga_event_name_gold_uyelik_uyeligi_tamam_popup_click,
                            mapOf(activity.getString(R.string.ga_event_parameter_name_gold_status) to statusValue)
                        )
                        congratulationsPopup?.dismiss()
                    }
                )

                // Cleared right after the dialog is shown, so that a later emission without the
                // dto does not reopen it.
                viewModel.clearCongratulationsPopup()
            }

            // The detail click here logs the review event with gold status "0" before it opens the
            // link.
            GoldMembershipTitledGroup(
                PaddingValues(start = getDimens().spacing.l, end = getDimens().spacing.l, bottom = getDimens().spacing.m1),
                title = goldMembershipCardUiState.value.title ?: "",
                detailButton = goldMembershipCardUiState.value.goldMembershipMainResponseDto?.detailButtonDto,
                onClickDetailButton = { url ->
                    AnalyticsUtil.sendGA4Event(
                        R.string.ga_event_name_gold_uyelik_ana_sayfa_incele_click,
                        mapOf(activity.getString(R.string.ga_event_parameter_name_gold_status) to statusValue)
                    )
                    activity.redirectDeeplink(url)
                },
            ) {
                // The button sends both flags, which here are always gold status "0" and button
                // "1", and then asks the view model to activate. The result arrives as the
                // activation response handled at the end of this function.
                goldMembershipCardUiState.value.goldMembershipActivateDto?.let { activationData ->
                    GoldMembershipActivationCard(
                        activationData,
                        MainCartStatus.WAITING_FOR_ACTIVATION,
                        onClickButton = {
                            AnalyticsUtil.sendGA4Event(
                                R.string.ga_event_name_gold_uyelik_ana_sayfa_aktifle_click,
                                mapOf(
                                    activity.getString(R.string.ga_event_parameter_name_gold_status) to statusValue,
                                    activity.getString(R.string.ga_event_parameter_name_activation_button) to buttonActivateStatus
                                )
                            )
                            viewModel.activateGoldMembership()
                        },
                    )
                }
            }
        }

        // Unlike the other branches, the title here comes from the main response dto instead of
        // the state's title field.
        MainCartStatus.TASK_NOT_COMPLETED -> {
            GoldMembershipTitledGroup(
                PaddingValues(start = getDimens().spacing.l, end = getDimens().spacing.l, bottom = getDimens().spacing.m1),
                title = goldMembershipCardUiState.value.goldMembershipMainResponseDto?.title ?: "",
                detailButton = goldMembershipCardUiState.value.goldMembershipMainResponseDto?.detailButtonDto,
                onClickDetailButton = { url ->
                    AnalyticsUtil.sendGA4Event(
                        R.string.ga_event_name_gold_uyelik_ana_sayfa_incele_click,
                        mapOf(activity.getString(R.string.ga_event_parameter_name_gold_status) to statusValue)
                    )
                    activity.redirectDeeplink(url)
                },
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // If the main response or its description is missing, this falls back to an
                    // empty string rather than hiding the text.
                    Text(
                        text = goldMembershipCardUiState.value.goldMembershipMainResponseDto?.description ?: "",
                        modifier = Modifier.padding(horizontal = getDimens().spacing.l),
                        color = Color.BlackApp,
                        fontSize = getDimens().fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = getGreyCliff(),
                        letterSpacing = getDimens().letterSpacing.minus_xxxxs,
                        textAlign = TextAlign.Start,
                        lineHeight = getDimens().fontSize.l2,
                    )

                    // The task row is drawn only when the list is non-null. An empty list still
                    // produces an empty row with its top padding.
                    goldMembershipCardUiState.value.goldMembershipMainResponseDto?.taskInformationList?.let { taskInformationList ->
                        val pagerSpacing = getDimens().spacing.xs
                        // This horizontal content padding insets the first and last cards from the
                        // row edges without clipping the scrolled content.
                        val pagerVerticalPadding = PaddingValues(horizontal = getDimens().spacing.m1)
                        // The snap behavior is bound to the same list state as the row, so a fling
                        // settles with a card aligned.
                        val flingBehavior = rememberSnapFlingBehavior(lazyListState = scrollState)

                        LazyRow(
                            modifier = Modifier.padding(
                                top = getDimens().spacing.m1,
                            ),
                            state = scrollState,
                            contentPadding = pagerVerticalPadding,
                            flingBehavior = flingBehavior,
                            horizontalArrangement = Arrangement.spacedBy(pagerSpacing),
                        ) {
                            // The index makes each card's view id unique, for example
                            // "ui-main-card-goldmembership-task-card-0" for the first card. The
                            // 136.dp value is passed by position as the card's second argument.
                            itemsIndexed(taskInformationList) { index, taskInformation ->
                                GoldMembershipTaskCard(
                                    taskInformation = taskInformation,
                                    136.dp,
                                    viewId = "ui-main-card-goldmembership-task-card-$index",
                                    onClickCard = { taskInfo ->
                                        AnalyticsUtil.sendGA4Event(
                                            R.string.ga_event_name_gold_uyelik_ana_sayfa_gorev_click,
                                            mapOf(
                                                activity.getString(R.string.ga_event_parameter_name_gold_status) to statusValue,
                                                activity.getString(R.string.ga_event_parameter_name_card_name) to taskInfo.description,
                                                activity.getString(R.string.ga_event_parameter_name_refill_progress) to taskInfo.quantity
                                            )
                                        )
                                        activity.redirectDeeplink(taskInfo.buttonDto?.url)
                                    },
                                )
                            }
                        }

                    }
                }

            }
        }

        else -> {
        }
    }

    // This check sits outside the status branches, so it runs for any status. The activation
    // response triggers the success event and the gift popup, and it is then cleared the same way
    // as the congratulations popup.
    goldMembershipCardUiState.value.goldMembershipActivateResponseDto?.let { goldMembershipActivateStatusResponseDto ->
        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_name_gold_uyelik_ana_sayfa_aktifle_success,
            mapOf(activity.getString(R.string.ga_event_parameter_name_gold_status) to statusValue)
        )
        // There is no title. Only a positive listener is passed: it logs the see-gift event,
        // follows the gift deeplink, and then dismisses through the captured variable.
        giftPopup = TDialogFactoryCommon.showTPopup(
            context = activity,
            popupType = PopupType.GENERIC,
            popupTitleText = null,
            popupDescription = goldMembershipActivateStatusResponseDto.title,
            popupPositiveButtonText = goldMembershipActivateStatusResponseDto.seeGiftDetailButton?.title
                ?: "",
            popupNegativeButtonText = goldMembershipActivateStatusResponseDto.confirmButton?.title ?: "",
            popupPositiveButtonClickListener = {
                AnalyticsUtil.sendGA4Event(
                    R.string.ga_event_name_gold_uyelik_ana_sayfa_aktifle_hediye_gor,
                    mapOf(activity.getString(R.string.ga_event_parameter_name_gold_status) to statusValue)
                )
                activity.redirectDeeplink(goldMembershipActivateStatusResponseDto.seeGiftDetailButton?.url)
                giftPopup?.dismiss()
            },
        )

        // Cleared right after the popup is shown, so later recompositions do not log the success
        // event again or open another gift popup.
        viewModel.clearGoldMembershipActivateResponse()
    }

    // Errors are shown whatever the status is, including the status that renders nothing.
    goldMembershipCardUiState.value.errorMessage?.let { error ->
        TDialogFactoryCommon.showErrorTPopup(
            activity = activity,
            description = error
        )
        // The error message is cleared after it is shown, so a recomposition does not bring up the
        // same error popup again.
        viewModel.clearErrorMessage()
    }
}
