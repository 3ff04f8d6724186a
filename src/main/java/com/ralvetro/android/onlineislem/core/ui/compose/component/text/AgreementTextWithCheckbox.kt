/*
 * Draws one row with a checkbox beside clickable styled text, such as a terms-acceptance line. The
 * composable holds no state of its own: the caller passes the checked value in and gets each
 * toggle back through onCheckedChange, so the box only changes when the caller supplies the new
 * value. Text taps are passed on as a character offset for the caller to map to annotated ranges.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey100
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary

/**
 * With the defaults, the box stays unchecked and taps do nothing. The two positional colors are
 * the checked color and the unchecked color, in that order.
 */
@Composable
fun AgreementTextWithCheckbox(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.grey100,
    checkboxSize: Dp = dimens.spacing.l,
    checkboxColors: CheckboxColors = CheckboxDefaults.colors(
        Color.primary,
        Color.grey400
    ),
    checkboxState: Boolean = false,
    annotatedText: AnnotatedString,
    annotatedTextStyle: TextStyle = TextStyle(
        color = Color.blackTextColor,
        fontSize = dimens.fontSize.m1,
        fontFamily = greyCliff,
        letterSpacing = dimens.letterSpacing.minus_xxxxs,
        lineHeight = dimens.fontSize.l2
    ),
    onCheckedChange: (Boolean) -> Unit = {},
    onClickableTextClicked: (Int) -> Unit = {},
) {
    // The background comes before the padding, so the fill also covers the horizontal padding; in
    // the reverse order the padding would stay uncolored.
    Row(
        modifier = modifier
            .background(backgroundColor)
            .padding(horizontal = dimens.spacing.m1),
        horizontalArrangement = Arrangement.spacedBy(dimens.spacing.s2),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checkbox is fixed at checkboxSize, which is dimens.spacing.l by default.
        Checkbox(
            checked = checkboxState,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.size(checkboxSize),
            colors = checkboxColors
        )
        // The text fills the remaining width and wraps. onClick gets the tapped character offset,
        // which a caller can check with annotatedText.getStringAnnotations(offset, offset).
        ClickableText(
            text = annotatedText,
            modifier = Modifier.fillMaxWidth(),
            style = annotatedTextStyle,
            onClick = onClickableTextClicked
        )
    }
}
