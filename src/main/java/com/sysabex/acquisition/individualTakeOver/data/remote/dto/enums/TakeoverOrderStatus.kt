/*
 * Maps each takeover order status to the string code held in status.
 */
package com.sysabex.acquisition.individualTakeOver.data.remote.dto.enums

enum class TakeoverOrderStatus(val status : String) {

    TAKEOVER_DOCUMENT_OK("DEVIR_EDEN_DOKUMAN_OK"),
    TRANSFEREE_APPROVAL("DEVIR_EDEN_ONAY"),
    CANCELLED("CANCELLED")
}
