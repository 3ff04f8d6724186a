package com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.presentation.listing

import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Tab row divider with default thickness, drawn invisible
internal val lambda1: @Composable () -> Unit = {
    TabRowDefaults.Divider(color = Color.Transparent)
}
