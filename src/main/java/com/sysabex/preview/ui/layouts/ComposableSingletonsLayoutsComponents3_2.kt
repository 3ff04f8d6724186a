/*
 * Holds the empty handler for the summary screen's bottom button.
 */
package com.sysabex.preview.ui.layouts

internal object ComposableSingletonsLayoutsComponents3_2 {
    lateinit var `lambda-1`: () -> Unit

    init {
        `lambda-1` = {}
    }
}
