/*
 * Two-value enumeration, PRIMARY and SECONDARY; PRIMARY is ButtonUIState's default.
 */
package com.ralvetro.core.dialog.model

enum class ButtonType {
    PRIMARY, SECONDARY
}
