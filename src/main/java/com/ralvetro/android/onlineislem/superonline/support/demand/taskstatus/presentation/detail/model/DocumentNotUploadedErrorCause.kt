/*
 * Three constants separating size, type and name-length causes of the upload error.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.model

enum class DocumentNotUploadedErrorCause {
    DOCUMENT_SIZE,
    DOCUMENT_TYPE,
    DOCUMENT_NAME_LENGTH
}
