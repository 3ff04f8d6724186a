/*
 * Describes one checkbox for a form: its name, placeholder, title and a visibility flag. Values
 * pass through plain accessors unchanged, and toString prints all four.
 */
package com.sysabex.hesabim.client.dto.network.complaint;

import com.sysabex.hesabim.client.dto.base.BaseDto;

public class CheckBox extends BaseDto {

    private String checkBoxName;
    private String checkBoxPlaceHolder;
    private String checkBoxTitle;
    /**
     * A primitive boolean, so a new instance is not visible until setCheckBoxVisibility(true) is
     * called.
     */
    private boolean checkBoxVisibility;

    public String getCheckBoxName() {
        return checkBoxName;
    }

    public String getCheckBoxPlaceHolder() {
        return checkBoxPlaceHolder;
    }

    public String getCheckBoxTitle() {
        return checkBoxTitle;
    }

    /**
     * Uses the is prefix, the bean convention for a boolean property, so the property name stays
     * checkBoxVisibility.
     */
    public boolean isCheckBoxVisibility() {
        return checkBoxVisibility;
    }

    public void setCheckBoxName(String checkBoxName) {
        this.checkBoxName = checkBoxName;
    }

    public void setCheckBoxPlaceHolder(String checkBoxPlaceHolder) {
        this.checkBoxPlaceHolder = checkBoxPlaceHolder;
    }

    public void setCheckBoxTitle(String checkBoxTitle) {
        this.checkBoxTitle = checkBoxTitle;
    }

    public void setCheckBoxVisibility(boolean checkBoxVisibility) {
        this.checkBoxVisibility = checkBoxVisibility;
    }

    @Override
    public String toString() {
        return "CheckBox [checkBoxName=" + checkBoxName + ", checkBoxPlaceHolder=" + checkBoxPlaceHolder
                + ", checkBoxTitle=" + checkBoxTitle + ", checkBoxVisibility=" + checkBoxVisibility + "]";
    }

}
