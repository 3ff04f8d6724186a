/*
 * Describes one text input for a form: its name, placeholder, title and a visibility flag. Values
 * pass through plain accessors unchanged, and toString prints all four.
 */
package com.sysabex.hesabim.client.dto.network.complaint;

import com.sysabex.hesabim.client.dto.base.BaseDto;

public class TextBox extends BaseDto {

    private String textBoxName;
    private String textBoxPlaceHolder;
    private String textBoxTitle;
    /**
     * Primitive boolean, so a new instance starts hidden (false) until setTextBoxVisibility(true)
     * is called.
     */
    private boolean textBoxVisibility;

    public String getTextBoxName() {
        return textBoxName;
    }

    public String getTextBoxPlaceHolder() {
        return textBoxPlaceHolder;
    }

    public String getTextBoxTitle() {
        return textBoxTitle;
    }

    /**
     * The is prefix follows the bean convention for boolean properties, keeping the property name
     * textBoxVisibility.
     */
    public boolean isTextBoxVisibility() {
        return textBoxVisibility;
    }

    public void setTextBoxName(String textBoxName) {
        this.textBoxName = textBoxName;
    }

    public void setTextBoxPlaceHolder(String textBoxPlaceHolder) {
        this.textBoxPlaceHolder = textBoxPlaceHolder;
    }

    public void setTextBoxTitle(String textBoxTitle) {
        this.textBoxTitle = textBoxTitle;
    }

    public void setTextBoxVisibility(boolean textBoxVisibility) {
        this.textBoxVisibility = textBoxVisibility;
    }

    @Override
    public String toString() {
        return "TextBox [textBoxName=" + textBoxName + ", textBoxPlaceHolder=" + textBoxPlaceHolder
                + ", textBoxTitle=" + textBoxTitle + ", textBoxVisibility=" + textBoxVisibility + "]";
    }

}
