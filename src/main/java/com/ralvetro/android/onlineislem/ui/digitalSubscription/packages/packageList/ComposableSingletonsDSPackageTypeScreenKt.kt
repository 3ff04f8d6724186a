package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.packageList

import androidx.compose.runtime.Composable

import com.ralvetro.data.model.postpaid.list.PackagesDto

/**
 * Holds one shared composable lambda, so call sites reuse a single instance instead of creating
 * one per use.
 */
internal object ComposableSingletonsDSPackageTypeScreenKt {
    // Bottom content of a package tab, first parameter left at its default
    val lambda_1: @Composable (PackagesDto) -> Unit = {
        DSPackageTypeBottom(item = it)
    }
}
