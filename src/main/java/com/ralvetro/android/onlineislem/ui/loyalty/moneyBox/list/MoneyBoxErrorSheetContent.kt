/*
 * Draws the error content for a money box bottom sheet as one centered column: an optional drag
 * handle, an error icon, the message text and an optional retry button. The two Boolean flags
 * decide which optional parts are shown. viewIdPrefix is joined with a fixed suffix for each of
 * the icon, the message and the button.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

@Composable
internal fun MoneyBoxErrorSheetContent(
    modifier: Modifier = Modifier,
    message: String,
    viewIdPrefix: String,
    actionButtonText: String,
    isDragVisible: Boolean = true,
    isButtonVisible: Boolean = true,
    onRetryButtonClick: () -> Unit,
) {
    // Padding is set only on the start, top and end. With no bottom padding, the space below comes
    // from the button's vertical padding when it is shown, or nothing when it is hidden.
    Column(
        modifier = modifier.padding(
            start = dimens.spacing.m1,
            top = dimens.spacing.m1,
            end = dimens.spacing.m1,
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Draws a 40dp-wide rounded bar, at 60% alpha grey, as the sheet's drag handle.
        if (isDragVisible) {
            HorizontalDivider(
                modifier = Modifier
                    .width(40.dp)
                    .clip(RoundedCornerShape(dimens.radius.xxs)),
                thickness = dimens.spacing.xxs,
                color = Color.grey500.copy(alpha = 0.6f),
            )
        }
        // Its id is built from the prefix, so "list" gives "list-error-icon".
        Image(
            painter = painterResource(id = R.drawable.ic_moneybox_error),
            contentDescription = stringResource(R.string.content_description_error_icon),
            modifier = Modifier
                .setId("$viewIdPrefix-error-icon")
                .then(
                    if (isDragVisible) {
                        // The 82dp gap below the handle applies only when the handle is drawn.
                        // Without it, the icon sits directly under the column's top padding.
                        Modifier.padding(top = 82.dp)
                    } else {
                        Modifier
                    },
                ),
        )

        // The message is centered and spaced from the icon by the theme's l2 spacing, and its id
        // ends in "-bottom-sheet-error-message".
        Text(
            text = message,
            modifier = Modifier
                .setId("$viewIdPrefix-bottom-sheet-error-message")
                .padding(top = dimens.spacing.l2),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = Color.grey600,
                fontSize = dimens.fontSize.m3,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                lineHeight = dimens.fontSize.xl,
            ),
        )
        // When the button is hidden, onRetryButtonClick and actionButtonText are not used, and the
        // column ends right after the message.
        if (isButtonVisible) {
            TButton(
                modifier = Modifier
                    .padding(vertical = 40.dp)
                    .fillMaxWidth()
                    .setId("$viewIdPrefix-button-retry"),
                text = actionButtonText,
                style = TButtonStyle.PRIMARY,
                onClick = { onRetryButtonClick() },
            )
        }
    }
}
