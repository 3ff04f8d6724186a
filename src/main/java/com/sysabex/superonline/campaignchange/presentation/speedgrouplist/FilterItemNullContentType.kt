/*
 * Content-type function that ignores its item and always returns null.
 */
package com.sysabex.superonline.campaignchange.presentation.speedgrouplist

private object FilterItemNullContentType : (Any) -> Any? {
    override fun invoke(item: Any): Any? = null
}
