/*
 * Renders a product as a white card with rounded corners and a shadow. An optional header block
 * (title, description and divider) sits above a ConstraintLayout. That layout holds an icon, a
 * name, a description whose speed part is bold, any caller content and a secondary description.
 * Each nullable parameter decides whether its element is drawn at all, and the annotated
 * description is built once before layout. Every element's id is formed from viewIdPrefix plus a
 * fixed suffix, so the same prefix must not be reused by two cards on one screen if the ids are to
 * stay distinct.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp20
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * Card that displays a product with its icon, name and descriptions
 */

@Composable
fun InfrastructureProductCard(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    topDescriptionTitle: String? = null,
    topDescription: String? = null,
    productName: String? = null,
    productDescription: String? = null,
    productSpeedText: String? = null,
    secondaryProductDescription: String? = null,
    @DrawableRes iconId: Int,
    content: (@Composable () -> Unit)? = null
) {
    // The plain description comes first and the speed text is appended after a bold style is
    // pushed, so only the speed part is bold. For example, "Fiber up to " with "100 Mbps" shows
    // "100 Mbps" in bold. The style is never popped, which works only because nothing is appended
    // after the speed text. The string is built even when productDescription is null, but it is
    // shown only in the non-null branch below.
    val description = buildAnnotatedString {
        append(productDescription)
        pushStyle(
            SpanStyle(
                fontWeight = FontWeight.Bold
            )
        )
        // A null speed text adds an empty bold span, so the description still renders with no bold
        // part.
        append(productSpeedText ?: "")
    }

    // The shadow uses the same 10.dp rounded shape as the card, so the shadow follows the rounded
    // corners. The shadow is chained onto the caller's modifier, so any size or padding the caller
    // passes is applied before it.
    Card(
        modifier = modifier.shadow(
            elevation = dimens.elevation.xxs,
            shape = RoundedCornerShape(10.dp),
            ambientColor = Color.blackApp20
        ),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        content = {
            Column(
                modifier = Modifier
                    .setId("$viewIdPrefix-container")
                    .padding(all = dimens.spacing.m1),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                //Optional description text on top of card
                topDescriptionTitle?.let {
                    // This whole header block depends only on topDescriptionTitle. When a title is
                    // given, the description Text and the divider are drawn too, even if
                    // topDescription is null.
                    Text(
                        modifier = Modifier
                            .setId("$viewIdPrefix-top-title")
                            .padding(
                                bottom = dimens.spacing.xxs
                            ),
                        text = topDescriptionTitle,
                        color = Color.blackTextColor,
                        overflow = TextOverflow.Ellipsis,
                        style = TextStyle(
                            fontFamily = greyCliff,
                            fontWeight = FontWeight.Bold,
                            fontSize = dimens.fontSize.m1,
                            lineHeight = dimens.fontSize.l2
                        )
                    )
                    // A null topDescription still produces this Text with empty content, so its
                    // bottom padding still adds space above the divider.
                    Text(
                        modifier = Modifier
                            .padding(
                                bottom = dimens.spacing.m1
                            )
                            .setId("$viewIdPrefix-top-description"),
                        text = topDescription ?: "",
                        color = Color.grey600,
                        overflow = TextOverflow.Ellipsis,
                        style = TextStyle(
                            fontFamily = greyCliff,
                            fontWeight = FontWeight.Normal,
                            fontSize = dimens.fontSize.m1,
                            lineHeight = dimens.fontSize.l2
                        )
                    )
                    // The 1.dp divider closes the header block and separates it from the product
                    // section below.
                    HorizontalDivider(
                        modifier = Modifier.setId("$viewIdPrefix-top-description-divider"),
                        thickness = 1.dp,
                        color = Color.grey400
                    )
                }
                // The top padding depends on topDescription, not on the title that controls the
                // header block. So a card with a description but no title still gets m1 spacing,
                // and a card with a title but no description gets none.
                ConstraintLayout(
                    modifier = Modifier
                        .padding(
                            top = topDescription?.let { dimens.spacing.m1 } ?: 0.dp
                        )
                        .fillMaxWidth()
                        .setId(viewIdPrefix),
                    content = {

                        //Parent Icon
                        val (parentIcon) = createRefs()
                        Image(
                            painter = painterResource(iconId),
                            contentScale = ContentScale.Fit,
                            contentDescription = "Product Icon",
                            modifier = Modifier
                                .size(
                                    width = dimens.size.xxxxxl,
                                    height = dimens.size.xxxxl
                                )
                                .setId("$viewIdPrefix-top-parent-icon")
                                .constrainAs(parentIcon) {
                                    // The icon is pinned to the top start corner. The description
                                    // and the secondary description use its edges as anchors, so
                                    // moving it moves them too.
                                    top.linkTo(parent.top)
                                    start.linkTo(parent.start)
                                }
                        )

                        //Product Name
                        productName?.let {
                            // References are created inside each optional branch, so a constraint
                            // reference exists only for elements that are actually shown. Only the
                            // first reference from the destructured set is used.
                            val (productNameRef) = createRefs()
                            // The name sits at the top end, on the same row as the icon. Because
                            // padding comes after constrainAs, the end spacing is inside the
                            // constrained bounds and keeps the text off the right edge.
                            Text(
                                modifier = Modifier
                                    .setId("$viewIdPrefix-name")
                                    .constrainAs(productNameRef) {
                                        top.linkTo(parent.top)
                                        end.linkTo(parent.end)
                                    }
                                    .padding(end = dimens.spacing.m2),
                                text = productName,
                                color = Color.blackTextColor,
                                style = TextStyle(
                                    fontFamily = greyCliff,
                                    fontWeight = FontWeight.Bold,
                                    fontSize = dimens.fontSize.m1,
                                    lineHeight = dimens.fontSize.m3
                                )
                            )
                        }

                        //Product Description
                        if (productDescription != null) {
                            // The annotated description built above is displayed here, not the raw
                            // productDescription, so the bold speed text appears only through this
                            // branch.
                            val (productDescriptionRef) = createRefs()
                            Text(
                                modifier = Modifier
                                    .setId("$viewIdPrefix-description")
                                    .constrainAs(productDescriptionRef) {
                                        // The description is anchored below the icon and shares
                                        // its start edge within the layout.
                                        top.linkTo(parentIcon.bottom)
                                        start.linkTo(parentIcon.start)
                                    },
                                text = description,
                                fontSize = dimens.fontSize.m1,
                                fontFamily = greyCliff,
                                fontWeight = FontWeight.Normal,
                                color = Color.blackTextColor,
                                lineHeight = dimens.fontSize.m3
                            )
                        }

                        //Optional extra content on the middle of the card
                        content?.let {
                            // The caller's content is emitted straight into the ConstraintLayout.
                            // This call adds no constraints of its own, and the lambda has no
                            // ConstraintLayout scope to add them with.
                            content()
                        }

                        //Optional extra secondary description on the bottom of the card
                        secondaryProductDescription?.let {
                            // Like the other optional elements, this reference exists only when a
                            // secondary description is given.
                            val (secondaryDescription) =
                            createRefs()
                            Text(
                                modifier = Modifier
                                    .setId("$viewIdPrefix-bottom-description")
                                    .constrainAs(secondaryDescription) {
                                        // It is tied to the bottom of the layout and aligned with
                                        // the icon's start edge. The top padding keeps m1 of space
                                        // above it inside its constrained bounds.
                                        bottom.linkTo(parent.bottom)
                                        start.linkTo(parentIcon.start)
                                    }
                                    .padding(
                                        top = dimens.spacing.m1
                                    ),
                                text = secondaryProductDescription,
                                color = Color.grey600,
                                fontWeight = FontWeight.Normal,
                                style = TextStyle(
                                    fontFamily = greyCliff,
                                    fontWeight = FontWeight.Normal,
                                    fontSize = dimens.fontSize.m1,
                                    lineHeight = dimens.fontSize.m3
                                )
                            )
                        }
                    })
            }
        }
    )
}
