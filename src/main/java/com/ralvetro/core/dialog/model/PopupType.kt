/*
 * Three-value enumeration: WARNING, AGREEMENT and INFORMATION, with no attached behaviour.
 */
package com.ralvetro.core.dialog.model

enum class PopupType {
    WARNING, AGREEMENT, INFORMATION
}
