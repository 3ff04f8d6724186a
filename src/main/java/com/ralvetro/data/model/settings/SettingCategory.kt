package com.ralvetro.data.model.settings

enum class SettingCategory {
    MY_PROFILE,
    MY_TRANSACTIONS;

    companion object {
        /** Exact name match; null for any other key. */
        @JvmStatic
        fun valueOfByUniqueKey(uniqueKey: String?): SettingCategory? = entries.find { it.name == uniqueKey }
    }
}
