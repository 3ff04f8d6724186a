package com.sysabex.cpandroidsdk.contents.faq

import androidx.media3.common.Player
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.ExperimentalTime

// Emits the player's current position every updateFrequency while it is playing.
@OptIn(ExperimentalTime::class)
fun Player.currentPositionFlow(updateFrequency: Duration = 200.milliseconds): Flow<Long> {
    return flow {
        while (true) {
            if (isPlaying) {
                emit(currentPosition)
            }
            // The delay also suspends, so cancelling the collector ends the loop.
            delay(updateFrequency)
        }
    }.flowOn(Dispatchers.Main.immediate)
}
