package androidx.compose.ui.modifier

import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

/**
 * A [Modifier.Element] that provides a value for a [ModifierLocal].
 */
@Stable
interface ModifierLocalProvider<T> : Modifier.Element {
    /**
     * [ProvidableModifierLocal] whose [ModifierLocal.value] is being provided.
     */
    val key: ProvidableModifierLocal<T>

    /**
     * The value being provided.
     */
    val value: T
}
