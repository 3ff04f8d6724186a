package com.mirovia

import java.net.URI

/**
 * The calls that MasterPass makes: method and path under MasterPass.baseUrl, with the common
 * headers. The two correlated calls are follow-up steps of a flow and carry the correlation id
 * of the response before them.
 */
enum class ApiEndpoint(val method: HttpMethod, path: String) {
    ACCOUNT_ACCESS(HttpMethod.GET, "/account/account-access"),
    LINK_TO_MERCHANT(HttpMethod.POST, "/account/link-to-merchant"),
    REMOVE_CARD(HttpMethod.POST, "/account/remove-card"),
    RECURRING_ORDER_REGISTER(HttpMethod.POST, "/account/recurring-order/register"),
    RECURRING_ORDER_DELETE(HttpMethod.POST, "/account/recurring-order/delete"),
    PAYMENT(HttpMethod.POST, "/payment/payment"),
    DIRECT_PAYMENT(HttpMethod.POST, "/payment/direct-payment"),
    REGISTER_AND_PURCHASE(HttpMethod.POST, "/payment/register-and-purchase"),
    CORRELATED_VALIDATION(HttpMethod.POST, "/verify"),
    CORRELATED_FOLLOW_UP(HttpMethod.POST, "/resend-otp");

    val endpoint: URI = URI.create(path)

    @Suppress("UNCHECKED_CAST")
    val headers: Map<String, String?>
        get() = ApiHeaders.headers as Map<String, String?>
}
