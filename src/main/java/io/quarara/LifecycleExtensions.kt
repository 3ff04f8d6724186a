/*
 * Treats a lifecycle state as visible only from RESUMED upward.
 */
package io.quarara

import androidx.lifecycle.Lifecycle

internal fun Lifecycle.State.isVisible(): Boolean = this.isAtLeast(Lifecycle.State.RESUMED)
