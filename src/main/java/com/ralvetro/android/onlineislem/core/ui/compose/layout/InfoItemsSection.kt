/*
 * Renders one alert card per info entry of an optional success-information model, inside a lazy
 * list item. Every card shares the model's info icon URL, the caller's view-id prefix, and the
 * stepper color as its icon tint. Each card also uses the same medium-weight text style and a
 * paleGray background with zero elevation. A null model draws nothing, and so does an empty entry
 * list.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.layout

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.AlertCardWithIcon
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray

class InfoItemsSection(
    private val informationDescriptionItem: SuccessInformationUiModel?,
    private val viewIdPrefix: String,
    private val stepperColor: Color
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        informationDescriptionItem?.let {
            val infoItems = it.infoItems
            for (infoItem in infoItems) {
                // Each card carries bottom padding so consecutive cards are spaced apart, and the
                // last card keeps it too.
                AlertCardWithIcon(
                    modifier = Modifier.padding(bottom = dimens.spacing.m2),
                    viewIdPrefix = viewIdPrefix,
                    iconUrl = it.infoIconUrl,
                    description = infoItem.text,
                    descriptionTextStyle = TextStyle(
                        color = Color.blackApp,
                        fontSize = dimens.fontSize.s2,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff
                    ),
                    iconTintColor = stepperColor,
                    backgroundColor = Color.paleGray,
                    shadowElevation = dimens.elevation.zero,
                )
            }
        }
    }
}
