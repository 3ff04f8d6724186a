/*
 * Shows an optional prompt block in a card when the card's UI state asks for content to be loaded.
 * The block has an icon, a description and a full-width primary button, and both texts come from
 * the CMS helper. The state is read from the given StateFlow through collectAsState, so each new
 * value triggers recomposition and can show or hide the block. If the flow is null, or the flag is
 * not true, nothing is drawn, and the button click is passed straight to the caller's callback.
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.ui.main.card.bills.CardAdapterUIState
import com.ralvetro.android.onlineislem.ui.topup.payment.ConstantsForPayment
import com.sysabex.local.cms.model.PageManager

import kotlinx.coroutines.flow.StateFlow

@Composable
fun CardAutoLoadDisabled(
    flow: StateFlow<CardAdapterUIState>?,
    textColor: Color,
    onClickLoadContent: () -> Unit
) {
    // collectAsState subscribes for as long as this composable stays in composition. A null flow
    // gives a null state, so the let below is skipped and the function emits nothing.
    val state = flow?.collectAsState()
    state?.let {
        val uiState = it.value
        // Comparing with true means only an explicit true shows the block; false or a null result
        // from the safe call both hide it.
        if (uiState?.showLoadContent == true) {
            // Both texts are looked up by key on the general native page each time the block
            // recomposes, so what they say depends entirely on the CMS data.
            val description = ConstantsForPayment.cmsHelper.getCmsValueAsString(
                PageManager.NativeGeneralPageManager,
                "v3.autoload.general.desc"
            )
            val buttonText = ConstantsForPayment.cmsHelper.getCmsValueAsString(
                PageManager.NativeGeneralPageManager,
                "v3.autoload.general.button.title"
            )

            // The column spans the full width and is padded by l at the top and m1 on the other
            // sides. Its children are stacked from the top and centred horizontally.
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
                // The icon is 48dp wide, and aspectRatio(1f) makes its height match, giving a 48dp
                // square.
                Image(
                    painter = painterResource(id = R.drawable.ic_refresh_data),
                    contentDescription = stringResource(R.string.content_description_info),
                    modifier = Modifier
                        .width(48.dp)
                        .aspectRatio(1f)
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
                Spacer(modifier = Modifier.size(dimens.size.m))
                // The button does nothing of its own; whatever loading means is decided by the
                // onClickLoadContent the caller supplies.
                TButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = buttonText,
                    style = TButtonStyle.PRIMARY,
                    onClick = onClickLoadContent
                )
            }
        }
    }
}
