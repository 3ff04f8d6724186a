/*
 * Publishes four launcher shortcuts as the app's dynamic shortcuts, each opening DeeplinkActivity
 * with a deeplink URI. For each item, the label and URI come from a title/url pair of CMS entries
 * on the native general page. When those entries are blank, the code uses a string resource and a
 * built-in tcellhesabim URI instead. Calling addDeeplinkShortcuts again rebuilds all four items
 * from the current CMS values and replaces the whole dynamic set.
 */
package com.ralvetro.android.onlineislem.core

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import com.ralvetro.android.onlineislem.deepLink.DeeplinkActivity
import com.ralvetro.android.onlineislem.model.ShortcutItem
import com.ralvetro.core.R
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject

class ShortcutHelper @Inject constructor(
    private val context: Context,
    private val cmsHelper: CmsHelper
) {
    fun addDeeplinkShortcuts() {
        // ShortcutManager exists only from API 25 (N_MR1). On older devices the method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // When this is null, the list below is still built but is never published.
            val shortcutManager: ShortcutManager? =
                context.getSystemService(ShortcutManager::class.java)

            // CMS values override the built-in labels and deeplinks when not blank
            val shortcuts = listOf(
                ShortcutItem(
                    id = "shortcut_packages",
                    label = cmsHelper.getCmsValueAsString(
                        PageManager.NativeGeneralPageManager,
                        shortcut1Title
                    )?.takeIf { it.isNotBlank() }
                        ?: context.getString(R.string.shortcut_packages_title),
                    uri = cmsHelper.getCmsValueAsString(
                        PageManager.NativeGeneralPageManager,
                        shortcut1Url
                    )?.takeIf { it.isNotBlank() }
                        ?: "$deeplinkPrefix://tcellpackages",
                    iconRes = R.drawable.ic_shortcut_packages
                ),
                ShortcutItem(
                    id = "shortcut_shake_win",
                    label = cmsHelper.getCmsValueAsString(
                        PageManager.NativeGeneralPageManager,
                        shortcut2Title
                    )?.takeIf { it.isNotBlank() }
                        ?: context.getString(R.string.shortcut_shake_win_title),
                    uri = cmsHelper.getCmsValueAsString(
                        PageManager.NativeGeneralPageManager,
                        shortcut2Url
                    )?.takeIf { it.isNotBlank() }
                        ?: "$deeplinkPrefix://shakeit?theatre",
                    iconRes = R.drawable.ic_shortcut_shake_and_win
                ),
                ShortcutItem(
                    id = "shortcut_gift",
                    label = cmsHelper.getCmsValueAsString(
                        PageManager.NativeGeneralPageManager,
                        shortcut3Title
                    )?.takeIf { it.isNotBlank() }
                        ?: context.getString(R.string.shortcut_gift_title),
                    uri = cmsHelper.getCmsValueAsString(
                        PageManager.NativeGeneralPageManager,
                        shortcut3Url
                    )?.takeIf { it.isNotBlank() }
                        ?: "$deeplinkPrefix://giftbox?tab=gifteligible",
                    iconRes = R.drawable.ic_shortcuts_gift
                ),
                ShortcutItem(
                    id = "shortcut_passage",
                    label = cmsHelper.getCmsValueAsString(
                        PageManager.NativeGeneralPageManager,
                        shortcut4Title
                    )?.takeIf { it.isNotBlank() }
                        ?: context.getString(R.string.shortcut_pasaj_title),
                    uri = cmsHelper.getCmsValueAsString(
                        PageManager.NativeGeneralPageManager,
                        shortcut4Url
                    )?.takeIf { it.isNotBlank() }
                        ?: "$deeplinkPrefix://passagehome",
                    iconRes = R.drawable.ic_shortcut_pasaj
                )
            )

            // The fourth destructured component is skipped, and the icon is read by index i
            // instead. This gives the same item because mapIndexed walks shortcuts in order.
            val shortcutInfos: List<ShortcutInfo> = shortcuts.mapIndexed { i, (id, label, uri, _) ->
                val shortcutIntent = Intent(Intent.ACTION_VIEW).apply {
                    // The explicit component routes every tap to DeeplinkActivity, whatever other
                    // activities could handle the URI.
                    component = ComponentName(
                        context,
                        DeeplinkActivity::class.java
                    )
                    // Uri.parse does not validate its input. A malformed CMS URL therefore still
                    // produces a shortcut and only fails once the shortcut is opened.
                    data = Uri.parse(uri)
                    // Every shortcut intent carries this same extra, whichever item it opens.
                    putExtra("HANDLE_RESULT_CODE", 1001)
                }
                // Each item keeps a fixed id, so every call republishes the same four ids. The one
                // label serves as both the short and the long label.
                ShortcutInfo.Builder(context, id)
                    .setShortLabel(label)
                    .setLongLabel(label)
                    .setIcon(Icon.createWithResource(context, shortcuts[i].iconRes))
                    .setIntent(shortcutIntent)
                    .build()
            }
            // Assigning dynamicShortcuts replaces all previously published dynamic shortcuts with
            // these four.
            shortcutManager?.dynamicShortcuts = shortcutInfos
        }
    }

    /**
     * The CMS keys come in title/url pairs numbered 1 to 4, matching the order of the shortcut
     * list. For example, item2 supplies the shake_win entry. deeplinkPrefix is the scheme of every
     * built-in fallback URI.
     */
    companion object {
        private const val deeplinkPrefix = "tcellhesabim"
        private const val shortcut1Title = "android.quickactions.item1.title"
        private const val shortcut1Url = "android.quickactions.item1.url"
        private const val shortcut2Title = "android.quickactions.item2.title"
        private const val shortcut2Url = "android.quickactions.item2.url"
        private const val shortcut3Title = "android.quickactions.item3.title"
        private const val shortcut3Url = "android.quickactions.item3.url"
        private const val shortcut4Title = "android.quickactions.item4.title"
        private const val shortcut4Url = "android.quickactions.item4.url"
    }
}
