/*
 * Two-case sealed type: a Fixed item count carrying a size, or Fill.
 */
package com.ralvetro.android.onlineislem.ui.main.card.lasttopups.presentation

sealed class LastTopUpsVisibleItemSize {
    class Fixed(val size: Int) : LastTopUpsVisibleItemSize()
    data object Fill : LastTopUpsVisibleItemSize()
}
