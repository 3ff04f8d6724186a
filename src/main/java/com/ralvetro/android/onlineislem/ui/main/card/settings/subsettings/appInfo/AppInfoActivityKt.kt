/*
 * Builds the fixed rows for the app info screen: app version, device model and OS release, each
 * with a label read from the CMS. JvmName sets the name of the Java class that holds this
 * top-level list.
 */
@file:JvmName("AppInfoActivityKt")

package com.ralvetro.android.onlineislem.ui.main.card.settings.subsettings.appInfo

import android.os.Build
import com.ralvetro.android.onlineislem.ui.main.card.settings.subsettings.appInfo.model.AppInfoItem
import com.ralvetro.android.onlineislem.ui.main.card.settings.subsettings.appInfo.model.deviceName
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager

/**
 * As a top-level val, this list is built only once, on first access. The CMS labels are read at
 * that point and are not refreshed afterwards, so HesabimApplication.instance must already be set
 * up by then.
 */
val getAppInfo: List<AppInfoItem> = listOf(
    AppInfoItem(
        title = HesabimApplication.instance.cmsHelper.getCmsValueAsString(
            PageManager.NativeGeneralPageManager,
            "profile.about.app.infos.app.version.label"
        ),
        desc = "19.27.5"
    ),
    AppInfoItem(
        title = HesabimApplication.instance.cmsHelper.getCmsValueAsString(
            PageManager.NativeGeneralPageManager,
            "profile.about.app.infos.device.model.label"
        ),
        desc = deviceName
    ),
    AppInfoItem(
        title = HesabimApplication.instance.cmsHelper.getCmsValueAsString(
            PageManager.NativeGeneralPageManager,
            "profile.about.app.infos.operation.system.version.label"
        ),
        desc = Build.VERSION.RELEASE
    )
)
