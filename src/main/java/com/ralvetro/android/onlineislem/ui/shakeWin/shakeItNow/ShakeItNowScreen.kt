/*
 * Draws a full-screen Column whose background is the bg_shake_it_now drawable, stretched with
 * FillBounds to the column's exact size so the image's aspect ratio is not kept.
 */
package com.ralvetro.android.onlineislem.ui.shakeWin.shakeItNow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.ralvetro.android.onlineislem.R

@Composable
fun ShakeItNowScreen(
    modifier: Modifier
) {
    // The caller's modifier comes first in the chain, so fillMaxSize and the background paint are
    // applied after anything the caller passed.
    Column(
        modifier = modifier
            .fillMaxSize()
            .paint(
                painterResource(id = R.drawable.bg_shake_it_now),
                contentScale = ContentScale.FillBounds
            ),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {

    }
}
