/*
 * Holds the empty back-click handler used by ComposableSingletonsLayoutsComponents4.
 */
package com.sysabex.preview.ui.layouts

internal object ComposableSingletonsLayoutsComponents4_1_1 {
    lateinit var `lambda-1`: () -> Unit

    init {
        `lambda-1` = {}
    }
}
