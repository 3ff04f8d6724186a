/*
 * Where configure attaches a button icon; DISABLE removes all compound drawables.
 */
package com.sysabex.cpandroidsdk.utils.extensions

internal enum class ButtonIconPosition {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
    DISABLE
}
