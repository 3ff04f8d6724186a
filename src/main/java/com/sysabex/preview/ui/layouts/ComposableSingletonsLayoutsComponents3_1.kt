/*
 * Holds the empty handler for the campaign row's additional-text click.
 */
package com.sysabex.preview.ui.layouts

internal object ComposableSingletonsLayoutsComponents3_1 {
    lateinit var `lambda-1`: () -> Unit

    init {
        `lambda-1` = {}
    }
}
