package com.sysabex.transferapplication.domain.util

/**
 * Sipariş veya kullanıcı durum sorgulama türü.
 * ORDER_ID: Sipariş ID ile sorgulama
 * MSISDN: Telefon numarası ile sorgulama
 */
enum class CheckStatusType {
    /**
     * Chosen together with a value in SharedViewModel.checkStatusValue.
     */
    ORDER_ID,
    MSISDN
}
