/*
 * Draws a tappable checkbox image with a title beside it. The component keeps no state of its own.
 * It reads the caller's MutableState to choose the selected or default drawable. On tap it passes
 * the negated value to hideZeroStateChanged and does not write the state itself. The caller must
 * therefore update checkedState for the image to change.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF2D3C49
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.SysabexBillSummaryActivity

@Composable
fun HideZeroItemsCheckbox(checkedState: MutableState<Boolean>, hideZeroStateChanged: (Boolean)-> Unit) {
    // The outer row only adds vertical padding around the whole control and centers its single
    // child.
    Row(
        modifier = Modifier.padding(vertical = dimens.spacing.m1),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Top alignment keeps the image at the top of the row, while the text places itself at the
        // bottom through its own align modifier.
        Row(verticalAlignment = Alignment.Top) {
            // Only the image box reacts to taps, so tapping the title does nothing. The callback
            // receives the requested new value: for example, true when the box currently shows
            // unchecked.
            Box(modifier = Modifier.clickable { hideZeroStateChanged.invoke(!checkedState.value) }, contentAlignment = Alignment.TopStart) {
                // The drawable switches only after recomposition sees a changed
                // checkedState.value.
                Image(
                    painter = painterResource(if (checkedState.value) R.drawable.bill_detail_selection_checkbox_selected else R.drawable.bill_detail_selection_checkbox_default),
                    contentDescription = stringResource(id = com.ralvetro.android.onlineislem.R.string.content_description_hide_zero_items_checkbox)
                )
            }
            // The title comes from a constant on SysabexBillSummaryActivity rather than a string
            // resource, so it is not localized through resources.
            Text(
                text =  SysabexBillSummaryActivity.CMS_KEY_BILL_DETAILS_CHECKBOX_TITLE,
                modifier = Modifier
                    .padding(start = dimens.spacing.xs, bottom = dimens.spacing.xxxs)
                    .setId( "ui-main-card-bills-detail-checkBox-text").align(Alignment.Bottom),
                color = Color.C_FF2D3C49,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff
            )
        }
    }

}
