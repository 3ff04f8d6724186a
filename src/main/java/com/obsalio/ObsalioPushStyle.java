/*
 * Holds the display part of a push message as Gson reads it from short JSON keys, for the
 * notification and carousel code. Absent keys leave strings null and numbers 0. The getters return
 * stored values as they are, except getCarouselObjects, which never returns null.
 */
package com.obsalio;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * How a push is shown: its texts, images and style (1 big picture, 2 slider, 3 carousel, 4
 * product discovery, 5 banner, anything else big text).
 */
public class ObsalioPushStyle {
    /**
     * The style code picks the layout. A missing key gives 0, which falls into the big-text case.
     */
    @SerializedName("ps")
    private int pushStyle;
    @SerializedName("ct")
    private String contentTitle;
    @SerializedName("cx")
    private String contentText;
    @SerializedName("st")
    private String subText;
    @SerializedName("bct")
    private String bigContentTitle;
    @SerializedName("bcx")
    private String bigContentText;
    @SerializedName("bp")
    private String bigPicturePath;
    @SerializedName("li")
    private String largeIconPath;
    @SerializedName("tp")
    private String thumbnailPath;
    /**
     * May be null after parsing when the push has no carousel, so read it through
     * getCarouselObjects.
     */
    @SerializedName("co")
    private List<ObsalioCarouselObject> carouselObjects;
    @SerializedName("bgi")
    private String backgroundImagePath;
    @SerializedName("lbi")
    private String leftBannerImagePath;
    @SerializedName("rbi")
    private String rightBannerImagePath;
    @SerializedName("mbi")
    private String middleBannerImagePath;
    @SerializedName("btx")
    private String bannerText;
    /**
     * The colour string and font size are stored as sent; a missing size reads as 0.
     */
    @SerializedName("tc")
    private String textColor;
    @SerializedName("tfs")
    private float textFontSize;

    public int getPushStyle() {
        return pushStyle;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public String getContentText() {
        return contentText;
    }

    public String getSubText() {
        return subText;
    }

    public String getBigContentTitle() {
        return bigContentTitle;
    }

    public String getBigContentText() {
        return bigContentText;
    }

    public String getBigPicturePath() {
        return bigPicturePath;
    }

    public String getLargeIconPath() {
        return largeIconPath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public List<ObsalioCarouselObject> getCarouselObjects() {
        // Stores an empty list in place of a missing one, so later calls return that same list.
        // Callers can then bounds-check an index without a null test; for a push with no carousel,
        // size() is 0.
        if (carouselObjects == null) {
            carouselObjects = new ArrayList<>();
        }
        return carouselObjects;
    }

    public String getBackgroundImagePath() {
        return backgroundImagePath;
    }

    public String getLeftBannerImagePath() {
        return leftBannerImagePath;
    }

    public String getRightBannerImagePath() {
        return rightBannerImagePath;
    }

    public String getMiddleBannerImagePath() {
        return middleBannerImagePath;
    }

    public String getBannerText() {
        return bannerText;
    }

    public String getTextColor() {
        return textColor;
    }

    public float getTextFontSize() {
        return textFontSize;
    }
}
