/*
 * Lists the two button looks, primary and secondary.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.button

enum class TButtonStyle {
    PRIMARY, SECONDARY
}
