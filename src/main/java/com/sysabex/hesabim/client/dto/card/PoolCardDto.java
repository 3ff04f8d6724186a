/*
 * Holds the display settings for a single card as plain mutable properties: layout type, height,
 * background and overlay colours, title and icon, a data-source link, a "show all" link with its
 * own colours, description text, FAQ entries, a generic body with up to two buttons, and two
 * flags. Every setter stores its argument unchanged and every getter returns the stored value, so
 * no defaults, copying or validation happen here. Any field that is never set keeps Java's default
 * of null, 0 or false. toString joins the state into one line for logging.
 */
package com.sysabex.hesabim.client.dto.card;

import com.sysabex.hesabim.client.dto.base.BaseDto;
import com.ralvetro.data.model.support.FAQItemDto;

import java.util.List;

public class PoolCardDto extends BaseDto {

	private static final long serialVersionUID = 1L;

	/**
	 * Overlay colours as strings, in the list's own order; the list reference is stored as passed,
	 * so later edits by the caller show through getGradientOverlayColorsHex.
	 */
	private List<String> gradientOverlayColorsHex;
	/**
	 * Like every other field it is set from outside, and it stays null until setLayoutType is
	 * called.
	 */
	private NativeCardType layoutType;
	private String cardId;
	private String title;
	private String iconUrl;
	/**
	 * Primitive int, so an unset height reads as 0 rather than null; no unit or range is enforced
	 * here.
	 */
	private int height;
	private String backgroundImageUrl;
	/**
	 * This colour string and the ones below are kept exactly as received; nothing checks their
	 * format.
	 */
	private String backgroundColorHex;
	private String dataSourceUrl;
	private String titleLabelFontColorHex;
	private String showAllTitleColorHex;
	private String seperatorColorHex;
	private String showAllTitle;
	private String showAllUrl;
	private String descriptionText;
	/**
	 * Stored and returned by reference, not copied; it is null until setFaqList is called, so
	 * callers must handle a missing list.
	 */
	private List<FAQItemDto> faqList;
	/**
	 * Two button slots, each a separate URL and text pair; nothing requires the second slot to be
	 * filled or a URL to have its text.
	 */
	private String genericButtonUrl;
	private String genericButtonText;
	private String genericSecondButtonUrl;
	private String genericSecondButtonText;
	private String genericBodyDescription;
	private String genericBodyTitle;
	/**
	 * Primitive flag: a card built without calling setReportingAvailable reports false, with no
	 * way to tell unset from false.
	 */
	private boolean reportingAvailable;
	/**
	 * Boxed Boolean, unlike reportingAvailable, so it has three states: true, false, and null when
	 * never set; unboxing getAutoLoad() into a boolean while it is null throws
	 * NullPointerException.
	 */
	private Boolean autoLoad;

	public Boolean getAutoLoad() {
		return autoLoad;
	}

	public String getBackgroundColorHex() {
		return backgroundColorHex;
	}

	public String getBackgroundImageUrl() {
		return backgroundImageUrl;
	}

	public String getCardId() {
		return cardId;
	}

	public String getDataSourceUrl() {
		return dataSourceUrl;
	}

	public String getDescriptionText() {
		return descriptionText;
	}

	public List<FAQItemDto> getFaqList() {
		return faqList;
	}

	public String getGenericBodyDescription() {
		return genericBodyDescription;
	}

	public String getGenericBodyTitle() {
		return genericBodyTitle;
	}

	public String getGenericButtonText() {
		return genericButtonText;
	}

	public String getGenericButtonUrl() {
		return genericButtonUrl;
	}

	public String getGenericSecondButtonText() {
		return genericSecondButtonText;
	}

	public String getGenericSecondButtonUrl() {
		return genericSecondButtonUrl;
	}

	public List<String> getGradientOverlayColorsHex() {
		return gradientOverlayColorsHex;
	}

	public int getHeight() {
		return height;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public NativeCardType getLayoutType() {
		return layoutType;
	}

	public String getSeperatorColorHex() {
		return seperatorColorHex;
	}

	public String getShowAllTitle() {
		return showAllTitle;
	}

	public String getShowAllTitleColorHex() {
		return showAllTitleColorHex;
	}

	public String getShowAllUrl() {
		return showAllUrl;
	}

	public String getTitle() {
		return title;
	}

	public String getTitleLabelFontColorHex() {
		return titleLabelFontColorHex;
	}

	public boolean isReportingAvailable() {
		return reportingAvailable;
	}

	public void setAutoLoad(Boolean autoLoad) {
		this.autoLoad = autoLoad;
	}

	public void setBackgroundColorHex(String backgroundColorHex) {
		this.backgroundColorHex = backgroundColorHex;
	}

	public void setBackgroundImageUrl(String backgroundImageUrl) {
		this.backgroundImageUrl = backgroundImageUrl;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public void setDataSourceUrl(String dataSourceUrl) {
		this.dataSourceUrl = dataSourceUrl;
	}

	public void setDescriptionText(String descriptionText) {
		this.descriptionText = descriptionText;
	}

	public void setFaqList(List<FAQItemDto> faqList) {
		this.faqList = faqList;
	}

	public void setGenericBodyDescription(String genericBodyDescription) {
		this.genericBodyDescription = genericBodyDescription;
	}

	public void setGenericBodyTitle(String genericBodyTitle) {
		this.genericBodyTitle = genericBodyTitle;
	}

	public void setGenericButtonText(String genericButtonText) {
		this.genericButtonText = genericButtonText;
	}

	public void setGenericButtonUrl(String genericButtonUrl) {
		this.genericButtonUrl = genericButtonUrl;
	}

	public void setGenericSecondButtonText(String genericSecondButtonText) {
		this.genericSecondButtonText = genericSecondButtonText;
	}

	public void setGenericSecondButtonUrl(String genericSecondButtonUrl) {
		this.genericSecondButtonUrl = genericSecondButtonUrl;
	}

	public void setGradientOverlayColorsHex(List<String> gradientOverlayColorsHex) {
		this.gradientOverlayColorsHex = gradientOverlayColorsHex;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public void setLayoutType(NativeCardType layoutType) {
		this.layoutType = layoutType;
	}

	public void setReportingAvailable(boolean reportingAvailable) {
		this.reportingAvailable = reportingAvailable;
	}

	public void setSeperatorColorHex(String seperatorColorHex) {
		this.seperatorColorHex = seperatorColorHex;
	}

	public void setShowAllTitle(String showAllTitle) {
		this.showAllTitle = showAllTitle;
	}

	public void setShowAllTitleColorHex(String showAllTitleColorHex) {
		this.showAllTitleColorHex = showAllTitleColorHex;
	}

	public void setShowAllUrl(String showAllUrl) {
		this.showAllUrl = showAllUrl;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitleLabelFontColorHex(String titleLabelFontColorHex) {
		this.titleLabelFontColorHex = titleLabelFontColorHex;
	}

	@Override
	public String toString() {
		// Concatenation renders each null field as the text null and prints lists and nested
		// objects through their own toString.
		return "PoolCardDto [gradientOverlayColorsHex=" + gradientOverlayColorsHex + ", layoutType=" + layoutType
				+ ", cardId=" + cardId + ", title=" + title + ", iconUrl=" + iconUrl + ", height=" + height
				+ ", backgroundImageUrl=" + backgroundImageUrl + ", backgroundColorHex=" + backgroundColorHex
				+ ", dataSourceUrl=" + dataSourceUrl + ", titleLabelFontColorHex=" + titleLabelFontColorHex
				+ ", showAllTitleColorHex=" + showAllTitleColorHex + ", seperatorColorHex=" + seperatorColorHex
				+ ", showAllTitle=" + showAllTitle + ", showAllUrl=" + showAllUrl + ", descriptionText="
				+ descriptionText + ", faqList=" + faqList + ", genericButtonUrl=" + genericButtonUrl
				+ ", genericButtonText=" + genericButtonText + ", genericBodyDescription=" + genericBodyDescription
				+ ", genericBodyTitle=" + genericBodyTitle + ", reportingAvailable=" + reportingAvailable
				+ ", autoLoad=" + autoLoad + "]";
	}
	
	
	

}
