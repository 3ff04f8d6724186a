/*
 * Parcelable response with three flags: download PDF, view document and e-invoice. Because each
 * flag is nullable, a missing value stays separate from false.
 */
package com.ralvetro.data.model.response

import android.os.Parcelable
import com.ralvetro.data.model.base.BaseResponseDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvoiceDetailButtonVisibilityResponseDto(
    val downloadPdf: Boolean? = null,
    val viewDocument: Boolean? = null,
    val eInvoice: Boolean? = null
): BaseResponseDto(), Parcelable
