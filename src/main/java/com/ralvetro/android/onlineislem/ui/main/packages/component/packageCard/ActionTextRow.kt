/*
 * Draws one row of a special package card: a 22dp square icon loaded through Glide from the card's
 * action icon, then the action label in bold primary-coloured text when a label exists.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.component.packageCard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.data.model.card.SpecialPackageCardDetails

/**
 * The caller's modifier goes on the row, which aligns its children to the top and packs them from
 * the start edge.
 */
@Composable
fun ActionTextRow(
    modifier: Modifier,
    specialPackageCardDetails: SpecialPackageCardDetails
) {
    Row(
        modifier = modifier, verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start
    ) {
        // A null actionIcon becomes an empty image model, so the icon slot is always laid out;
        // previewPlaceholder is used only in Compose previews.
        GlideImage(
            imageModel = { specialPackageCardDetails.actionIcon ?: "" }, modifier = Modifier
                .width(22.dp)
                .height(22.dp), previewPlaceholder = painterResource(R.drawable.ic_group)
        )
        // With a null actionLabel no Text is added and the row holds only the icon; the s2 padding
        // puts space on both sides of the label.
        specialPackageCardDetails.actionLabel?.let { text ->
            Text(
                text = text,
                modifier = Modifier.padding(horizontal = dimens.spacing.s2),
                color = Color.primary,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff
            )
        }
    }
}
