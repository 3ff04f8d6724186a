/*
 * Enumerates three screen kinds used within the productcard package.
 */
package com.sysabex.passage.uicomponents.components.productcard

enum class ScreenType { HOME, CATEGORIES, LANDING_PAGE }
