/*
 * Fetches campaign offers without a line number and holds them as a list of content items with a
 * status. The static overloads send only a size parameter to the non-login endpoint through
 * ServiceClient.request, and the default size is "6". KampanyalarNonLoginContent repeats the
 * fields and rules of the logged-in content type. Its price time and time unit setters blank
 * certain values, and setStrike and setStrike2 parse price strings into two public flags. Those
 * flags change only when the two methods are called again.
 */
package com.ralvetro.android.onlineislem.pojo;

import com.ralvetro.android.onlineislem.callback.ServiceCallback;
import com.ralvetro.android.onlineislem.service.ServiceClient;
import com.ralvetro.android.onlineislem.service.ServiceEndpoints;
import com.ralvetro.android.onlineislem.service.response.ServiceStatus;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class KampanyalarNonLogin {

    private ArrayList<KampanyalarNonLoginContent> kampanyalarNonLoginContents;

    private ServiceStatus serviceStatus;

    /**
     * No msisdn is sent here, only the size text, as given.
     */
    public static void getKampanyalar_NonLogin(String maxRequestedSizeStr, ServiceCallback serviceCallback) {

        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("size", maxRequestedSizeStr));
        ServiceClient.request(ServiceEndpoints.KAMPANYALAR_NON_LOGIN, nameValuePairs, serviceCallback);
    }

    /**
     * Defaults the size to "6", compared with "1" in the logged-in shorthand.
     */
    public static void getKampanyalar_NonLogin(ServiceCallback serviceCallback) {
        getKampanyalar_NonLogin("6", serviceCallback);
    }

    public ServiceStatus getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(ServiceStatus serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public ArrayList<KampanyalarNonLoginContent> getKampanyalarNonLoginContents() {
        return kampanyalarNonLoginContents;
    }

    public void setKampanyalarNonLoginContents(ArrayList<KampanyalarNonLoginContent> kampanyalarNonLoginContents) {
        this.kampanyalarNonLoginContents = kampanyalarNonLoginContents;
    }


    /**
     * Inner, non-static class, so an enclosing KampanyalarNonLogin instance is needed to create
     * one.
     */
    public class KampanyalarNonLoginContent {

        /**
         * Both flags stay false until setStrike or setStrike2 runs. They are public, so code can
         * read or write them without accessors.
         */
        public boolean strike;
        public boolean strike2;

        private String campaignType;
        private String title;
        private String imageUrl;
        private String displayPrice;
        private String price;
        private String priceFreeFormatDescription;
        private String priceTime;  // a value of "1" is stored as empty
        private String priceTimeUnit;
        private String priceUnit;
        private String spotDescriptionText;
        private String relatedProductImageUrl;
        private String detailUrl;
        private String relatedProductPrice;
        private String relatedProductPriceTime;
        private String relatedProductPriceTimeUnit;
        private String relatedProductPriceUnit;
        private String campaignSubText;
        private boolean priceless;
        private boolean displayPriceOnList;
        private ArrayList<Integer> flagList;

        public String getRelatedProductPriceUnit() {
            return relatedProductPriceUnit;
        }

        public void setRelatedProductPriceUnit(String relatedProductPriceUnit) {
            this.relatedProductPriceUnit = relatedProductPriceUnit;
        }

        // Strike through the related product price when it is higher than the shown price
        public void setStrike() {

            // Null or empty strings become 0. Other text is parsed with Double.parseDouble, and
            // non-numeric text throws NumberFormatException. With priceless false, the related
            // price is compared to the display price: "50" against "75" gives false. With
            // priceless true, the display price is ignored, and any related price above 0, such as
            // "50", gives true.
            double rpp = relatedProductPrice != null && !relatedProductPrice.equals("") ? Double.parseDouble(relatedProductPrice) : 0;
            double dp = displayPrice != null && !displayPrice.equals("") ? Double.parseDouble(displayPrice) : 0;

            strike = !priceless && rpp > dp  || (priceless && rpp > 0);
        }

        public void setStrike2() {

            // False whenever displayPriceOnList is false, whatever the price. Otherwise it is true
            // if priceless is set, if the parsed price is above 0 (such as "19.99"), or if a
            // free-format description is present, even an empty one. A price of "0" or null, with
            // no description and priceless false, gives false.
            double p = price != null && !price.equals("") ? Double.parseDouble(price) : 0;

            strike2 = displayPriceOnList && (priceless || p > 0 || priceFreeFormatDescription != null);
        }

        public String getCampaignSubText() {

            return campaignSubText;
        }

        public void setCampaignSubText(String campaignSubText) {
            this.campaignSubText = campaignSubText;
        }

        public String getRelatedProductPrice() {
            return relatedProductPrice;
        }

        public void setRelatedProductPrice(String relatedProductPrice) {
            this.relatedProductPrice = relatedProductPrice;
        }

        public String getRelatedProductPriceTime() {
            return relatedProductPriceTime;
        }

        public void setRelatedProductPriceTime(String relatedProductPriceTime) {
            // Stores empty for "1" and the value itself otherwise. Passing null throws
            // NullPointerException from equals.
            this.relatedProductPriceTime = relatedProductPriceTime.equals("1") ? "" : relatedProductPriceTime;
        }

        public String getRelatedProductPriceTimeUnit() {
            return relatedProductPriceTimeUnit;
        }

        public void setRelatedProductPriceTimeUnit(String relatedProductPriceTimeUnit) {
            // A "YOK" value is stored as empty, and a null argument fails at equals.
            this.relatedProductPriceTimeUnit = !relatedProductPriceTimeUnit.equals("YOK") ? relatedProductPriceTimeUnit : "";
        }

        public String getPriceUnit() {
            return priceUnit;
        }

        public void setPriceUnit(String priceUnit) {
            this.priceUnit = priceUnit;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPriceTimeUnit() {
            return priceTimeUnit;
        }

        public void setPriceTimeUnit(String priceTimeUnit) {
            // Same blanking rule for "YOK", and the argument must not be null.
            this.priceTimeUnit = !priceTimeUnit.equals("YOK") ? priceTimeUnit : "";
        }

        public String getCampaignType() {
            return campaignType;
        }

        public void setCampaignType(String campaignType) {
            this.campaignType = campaignType;
        }

        public String getPriceTime() {
            return priceTime;
        }

        public void setPriceTime(String priceTime) {
            // A priceTime of "1" becomes empty, while "3" stays "3". Null is not accepted, since
            // equals is called on it.
            this.priceTime = priceTime.equals("1") ? "" : priceTime;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDisplayPrice() {
            return displayPrice;
        }

        public void setDisplayPrice(String displayPrice) {
            this.displayPrice = displayPrice;
        }

        public String getPriceFreeFormatDescription() {
            return priceFreeFormatDescription;
        }

        public void setPriceFreeFormatDescription(String priceFreeFormatDescription) {
            this.priceFreeFormatDescription = priceFreeFormatDescription;
        }

        public String getRelatedProductImageUrl() {
            return relatedProductImageUrl;
        }

        public void setRelatedProductImageUrl(String relatedProductImageUrl) {
            this.relatedProductImageUrl = relatedProductImageUrl;
        }

        public String getSpotDescriptionText() {
            return spotDescriptionText;
        }

        public void setSpotDescriptionText(String spotDescriptionText) {
            this.spotDescriptionText = spotDescriptionText;
        }

        public boolean getPriceless() {
            return priceless;
        }

        public void setPriceless(boolean priceless) {
            this.priceless = priceless;
        }

        public boolean getDisplayPriceOnList() {
            return displayPriceOnList;
        }

        public void setDisplayPriceOnList(boolean displayPriceOnList) {
            this.displayPriceOnList = displayPriceOnList;
        }

        public ArrayList<Integer> getFlagList() {
            return flagList;
        }

        public void setFlagList(ArrayList<Integer> flagList) {
            this.flagList = flagList;
        }

    }

}
