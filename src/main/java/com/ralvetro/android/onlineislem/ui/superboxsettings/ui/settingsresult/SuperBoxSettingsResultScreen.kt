/*
 * Shows the outcome of a SuperBox settings action, driven entirely by
 * SuperBoxSettingsResultUIState. It shows a loading dialog, an improvement-progress view, or a
 * result layout with a banner, title, description and a bottom card holding two buttons. Button
 * taps go to the caller through onResultButtonClick or onRetryButtonClick, and each tap then logs
 * a GA4 event. The event name is picked by getGA4EventId from the page type and success flag, and
 * sendSuperBoxSettingsGA4Event forwards it to AnalyticsUtil.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingsresult

import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.superboxsettings.ui.component.NetworkImprovementProgressView
import com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingsmenu.SettingsMenuType
import com.sysabex.analytics.AnalyticsUtil

/**
 * Stateless screen: everything it draws comes from uiState, and every navigation or retry decision
 * is handed to the caller through the two lambdas.
 */
@Composable
fun SuperBoxSettingsResultScreen(
    modifier: Modifier = Modifier,
    uiState: SuperBoxSettingsResultUIState,
    onResultButtonClick: (eventId: String) -> Unit,
    onRetryButtonClick: () -> Unit,
) {
    // Captured during composition because the click lambdas run outside it, where stringResource
    // cannot be called, so they use context.getString to build the analytics parameter key.
    val context = LocalContext.current
    // An empty, always-enabled BackHandler consumes the system back press, so back does nothing
    // while this screen is composed, whichever branch is showing.
    BackHandler {}

    when {
        // Branch order matters: isLoading is checked first, so if both isLoading and
        // isImprovementInProgress are true, only the loading dialog shows. The result layout
        // appears only when both flags are false.
        uiState.isLoading -> TLoadingDialogCompose()
        // The prefix is passed so the progress view's element ids share this screen's
        // "superbox-settings-result-screen-" namespace.
        uiState.isImprovementInProgress -> NetworkImprovementProgressView(
            viewIdPrefix = "superbox-settings-result-screen-",
            progressText = uiState.networkImprovementProgressText
        )

        else -> {
            Column(
                modifier = modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The painter and contentDescription both switch on isResultSuccess, so the banner
                // image and its accessibility text always agree.
                Image(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(ratio = 1.5120968f)
                        .setId("superbox-settings-result-screen-result-banner-image"),
                    painter = if (uiState.isResultSuccess) painterResource(id = R.drawable.ic_banner_success) else painterResource(
                        id = R.drawable.ic_banner_error
                    ),
                    contentDescription = if (uiState.isResultSuccess) {
                        stringResource(id = R.string.content_description_success_screen)
                    } else {
                        stringResource(id = R.string.content_description_fail_screen)
                    },
                    contentScale = ContentScale.FillWidth,
                )

                // The title's line height equals its xl font size, which keeps multi-line titles
                // tightly spaced.
                Text(
                    modifier = Modifier
                        .padding(
                            start = getDimens().spacing.m2,
                            top = getDimens().spacing.m2,
                            end = getDimens().spacing.xl
                        )
                        .setId("superbox-settings-result-screen-title"),
                    text = uiState.title,
                    style = TextStyle(
                        color = Color.Black,
                        fontSize = getDimens().fontSize.xl,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        lineHeight = getDimens().fontSize.xl
                    ),
                )

                // The description uses the smaller m3 font size but keeps the xl line height, so
                // its lines are spaced more loosely than the text size alone would give.
                Text(
                    modifier = Modifier
                        .padding(
                            start = getDimens().spacing.m2,
                            top = getDimens().spacing.m2,
                            end = getDimens().spacing.l
                        )
                        .setId("superbox-settings-result-screen-description"),
                    text = uiState.description,
                    style = TextStyle(
                        color = Color.Black,
                        fontSize = getDimens().fontSize.m3,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        lineHeight = getDimens().fontSize.xl
                    ),
                )

                // The weighted spacer takes all vertical space left in the full-size column,
                // pushing the button card to the bottom of the screen.
                Spacer(modifier = Modifier.weight(1f))
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    elevation = CardDefaults.cardElevation(
                        defaultElevation = getDimens().elevation.xl
                    ),
                    colors = CardDefaults.cardColors(
                        containerColor = Color.White
                    )
                ) {
                    Column(
                        modifier = Modifier.padding(getDimens().spacing.m2),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {

                        // The secondary button passes secondaryButtonUrl to onResultButtonClick on
                        // both success and failure. The caller is invoked before the analytics
                        // event is sent.
                        TButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .setId("superbox-settings-result-screen-secondary-button"),
                            text = uiState.secondaryButtonText,
                            style = TButtonStyle.SECONDARY,
                            onClick = {
                                onResultButtonClick.invoke(uiState.secondaryButtonUrl)
                                sendSuperBoxSettingsGA4Event(
                                    eventName = getGA4EventId(
                                        pageType = uiState.pageType,
                                        isResultSuccess = uiState.isResultSuccess
                                    ),
                                    customParams = mapOf(
                                        context.getString(R.string.ga_event_parameter_name_button_name) to uiState.secondaryButtonText
                                    )
                                )
                            }
                        )
                        // On success the primary button opens primaryButtonUrl; on failure it
                        // calls onRetryButtonClick instead. Both buttons log the same event name
                        // for a given page and outcome and differ only in the button-name
                        // parameter, which carries the button's text.
                        TButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    top = getDimens().spacing.s1
                                )
                                .setId("superbox-settings-result-screen-primary-button"),
                            text = uiState.primaryButtonText,
                            style = TButtonStyle.PRIMARY,
                            onClick = {
                                if (uiState.isResultSuccess) {
                                    onResultButtonClick.invoke(uiState.primaryButtonUrl)
                                } else {
                                    onRetryButtonClick.invoke()
                                }

                                sendSuperBoxSettingsGA4Event(
                                    eventName = getGA4EventId(
                                        pageType = uiState.pageType,
                                        isResultSuccess = uiState.isResultSuccess
                                    ),
                                    customParams = mapOf(
                                        context.getString(R.string.ga_event_parameter_name_button_name) to uiState.primaryButtonText
                                    )
                                )

                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Returns a string resource id, not the event name itself. Because the when is used as an
 * expression, it must cover every SettingsMenuType constant, so adding a constant requires a
 * branch here.
 */
private fun getGA4EventId(
    pageType: SettingsMenuType,
    isResultSuccess: Boolean,
): Int =
    when (pageType) {
        // Each branch picks between a success and a failure id. For example, WIRELESS_NAME with
        // isResultSuccess false yields the ..._basarisiz_button_click id.
        SettingsMenuType.WIRELESS_NAME -> if (isResultSuccess) R.string.ga_event_parameter_superbox_ag_adi_basarili_button_click else R.string.ga_event_parameter_superbox_ag_adi_basarisiz_button_click
        SettingsMenuType.WIRELESS_PASSWORD -> if (isResultSuccess) R.string.ga_event_parameter_superbox_ag_sifre_basarili_button_click else R.string.ga_event_parameter_superbox_ag_sifre_basarisiz_button_click
        SettingsMenuType.WIRELESS_UPGRADE -> if (isResultSuccess) R.string.ga_event_parameter_superbox_ag_iyi_basarili_button_click else R.string.ga_event_parameter_superbox_ag_iyi_basarisiz_button_click
    }


private fun sendSuperBoxSettingsGA4Event(
    @StringRes eventName: Int,
    customParams: Map<String, String>,
) {
    // Forwards the resource id and parameter map unchanged; resolving the id to an event name is
    // left to AnalyticsUtil.
    AnalyticsUtil.sendGA4Event(
        eventNameOrResId = eventName,
        customParams = customParams
    )
}
