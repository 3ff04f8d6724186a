/*
 * Selects the default color tCellBorder uses; Custom also changes width and shape.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.theme

enum class BorderType {
    Primary,
    Secondary,
    Tertiary,
    Grey600,
    Grey500,
    Grey400,
    White,
    Error,
    Warning,
    Success,
    Custom
}
