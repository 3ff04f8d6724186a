/*
 * Actions on a demand document: upload, delete or look.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands

enum class DemandDocumentOptionEnum {
    UPLOAD,
    DELETE,
    LOOK
}
