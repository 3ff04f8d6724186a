/*
 * Draws one balance item as a fixed-height card with a gradient background, an optional bold title
 * and an optional button that hands its URL to the caller. Nothing is drawn when dto is null. The
 * prefix and item index build view IDs for the card, title and button, so each instance in a list
 * can be told apart.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tcellusage.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.BlackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_263170
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.data.model.balance.BalanceDtoV3

/**
 * itemIndex is used only to build view IDs; it does not pick which data is shown.
 */
@Composable
fun NoItemUsageCard(
    itemIndex: Int,
    viewIdPrefix: String,
    dto: BalanceDtoV3? = null,
    onItemClick: (String) -> Unit,
) {
    // With a null dto the function emits nothing at all, not even an empty card.
    dto?.let { model ->
        var startColor = Color.C_263170
        var endColor = Color.C_263170
        // Both strings must be non-empty. If only one is set, the card uses the flat default for
        // both ends instead of mixing one custom color with the default.
        if (!model.positiveColorMin.isNullOrEmpty() && !model.negativeColorMax.isNullOrEmpty()) {
            // The non-null assertions are covered by the check above; parseColor accepts forms
            // such as #RRGGBB or #AARRGGBB.
            startColor = Color(android.graphics.Color.parseColor(model.positiveColorMin!!))
            endColor = Color(android.graphics.Color.parseColor(model.negativeColorMax!!))
        }

        // The height is fixed at 208dp, so a long title and the button share that space rather
        // than making the card taller.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(208.dp)
                .setId("$viewIdPrefix-$itemIndex"),
        ) {
            // linearGradient with its default offsets runs from the column's top-left corner to
            // its bottom-right corner.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Brush.linearGradient(colors = listOf(startColor, endColor))),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The title is limited to half the card width and two lines, so long text wraps
                // early and is cut after the second line.
                model.field1?.let { text ->
                    Text(
                        modifier = Modifier
                            .padding(top = dimens.spacing.l)
                            .fillMaxWidth(0.5f)
                            .setId("$viewIdPrefix-title-text-$itemIndex"),
                        text = text,
                        fontSize = dimens.fontSize.m3,
                        fontFamily = greyCliff,
                        fontWeight = FontWeight.Bold,
                        color = Color.White,
                        maxLines = 2,
                    )
                }

                // The button is shown whenever button1 exists, even if its title is null (which
                // gives an empty label) or it has no url.
                model.button1?.let { buttonDto ->
                    TButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = dimens.spacing.m1,
                                top = dimens.spacing.l,
                                end = dimens.spacing.m1,
                                bottom = dimens.spacing.m1,
                            )
                            .setId("$viewIdPrefix-button-$itemIndex"),
                        text = buttonDto.title.orEmpty(),
                        textStyle = TextStyle(color = Color.BlackApp),
                        style = TButtonStyle.PRIMARY,
                    ) {
                        // A click does nothing when url is null; otherwise the url string is
                        // passed to onItemClick unchanged.
                        buttonDto.url?.let { url ->
                            onItemClick.invoke(url)
                        }
                    }
                }
            }
        }
    }
}
