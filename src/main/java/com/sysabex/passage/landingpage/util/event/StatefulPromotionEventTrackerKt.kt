@file:JvmName("StatefulPromotionEventTrackerKt")

package com.sysabex.passage.landingpage.util.event

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
fun rememberPromotionEventTracker(): StatefulPromotionEventTracker {
    val trackedKeys = rememberSaveable(
        saver = Saver<Set<String>, List<String>>(
            save = { it.toList() },
            restore = { it.toSet() }
        ),
        init = { emptySet<String>() }
    )
    // The state is seeded once from the saved set; later additions go to this state only and are
    // not written back to the saveable value.
    val keysState = remember { mutableStateOf(trackedKeys) }

    // remember keeps one tracker per composition, so tracked keys persist across recompositions.
    return remember { StatefulPromotionEventTracker(keysState) }
}
