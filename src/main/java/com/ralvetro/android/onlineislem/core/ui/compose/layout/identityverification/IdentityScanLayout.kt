/*
 * Draws a full-screen identity scan screen with two parts. The first is a centred column holding a
 * title, a scan illustration and, only when isScanningError is true, an error description. The
 * second is a white bar pinned to the bottom with a full-width button that calls onButtonClick.
 * Each view gets an id made by adding a fixed suffix to viewIdPrefix, so several instances can be
 * told apart. The composable keeps no state: the caller chooses what is shown and handles the
 * click.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.layout.identityverification

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.theme.BlackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * viewIdPrefix is joined to each suffix with no separator, so a prefix of "kyc-" gives ids such as
 * "kyc-scan-title". errorDescription must be passed even when isScanningError is false, in which
 * case it is ignored.
 */
@Composable
fun IdentityScanLayout(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    title: String,
    errorDescription: String,
    isScanningError: Boolean = false,
    identityScanImage: Int = R.drawable.ic_identity_scan,
    buttonText: String,
    onButtonClick: () -> Unit
) {
    // The outer Box stacks its two children. The bottom bar is declared second, so it is drawn on
    // top of the column wherever the two overlap.
    Box(
        modifier
            .fillMaxSize()
            .background(Color.PaleGray)
            .setId("${viewIdPrefix}scan-box"),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = dimens.spacing.l)
                .setId("${viewIdPrefix}scan-column"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                modifier = Modifier
                    .setId("${viewIdPrefix}scan-title"),
                style = TextStyle(
                    color = Color.BlackApp,
                    fontSize = dimens.fontSize.l1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    textAlign = TextAlign.Center
                )
            )
            // identityScanImage must be a drawable resource id because painterResource loads it,
            // and it defaults to the generic scan icon. The vertical padding separates the image
            // from the title above and the error text below.
            Image(
                painter = painterResource(identityScanImage),
                contentDescription = stringResource(id = R.string.content_description_identity_scan_icon),
                modifier = Modifier
                    .padding(vertical = dimens.spacing.xxl)
                    .setId("${viewIdPrefix}identity-image")
            )
            if(isScanningError){
                Text(
                    text = errorDescription,
                    modifier = Modifier
                        .setId("${viewIdPrefix}scan-error-description"),
                    style = TextStyle(
                        color = Color.Grey600,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
        // This bar is aligned to BottomCenter of the full-size parent rather than placed inside
        // the column. That keeps the button at the bottom edge of the screen however tall the
        // centred content is.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(dimens.spacing.m1)
                .align(Alignment.BottomCenter),
            contentAlignment = Alignment.TopStart
        ) {
            TButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .setId("${viewIdPrefix}scan-button"),
                text = buttonText,
                onClick = onButtonClick
            )
        }
    }
}
