/*
 * Turns a link span inside styled text into a tap that opens the in-app web view, and restyles
 * that link as colored text without an underline.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.packageList

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.ralvetro.android.onlineislem.ui.webview.WebViewActivity

class DSPackageDetailClickableSpan(
    private val urlSpan: URLSpan,
    private val context: Context
) : ClickableSpan() {

    override fun onClick(view: View) {
        // The two flags are appended as raw text, so a url U becomes
        // U?sirketim=true&nativeapp=true.
        val paymentUrl = urlSpan.url.plus("?sirketim=true").plus("&nativeapp=true")
        context.startActivity(WebViewActivity.newIntent(context, paymentUrl))
    }

    override fun updateDrawState(ds: TextPaint) {
        // super applies the paint's link color and underline first; the next two lines override
        // both.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = Color(0xFF2855AC).toArgb()
    }
}
