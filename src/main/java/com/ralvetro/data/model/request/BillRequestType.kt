/*
 * Two-value choice stored in BillRequestDto.billRequestType, with no data attached to either
 * value.
 */
package com.ralvetro.data.model.request

enum class BillRequestType {
    FULL, LIGHT
}
