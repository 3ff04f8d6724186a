/*
 * Renders one loyalty privilege as a square card. A background image fills the card, and a centred
 * column of icon, title and description is laid over it at the top. A button is pinned at the
 * bottom only when the privilege carries one. Null strings in the privilege fall back to empty
 * text or an empty image model, so the card still lays out. Tapping the button passes the whole
 * privilege back through onClick, leaving the action to the caller.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.privilege.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.data.model.loyalty.LoyaltyGiftPrivilegeInformationDto

@Composable
fun PrivilegeRow(
    privilege: LoyaltyGiftPrivilegeInformationDto,
    onClick: (privilege: LoyaltyGiftPrivilegeInformationDto) -> Unit,
) {
    val shape = RoundedCornerShape(dimens.spacing.m1)
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.0f)
            .padding(horizontal = dimens.spacing.xs, vertical = dimens.spacing.m1),
        shape = shape,
    ) {
        // Box draws its children in order, so the background image must come first to stay behind
        // the text and the button.
        Box(contentAlignment = Alignment.TopStart) {
            GlideImage(
                imageModel = { privilege.backgroundImageUrl ?: "" },
                modifier = Modifier.fillMaxSize(),
            )

            Column(
                modifier = Modifier.padding(horizontal = dimens.spacing.m1),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // This icon has a fixed 100dp size, so the title and description start at the same
                // height on every card.
                GlideImage(
                    imageModel = { privilege.imageUrl ?: "" },
                    modifier = Modifier.size(100.dp),
                )

                Spacer(modifier = Modifier.size(dimens.spacing.m1))

                Text(
                    text = privilege.title ?: "",
                    color = Color.White,
                    fontSize = 32.sp,
                    fontFamily = greyCliff,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )

                Spacer(modifier = Modifier.size(dimens.spacing.m1))

                Text(
                    text = privilege.description ?: "",
                    color = Color.White,
                    fontSize = 15.sp,
                    fontFamily = greyCliff,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
            }

            // No button is drawn when the privilege has none, leaving only the images and text.
            privilege.button?.let {
                TButton(
                    modifier = Modifier
                        .padding(32.dp)
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                    text = it.title ?: "",
                    style = TButtonStyle.SECONDARY,
                    textStyle = TextStyle(
                        color = Color.White,
                        fontSize = 15.sp
                    ),
                    border = BorderStroke(2.dp, Color.White),
                    onClick = {
                        onClick.invoke(privilege)
                    },
                )
            }
        }
    }
}
