/*
 * Creates a StatefulPromotionEventTracker whose set of sent keys survives recomposition and saved
 * instance state. The set is stored as a list and rebuilt as a set on restore.
 */
@file:JvmName("StatefulPromotionEventTrackerKt")

package com.sysabex.passage.landingpage.util.event

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
fun rememberPromotionEventTracker(): StatefulPromotionEventTracker {
    val trackedKeys = rememberSaveable(
        saver = Saver<MutableState<Set<String>>, List<String>>(
            save = { it.value.toList() },
            restore = { mutableStateOf(it.toSet()) }
        ),
        init = { mutableStateOf(emptySet<String>()) }
    )
    // The saveable state holds the tracked set itself, so later additions are saved and restored.
    val keysState = trackedKeys

    // remember keeps a single tracker instance. It stays valid because it holds the same state
    // object that rememberSaveable returns.
    return remember { StatefulPromotionEventTracker(keysState) }
}
