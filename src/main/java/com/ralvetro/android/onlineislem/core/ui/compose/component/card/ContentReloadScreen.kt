/*
 * Renders a reload prompt. When show is true, it stacks an icon, the description text and a
 * primary button in a horizontally centered column, and the button calls onClickReload. With show
 * false or null, nothing is emitted, so callers control visibility through that flag alone.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF2D3C49
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

/**
 * title is the button label, not a heading; desc is the only text shown above the button.
 */
@Composable
fun ContentReloadScreen(
    show: Boolean?,
    title: String,
    desc: String,
    onClickReload: () -> Unit
) {
    // Comparing with true treats null the same as false, so an unknown state hides the block.
    if (show == true) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimens.spacing.m1),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // A width of 46dp with aspectRatio 1 gives a 46x46dp square icon.
            Image(
                painter = painterResource(id = R.drawable.ic_smiley),
                contentDescription = "ic_smiley",
                modifier = Modifier
                    .width(46.dp)
                    .aspectRatio(1f)
            )
            // The same spacing token appears again after the text, so the description sits evenly
            // between the icon and the button.
            Spacer(modifier = Modifier.size(dimens.size.m))
            Text(
                text = desc,
                color = Color.C_FF2D3C49,
                fontWeight = FontWeight.Bold,
                fontFamily = GreyCliff,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.size(dimens.size.m))
            // fillMaxWidth stretches the button across the column inside its m1 padding.
            TButton(
                modifier = Modifier.fillMaxWidth(),
                text = title,
                style = TButtonStyle.PRIMARY,
                onClick = onClickReload
            )

        }
    }
}
