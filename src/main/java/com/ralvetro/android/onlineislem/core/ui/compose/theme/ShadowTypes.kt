/*
 * Selects the preset elevation and ambient color tCellShadow applies.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.theme

enum class ShadowTypes {
    XSmall,
    Small,
    Medium,
    Medium2,
    Large,
    XLarge,
    XXLarge,
    Custom
}
