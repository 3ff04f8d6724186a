/*
 * Maps each icon variant to the string value that identifies it.
 */
package com.ralvetro.android.onlineislem.ui.splash

enum class IconType(val value: String) {
    FLAG("flag_v3"),
    BLACK("black_v3"),
    WHITE("white_v3"),
    DEFAULT("default")
}
