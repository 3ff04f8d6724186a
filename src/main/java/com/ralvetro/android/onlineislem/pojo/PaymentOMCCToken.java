/*
 * Builds an XML card request from a CreditCard and hands it to ServiceClient.send together with
 * the caller's callback, using a production or sandbox URL chosen by a flag. The static request
 * path and the instance fields are separate: nothing here fills serviceStatus or tokenId. A
 * CreditCard can only be created through an enclosing PaymentOMCCToken instance because it is a
 * non-static inner class.
 */
package com.ralvetro.android.onlineislem.pojo;

import android.text.TextUtils;

import com.ralvetro.android.onlineislem.callback.ResponseCallback;
import com.ralvetro.android.onlineislem.service.ServiceClient;
import com.ralvetro.android.onlineislem.service.ServiceEndpoints;
import com.ralvetro.android.onlineislem.service.response.ServiceStatus;

public class PaymentOMCCToken {

    private ServiceStatus serviceStatus;
    private String tokenId;

    public ServiceStatus getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(ServiceStatus serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    /**
     * Each card value goes through escapeXml before it is wrapped in its tag, so a name like A&B
     * is sent as A&amp;B. A null card throws NullPointerException at the first getter, and a null
     * field is appended as the four letters null.
     */
    public static void postForPaymentToken(boolean isTest, CreditCard card,ResponseCallback callback) {
        StringBuilder internalStringBuilder = new StringBuilder();

        internalStringBuilder.append("<?xml version=\"1.0\"?>").append("<ccRequest>");
        internalStringBuilder.append("<ccNo>").append(escapeXml(card.getCcNo())).append("</ccNo>");
        internalStringBuilder.append("<cvcNo>").append(escapeXml(card.getCvcNo())).append("</cvcNo>");
        internalStringBuilder.append("<ccAuthor>").append(escapeXml(card.getFullName())).append("</ccAuthor>");
        internalStringBuilder.append("<expDateMonth>").append(escapeXml(card.getExpireMonth())).append("</expDateMonth>");
        internalStringBuilder.append("<expDateYear>").append(escapeXml(card.getExpireYear())).append("</expDateYear>");
        internalStringBuilder.append("</ccRequest>");
        // Production is the default; isTest only swaps in the sandbox endpoint.
        String internalpostRequestUrl = ServiceEndpoints.PAYMENT_TOKEN_PRODUCTION;
        if(isTest)
            internalpostRequestUrl = ServiceEndpoints.PAYMENT_TOKEN_SANDBOX;

        ServiceClient.send(internalpostRequestUrl, internalStringBuilder.toString(), callback);
    }

    // Card fields are placed into raw XML, so markup characters are escaped
    private static String escapeXml(String value) {
        return value == null ? null : TextUtils.htmlEncode(value);
    }

    /**
     * As an inner class it is built as new PaymentOMCCToken().new CreditCard(). Its fields are
     * package-private, so same-package code can also set them directly.
     */
    public class CreditCard{

        String cvcNo;
        String ccNo;
        String expireMonth;
        String expireYear;
        String fullName;

        public String getCvcNo() {
            return cvcNo;
        }

        public void setCvcNo(String cvcNo) {
            this.cvcNo = cvcNo;
        }

        public String getCcNo() {
            return ccNo;
        }

        public void setCcNo(String ccNo) {
            this.ccNo = ccNo;
        }

        public String getExpireMonth() {
            return expireMonth;
        }

        public void setExpireMonth(String expireMonth) {
            this.expireMonth = expireMonth;
        }

        public String getExpireYear() {
            return expireYear;
        }

        public void setExpireYear(String expireYear) {
            this.expireYear = expireYear;
        }

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }
    }

}
