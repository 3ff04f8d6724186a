/*
 * Holds a handler that takes one Int, ignores it and returns Unit.
 */
package com.sysabex.preview.ui.layouts

internal object ComposableSingletonsLayoutsComponents6_2 {
    lateinit var `lambda-1`: Function1<Int, Unit>

    init {
        `lambda-1` = { it ->
        }
    }
}
