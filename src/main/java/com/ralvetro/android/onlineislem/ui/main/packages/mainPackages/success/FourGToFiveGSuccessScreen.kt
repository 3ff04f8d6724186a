/*
 * Shows the success screen for a superbox 5G switch. It sends one analytics event when the screen
 * enters composition and another when the button is pressed, then hands the click to the caller.
 * All visible text, the image and the step list come from SwitchSuccessUiState fields, which are
 * passed into the shared stepper success layout.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.success

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.layout.StepperSuccessScreenLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import kotlinx.collections.immutable.toImmutableList

@Composable
fun FourGToFiveGSuccessScreen(
    uiState: SwitchSuccessUiState,
    sendGA4EventForSuccessScreen: (Int) -> Unit,
    onButtonClick: () -> Unit
) {
    // The Unit key never changes, so the event fires once each time the screen enters composition
    // and not again on recomposition.
    LaunchedEffect(Unit) {
        sendGA4EventForSuccessScreen(R.string.ga_event_name_superbox_paket_al_basarili_islem)
    }

    // The title style overrides the layout's own style with bold, start-aligned xl text. The
    // button handler sends its analytics event before calling the caller's callback, so the event
    // is sent even if that callback leaves the screen.
    StepperSuccessScreenLayout(
        viewIdPrefix = "ui-packages-superbox-four-g-to-five-g-success-",
        pageTitle = uiState.superBoxFiveGSuccessTitle,
        headerImage = uiState.fiveGSuccessHeaderImage,
        informationDescriptionItem = uiState.superBoxFiveGInfoTextList,
        processSteps = uiState.superBoxFiveGSuccessDescList.toImmutableList(),
        buttonText = uiState.fiveGButtonText,
        pageTitleTextStyle = TextStyle(
            color = Color.blackApp,
            fontSize = dimens.fontSize.xl,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
            textAlign = TextAlign.Start
        ),
        backgroundColor = Color.PaleGray,
        onButtonClick = {
            sendGA4EventForSuccessScreen(R.string.ga_event_name_superboxpaketal_basariliislem_ana_click)
            onButtonClick.invoke()
        }
    )
}
