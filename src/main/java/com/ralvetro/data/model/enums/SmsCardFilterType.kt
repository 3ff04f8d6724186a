/*
 * SMS filter: ALL, or only INCOMING or OUTGOING messages.
 */
package com.ralvetro.data.model.enums

enum class SmsCardFilterType {
    ALL,
    INCOMING,
    OUTGOING
}
