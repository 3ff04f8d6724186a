package com.sysabex.quarara.dialog

/**
 * Implemented by the host activity; the request dialog reaches it through a cast, so activities
 * without it are skipped.
 */
interface QuararaDialogDismissListener {
    /**
     * Quarara istek pop-upı kabul ya da reddedildiğinde
     * açık olan Quarara kod dialogunun kapatılmasını sağlar.
     */
    fun dismissQuararaCodeDialog()
}
