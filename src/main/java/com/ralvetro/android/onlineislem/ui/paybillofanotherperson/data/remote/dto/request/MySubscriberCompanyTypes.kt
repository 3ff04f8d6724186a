/*
 * Pairs each subscriber company type with a fixed numeric code.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.request

enum class MySubscriberCompanyTypes(val value: Int) {
    SYSABEX(532),
    SUPERONLINE(2500)
}
