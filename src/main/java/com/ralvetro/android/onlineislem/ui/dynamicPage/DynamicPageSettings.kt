/*
 * Groups the fragment's arguments into the single settings value passed to DynamicPageScreen.
 */
package com.ralvetro.android.onlineislem.ui.dynamicPage

import androidx.compose.ui.graphics.Color

data class DynamicPageSettings(val isTheatre: Boolean, val pageType: String, val statusBarColor: Color?)
