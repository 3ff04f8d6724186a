package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.response.BillResponseDto;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.sysabex.hesabim.client.dto.bill.BillDto;
import com.ralvetro.data.model.bill.BillPeriodDto;
import com.ralvetro.data.model.support.ChatBotActionType;

/**
 * Chat bot reply: text output, optional link or deep link, an action type and optional bill data.
 */
public class ChatBotResponseDTO extends BaseResponseDto {

    private static final long serialVersionUID = 2010739170381505574L;

    private String outputText;

    private String url;

    private String deepLink;

    /**
     * The action type is what tells the client how to use the other fields; any of them may be
     * null.
     */
    private ChatBotActionType actionType;

    private BillPeriodDto billPeriodDto;

    /**
     * Holds a token value; it is printed in full by toString, so anything that logs this object
     * also logs the token.
     */
    private String webchatToken;

    private BillDto billDto;

    private BillResponseDto billResponseDto;

    /**
     * @return the outputText
     */
    public String getOutputText() {
        return outputText;
    }

    /**
     * @param outputText the outputText to set
     */
    public void setOutputText(String outputText) {
        this.outputText = outputText;
    }

    /**
     * @return the url
     */
    public String getUrl() {
        return url;
    }

    /**
     * @param url the url to set
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * @return the deepLink
     */
    public String getDeepLink() {
        return deepLink;
    }

    /**
     * @param deepLink the deepLink to set
     */
    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    /**
     * @return the actionType
     */
    public ChatBotActionType getActionType() {
        return actionType;
    }

    /**
     * @param actionType the actionType to set
     */
    public void setActionType(ChatBotActionType actionType) {
        this.actionType = actionType;
    }

    /**
     * @return the billPeriodDto
     */
    public BillPeriodDto getBillPeriodDto() {
        return billPeriodDto;
    }

    /**
     * @param billPeriodDto the billPeriodDto to set
     */
    public void setBillPeriodDto(BillPeriodDto billPeriodDto) {
        this.billPeriodDto = billPeriodDto;
    }

    /**
     * @return the web chat token
     */
    public String getWebchatToken() {
        return webchatToken;
    }

    public void setWebchatToken(String webchatToken) {
        this.webchatToken = webchatToken;
    }

    /**
     * @return the billDto
     */
    public BillDto getBillDto() {
        return billDto;
    }

    /**
     * @param billDto the billDto to set
     */
    public void setBillDto(BillDto billDto) {
        this.billDto = billDto;
    }

    /**
     * @return the billResponseDto
     */
    public BillResponseDto getBillResponseDto() {
        return billResponseDto;
    }

    /**
     * @param billResponseDto the billResponseDto to set
     */
    public void setBillResponseDto(BillResponseDto billResponseDto) {
        this.billResponseDto = billResponseDto;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as "null"; text fields are wrapped in single
        // quotes and objects are not.
        return "ChatBotResponseDTO{" +
                "outputText='" + outputText + '\'' +
                ", url='" + url + '\'' +
                ", deepLink='" + deepLink + '\'' +
                ", actionType=" + actionType +
                ", billPeriodDto=" + billPeriodDto +
                ", webchatToken='" + webchatToken + '\'' +
                ", billDto=" + billDto +
                ", billResponseDto=" + billResponseDto +
                '}';
    }
}
