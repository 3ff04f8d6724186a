/*
 * Content-type function that ignores its item and always returns null.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.filter

object NullItemContentType : ((Any?) -> Nothing?) {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
