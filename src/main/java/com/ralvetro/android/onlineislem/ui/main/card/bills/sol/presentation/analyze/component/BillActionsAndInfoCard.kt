/*
 * Renders a full-width, square-cornered white card with shadow that holds one secondary-style
 * button; tapping it calls the caller's onGoToSettingsClick and nothing else. The caller supplies
 * the button label and the view id, so the card keeps no state of its own.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.analyze.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * The caller's modifier goes to the outer Card and is passed again to the inner Column, so any
 * size or padding it carries affects both.
 */
@Composable
fun BillActionsAndInfoCard(
    modifier: Modifier = Modifier,
    settingsButtonText: String,
    viewId: String,
    onGoToSettingsClick: () -> Unit,
) {
    // A zero corner radius gives square edges, and the elevation uses the same m2 spacing value as
    // the inner padding.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .setId(viewId),
        shape = RoundedCornerShape(dimens.radius.zero),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = dimens.spacing.m2),
    ) {
        // The s1 spacing only shows once the column has more than one child; with the single
        // button now present it adds no space.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(dimens.spacing.m2),
            verticalArrangement = Arrangement.spacedBy(dimens.spacing.s1),
            horizontalAlignment = Alignment.Start,
        ) {
            // The button's text style and large corner radius are set here, in addition to what
            // the SECONDARY style supplies.
            TButton(
                modifier = Modifier.fillMaxWidth(),
                text = settingsButtonText,
                textStyle = TextStyle(
                    color = Color.c_FF253342,
                    fontWeight = FontWeight.Bold,
                    fontSize = dimens.fontSize.m2,
                    fontFamily = greyCliff,
                ),
                style = TButtonStyle.SECONDARY,
                shape = RoundedCornerShape(
                    dimens.radius.l
                ),
                onClick = onGoToSettingsClick,
            )

        }
    }
}
