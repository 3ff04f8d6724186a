/*
 * Listener told whether an activity to view a PDF could be started.
 */
package com.sysabex.webview.client

interface TWebViewClientPdfCallback {
    fun pdfIntentOpened()
    fun pdfIntentCantOpened()
}
