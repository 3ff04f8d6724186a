/*
 * Lists balance group kinds, each tied to an integer and four string keys: a title, two colour
 * keys and a unit. Two static lookups find a constant by its name or by its title key. Both scan
 * values() in declaration order, return the first case-insensitive match, and return null when
 * nothing matches or the key is null. The per-constant fields have public setters, so a change
 * through one affects every user of that constant in the JVM.
 */
package com.sysabex.hesabim.client.dto.balance;

public enum BalanceGroupType {

    /**
     * As declared, val equals each constant's ordinal, from VOICE 0 to EMPTY 10. setVal can change
     * it at run time, so code should not treat val and ordinal as interchangeable.
     */
    VOICE(0, "usage.voice.title" , "usage.voice.light.color", "usage.voice.dark.color", "usage.amountunit.voice"),
    DATA(1, "usage.data.title", "usage.data.light.color", "usage.data.dark.color", "usage.amountunit.data"),
    LIFECELL(2, "usage.lifecell.title", "usage.lifecell.light.color", "usage.lifecell.dark.color", "usage.amountunit.data"),
    SMS (3, "usage.sms.title", "usage.sms.light.color", "usage.sms.dark.color", "usage.amountunit.sms"),
    APP(4, "usage.app.title", "usage.app.light.color", "usage.app.dark.color","usage.amountunit.app"),
    OTHER(5,"usage.other.title", "usage.other.light.color", "usage.other.dark.color", "usage.amountunit.other"),

    /**
     * SOL_FIBER and SOL_ADSL share the title key "sol.data", and OTHER and EMPTY share
     * "usage.other.title", which decides what getBalanceGroupByTitleKey returns.
     */
    SOL_FIBER(6, "sol.data","sol.usage.internet.light.color", "sol.usage.internet.dark.color", "usage.amountunit.sms"),
    SOL_ADSL(7, "sol.data", "sol.usage.internet.light.color", "sol.usage.internet.dark.color", "usage.amountunit.app"),
    SOL_PHONE(8, "sol.voice", "sol.usage.voice.light.color", "sol.usage.voice.dark.color", "usage.amountunit.other"),
    SOL_JOKER(9, "sol.joker", "sol.usage.joker.light.color", "sol.usage.joker.dark.color", "usage.amountunit.other"),

    EMPTY(10, "usage.other.title", "usage.other.light.color", "usage.other.dark.color","usage.amountunit.other")
    ;

    private  BalanceGroupType(int val, String titleKey, String colorKey1, String colorKey2, String unitKey) {
        this.val = val;
        this.titleKey = titleKey;
        this.colorKey1 = colorKey1;
        this.colorKey2 = colorKey2;
        this.unitKey = unitKey;
    }

    /**
     * Compares with name() ignoring case, so "voice" or "Voice" both return VOICE; a null key
     * fails every comparison and the method returns null.
     */
    public static BalanceGroupType getBalanceGroupByName(String key) {
        for (BalanceGroupType y : BalanceGroupType.values()) {
            if (key != null && key.equalsIgnoreCase(y.name())) {
                return y;
            }
        }
        return null;
    }

    /**
     * The first match in declaration order wins, so "sol.data" gives SOL_FIBER and never SOL_ADSL,
     * and "usage.other.title" gives OTHER and never EMPTY. The comparison uses the current
     * titleKey, including one changed through setTitleKey.
     */
    public static BalanceGroupType getBalanceGroupByTitleKey(String key) {
        for (BalanceGroupType y : BalanceGroupType.values()) {
            if (key != null && key.equalsIgnoreCase(y.titleKey)) {
                return y;
            }
        }
        return null;
    }

    private int val; 
    private String titleKey;
    private String colorKey1;
    private String colorKey2;
    private String unitKey;
	public String getColorKey1() {
		return colorKey1;
	}
	public String getColorKey2() {
		return colorKey2;
	}
	public String getTitleKey() {
		return titleKey;
	}
	public String getUnitKey() {
		return unitKey;
	}
	public int getVal() {
		return val;
	}
	public void setColorKey1(String colorKey1) {
		this.colorKey1 = colorKey1;
	}
	public void setColorKey2(String colorKey2) {
		this.colorKey2 = colorKey2;
	}
	public void setTitleKey(String titleKey) {
		this.titleKey = titleKey;
	}
	public void setUnitKey(String unitKey) {
		this.unitKey = unitKey;
	}
	public void setVal(int val) {
		this.val = val;
	}
    
}
