/*
 * Binds the BizPlus destination to its screen. The view model's UI state is collected as Compose
 * state and passed to BizPlusScreen, together with the gift-box view model and the category
 * callback.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import com.ralvetro.android.onlineislem.ui.loyalty.bizplus.BizPlusScreen
import com.ralvetro.android.onlineislem.ui.loyalty.bizplus.BizPlusViewModel
import com.sysabex.base.GiftBoxViewModel

class BizPlusNavContent(
    private val bizPlusViewModel: BizPlusViewModel,
    private val giftBoxViewModel: GiftBoxViewModel,
    private val passBizPlusCategoryContent: (String) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ){
        // Collection runs only while the lifecycle is at least STARTED, and each new value
        // recomposes this call with the latest state.
        val state = bizPlusViewModel.uiState.collectAsStateWithLifecycle()
        BizPlusScreen(
            state.value,
            giftBoxViewModel,
            passBizPlusCategoryContent

        )
    }
}
