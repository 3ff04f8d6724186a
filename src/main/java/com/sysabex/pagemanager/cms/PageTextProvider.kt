package com.sysabex.pagemanager.cms

import com.sysabex.local.cms.model.PageManager

/**
 * Static access to the page manager texts for screens that hold no [CmsHelper] of their own. The
 * application hands over its helper when it starts. A key without a text comes back as itself;
 * a key given without a page manager is looked up in the general one.
 */
object PageTextProvider {
    lateinit var cmsHelper: CmsHelper

    fun getText(pageManager: PageManager, key: String): String = cmsHelper.getCmsValueAsString(pageManager, key)

    fun getText(key: String): String = getText(PageManager.NativeGeneralPageManager, key)

    fun getPageText(pageManager: PageManager, key: String): String = getText(pageManager, key)

    fun getString(pageManager: PageManager, key: String): String = getText(pageManager, key)

    fun getMessage(pageManager: PageManager, messageID: String): String = getText(pageManager, messageID)

    fun get(pageManager: PageManager, key: String): String = getText(pageManager, key)

    fun text(pageManager: PageManager, key: String): String = getText(pageManager, key)

    fun isFeatureEnabled(key: String): Boolean =
        cmsHelper.getPropertyValueAsBoolean(PageManager.NativeGeneralPageManager, key)
}
