package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF263170
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FFF2F2F2
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

// Renders the document error row, with its info icon, cause text and close button.
@Composable
private fun DocumentErrorContent(
    modifier: Modifier = Modifier,
    errorCauseText: String?,
    onClickClose: () -> Unit,
    viewIdPrefix: String
) {
    // The row aligns children to the top, so wrapped text grows downward. Both icons override this
    // with CenterVertically and stay centred on the full row height. Every view id is built from
    // viewIdPrefix, so two rows on one screen need different prefixes.
    Row(
        modifier = modifier
            .background(Color.C_FF263170)
            .fillMaxWidth()
            .padding(
                vertical = dimens.spacing.s2
            )
            .setId("$viewIdPrefix-row"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Padding is applied before size here too, so the start inset sits outside the icon's
        // bounds.
        Icon(
            modifier = Modifier
                .setId("$viewIdPrefix-info-error-icon")
                .padding(start = dimens.spacing.m1)
                .then(Modifier.size(dimens.spacing.l))
                .align(alignment = Alignment.CenterVertically),
            painter = painterResource(id = R.drawable.icons_info_error_filled),
            tint = Color.C_FFF2F2F2,
            contentDescription = stringResource(id = R.string.content_description_info)
        )

        // weight(1f) lets the text take all width left between the two icons, so a long cause
        // wraps onto more lines instead of pushing the close button off the row. A null cause
        // shows as an empty string.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(
                    horizontal = dimens.spacing.xs
                )
                .setId("$viewIdPrefix-info-text"),
            text = errorCauseText.orEmpty(),
            style = TextStyle(
                fontSize = dimens.fontSize.m1,
                lineHeight = dimens.fontSize.l2,
                fontFamily = greyCliff,
                color = Color.White
            ),
        )

        // Padding comes before size, so the end inset is added outside the icon's own size and the
        // tap area stays fixed. The close icon has a null content description. Taps call
        // onClickClose with no arguments, and the row keeps no visibility state of its own.
        IconButton(
            modifier = Modifier
                .padding(end = dimens.spacing.m1)
                .then(Modifier.size(dimens.spacing.l))
                .setId("$viewIdPrefix-description-exit-icon")
                .align(alignment = Alignment.CenterVertically),
            content = {
                Icon(
                    painter = painterResource(id = R.drawable.icons_filled_close),
                    contentDescription = null,
                    tint = Color.C_FFF2F2F2,
                )
            }, onClick = { onClickClose() },
        )

    }
}
