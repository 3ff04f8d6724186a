/*
 * Draws the line under the debt table: an optional status icon followed by the status description
 * in grey semibold text. The icon is picked by parsing the status key into DebtStatusKey, with a
 * check icon as the fallback. A null status gives no icon and an empty text.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.component.tkustatuscard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.data.model.response.DebtStatus
import com.ralvetro.data.model.response.DebtStatusKey

/**
 * The key and the description are read separately, so a status with a description but no key shows
 * text without an icon.
 */
@Composable
fun TkuDebtIconAndExplanation(
    viewIdPrefix: String,
    status: DebtStatus?
) {
    // Top alignment pins the icon to the top edge of a multi-line description instead of centering
    // it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimens.spacing.m1)
            .setId(viewIdPrefix + "-row-container-below-table"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // With no status or key, no icon is drawn and the text starts at the row edge.
        status?.key?.let {
            // Any key other than ERROR or WARNING, including one that matches no enum constant,
            // falls through to the check icon.
            val currentIcon = when (runCatching { DebtStatusKey.valueOf(it) }.getOrNull()) {
                // valueOf is case-sensitive, so key "ERROR" maps here, while "error" fails to
                // parse and gets the check icon.
                DebtStatusKey.ERROR -> R.drawable.icons_info_error_filled
                DebtStatusKey.WARNING -> R.drawable.icons_info_filled
                else -> R.drawable.icons_check_round_filled
            }
            // All three icons share one content description string. ContentScale.None draws the
            // painter at its own size inside the spacing.l box.
            Image(
                painter = painterResource(currentIcon),
                contentDescription = stringResource(R.string.content_description_exclamation_mark_icon),
                contentScale = ContentScale.None,
                modifier = Modifier
                    .size(dimens.spacing.l)
                    .setId(viewIdPrefix + "-error-icon-below-table")
            )
        }
        // In a Row, fillMaxWidth fills only the width left after the icon. The xxs start padding
        // separates the text from the icon.
        Text(
            text = status?.description.orEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = dimens.spacing.xxs, top = dimens.spacing.xxs)
                .setId(viewIdPrefix + "-desc-below-table"),
            style = TextStyle(
                fontSize = dimens.fontSize.s2,
                fontWeight = FontWeight.SemiBold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.m3
            ),
            color = Color.grey500,
        )
    }
}
