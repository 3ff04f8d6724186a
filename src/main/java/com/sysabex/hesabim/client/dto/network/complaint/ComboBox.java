/*
 * Describes one dropdown for a form: its options as a list of ComboItem, plus name, placeholder,
 * title, a type string and a visibility flag. Accessors only store and return values; toString
 * prints every field, options last.
 */
package com.sysabex.hesabim.client.dto.network.complaint;

import com.sysabex.hesabim.client.dto.base.BaseDto;

import java.util.List;

public class ComboBox extends BaseDto {

    /**
     * The setter keeps the given list and the getter returns that same list, so changes made
     * through either reference are seen by this object; it is null until set.
     */
    private List<ComboItem> comboBoxValue;
    private String comboName;
    private String comboPlaceHolder;
    private String comboTitle;
    /**
     * Free-form string; nothing here restricts which values it may hold.
     */
    private String type;
    /**
     * Primitive boolean, false on a new instance.
     */
    private boolean comboVisibility;

    public List<ComboItem> getComboBoxValue() {
        return comboBoxValue;
    }

    public String getComboName() {
        return comboName;
    }

    public String getComboPlaceHolder() {
        return comboPlaceHolder;
    }

    public String getComboTitle() {
        return comboTitle;
    }

    public String getType() {
        return type;
    }

    public boolean isComboVisibility() {
        return comboVisibility;
    }

    public void setComboBoxValue(List<ComboItem> comboBoxValue) {
        this.comboBoxValue = comboBoxValue;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }

    public void setComboPlaceHolder(String comboPlaceHolder) {
        this.comboPlaceHolder = comboPlaceHolder;
    }

    public void setComboTitle(String comboTitle) {
        this.comboTitle = comboTitle;
    }

    public void setComboVisibility(boolean comboVisibility) {
        this.comboVisibility = comboVisibility;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Each option in the list prints through ComboItem's own toString.
        return "ComboBox [comboName=" + comboName + ", comboPlaceHolder=" + comboPlaceHolder + ", comboTitle="
                + comboTitle + ", type=" + type + ", comboVisibility=" + comboVisibility + ", comboBoxValue="
                + comboBoxValue + "]";
    }

}
