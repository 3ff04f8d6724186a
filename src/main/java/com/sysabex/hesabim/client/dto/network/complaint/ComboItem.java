/*
 * One selectable option: a key and a displayed value, plus two boolean flags. Either constructor
 * can be used; flags are only printed by toString here.
 */
package com.sysabex.hesabim.client.dto.network.complaint;

import com.sysabex.hesabim.client.dto.base.BaseDto;

public class ComboItem extends BaseDto {

    /**
     * Package-private, so classes in this package can read and write these fields directly,
     * bypassing the accessors.
     */
    String comboKey;

    String comboValue;

    /**
     * Both flags default to false and, in this class, are read only by toString.
     */
    boolean cat2G3G;

    boolean cat2G3G4G;

    /**
     * Leaves key and value null and both flags false, for callers that fill the item through
     * setters.
     */
    public ComboItem() {

    }

    /**
     * Sets only key and value; the two flags keep their false default.
     */
    public ComboItem(String comboKey, String comboValue) {
        this.comboKey = comboKey;
        this.comboValue = comboValue;
    }

    /**
     * @return the comboKey
     */
    public String getComboKey() {
        return comboKey;
    }

    /**
     * @return the comboValue
     */
    public String getComboValue() {
        return comboValue;
    }

    /**
     * @param comboKey the comboKey to set
     */
    public void setComboKey(String comboKey) {
        this.comboKey = comboKey;
    }

    /**
     * @param comboValue the comboValue to set
     */
    public void setComboValue(String comboValue) {
        this.comboValue = comboValue;
    }

    @Override
    public String toString() {
        return "ComboItem [comboKey=" + comboKey + ", comboValue=" + comboValue + ", cat2G3G=" + cat2G3G
                + ", cat2G3G4G=" + cat2G3G4G + "]";
    }

}
