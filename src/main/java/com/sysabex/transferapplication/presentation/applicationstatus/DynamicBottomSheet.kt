/*
 * Lays out a centered column sheet: the image on top, the title in the large style, each
 * description string as its own full-width line in the medium style, and a full-width button at
 * the bottom. The title, description and button parameters are plain strings and are shown exactly
 * as given.
 */
package com.sysabex.transferapplication.presentation.applicationstatus

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.theme.largeTextStyle
import com.ralvetro.android.onlineislem.core.ui.compose.util.theme.mediumTextStyle

/**
 * The application status sheet: an image, the sheet's title, one line per description and a
 * button that runs [bottomSheetButtonAction].
 */
@Composable
fun DynamicBottomSheet(
    titleResId: String,
    subTitleResId: List<String>,
    buttonTitleResId: String,
    bottomSheetButtonAction: () -> Unit,
    contentImage: Painter
) {
    // Children are spaced by the m1 spacing and the column is padded by m2. setId gives the sheet
    // and its button the fixed strings shown.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimens.spacing.m2)
            .setId("transfer-application-status-bottom-sheet"),
        verticalArrangement = Arrangement.spacedBy(dimens.spacing.m1),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null content description marks the image as decorative, so accessibility services skip
        // it.
        Image(painter = contentImage, contentDescription = null)
        Text(text = titleResId, style = largeTextStyle())
        // An empty list draws no description lines, which leaves the title directly above the
        // button.
        subTitleResId.forEach { Text(modifier = Modifier.fillMaxWidth(), text = it, style = mediumTextStyle()) }
        TButton(
            modifier = Modifier
                .fillMaxWidth()
                .setId("transfer-application-status-bottom-sheet-button"),
            text = buttonTitleResId,
            onClick = bottomSheetButtonAction
        )
    }
}
