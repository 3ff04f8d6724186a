/*
 * Sends the package-list view GA4 event when this composable enters composition.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.ralvetro.android.onlineislem.R

@Composable
internal fun SysabexPackageViewModel.GaPackageViewEffect() {
    // The Unit key keeps the effect from relaunching on recomposition, so the event is sent once
    // per entry into composition.
    LaunchedEffect(Unit) {
        sendGA4EventForCustomPackage(R.string.ga_event_name_superboxpaketal_paketlistele_paketview)
    }
}
