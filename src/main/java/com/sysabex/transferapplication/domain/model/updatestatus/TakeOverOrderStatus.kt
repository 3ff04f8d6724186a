/*
 * Seven-value status set that ChangeOrderStatusRequest carries as an order's new status.
 */
package com.sysabex.transferapplication.domain.model.updatestatus

enum class TakeOverOrderStatus(){
    DEVIR_EDEN_DOKUMAN_OK,
    NFC_ONAY_BEKLIYOR,
    NFC_ONAY_OK,
    EDEVLET_ONAY_BEKLIYOR,
    EDEVLET_ONAY_OK,
    CANCELLED,
    TIMEOUT_CANCELLED
}
