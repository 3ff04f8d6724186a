/*
 * Two-value enumeration, VERTICAL and HORIZONTAL, with no attached behaviour.
 */
package com.ralvetro.core.dialog.model

enum class ButtonDirection {
    VERTICAL, HORIZONTAL
}
