/*
 * Lists the settings categories and looks one up by its name.
 */
package com.sysabex.hesabim.client.dto.settings;

public enum SettingCategory {
    MY_PROFILE,
    MY_TRANSACTIONS;

    /**
     * Exact, case-sensitive match on name(); an unknown or null key gives null rather than the
     * exception valueOf throws.
     */
    public static SettingCategory valueOfByUniqueKey(String uniqueKey) {
	for (SettingCategory settingCategory : SettingCategory.values()) {
	    if (settingCategory.name().equals(uniqueKey)) {
		return settingCategory;
	    }
	}
	return null;
    }
}
