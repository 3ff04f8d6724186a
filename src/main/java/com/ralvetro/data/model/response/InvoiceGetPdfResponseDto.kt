/*
 * Parcelable response that carries a single nullable string under the property data.
 */
package com.ralvetro.data.model.response

import android.os.Parcelable
import com.ralvetro.data.model.base.BaseResponseDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvoiceGetPdfResponseDto(
    val data: String? = null
): BaseResponseDto(), Parcelable
