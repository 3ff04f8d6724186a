/*
 * Lists the fixed states a transfer order can be in.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.model.requestlist

enum class OrderStatus {

    REQUESTED,


    RELOCATION_INPROGRESS,


    WAITING_FUTUREDATE,


    COMPLETED,


    CANCELLED

}
