/*
 * Content-type lambda that returns null for every item it receives.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.filtering

object DefaultItemContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
