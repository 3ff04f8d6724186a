/*
 * Chooses between the caller's content and a reload card, based on the isLoading flag. When the
 * flag is false, a full-width card holds a tinted info-error icon, the description as bold centred
 * text, and a full-width primary button. Pressing the button calls the caller's reload callback.
 * The composable keeps no state of its own, so the caller owns both the flag and the reload
 * action, and the view switches only when the caller passes a new isLoading value. Radius,
 * spacing, icon width and font sizes all come from getDimens().
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.BlackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff

/**
 * The output depends only on the parameters, and content is composed only in the true branch. So
 * nothing inside content runs or keeps composition state while the reload card is on screen.
 */
@Composable
fun ReloadScreenWithLoadingContent(
    isLoading: Boolean,
    description: String,
    buttonText: String,
    onClickToContentReloadButton: () -> Unit,
    content: @Composable () -> Unit
) {

    // A true value selects the caller's content and a false value selects the reload card. For
    // example, isLoading = false with any description shows the card and never calls content.
    if (isLoading) {
        content()
    } else {
        // The card's container colour is transparent, so the visible white comes from the Column
        // inside, which the card's rounded shape clips. The horizontal m1 padding insets the card
        // from the parent's edges, and no vertical padding is added.
        Card(
            shape = RoundedCornerShape(getDimens().radius.s2),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = 0.dp,
                    horizontal = getDimens().spacing.m1,
                ),
            colors = CardDefaults.cardColors(
                containerColor = Color.Transparent
            )
        ) {

            // The background comes before the padding, so the white fill covers the padded area as
            // well; swapping the two would leave the padding unfilled. Each button press forwards
            // to onClickToContentReloadButton, and this composable never changes isLoading itself.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(
                        start = getDimens().spacing.m1,
                        top = getDimens().spacing.l,
                        end = getDimens().spacing.m1,
                        bottom = getDimens().spacing.xl
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                content = {
                    Image(
                        painter = painterResource(R.drawable.icons_info_error_filled),
                        contentDescription = "bilgi",
                        modifier = Modifier
                            .width(getDimens().spacing.xxl)
                            .aspectRatio(1f),
                        colorFilter = ColorFilter.tint(Color.Primary)
                    )
                    Spacer(
                        modifier = Modifier.size(getDimens().size.xs)
                    )
                    Text(
                        text = description,
                        color = Color.BlackApp,
                        fontSize = getDimens().fontSize.s2,
                        fontWeight = FontWeight.Bold,
                        fontFamily = GreyCliff,
                        textAlign = TextAlign.Center,
                        lineHeight = getDimens().fontSize.m3
                    )
                    Spacer(
                        modifier = Modifier.size(getDimens().size.m)
                    )
                    TButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = buttonText,
                        style = TButtonStyle.PRIMARY
                    ) { onClickToContentReloadButton() }
                }
            )
        }
    }
}
