/*
 * Shows a sort menu in a popup: a header card with a sort icon and the current sort label, then
 * one tappable card per sort option. The visibility flag starts false and is set true once the
 * composable is launched, so every AnimatedVisibility block plays its enter animation together on
 * first show. Tapping an option sends its sortBy and title to the caller and then closes the
 * popup. Tapping the header only closes it. An option is highlighted when selectedSort equals its
 * sortBy, which sets its border, row background and text colour.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagesort

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import com.ralvetro.data.model.postpaid.sort.PackageSortOptionsDto

/**
 * screenWidth and screenHeight only set the popup offset, which is passed to IntOffset as whole
 * pixels. For example, 1080 by 2400 gives x = -756 and y = -120, moving the popup left and up from
 * its anchor. prefixId is the prefix for every test id set inside the popup.
 */
@Composable
fun PackageSortPopUp(
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.End,
    options: List<PackageSortOptionsDto>,
    sortText: String,
    selectedSort: String,
    fontSize: TextUnit = dimens.fontSize.m3,
    prefixId: String,
    screenWidth: Float,
    screenHeight: Float,
    onDismiss: () -> Unit,
    onOptionSelected: (sortBy: String, sortText: String) -> Unit,
) {
    // Because this starts false, the first frame shows nothing, and the switch to true is what
    // makes the cards animate in rather than simply appear.
    var isVisible by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        isVisible = true // Trigger animation as soon as the composable is launched
    }
    // With a focusable popup and dismissOnClickOutside, onDismiss also runs on taps outside the
    // popup and on back presses, not only from the cards' own click handlers.
    Popup(
        onDismissRequest = onDismiss,
        offset = IntOffset(
            x = -(screenWidth * 0.7).toInt(),
            y = -(screenHeight * 0.05).toInt()
        ),
        properties = PopupProperties(
            focusable = true,
            dismissOnClickOutside = true
        )
    ) {
        // The caller's modifier is applied only to this column. The default End alignment lines
        // the cards up on the right edge.
        Column(modifier = modifier.setId("$prefixId-column"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = horizontalAlignment
        ) {
            AnimatedVisibility(visible = isVisible) {
                // Tapping the header card closes the popup without calling onOptionSelected, and
                // its ripple is turned off.
                Card(modifier = Modifier
                    .tClickable(isRippleEffectEnable = false) { onDismiss() }
                    .padding(bottom = dimens.spacing.s2)
                    .setId("$prefixId-sort-card"), shape = RoundedCornerShape(dimens.radius.m1)
                ) {
                    Row(modifier = Modifier.background(Color.primary), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                        Icon(painter = painterResource(R.drawable.icons_view_sort),
                            contentDescription = stringResource(R.string.content_description_sort_icon),
                            modifier = Modifier
                                .padding(
                                    start = dimens.spacing.xs,
                                    top = dimens.spacing.xxs,
                                    end = dimens.spacing.xxxs,
                                    bottom = dimens.spacing.xxs
                                )
                                .size(dimens.spacing.l)
                                .setId("$prefixId-sort-card-icon"),
                            tint = Color.White)
                        // sortText is shown exactly as the caller passes it; this composable never
                        // changes it, even after a selection.
                        Text(text = sortText, modifier = Modifier.padding(top = 3.dp, end = dimens.spacing.xs, bottom = 6.dp).setId("$prefixId-sort-card-text"), color = Color.White)
                    }
                }
            }

            // Each option has its own AnimatedVisibility tied to the same flag, so all options
            // animate in at once. With an empty list, only the header card is shown.
            options.forEach { option ->
                AnimatedVisibility(visible = isVisible) {
                    Card(modifier = Modifier
                        .tClickable(isRippleEffectEnable = false) {
                            // A null sortBy or title reaches the caller as an empty string. The
                            // selection is reported before onDismiss, so the caller has the new
                            // choice before the popup closes.
                            onOptionSelected(option.sortBy ?: "", option.title ?: "")
                            onDismiss()
                        }
                        .padding(bottom = dimens.spacing.s2)
                        .background(
                            Color.Transparent
                        )
                        .border(
                            width = Dp(1f),
                            color = if (selectedSort == option.sortBy) Color.primary else Color.paleGray,
                            shape = RoundedCornerShape(dimens.radius.m1)
                        )
                        .setId("$prefixId-card-item"),
                        shape = RoundedCornerShape(dimens.radius.m1)
                    ) {
                        // The row has a fixed height of dimens.spacing.xl, so a long title may be
                        // clipped. The selected option gets a white background and the others get
                        // paleGray.
                        Row(modifier = Modifier.height(dimens.spacing.xl).background(if (selectedSort == option.sortBy) Color.White else Color.paleGray).setId("$prefixId-card-item-row"), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                            // A missing title shows as empty text, and the option card can still
                            // be tapped.
                            Text(text = option.title ?: "",
                                modifier = Modifier.padding(
                                    horizontal = dimens.spacing.m1,
                                    vertical = 5.dp
                                ).setId("$prefixId-card-item-row-text"),
                                color = if (selectedSort == option.sortBy) Color.blackApp else Color.grey600, fontSize = fontSize)
                        }
                    }
                }
            }
        }
    }
}
