/*
 * Renders a Masterpass agreement row: a grey strip with a top divider, a native MPCheckBox hosted
 * through AndroidView, and agreement text with an inline Mastercard logo and one bold,
 * primary-coloured phrase. The composable keeps no state of its own. The caller's `checked` value
 * only sets the checkbox tint, and user toggles go back out through onCheckedChange. The caller
 * receives the MPCheckBox instance through onMasterPassCheckBoxReady, and taps on the text go to
 * onClickText.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

import android.content.res.ColorStateList
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.mirovia.turkiye.view.MPCheckBox
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey100
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.noRippleClickable
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.showImageInTheText

@Composable
fun MasterpassAgreementCardWithImageWithMPCheckBox(
    modifier: Modifier = Modifier,
    fullText: String,
    highlightedText: String,
    imageKey: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onClickText: () -> Unit,
    onMasterPassCheckBoxReady: (MPCheckBox) -> Unit
) {
    // Reserves a 75 by 25 sp slot for the logo, vertically centred on the text line; sp units let
    // it scale with the user's font size.
    val placeholder = Placeholder(
        width = 75.sp,
        height = 25.sp,
        placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
    )

    // The code uses the first item of the returned pair as the displayed string and the second as
    // the inlineContent map for Text, so both must come from this one call.
    val statusTextAndImage = fullText.showImageInTheText(
        imageIcon = R.drawable.ic_logo_payment_mastercard,
        imageKey = imageKey,
        placeholder = placeholder
    )

    val annotatedString = buildAnnotatedString {
        val highlightedIndexStart = statusTextAndImage.first.indexOf(highlightedText)
        val highlightedIndexEnd = highlightedIndexStart + highlightedText.length

        append(statusTextAndImage.first)

        if (statusTextAndImage.first.contains(highlightedText)) {
            addStyle(
                style = SpanStyle(
                    color = Color.primary,
                    fontWeight = FontWeight.Bold
                ),
                start = highlightedIndexStart,
                end = highlightedIndexEnd
            )
        }
    }

    // The caller's modifier is chained after the background, so any padding it adds falls inside
    // the grey area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = Color.grey100)
            .then(modifier)
    ) {
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = Color.grey400,
            thickness = 1.dp
        )

        Row(
            modifier = Modifier.padding(
                vertical = dimens.spacing.s2,
                horizontal = dimens.spacing.s2
            ),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        ) {
            // The factory runs once, when the view is created, so the listener and ready callback
            // are attached once. The update block runs again on recomposition and only changes the
            // tint, not the box's checked state.
            AndroidView(
                modifier = Modifier
                    .size(dimens.size.l)
                    .setId("ui-compose-component-agreement-checkbox"),
                factory = { context ->
                    MPCheckBox(context).apply {
                        // View scaling enlarges the drawing by 12.5% without changing the layout
                        // size set by dimens.size.l.
                        scaleX = 1.125f
                        scaleY = 1.125f
                        setOnCheckedChangeListener { _, isChecked ->
                            onCheckedChange(isChecked)
                        }
                        // The instance is handed out only after its listener is attached, so the
                        // caller gets a fully wired checkbox.
                        onMasterPassCheckBoxReady(this@apply)
                    }
                },
                update = { checkBox ->
                    checkBox.buttonTintList = ColorStateList.valueOf(
                        if (checked) Color.primary.toArgb() else Color.grey400.toArgb()
                    )
                }
            )

            // Text longer than three lines is cut off. The inline logo renders only where the
            // placeholder key in the string matches the inlineContent map.
            Text(
                modifier = Modifier
                    .padding(start = dimens.spacing.m1)
                    .setId("ui-compose-component-agreement-text")
                    .noRippleClickable {
                        // Tapping the text only calls onClickText; it does not toggle the
                        // checkbox.
                        onClickText()
                    },
                text = annotatedString,
                color = Color.blackTextColor,
                fontSize = dimens.fontSize.s3,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.l2,
                maxLines = 3,
                inlineContent = statusTextAndImage.second
            )

        }
    }
}
