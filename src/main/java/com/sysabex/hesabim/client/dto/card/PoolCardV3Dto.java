/*
 * Carries the settings of one card: its layout type, id and titles, colour strings, URLs, button
 * texts, an FAQ list, two flags, a height and a CardData payload. Each field has one getter and
 * one setter that store or return the value unchanged, with no checks and no copies. An instance
 * is therefore mutable and shares its list and content object with whoever set them. No call order
 * is needed: a field never set keeps its Java default, which is null for references, false for the
 * flags and 0 for height. toString writes out every field for logs.
 */
package com.sysabex.hesabim.client.dto.card;

import com.sysabex.hesabim.client.dto.base.BaseDto;
import com.ralvetro.data.model.support.FAQItemDto;

import java.util.List;

/**
 * Plain data holder for one card: layout, texts, colours, links, FAQ items and card content. No
 * setter checks its argument, so every reference field may be null.
 */
public class PoolCardV3Dto extends BaseDto {

    /**
     * Kept at 1 while fields change. Under Java serialization an older stream still reads, and
     * fields it lacks are left null, false or 0.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Null until set, so code that switches on it must handle null, since a switch on a null enum
     * reference throws NullPointerException.
     */
    private NativeCardType layoutType;
    /**
     * This class declares neither equals nor hashCode, so the id plays no part in comparing two
     * instances here.
     */
    private String cardId;
    private String title;
    private String iconUrl;
    /**
     * Primitive, so an unset height reads as 0 and cannot be told apart from an explicit 0.
     */
    private int height;
    private String backgroundImageUrl;
    /**
     * With backgroundColorHexMax below, one of a pair that is set independently. Each string is
     * stored as given, so its hex format is not checked here, and either end may be null while the
     * other is set.
     */
    private String backgroundColorHexMin;
    private String backgroundColorHexMax;
    private String dataSourceUrl;
    private String titleLabelFontColorHex;
    private String showAllTitleColorHex;
    private String seperatorColorHex;
    /**
     * showAllTitle and showAllUrl are set separately, so a title without a URL, or a URL without a
     * title, is possible.
     */
    private String showAllTitle;
    private String showAllUrl;
    private String descriptionText;
    /**
     * Null until set; no empty list is created, so callers must handle null as well as an empty
     * list.
     */
    private List<FAQItemDto> faqList;
    /**
     * Primitive flags, so unset values read as false.
     */
    private boolean reportingAvailable;
    private boolean autoLoad;
    /**
     * Two button slots, each a text and URL pair set field by field. Nothing ties a text to its
     * URL, so either half of a slot may be null.
     */
    private String genericButtonUrl;
    private String genericButtonText;
    private String genericBodyDescription;
    private String genericBodyTitle;
    private String genericSecondButtonUrl;
    private String genericSecondButtonText;
    private String analyticTitle;
    /**
     * Held by reference: the getter and setter pass the same object, so changes made to it after
     * setting are seen here.
     */
    private CardData cardContent;


    /**
     * Leaves every field at its default, so a card built this way must be filled through the
     * setters before use.
     */
    public PoolCardV3Dto() {

    }

    public PoolCardV3Dto(final PoolCardV3Dto poolCardDto) {
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public void setDescriptionText(final String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public String getGenericButtonUrl() {
        return genericButtonUrl;
    }

    public void setGenericButtonUrl(final String genericButtonUrl) {
        this.genericButtonUrl = genericButtonUrl;
    }

    public String getGenericButtonText() {
        return genericButtonText;
    }

    public void setGenericButtonText(final String genericButtonText) {
        this.genericButtonText = genericButtonText;
    }

    public String getGenericBodyDescription() {
        return genericBodyDescription;
    }

    public void setGenericBodyDescription(final String genericBodyDescription) {
        this.genericBodyDescription = genericBodyDescription;
    }

    public String getGenericBodyTitle() {
        return genericBodyTitle;
    }

    public void setGenericBodyTitle(final String genericBodyTitle) {
        this.genericBodyTitle = genericBodyTitle;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(final String cardId) {
        this.cardId = cardId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(final String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Any int is stored, negatives included; no range is enforced here.
     */
    public void setHeight(final int height) {
        this.height = height;
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public void setBackgroundImageUrl(final String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    public String getBackgroundColorHexMin() {
        return backgroundColorHexMin;
    }

    public void setBackgroundColorHexMin(final String backgroundColorHexMin) {
        this.backgroundColorHexMin = backgroundColorHexMin;
    }

    public String getBackgroundColorHexMax() {
        return backgroundColorHexMax;
    }

    public void setBackgroundColorHexMax(final String backgroundColorHexMax) {
        this.backgroundColorHexMax = backgroundColorHexMax;
    }

    public String getDataSourceUrl() {
        return dataSourceUrl;
    }

    public void setDataSourceUrl(final String dataSourceUrl) {
        this.dataSourceUrl = dataSourceUrl;
    }

    public String getTitleLabelFontColorHex() {
        return titleLabelFontColorHex;
    }

    public void setTitleLabelFontColorHex(final String titleLabelFontColorHex) {
        this.titleLabelFontColorHex = titleLabelFontColorHex;
    }

    public String getShowAllTitleColorHex() {
        return showAllTitleColorHex;
    }

    public void setShowAllTitleColorHex(final String showAllTitleColorHex) {
        this.showAllTitleColorHex = showAllTitleColorHex;
    }

    public String getSeperatorColorHex() {
        return seperatorColorHex;
    }

    public void setSeperatorColorHex(final String seperatorColorHex) {
        this.seperatorColorHex = seperatorColorHex;
    }

    public String getShowAllTitle() {
        return showAllTitle;
    }

    public void setShowAllTitle(final String showAllTitle) {
        this.showAllTitle = showAllTitle;
    }

    public String getShowAllUrl() {
        return showAllUrl;
    }

    public void setShowAllUrl(final String showAllUrl) {
        this.showAllUrl = showAllUrl;
    }

    public NativeCardType getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(final NativeCardType layoutType) {
        this.layoutType = layoutType;
    }

    /**
     * Returns the stored list itself, so a caller changing it changes this DTO.
     */
    public List<FAQItemDto> getFaqList() {
        return faqList;
    }

    /**
     * Keeps the caller's list, not a copy, so later edits to that list show through here.
     */
    public void setFaqList(final List<FAQItemDto> faqList) {
        this.faqList = faqList;
    }

    public boolean isReportingAvailable() {
        return reportingAvailable;
    }

    public void setReportingAvailable(final boolean reportingAvailable) {
        this.reportingAvailable = reportingAvailable;
    }

    /**
     * Named with get rather than is. Bean introspection accepts either for a primitive boolean, so
     * the property name stays autoLoad.
     */
    public boolean getAutoLoad() {
        return autoLoad;
    }

    public void setAutoLoad(final boolean autoLoad) {
        this.autoLoad = autoLoad;
    }

    public String getGenericSecondButtonUrl() {
        return this.genericSecondButtonUrl;
    }

    public void setGenericSecondButtonUrl(final String genericSecondButtonUrl) {
        this.genericSecondButtonUrl = genericSecondButtonUrl;
    }

    public String getGenericSecondButtonText() {
        return this.genericSecondButtonText;
    }

    public void setGenericSecondButtonText(final String genericSecondButtonText) {
        this.genericSecondButtonText = genericSecondButtonText;
    }

    public CardData getCardContent() {
        return cardContent;
    }

    /**
     * Accepts null, after which toString prints cardContent=null.
     */
    public void setCardContent(final CardData cardContent) {
        this.cardContent = cardContent;
    }

    public String getAnalyticTitle() {
        return analyticTitle;
    }

    public void setAnalyticTitle(final String analyticTitle) {
        this.analyticTitle = analyticTitle;
    }

    /**
     * For a card with only cardId set to "c1", the output starts PoolCardV3Dto{layoutType=null,
     * cardId='c1', title='null', iconUrl='null', height=0, and further on shows faqList=null,
     * reportingAvailable=false, autoLoad=false and cardContent=null.
     */
    @Override
    public String toString() {
        // Every field is listed by hand, so a new field only appears here if it is added. The
        // label omits the _2 suffix. A null string prints as 'null', the same as the text "null".
        // faqList and cardContent print through their own toString.
        return "PoolCardV3Dto{" + "layoutType=" + layoutType + ", cardId='" + cardId + '\'' + ", title='" + title
                + '\'' + ", iconUrl='" + iconUrl + '\'' + ", height=" + height + ", backgroundImageUrl='"
                + backgroundImageUrl + '\'' + ", backgroundColorHexMin='" + backgroundColorHexMin + '\''
                + ", backgroundColorHexMax='" + backgroundColorHexMax + '\'' + ", dataSourceUrl='" + dataSourceUrl
                + '\'' + ", titleLabelFontColorHex='" + titleLabelFontColorHex + '\'' + ", showAllTitleColorHex='"
                + showAllTitleColorHex + '\'' + ", seperatorColorHex='" + seperatorColorHex + '\'' + ", showAllTitle='"
                + showAllTitle + '\'' + ", showAllUrl='" + showAllUrl + '\'' + ", descriptionText='" + descriptionText
                + '\'' + ", faqList=" + faqList + ", reportingAvailable=" + reportingAvailable + ", autoLoad="
                + autoLoad + ", genericButtonUrl='" + genericButtonUrl + '\'' + ", genericButtonText='"
                + genericButtonText + '\'' + ", genericBodyDescription='" + genericBodyDescription + '\''
                + ", genericBodyTitle='" + genericBodyTitle + '\'' + ", genericSecondButtonUrl='"
                + genericSecondButtonUrl + '\'' + ", genericSecondButtonText='" + genericSecondButtonText + '\''
                + ", analyticTitle='" + analyticTitle + '\'' + ", cardContent=" + cardContent + '}';
    }

}
