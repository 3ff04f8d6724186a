/*
 * Shows the screen where a user rates the technical crew. It collects the view model's uiState and
 * draws the technician avatars, a label, the technician names and a bottom rating sheet. Every
 * rating, comment and send action goes back to the view model as a method reference, and the
 * screen redraws from the new uiState. When dialogState is set, it shows an information dialog
 * whose button calls onDialogButtonClicked and then navigates by the dialog's action. Screen-view
 * analytics are sent once, guarded by a saveable flag.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.rating

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.hilt.navigation.compose.hiltViewModel

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.image.AvatarView
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.rating.component.RatingContainerSheet
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.superonline.core.component.ProgressWithDialog

@Composable
fun TechnicalCrewRatingScreen(
    modifier: Modifier = Modifier,
    goBack: () -> Unit,
    navigateToDashboard: () -> Unit,
    viewModel: TechnicalCrewRatingViewModel = hiltViewModel(),
) {
    // Prefix for every setId in this screen, so each child's id has the form
    // "technical-crew-rating-screen-…".
    val screenTag = remember { "technical-crew-rating-screen" }

    // The State holder is kept as well as its value, so the first avatar lambda below can read the
    // latest state when it runs, not the snapshot from this composition.
    val uiStateProvider = viewModel.uiState.collectAsState()
    val uiState = uiStateProvider.value

    // rememberSaveable keeps the flag false after recreation or a configuration change, so the
    // screen view is not sent again. Setting it to false restarts the effect, but the if check
    // then skips the body.
    var sendGAEvent: Boolean by rememberSaveable { mutableStateOf(true) }
    val screenName = stringResource(
        id = R.string.gtm_event_screen_name_technical_crew_rating
    )
    LaunchedEffect(sendGAEvent){
        if (sendGAEvent){
            AnalyticsUtil.sendGTMScreenView(screenName)
            viewModel.sendTechnicalCrewRatingScreenEvent()
            sendGAEvent = false
        }
    }

    // A non-null dialogState both shows the dialog and fires the success event. The event call
    // sits in the composition body, so it runs on every composition while the dialog is present.
    uiState.dialogState?.let { dialogState ->
        // Add GA event for successful rating action
        viewModel.sendTechnicalCrewRatingSuccessfulEvent()
        
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = dialogState.title,
            description = dialogState.description,
            buttonList = listOf(
                ButtonUIState(
                    dialogState.buttonText,
                    onClick = {
                        viewModel.onDialogButtonClicked()
                        when (dialogState.action) {
                            // onDialogButtonClicked has already run at this point. Only these two
                            // actions navigate; any other action stays on the screen.
                            TechnicalCrewRatingViewModel.DialogState.ButtonAction.GO_BACK -> goBack()
                            TechnicalCrewRatingViewModel.DialogState.ButtonAction.NAVIGATE_TO_DASHBOARD -> navigateToDashboard()
                            else -> Unit
                        }
                    }
                )
            ),
            onDismissRequest = { viewModel.clearDialogState() }
        )
    }

    // The progress dialog is drawn on top of the Column, which is still composed below it while
    // isLoading is true.
    if (uiState.isLoading) {
        ProgressWithDialog()
    }

    // The key is the State object, which keeps the same identity, so this lambda is created once.
    // When called, it returns the base64 string, or the drawable resource id when there is no
    // first image.
    val firstTechnicianImageProvider = remember(uiStateProvider) {
        { uiStateProvider.value.firstTechnicianImage?.encodedBase64Image ?: R.drawable.ic_profile_pic }
    }

    // A second avatar is passed only when the image exists and its userCode is not null or blank.
    // Otherwise secondImageModel is null.
    val secondTechnicianImage = uiState.secondTechnicianImage?.takeIf {
        !it.userCode.isNullOrBlank()
    }
    // Children are stacked from the top and centred horizontally, below an xl top padding.
    Column(
        modifier = modifier
            .setId("$screenTag-column")
            .fillMaxSize()
            .padding(
                top = getDimens().spacing.xl
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AvatarView(
            modifier = Modifier.setId("$screenTag-avatar-view"),
            imageSize = 104.dp,
            firstImageModel = firstTechnicianImageProvider,
            secondImageModel = secondTechnicianImage?.let { image ->
                { image.encodedBase64Image }
            },
            imagePlaceHolder = R.drawable.ic_profile_pic
        )

        Text(
            modifier = Modifier
                .setId("$screenTag-workers-description")
                .padding(
                    start = getDimens().spacing.m1,
                    top = getDimens().spacing.xs,
                    end = getDimens().spacing.m1
                ),
            text = uiState.techniciansLabel,
            fontSize = getDimens().fontSize.s2,
            fontWeight = FontWeight.Medium,
            color = Color.grey500,
            fontFamily = greyCliff
        )

        Text(
            modifier = Modifier
                .setId("$screenTag-workers-name")
                .padding(
                    start = getDimens().spacing.m1,
                    top = getDimens().spacing.xs,
                    end = getDimens().spacing.m1
                ),
            text = uiState.technicianNames,
            fontSize = getDimens().fontSize.m3,
            fontWeight = FontWeight.Bold,
            color = Color.c_FF253342,
            fontFamily = greyCliff
        )

        // The weight makes this spacer take all leftover height, which pushes RatingContainerSheet
        // to the bottom of the screen.
        Spacer(
            modifier = Modifier
                .setId("$screenTag-sheet-top-space")
                .weight(1f)
        )

        // The sheet reads the whole uiState and reports every change back through view model
        // method references. It keeps no rating or comment state of its own here.
        RatingContainerSheet(
            viewIdPrefix = "$screenTag-sheet",
            uiState = uiState,
            onRatingChanged = viewModel::onRatingChanged,
            onCommentChanged = viewModel::onCommentChanged,
            onContainerClicked = viewModel::onContainerClicked,
            onSendButtonClicked = viewModel::onSendButtonClicked,
            onCommentFieldDone = viewModel::onCommentFieldDone
        )
    }
}
