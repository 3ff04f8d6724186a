/*
 * Shows a reload prompt in a card when the card's UI state sets its reload flag. The prompt is an
 * info/error icon tinted with the primary colour, a CMS-provided description, and a full-width
 * primary button that calls onClickReload. State comes from the given StateFlow through
 * collectAsState, so a change in the flag recomposes the block in or out. A null flow, or a flag
 * that is not true, renders nothing.
 */
package com.ralvetro.android.onlineislem.ui.main.card.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.ui.main.card.bills.CardAdapterUIState
import com.ralvetro.android.onlineislem.ui.topup.payment.ConstantsForPayment
import com.sysabex.local.cms.model.PageManager

import kotlinx.coroutines.flow.StateFlow

@Composable
fun CardContentReload(
    flow: StateFlow<CardAdapterUIState>?,
    textColor: Color,
    onClickReload: () -> Unit
) {
    // With a null flow there is no state to observe, so the let below never runs and the
    // composable stays empty.
    val state = flow?.collectAsState()
    state?.let {
        val uiState = it.value
        // The true-first comparison accepts only an explicit true; a false value or a null from
        // the safe call keeps the prompt hidden.
        if (true == uiState?.showReload) {
            // The description is fetched by key from the general native page on every
            // recomposition while the prompt is visible.
            val description = ConstantsForPayment.cmsHelper.getCmsValueAsString(
                PageManager.NativeGeneralPageManager,
                "v3.reload.general.desc"
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimens.spacing.m1,
                        top = dimens.spacing.l,
                        end = dimens.spacing.m1,
                        bottom = dimens.spacing.m1
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // ColorFilter.tint repaints the drawable in the primary colour, whatever its own
                // colours are. The content description here is a fixed literal, whereas the other
                // prompt takes its description from a string resource.
                Image(
                    painter = painterResource(id = R.drawable.icons_info_error_filled),
                    contentDescription = "bilgi",
                    modifier = Modifier
                        .width(48.dp)
                        .aspectRatio(1f),
                    colorFilter = ColorFilter.tint(color = Color.primary)
                )
                Spacer(modifier = Modifier.size(8.dp))
                Text(
                    text = description,
                    color = textColor,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    textAlign = TextAlign.Center,
                    lineHeight = dimens.fontSize.m3
                )
                // The gap before the button uses the theme's size.m, while the gap after the icon
                // is a fixed 8dp.
                Spacer(modifier = Modifier.size(dimens.size.m))
                // The button text is looked up inline as part of the argument, so it is fetched
                // again on each recomposition, the same as the description.
                TButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = ConstantsForPayment.cmsHelper.getCmsValueAsString(
                        PageManager.NativeGeneralPageManager,
                        "v3.reload.general.button.title"
                    ),
                    style = TButtonStyle.PRIMARY,
                    onClick = onClickReload
                )
            }
        }
    }
}
