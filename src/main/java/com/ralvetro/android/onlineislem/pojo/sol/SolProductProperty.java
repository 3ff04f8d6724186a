/*
 * Holds one name, value, unit and icon entry, optionally tagged with a SolProductPropertyType. It
 * is Serializable so that Product can parcel its list of these entries.
 */
package com.ralvetro.android.onlineislem.pojo.sol;

import java.io.Serializable;

public class SolProductProperty implements Serializable {
    /**
     * Pinned at 1. Changing it makes earlier serialized forms fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    private String name;
    private String val;
    private String valUnit;
    private String ico;
    private SolProductPropertyType type;

    /**
     * Leaves type null; use the five-argument form to tag the entry.
     */
    public SolProductProperty(String name, String val, String valUnit, String ico) {
        super();
        this.name = name;
        this.val = val;
        this.valUnit = valUnit;
        this.ico = ico;
    }

    /**
     * Chains to the four-argument constructor, then sets type, which may itself be null.
     */
    public SolProductProperty(SolProductPropertyType type, String name, String val, String valUnit, String ico) {
        this(name, val, valUnit, ico);
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public String getIco() {
        return ico;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public String getValUnit() {
        return valUnit;
    }

    public void setValUnit(String valUnit) {
        this.valUnit = valUnit;
    }

    public SolProductPropertyType getType() {
        return type;
    }

    public void setType(SolProductPropertyType type) {
        this.type = type;
    }
}
