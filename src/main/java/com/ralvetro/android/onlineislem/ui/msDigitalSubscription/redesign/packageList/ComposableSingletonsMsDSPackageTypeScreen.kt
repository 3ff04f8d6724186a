/*
 * Holds one stored composable lambda that takes a PackagesDto and passes it unchanged as item to
 * DSPackageTypeBottom. Because it is a val on an object, every caller reading it gets the same
 * instance.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.redesign.packageList

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import com.ralvetro.data.model.postpaid.list.PackagesDto

// Shared composable lambda that renders the bottom section for a package.
internal object `ComposableSingletons$MsDSPackageTypeScreenKt` {

    /**
     * The cast gives the lambda its one-argument function type, a check that cannot be made at
     * runtime, which is why the unchecked warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    val `lambda-1`: @Composable (PackagesDto) -> Unit =
        composableLambdaInstance(
                1610162600,
                false,
                @Composable { it: PackagesDto ->
                    DSPackageTypeBottom(
                            item = it
                    )
                }
        ) as @Composable (PackagesDto) -> Unit

}
