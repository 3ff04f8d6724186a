/*
 * Pairs each account key type with its string form and looks types up by that form.
 */
package com.mirovia.turkiye.enums

enum class AccountKeyType(val accountKey: String) {
    MSISDN("msisdn"), USER_ID("UserId");

    companion object {
        /**
         * Exact, case-sensitive match on accountKey. "msisdn" gives MSISDN, while "MSISDN" or null
         * gives null.
         */
        fun getValueByKey(value: String?): AccountKeyType? =
                try {
                    AccountKeyType.values().forEach {
                        if (it.accountKey == value) return it
                    }
                    null
                } catch (e: Exception) {
                    MSISDN
                }


        val list: List<String> get() = values().map { it.accountKey }
    }
}
