/*
 * Wraps a list under @Immutable for Compose; get(i) reads items[i].
 */
package com.ralvetro.android.onlineislem.customview.compose

import androidx.compose.runtime.Immutable

@Immutable
data class ImmutableList<T>(
    val items: List<T>
) { operator fun get(i: Int) : T { return items[i] }}
