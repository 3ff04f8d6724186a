/*
 * Shows one opportunity's detail screen from a view model's UI state. On first composition it asks
 * the view model to load the detail. While loading it shows only a loading dialog. An error
 * message is turned into a local dialog flag, and a loaded campaign is shown as a top bar, an
 * image, an HTML description and an optional action button. The button's type string picks either
 * a swipe button that fetches a promo coupon or a button that follows a deeplink, and both log the
 * same GA4 click event first.
 */
package com.ralvetro.android.onlineislem.ui.main.opportunities.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.SwipeButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.component.html.HtmlContentWebView
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.opportunities.component.OpportunityTopBar
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.ralvetro.data.model.response.opportunities.detail.ActionButtonType
import com.sysabex.analytics.AnalyticsUtil

/**
 * opportunityName may arrive wrapped in braces, which are stripped before loading. onClickToBack
 * is only handed to the top bar.
 */
@Composable
fun OpportunityDetailScreen(
    opportunityName: String,
    viewModel: OpportunityDetailViewModel = hiltViewModel(),
    onClickToBack: () -> Unit
) {
    // Each new uiState emission recomposes the whole screen, so every branch below is re-evaluated
    // against the latest state.
    val state by viewModel.uiState.collectAsState()

    // Remembered so the error dialog stays open across recompositions after the view model's error
    // message has been cleared. It resets if the screen leaves composition.
    var showErrorDialog by remember { mutableStateOf(false) }

    // Used for GA4 parameter-name lookups and for the deeplink redirect inside click handlers.
    val context = LocalContext.current
    // Prefixed to every setId tag here, e.g. "ui-opportunities-detail-" + "html-text" gives
    // "ui-opportunities-detail-html-text".
    val idPrefix = "ui-opportunities-detail-"

    // Keyed on Unit, so the load runs once per entry into composition. It does not rerun on
    // recomposition or when opportunityName changes.
    LaunchedEffect(Unit) {
        // Removes one leading "{" and one trailing "}" if present, e.g. "{summer}" becomes
        // "summer". A name without braces passes through unchanged.
        viewModel.getOpportunityDetail(opportunityName.removePrefix("{").removeSuffix("}"))
    }

    // While loading, neither content nor the error dialog is drawn, even if showErrorDialog is
    // already true.
    if (state.isLoading) {
        TLoadingDialogCompose()
    } else {
        // On the pass that sees the error, only the flag is set and the message cleared. The next
        // recomposition takes the else branch and, with the flag true, draws the dialog. This
        // means one error message opens the dialog once.
        if (state.errorMessage != null) {
            showErrorDialog = true
            viewModel.setErrorMessageToNull()
        } else {
            // With no campaign details, no content is drawn. Only the error dialog can appear.
            state.campaignDetails?.let { campaignDetail ->
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null title shows as an empty top-bar title.
                    OpportunityTopBar(topBarTitle = campaignDetail.title.orEmpty(), onClickToBack = onClickToBack)

                    // Fixed at 132dp high. FillBounds stretches the image to that box without
                    // keeping its aspect ratio. The placeholder painter is only used in previews.
                    GlideImage(
                        imageModel = { campaignDetail.detailImageUrl },
                        imageOptions = ImageOptions(
                            contentDescription = stringResource(R.string.content_description_opportunity_image),
                            contentScale = ContentScale.FillBounds
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(132.dp)
                            .setId(idPrefix + "campaign-image"),
                        previewPlaceholder = painterResource(id = R.drawable.ic_banner_placeholder)
                    )

                    // weight(1f) lets the description take all height left between the image and
                    // the action button, and it scrolls inside that space. A null description
                    // renders as empty HTML.
                    HtmlContentWebView(
                        modifier = Modifier
                            .weight(1f)
                            .verticalScroll(rememberScrollState())
                            .setId(idPrefix + "html-text"),
                        htmlContent = campaignDetail.description.orEmpty(),
                        backgroundColor = Color.PaleGray.toArgb(),
                        fontSizeSp = 8
                    )

                    // Compares the raw type string with each enum's typeName. A null action button
                    // or any other type string draws no button.
                    when (state.actionButton?.type) {
                        ActionButtonType.PASSWORD.typeName -> {
                            // The revealed password is state.rewardCoupon.
                            // isGettingPasswordSuccessful is passed from campaignPasswordState,
                            // which is presumably set by getPromoCoupon. Null texts become empty
                            // strings.
                            SwipeButton(
                                startingText = state.actionButton?.buttonName.orEmpty(),
                                loadingText = state.actionButton?.loadingMsg ?: "",
                                successText = state.actionButton?.successMsg ?: "",
                                password = state.rewardCoupon.orEmpty(),
                                copiedText = state.copiedText.orEmpty(),
                                slideText = state.slideText.orEmpty(),
                                copyText = state.copyText.orEmpty(),
                                modifier = Modifier.padding(start = Dimens.size.l),
                                iconSize = Dimens.size.l,
                                viewIdPrefix = idPrefix,
                                icon = R.drawable.ic_slide,
                                isGettingPasswordSuccessful = state.campaignPasswordState,
                                onSwipeToEnd = {
                                    AnalyticsUtil.sendGA4Event(
                                        R.string.ga_event_name_firsatlar_firsatdetay_button_click,
                                        mapOf(
                                            context.getString(R.string.ga_event_parameter_name_firsat_name) to (campaignDetail.name
                                                ?: ""),
                                            context.getString(R.string.ga_event_parameter_name_firsat_turu) to (campaignDetail.categoryName
                                                ?: ""),
                                            context.getString(R.string.ga_event_parameter_name_button_name) to (state.actionButton?.buttonName
                                                ?: "")
                                        )
                                    )
                                    viewModel.getPromoCoupon(
                                        campaignId = campaignDetail.campaignId.orEmpty(),
                                        urlPostFix = campaignDetail.name ?: ""
                                    )
                                }
                            )
                        }

                        // Sends the same GA4 event as the swipe branch, then opens
                        // campaignDetail.deeplink through the context.
                        ActionButtonType.DEEPLINK.typeName -> {
                            TButton(
                                text = state.actionButton?.buttonName.orEmpty(),
                                style = TButtonStyle.PRIMARY,
                                onClick = {
                                    AnalyticsUtil.sendGA4Event(
                                        R.string.ga_event_name_firsatlar_firsatdetay_button_click,
                                        mapOf(
                                            context.getString(R.string.ga_event_parameter_name_firsat_name) to (campaignDetail.name
                                                ?: ""),
                                            context.getString(R.string.ga_event_parameter_name_firsat_turu) to (campaignDetail.categoryName
                                                ?: ""),
                                            context.getString(R.string.ga_event_parameter_name_button_name) to (state.actionButton?.buttonName
                                                ?: "")
                                        )
                                    )
                                    context.redirectDeeplink(campaignDetail.deeplink)
                                },
                                modifier = Modifier
                                    .padding(Dimens.spacing.m1)
                                    .fillMaxWidth()
                                    .setId(idPrefix + "apply-now-button")
                            )
                        }
                    }
                }
            }

            // The texts come from the error popup fields in state, with nulls shown as empty. Both
            // the button and an outside dismiss only clear the local flag. The view model message
            // was already cleared, so closing the dialog needs nothing else.
            if (showErrorDialog) {
                DialogMessage(
                    popupType = PopupType.INFORMATION,
                    title = state.errorPopupTitle.orEmpty(),
                    description = state.errorPopupDescription.orEmpty(),
                    buttonList = listOf(
                        ButtonUIState(
                            buttonText = state.errorPopupButtonText.orEmpty(),
                            onClick = {
                                showErrorDialog = false
                            }
                        )
                    ),
                    onDismissRequest = {
                        showErrorDialog = false
                    }
                )
            }
        }
    }
}
