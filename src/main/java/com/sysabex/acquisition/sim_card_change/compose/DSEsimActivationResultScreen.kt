/*
 * Shows the result screen after an eSIM activation, driven entirely by an
 * ESimActivationResultUiState. While the state is loading, only a loading dialog is composed.
 * Otherwise a column stacks a full-width success banner, an optional title, a description and a
 * continue button pinned to the bottom. System back presses are swallowed, so the screen is left
 * only through the button's callback. When descList has a second entry, the first place that text
 * appears in descBuilderText is shown in bold.
 */
package com.sysabex.acquisition.sim_card_change.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey100
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.extension.orZero
import com.sysabex.acquisition.core.model.ESimActivationResultUiState
import com.sysabex.acquisition.sim_card_change.R

/**
 * onContinueClick defaults to an empty lambda, so a caller that omits it gets a button that does
 * nothing.
 */
@Composable
fun DSEsimActivationResultScreen(
    onContinueClick: () -> Unit = {},
    uiState: ESimActivationResultUiState
) {

    // An empty BackHandler consumes back presses for as long as this composable is in composition,
    // so pressing back has no effect on this screen.
    BackHandler {
        // Do nothing
    }

    // The early return means none of the layout is composed while loading; when isLoading turns
    // false, recomposition draws the full screen instead of the dialog.
    if (uiState.isLoading) {
        TLoadingDialogCompose()
        return
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .setId("digital-subscription-e-sim-activation-result-screen-column")
            .background(Color.grey100),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // FillWidth scales the banner to the screen width, and wrapContentHeight lets its height
        // follow the image's aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.ic_banner_success),
            contentDescription = stringResource(id = R.string.content_description_e_sim_activation_success_image),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .setId("digital-subscription-e-sim-activation-result-screen-image-success"),
            contentScale = ContentScale.FillWidth
        )

        // The horizontal padding applies only to the title and description, so the banner above
        // stays edge to edge.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = dimens.spacing.m1
                )
                .setId(id = "digital-subscription-e-sim-activation-result-screen-column-2"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When topBarTitle is null, no title is composed and the description moves up to sit
            // under the banner.
            uiState.topBarTitle?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .setId("digital-subscription-e-sim-activation-result-screen-text-title")
                        .padding(
                            top = dimens.spacing.l2,
                            bottom = dimens.spacing.m2,
                        ),
                    color = Color.blackTextColor,
                    fontSize = dimens.fontSize.l3,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    textAlign = TextAlign.Center
                )
            }

            // orZero turns a null list's size into 0, so a null or one-element descList takes the
            // plain-text branch. Only index 1 is ever read; any later entries are ignored.
            if (uiState.descList?.size.orZero() > 1) {
                val subStringIndex = uiState.descList!![1]
                // The search ignores case and finds only the first match. For example, with text
                // "Your eSIM is ready" and descList[1] = "esim", startIndex is 5 and endIndex is
                // 9, so "eSIM" is bolded.
                val startIndex = uiState.descBuilderText.indexOf(
                    uiState.descList!![1],
                    ignoreCase = true
                )
                val endIndex = (startIndex + subStringIndex.length)

                Text(
                    text = buildAnnotatedString {
                        append(uiState.descBuilderText)
                        // indexOf returns -1 when there is no match, and this guard then skips the
                        // style, leaving the description unstyled. The end check keeps the styled
                        // range inside the text.
                        if (startIndex >= 0 && endIndex <= uiState.descBuilderText.length) {
                            addStyle(
                                SpanStyle(
                                    fontWeight = FontWeight.Bold
                                ),
                                startIndex,
                                endIndex
                            )
                        }
                    },
                    modifier = Modifier
                        .setId("digital-subscription-e-sim-activation-result-screen-text-desc"),
                    color = Color.blackTextColor,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff
                )
            } else {
                Text(
                    text = uiState.descBuilderText,
                    modifier = Modifier
                        .setId("digital-subscription-e-sim-activation-result-screen-text-desc"),
                    color = Color.blackTextColor,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff
                )
            }
        }

        // A weight of 1 makes the spacer take all leftover height in the column, which pushes the
        // button to the bottom of the screen.
        Spacer(modifier = Modifier.weight(1F))

        // The label comes from uiState.buttonTitle, and a click goes straight to onContinueClick.
        TButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimens.spacing.m1)
                .setId("digital-subscription-e-sim-activation-result-screen-button"),
            text = uiState.buttonTitle,
            onClick = onContinueClick
        )
    }
}
