/*
 * Describes one support menu entry: an int id, a title, an optional Integer order, a button link,
 * an icon, a report key, a flag for whether a chat token is needed, and a SupportEventType code.
 * All fields are plain mutable properties with no validation, and toString writes all eight.
 */
package com.sysabex.hesabim.client.dto.support;

import com.sysabex.hesabim.client.dto.base.BaseDto;
import com.ralvetro.data.model.enums.SupportEventType;

public class SupportItemDto extends BaseDto {

    private static final long serialVersionUID = 1L;

    /**
     * Primitive, so an unset id reads as 0.
     */
    private int id;

    private String title;

    /**
     * Boxed, so an entry with no order holds null rather than 0, and anything that sorts by it
     * must handle that case.
     */
    private Integer itemOrder;

    private String buttonUrl;

    private String menuIcon;

    private String reportKey;

    /**
     * Primitive flag that is false by default; it is read through isRequiredChatToken.
     */
    private boolean requiredChatToken;

    private SupportEventType eventCode;

    public SupportItemDto() {
	super();
    }

    public String getButtonUrl() {
	return buttonUrl;
    }

    public SupportEventType getEventCode() {
	return eventCode;
    }

    public int getId() {
	return id;
    }

    public Integer getItemOrder() {
	return itemOrder;
    }

    public String getMenuIcon() {
	return menuIcon;
    }

    public String getReportKey() {
	return reportKey;
    }

    public String getTitle() {
	return title;
    }

    public boolean isRequiredChatToken() {
	return requiredChatToken;
    }

    public void setButtonUrl(String buttonUrl) {
	this.buttonUrl = buttonUrl;
    }

    public void setEventCode(SupportEventType eventCode) {
	this.eventCode = eventCode;
    }

    public void setId(int id) {
	this.id = id;
    }

    public void setItemOrder(Integer itemOrder) {
	this.itemOrder = itemOrder;
    }

    public void setMenuIcon(String menuIcon) {
	this.menuIcon = menuIcon;
    }

    public void setReportKey(String reportKey) {
	this.reportKey = reportKey;
    }

    public void setRequiredChatToken(boolean requiredChatToken) {
	this.requiredChatToken = requiredChatToken;
    }

    public void setTitle(String title) {
	this.title = title;
    }

    @Override
    public String toString() {
	return "SupportItemDto [id=" + id + ", title=" + title + ", itemOrder=" + itemOrder + ", buttonUrl=" + buttonUrl
		+ ", menuIcon=" + menuIcon + ", reportKey=" + reportKey + ", requiredChatToken=" + requiredChatToken + ", eventCode="
		+ eventCode + "]";
    }

}
