/*
 * Renders the white rating card used in a bottom sheet: a centred question, a five-star bar, a
 * comment box with a visible character limit, and a full-width primary Send button, stacked top to
 * bottom. Every shown value (labels, current rating, comment text, container state, limit, button
 * text and enabled flag) is read from the view model's UiState, and the composable holds no state
 * of its own. A star tap or keystroke only reaches the caller through the matching callback, so
 * nothing on screen changes until the caller writes the new value back into uiState and
 * recomposes. The rating is stored in uiState in a form that is converted with toFloat() for the
 * bar, while the bar reports changes upward as a Float. Test ids for the column, question, input
 * container and button are built by appending fixed suffixes to viewIdPrefix, so one prefix keeps
 * the ids of several sheets apart.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.rating.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.ratingbar.RatingBar
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.ratingbar.StepSize
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerTextStyles
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF373535
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.rating.TechnicalCrewRatingViewModel

/**
 * Bottom-sheet card on the rating screen featuring a star bar, a free-text comment field, and
 * a Send button.
 *
 * Ratings and comments are hoisted to the caller via [onRatingChanged] / [onCommentChanged].
 */
@Composable
@Suppress("LongMethod")
fun RatingContainerSheet(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    uiState: TechnicalCrewRatingViewModel.UiState,
    onRatingChanged: (Float) -> Unit,
    onCommentChanged: (String) -> Unit,
    onContainerClicked: () -> Unit,
    onSendButtonClicked: () -> Unit,
    onCommentFieldDone: () -> Unit,
) {
    // Modifier order sets the look here. The caller's modifier comes first, so its size or offset
    // applies outside everything below. The top padding is added before clip and background, so
    // that spacing stays a transparent gap above the card instead of being painted white. Clip is
    // applied before background, so the white fill is cut to the rounded top corners; the bottom
    // corners stay square. If background came before clip, the white would fill the unclipped
    // rectangle and the rounded corners would not show.
    Column(
        modifier = modifier
            .setId(id = viewIdPrefix + "-column")
            .wrapContentSize()
            .padding(top = dimens.spacing.l)
            .clip(shape = RoundedCornerShape(topStart = dimens.radius.m1, topEnd = dimens.spacing.m1))
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Question text
        Text(
            modifier = Modifier
                .setId(id = viewIdPrefix + "-rating-question")
                .padding(
                    start = dimens.spacing.m1,
                    top = dimens.spacing.l,
                    end = dimens.spacing.m1,
                ),
            text = uiState.questionLabel,
            color = Color.C_FF373535,
            fontFamily = greyCliff,
            fontWeight = FontWeight.Bold,
            fontSize = dimens.fontSize.m1,
            letterSpacing = dimens.letterSpacing.minus_xxxxs,
            textAlign = TextAlign.Center,
            lineHeight = dimens.fontSize.l2,
        )

        // Star bar
        RatingBar(
            modifier = Modifier.padding(horizontal = dimens.spacing.xxxl, vertical = dimens.spacing.l),
            rating = uiState.rating.toFloat(),
            stepSize = StepSize.LARGE,
            count = 5,
            spaceBetweenIcons = dimens.spacing.xs,
            fullIcon = painterResource(id = R.drawable.ic_search_star_filled),
            emptyIcon = painterResource(id = R.drawable.ic_star_empty),
            onRatingChanged = onRatingChanged,
        )

        // Comment input container
        TInputContainer(
            modifier = Modifier
                .setId(id = viewIdPrefix + "-rating-input-container")
                .padding(
                    start = dimens.spacing.m1,
                    top = dimens.spacing.l,
                    end = dimens.spacing.m1,
                )
                .height(128.dp),
            title = uiState.commentLabel,
            contentText = uiState.comment,
            inputContainerState = uiState.commentContainerState,
            textStyles = TInputContainerTextStyles(
                idleStateTitleStyle = TextStyle(color = Color.grey600, fontFamily = greyCliff),
            ),
            decoration = TInputContainerDecoration(
                containerVerticalAlignment = Alignment.Top,
                titleRowVerticalAlignment = Alignment.Top,
                contentTextContainerAlignment = Alignment.TopStart,
                characterLimit = uiState.commentCharacterLimit,
                showLimit = true,
            ),
            tInputContainerViewIdPrefix = viewIdPrefix + "-tInput-container",
            onEditableFieldDone = onCommentFieldDone,
            onEditableValueChange = onCommentChanged,
            onContainerClicked = onContainerClicked,
        )

        // Send button
        TButton(
            modifier = Modifier
                .setId(id = viewIdPrefix + "-rating-button")
                .padding(dimens.spacing.m1)
                .fillMaxWidth(),
            text = uiState.sendButtonText,
            enabled = uiState.sendButtonEnabled,
            style = TButtonStyle.PRIMARY,
            onClick = onSendButtonClicked,
        )
    }
}
