/*
 * A content-type function that ignores its item and always returns null.
 */
package com.ralvetro.android.onlineislem.ui.main.home

object NullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
