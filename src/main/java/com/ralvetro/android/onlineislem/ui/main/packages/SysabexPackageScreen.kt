package com.ralvetro.android.onlineislem.ui.main.packages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.ui.main.packages.shimmerItem.component.PostpaidAdditionalPackages
import com.ralvetro.android.onlineislem.ui.main.packages.shimmerItem.component.PostpaidMainPackages

/**
 * Placeholder shown while main packages load: two shimmer cards stacked, separated by the theme's
 * m1 spacing.
 */
private val MainPackageLoadingEffect = @Composable {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PostpaidMainPackages()
        Spacer(Modifier.height(dimens.spacing.m1))
        PostpaidMainPackages()
    }
}

/**
 * Placeholder shown while additional packages load; a single shimmer block.
 */
private val AdditionalPackageLoadingEffect = @Composable {
    PostpaidAdditionalPackages()
}

/**
 * Emits nothing, so an empty state takes no space on screen.
 */
private val PackageEmptyEffect = @Composable {}
