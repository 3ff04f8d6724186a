/*
 * Shows a package's card details inside a Compose layout by hosting a TextView through
 * AndroidView. DSPackageDetailTextFactory creates the view, and PackageDetailTextUpdater fills it
 * with the package's HTML-based text.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.packageList

import android.content.Context

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.data.model.postpaid.list.PackagesDto

@Composable
internal fun BoxWithConstraintsScope.DSPackageDetailInfoText(context: Context, packageDto: PackagesDto?) {
    // The height is capped at 60 percent of the enclosing box's maximum height, so 500dp allows
    // 300dp, and longer text scrolls vertically instead of growing past that limit.
    AndroidView(
        factory = DSPackageDetailTextFactory(context),
        modifier = Modifier
            .heightIn(max = maxHeight * 0.6f)
            .verticalScroll(rememberScrollState())
            .setId("ds-package-detail-popup-info-dialog-desc-text"),
        update = PackageDetailTextUpdater(packageDto, context),
    )
}
