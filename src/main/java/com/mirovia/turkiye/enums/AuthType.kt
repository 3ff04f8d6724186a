/*
 * Pairs each authentication type with its string name. Types can be looked up by name, and all
 * names can be listed.
 */
package com.mirovia.turkiye.enums

enum class AuthType(val authName: String) {
    NONE("None"), OTP("Otp"), THREE_D("_3D"),
    RTA("Rta"), NO_AUTH("NoAuth");

    companion object {
        /**
         * Case-sensitive match on authName. "_3D" returns THREE_D, while "3D" or null returns
         * null.
         */
        fun getValueByKey(value: String?): AuthType? =
                try {
                    AuthType.values().forEach {
                        if (value == it.authName)
                            return it
                    }
                    null
                } catch (e: Exception) {
                    NONE
                }


        val list: List<String> get() = values().map { it.authName }
    }
}
