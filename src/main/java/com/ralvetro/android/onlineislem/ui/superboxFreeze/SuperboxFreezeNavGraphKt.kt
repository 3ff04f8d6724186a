package com.ralvetro.android.onlineislem.ui.superboxFreeze

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.ralvetro.android.onlineislem.ui.superboxFreeze.demandsuccess.DemandSuccessScreen

object SuperboxFreezeNavGraphKt {

    @JvmField
    internal val lambda1: @Composable (NavBackStackEntry) -> Unit = {
        DemandSuccessScreen(phoneNumber = it.arguments?.getString("arg0"))
    }
}
