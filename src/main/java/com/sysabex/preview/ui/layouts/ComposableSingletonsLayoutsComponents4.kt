/*
 * Places TopBarWithColoredStatusBarLayout, set up with a status bar colour, back icon, title and
 * top bar background, inside a top-start aligned Column.
 * ComposableSingletonsLayoutsComponents.`lambda-11` is passed as its content, and the back click
 * goes to the empty handler in ComposableSingletonsLayoutsComponents4_1_1, so pressing back does
 * nothing.
 */
package com.sysabex.preview.ui.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray

internal object ComposableSingletonsLayoutsComponents4 {
    lateinit var `lambda-1`: @Composable () -> Unit

    init {
        `lambda-1` = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // fillMaxSize comes before background in the modifier chain, so the paleGray fill
                // covers the whole filled area, matching the topBarBackground colour.
                TopBarWithColoredStatusBarLayout(
                    statusBarColor = Color.c_FF3FB0E8,
                    iconRes = R.drawable.icons_arrow_large_back,
                    onBackClick = ComposableSingletonsLayoutsComponents4_1_1.`lambda-1`,
                    tag = "title",
                    title = "Sipariş Özeti",
                    topBarBackground = Color.paleGray,
                    contentDescription = "back",
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = Color.paleGray),
                    content = ComposableSingletonsLayoutsComponents.`lambda-11`,
                )
            }
        }
    }
}
