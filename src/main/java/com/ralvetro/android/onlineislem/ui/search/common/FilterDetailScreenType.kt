/*
 * Screen types that pick FilterDetailActivity's search hint and back label.
 */
package com.ralvetro.android.onlineislem.ui.search.common

enum class FilterDetailScreenType {
    CATEGORY, BRAND, PACKAGE, PACKAGE_GROUP, DATA, VOICE
}
