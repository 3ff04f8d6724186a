/*
 * Renders the bill settings success page by collecting the view model's UI state and mapping its
 * fields onto the shared success layout's top image, title, description and primary button. When
 * showBody is set, an extra block fills the layout's content slot: a title and a larger, bolder
 * description between two grey dividers. The button click is passed straight to the caller's
 * onClickButton.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.success

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvetro.android.onlineislem.core.ui.compose.layout.BaseSuccessScreenLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

@Composable
fun BillSettingsSuccessScreen(
    modifier: Modifier = Modifier,
    onClickButton: () -> Unit,
    model: BillSettingsSuccessViewModel = hiltViewModel(),
) {
    // The state is collected with lifecycle awareness, so updates stop while the screen is below
    // the started state. Reading .value below makes each new state recompose the layout.
    val uiState = model.uiState.collectAsStateWithLifecycle()
    // This remembered prefix is shared by both Text ids: each Text appends its own suffix, such as
    // body-title-text, before passing the result to setId.
    val viewId = remember { "ui-billSettings-billsettingssuccessscreen-" }

    with(uiState.value) {
        // The content slot's two lambda parameters are ignored, so the body depends only on the
        // state fields.
        BaseSuccessScreenLayout(
            topImageDrawableRes = topImageDrawable,
            title = pageTitle,
            description = pageDescription,
            primaryButtonTitle = buttonText,
            onClickPrimaryButton = { onClickButton() },
        ) { _, _ ->

            if (showBody) {
                Column(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .padding(top = dimens.spacing.l),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    HorizontalDivider(
                        modifier = Modifier.padding(bottom = dimens.spacing.l),
                        thickness = 1.dp,
                        color = Color.grey400,
                    )
                    // The title uses the smaller m1 size at medium weight. The description below
                    // uses the larger l2 size in bold, which makes the description the emphasized
                    // value.
                    Text(
                        modifier = Modifier.padding(bottom = dimens.spacing.xs).setId("$viewId" + "body-title-text"),
                        text = bodyTitle,
                        color = Color.blackTextColor,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        lineHeight = dimens.fontSize.l2,
                    )
                    Text(
                        modifier = Modifier.setId("$viewId" + "body-title-description-text"),
                        text = bodyDescription,
                        color = Color.blackTextColor,
                        fontSize = dimens.fontSize.l2,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        lineHeight = dimens.fontSize.xl,
                    )
                    // The closing divider mirrors the top one, but its padding is above instead of
                    // below, so the spacing around the texts is symmetric.
                    HorizontalDivider(
                        modifier = Modifier.padding(top = dimens.spacing.l),
                        thickness = 1.dp,
                        color = Color.grey400,
                    )
                }
            }
        }
    }
}
