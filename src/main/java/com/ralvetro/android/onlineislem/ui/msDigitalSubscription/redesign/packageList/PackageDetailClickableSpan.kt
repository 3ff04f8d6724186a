/*
 * Replaces a URLSpan's default click handling: the span's URL, with two query flags added, opens
 * in WebViewActivity. The link text is drawn in a fixed blue with no underline.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.redesign.packageList

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.ralvetro.android.onlineislem.ui.webview.WebViewActivity

internal class PackageDetailClickableSpan(
    private val urlSpan: URLSpan,
    private val context: Context
) : ClickableSpan() {
    override fun onClick(view: View) {
        val url = """${urlSpan.url}?sirketim=true&nativeapp=true"""
        context.startActivity(
            WebViewActivity.newIntent(
                context = context,
                url = url
            )
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        // The default link styling is applied first, so the two lines below override its underline
        // and color.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = Color(0xFF2855AC).toArgb()
    }
}
