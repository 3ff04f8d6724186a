/*
 * Content-type function that maps every item, including null, to null.
 */
package com.ralvetro.android.onlineislem.ui.main.opportunities.home

object NoContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
