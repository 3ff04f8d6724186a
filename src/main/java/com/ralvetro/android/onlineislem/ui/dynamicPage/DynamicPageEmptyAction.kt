/*
 * A shared no-op callback, usable wherever a () -> Unit is required.
 */
package com.ralvetro.android.onlineislem.ui.dynamicPage

object DynamicPageEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
