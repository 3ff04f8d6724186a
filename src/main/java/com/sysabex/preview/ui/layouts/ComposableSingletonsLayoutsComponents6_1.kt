/*
 * Holds a parameterless handler that does nothing when invoked.
 */
package com.sysabex.preview.ui.layouts

internal object ComposableSingletonsLayoutsComponents6_1 {
    lateinit var `lambda-1`: () -> Unit

    init {
        `lambda-1` = {}
    }
}
