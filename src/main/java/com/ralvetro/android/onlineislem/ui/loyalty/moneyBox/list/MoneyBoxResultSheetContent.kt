/*
 * Builds the content of a bottom sheet as one centred column: a handle-like bar, a gift image, a
 * title, a description, an optional info line, and one or two full-width buttons. Every element
 * with an id gets it from setId, using viewIdPrefix plus a fixed suffix, so each screen that
 * reuses the sheet gets its own ids. Optional parts are rendered only when their text is non-null.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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

import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * infoDescription and actionButtonText default to null, so by default only the title, description
 * and primary button appear. onActionButtonClick defaults to a no-op and is used only when
 * actionButtonText is non-null.
 */
@Composable
fun MoneyBoxResulSheetContent(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    title: String,
    description: String,
    infoDescription: String? = null,
    buttonText: String,
    onButtonClick: () -> Unit,
    actionButtonText: String? = null,
    onActionButtonClick: () -> Unit = {},
) {
    // The column has no bottom padding. The space below the content comes from the primary
    // button's own bottom padding (spacing.xl).
    Column(
        modifier = modifier
            .setId("$viewIdPrefix-bottom-sheet-top-column")
            .padding(
                top = dimens.spacing.m1,
                start = dimens.spacing.m1,
                end = dimens.spacing.m1
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A 40dp-wide bar with rounded corners, in grey500 at 60% opacity, with thickness
        // spacing.xxs, centred at the top of the sheet.
        HorizontalDivider(
            modifier = Modifier
                .width(40.dp)
                .clip(RoundedCornerShape(dimens.radius.xxs)),
            thickness = dimens.spacing.xxs,
            color = Color.grey500.copy(0.60f),
        )

        // Fixed 42dp gap between the bar and the image. The title below adds another 42dp of top
        // padding after the image.
        Spacer(modifier = Modifier.height(42.dp))

        Image(
            modifier = Modifier
                .setId("$viewIdPrefix-gift-icon")
                .fillMaxWidth(),
            painter = painterResource(id = R.drawable.ic_moneybox_gift_group),
            contentDescription = stringResource(id = R.string.content_description_image)
        )

        // The title has no TextAlign, while the description sets TextAlign.Center. A title that
        // wraps onto several lines is therefore laid out differently from the description.
        Text(
            modifier = Modifier
                .setId("$viewIdPrefix-bottom-sheet-title-text")
                .padding(
                    top = 42.dp,
                ),
            text = title,
            style = TextStyle(
                color = Color.blackTextColor,
                fontSize = dimens.fontSize.xl,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                lineHeight = dimens.fontSize.xxl,
            )
        )

        Text(
            modifier = Modifier
                .setId("$viewIdPrefix-bottom-sheet-description-text")
                .padding(
                    top = dimens.spacing.m2,
                ),
            text = description,
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = Color.blackTextColor,
                fontSize = dimens.fontSize.m3,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                lineHeight = dimens.fontSize.l2,
            )
        )

        // Only null hides this line. An empty string still adds a Text with m2 top padding, so it
        // leaves extra space.
        infoDescription?.let {
            Text(
                modifier = Modifier
                    .setId("$viewIdPrefix-bottom-sheet-content-description-text")
                    .padding(
                        top = dimens.spacing.m2,
                    ),
                text = it,
                style = TextStyle(
                    color = Color.grey600,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.l1,
                )
            )
        }

        // 40dp gap above the buttons, whether there are one or two.
        Spacer(modifier = Modifier.height(40.dp))

        // The lambda parameter shadows the function parameter and is the non-null value. The
        // secondary button sits above the primary one, separated by m2 bottom padding.
        actionButtonText?.let { actionButtonText ->
            TButton(
                modifier = Modifier
                    .padding(
                        bottom = dimens.spacing.m2,
                    )
                    .fillMaxWidth()
                    .setId("$viewIdPrefix-button-action"),
                text = actionButtonText,
                style = TButtonStyle.SECONDARY,
                onClick = onActionButtonClick,
            )
        }

        // This primary button is always shown and always calls onButtonClick. Its id suffix is
        // "button-done".
        TButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = dimens.spacing.xl,
                )
                .setId("$viewIdPrefix-button-done"),
            text = buttonText,
            style = TButtonStyle.PRIMARY,
            onClick = onButtonClick,
        )
    }
}
