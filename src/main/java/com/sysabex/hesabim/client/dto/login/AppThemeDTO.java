/*
 * Carries the app's visual theme settings as plain strings: colours and logo locations for the
 * main header, the footer and the support header. Each field is written and read only through its
 * own setter and getter, with no checks or conversion, so a value comes back exactly as it was
 * set, null included. toString prints every field in declaration order, each wrapped in single
 * quotes.
 */
package com.sysabex.hesabim.client.dto.login;

import com.sysabex.hesabim.client.dto.base.BaseDto;

public class AppThemeDTO  extends BaseDto {

    /**
     * Explicit id that Java serialization uses instead of a computed one; changing it makes
     * earlier serialized forms incompatible.
     */
    private static final long serialVersionUID = 4538276510915628652L;
    /**
     * Main-header group: background colour, logo location and icon fill colour. Nothing checks the
     * format, so any string or null is kept as given.
     */
    private String mainHeaderBackGroundColor;
    private String mainLogoUrl;
    private String mainHeaderIconFillColor;
    /**
     * Footer group: background, normal label, active label and avatar circle colours, held the
     * same way as the header values.
     */
    private String footerBackGroundColor;
    private String footerLabelColor;
    private String footerActiveLabelColor;
    private String footerAvatarCircleColor;
    /**
     * Support-header group, mirroring the three main-header fields for the support screen.
     */
    private String supportHeaderBackGroundColor;
    private String supportLogoUrl;
    private String supportHeaderIconFillColor;

    public String getFooterActiveLabelColor() {
        return footerActiveLabelColor;
    }

    public String getFooterAvatarCircleColor() {
        return footerAvatarCircleColor;
    }

    public String getFooterBackGroundColor() {
        return footerBackGroundColor;
    }

    public String getFooterLabelColor() {
        return footerLabelColor;
    }

    public String getMainHeaderBackGroundColor() {
        return mainHeaderBackGroundColor;
    }

    public String getMainHeaderIconFillColor() {
        return mainHeaderIconFillColor;
    }

    public String getMainLogoUrl() {
        return mainLogoUrl;
    }

    public String getSupportHeaderBackGroundColor() {
        return supportHeaderBackGroundColor;
    }

    public String getSupportHeaderIconFillColor() {
        return supportHeaderIconFillColor;
    }

    public String getSupportLogoUrl() {
        return supportLogoUrl;
    }

    public void setFooterActiveLabelColor(String footerActiveLabelColor) {
        this.footerActiveLabelColor = footerActiveLabelColor;
    }

    public void setFooterAvatarCircleColor(String footerAvatarCircleColor) {
        this.footerAvatarCircleColor = footerAvatarCircleColor;
    }

    public void setFooterBackGroundColor(String footerBackGroundColor) {
        this.footerBackGroundColor = footerBackGroundColor;
    }

    public void setFooterLabelColor(String footerLabelColor) {
        this.footerLabelColor = footerLabelColor;
    }

    public void setMainHeaderBackGroundColor(String mainHeaderBackGroundColor) {
        this.mainHeaderBackGroundColor = mainHeaderBackGroundColor;
    }

    public void setMainHeaderIconFillColor(String mainHeaderIconFillColor) {
        this.mainHeaderIconFillColor = mainHeaderIconFillColor;
    }

    public void setMainLogoUrl(String mainLogoUrl) {
        this.mainLogoUrl = mainLogoUrl;
    }

    public void setSupportHeaderBackGroundColor(String supportHeaderBackGroundColor) {
        this.supportHeaderBackGroundColor = supportHeaderBackGroundColor;
    }

    public void setSupportHeaderIconFillColor(String supportHeaderIconFillColor) {
        this.supportHeaderIconFillColor = supportHeaderIconFillColor;
    }

    public void setSupportLogoUrl(String supportLogoUrl) {
        this.supportLogoUrl = supportLogoUrl;
    }

    @Override
    public String toString() {
        // A null field prints as 'null' inside the quotes, so an unset value and the literal text
        // null look the same in this output.
        return "AppThemeDTO{" +
                "mainHeaderBackGroundColor='" + mainHeaderBackGroundColor + '\'' +
                ", mainLogoUrl='" + mainLogoUrl + '\'' +
                ", mainHeaderIconFillColor='" + mainHeaderIconFillColor + '\'' +
                ", footerBackGroundColor='" + footerBackGroundColor + '\'' +
                ", footerLabelColor='" + footerLabelColor + '\'' +
                ", footerActiveLabelColor='" + footerActiveLabelColor + '\'' +
                ", footerAvatarCircleColor='" + footerAvatarCircleColor + '\'' +
                ", supportHeaderBackGroundColor='" + supportHeaderBackGroundColor + '\'' +
                ", supportLogoUrl='" + supportLogoUrl + '\'' +
                ", supportHeaderIconFillColor='" + supportHeaderIconFillColor + '\'' +
                '}';
    }

}
