/*
 * Draws a tooltip card with an optional icon, a bold one-line title and a grey description of up
 * to three lines, each shown only when its argument is non-null. All three sit in one
 * ConstraintLayout, and each element anchors to whichever earlier elements are present, so any mix
 * of the three lays out without gaps. Every node gets an id made from a shared prefix plus a
 * suffix.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

@Composable
fun TooltipCard(
    modifier: Modifier = Modifier,
    image: Int? = null,
    title: String? = null,
    description: String? = null
) {
    // The prefix is a constant, so remember only keeps the same string across recompositions; each
    // child id is this prefix with a suffix appended.
    val viewId = remember { "core-ui-compose-component-card-tooltip-" }

    ConstraintLayout(
        modifier = modifier.setId(viewId + "-layout"),
    ) {
        // All three references are created even when some elements are skipped; a reference with
        // no constrained composable is never used by another constraint.
        val (imageRef, titleRef, descriptionRef) = createRefs()

        // A null image skips the icon entirely, and title and description then link to the parent
        // (or the title) instead of imageRef for their position.
        if (image != null) {
            // Unspecified tint draws the drawable in its own colours, and the fixed 20dp size sets
            // the height of the row the title aligns to.
            Icon(
                painter = painterResource(id = image),
                contentDescription = stringResource(id = R.string.content_description_tooltip_image),
                modifier = Modifier
                    .size(20.dp)
                    .setId(viewId + "image")
                    .constrainAs(imageRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                tint = Color.Unspecified
            )
        }

        // This margin applies only when there is an icon to keep the title away from.
        val titleStartPadding = dimens.spacing.xxs
        if (title != null) {
            Text(
                text = title,
                modifier = Modifier
                    .setId(viewId + "title")
                    .constrainAs(titleRef) {
                        // Title sits on the image row, right of the image, or at the top start without one
                        top.linkTo(if (image != null) imageRef.top else parent.top)
                        // Linking both top and bottom to the icon centres the title within the
                        // 20dp row; without an icon only the top is linked.
                        if (image != null) bottom.linkTo(imageRef.bottom)
                        start.linkTo(if (image != null) imageRef.end else parent.start, margin = if (image != null) titleStartPadding else 0.dp)
                        end.linkTo(parent.end)
                        // Filling to the constraints makes the title span up to the parent end, so
                        // its single line ellipsizes at that edge.
                        width = Dimension.fillToConstraints
                    },
                color = Color.blackApp,
                fontSize = dimens.fontSize.m2,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                lineHeight = dimens.fontSize.l2,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        val descriptionTopPadding = dimens.spacing.xs
        if (description != null) {
            Text(
                text = description,
                modifier = Modifier
                    .setId(viewId + "description")
                    .constrainAs(descriptionRef) {
                        // With an icon the description hangs below the icon row, not the title:
                        // icon and title give "below icon, xs margin"; title only gives "below
                        // title, xs margin"; neither gives "parent top, no margin".
                        top.linkTo(
                            if (image != null) imageRef.bottom else if (title != null) titleRef.bottom else parent.top,
                            margin = if (image != null || title != null) descriptionTopPadding else 0.dp
                        )
                        // The description always spans the full card width and is not indented
                        // under the title.
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    },
                color = Color.grey600,
                fontSize = dimens.fontSize.s3,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                lineHeight = dimens.fontSize.l1,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
        }
    }
}
