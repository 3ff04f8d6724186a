/*
 * Declares four fixed keys, and their ordinals follow declaration order.
 */
package com.ralvetro.data.model.postpaid

enum class ViewModelKey {
    LISTING,
    DETAIL,
    ORDER_SUMMARY,
    SUCCESS
}
