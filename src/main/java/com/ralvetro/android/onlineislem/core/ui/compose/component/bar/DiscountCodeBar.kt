/*
 * Draws a bar with a description on the left and a discount code shown as a button on the right,
 * stacked in one Box. Text styles, button colors, icon and padding all have defaults the caller
 * can replace. The caller gets two callbacks: one for button clicks and one passed to
 * onVisibleOnce. That visibility call is keyed by an id built from the prefix and the code.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.bar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF002E5F
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_ffffd5ac
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.onVisibleOnce

/**
 * buttonIcon defaults to an empty lambda, not null, so TButton always gets a trailing icon slot
 * unless the caller passes null.
 */
@Composable
internal fun DiscountCodeBar(
    modifier: Modifier = Modifier,
    description: String,
    viewIdPrefix: String,
    discountCode: String,
    descriptionStyle: TextStyle =
        TextStyle(
            color = Color.White,
            fontSize = dimens.fontSize.s2,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
        ),
    discountCodeTextStyle: TextStyle =
        TextStyle(
            fontSize = dimens.fontSize.s2,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
        ),
    buttonColors: ButtonColors =
        ButtonColors(
            containerColor = Color.c_ffffd5ac,
            contentColor = Color.c_FF002E5F,
            disabledContainerColor = Color.Gray,
            disabledContentColor = Color.DarkGray,
        ),
    buttonIcon: @Composable (() -> Unit)? = {},
    buttonContentPadding: PaddingValues =
        PaddingValues(
            horizontal = dimens.spacing.s1,
            vertical = 0.dp,
        ),
    onButtonClick: () -> Unit,
    onViewedItemOnce: () -> Unit,
) {
    // For example, prefix "home" and code "SAVE10" give "home-coupon-SAVE10", so changing either
    // value changes the visibility key.
    val encodedId = "$viewIdPrefix-coupon-$discountCode"
    // Children of a Box overlap, so the description and the button are placed only by their
    // alignments, and no space is reserved between them.
    Box(
        modifier = modifier.onVisibleOnce(key = encodedId, onVisible = { onViewedItemOnce() }),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = description, modifier = Modifier.align(Alignment.CenterStart), style = descriptionStyle)
        // The Row has a fixed height of dimens.size.l2 and is pinned to the right edge, while the
        // button is centered vertically inside it.
        Row(
            modifier = Modifier
                .height(dimens.size.l2)
                .align(Alignment.CenterEnd),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // The code string is the button label, and clicks go straight to onButtonClick.
            TButton(
                text = discountCode,
                trailingIcon = buttonIcon,
                colors = buttonColors,
                textStyle = discountCodeTextStyle,
                style = TButtonStyle.PRIMARY,
                contentPadding = buttonContentPadding,
                onClick = onButtonClick,
            )
        }
    }
}
