/*
 * Step sizes a rating snaps to; LARGE gives whole stars only.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.bar.ratingbar

enum class StepSize(val step: Float) {
    SMALL(0.1f),
    MEDIUM(0.5f),
    LARGE(1.0f)
}
