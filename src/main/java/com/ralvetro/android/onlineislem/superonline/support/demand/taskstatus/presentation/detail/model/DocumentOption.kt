/*
 * Lists three document options: take a photo, pick a photo, pick a document.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.model

enum class DocumentOption {
    TAKE_PHOTO,
    PICK_PHOTO,
    PICK_DOCUMENT
}
