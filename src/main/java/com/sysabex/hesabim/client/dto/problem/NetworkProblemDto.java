/*
 * Carries one network problem shown to a client: a title and explanation, an ordering number, the
 * service it concerns, an action kind with a URL, a severity, optional popup content, a priority
 * flag and a determination id. Three nested enums each pair a constant with a fixed integer code,
 * read through value(). ServiceType also maps each constant to a lowercase key string. Fields are
 * filled through setters and read back unchanged. Only orderId and severityValue start with
 * non-null defaults.
 */
package com.sysabex.hesabim.client.dto.problem;

import com.sysabex.hesabim.client.dto.base.BaseDto;
import com.sysabex.hesabim.client.dto.base.BasePopupDTO;

import java.io.Serializable;

public class NetworkProblemDto extends BaseDto implements Serializable {

    private static final long serialVersionUID = -5995919422647379658L;
    private String title;
    private String explanation;

    /**
     * Starts at -1 rather than null, so getOrderId returns -1 when setOrderId was never called;
     * the setter still accepts null.
     */
    private Integer orderId = -1;
    private ServiceType serviceType;
    private ActionType actionType;
    /**
     * Starts as INFO, so a problem built without setSeverityValue reports severity code 1.
     */
    private SeverityValue severityValue = SeverityValue.INFO;
    private String actionUrl;
    /**
     * Boxed Boolean that stays null when never set; unboxing it in a condition then throws
     * NullPointerException. The same holds for priority.
     */
    private Boolean showPopup;
    private BasePopupDTO popupContent;
    private Boolean priority;
    private String determinationId;

    /**
     * Each constant carries an integer code from 0 to 11, exposed by value(). The codes currently
     * equal ordinal(), but only value() is tied to the constructor argument, so reordering
     * constants would change ordinal() and leave value() as it is.
     */
    public enum ServiceType {
        NO_SERVICE(0), GPRS(1), APN(2), NETWORK_TYPE(3), INTERNATIONAL_CALL(4), ROAMING(5),
        BILL_MOC(6), TL(7), SPEED_LIMIT(8), INCOMING_CALL(9), OUTGOING_CALL(10), UNKNOWN_CALLER(11);

        private final int type;

        ServiceType(int t) {
            this.type = t;
        }

        public int value() {
            return type;
        }

        /**
         * Switches on the constant itself and returns its lowercase key; ROAMING gives "roaming"
         * and INTERNATIONAL_CALL gives "outgoingcall". NO_SERVICE has no case of its own, so it
         * falls to default and returns an empty string rather than null.
         */
        public String getTypeValueAtSharepoint() {
            switch (ServiceType.this) {
                case GPRS:
                    return "gprs";
                case APN:
                    return "apn";
                case NETWORK_TYPE:
                    return "networktype";
                case INTERNATIONAL_CALL:
                    return "outgoingcall";
                case ROAMING:
                    return "roaming";
                case BILL_MOC:
                    return "moc";
                case TL:
                    return "tlstatus";
                case SPEED_LIMIT:
                    return "speedlimit";
                case OUTGOING_CALL:
                    return "outgoingandincomingcall";
                case INCOMING_CALL:
                    return "incomingcall";
                case UNKNOWN_CALLER:
                    return "unknowncaller";
                default:
                    return "";
            }
        }
    }

    /**
     * Codes are not in declaration order: NO_ACTION is declared last, so its ordinal() is 2 while
     * value() is 0. Only value() gives the code.
     */
    public enum ActionType {
        DEEPLINK(1), SERVICE(2), NO_ACTION(0);

        private final int type;

        ActionType(int t) {
            this.type = t;
        }

        public int value() {
            return type;
        }
    }

    public enum SeverityValue {

        INFO(1), WARNING(2);

        private final int value;

        SeverityValue(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    public ActionType getActionType() {
        return actionType;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getDeterminationId() {
        return determinationId;
    }

    public String getExplanation() {
        return explanation;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public BasePopupDTO getPopupContent() {
        return popupContent;
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    public SeverityValue getSeverityValue() {
        return severityValue;
    }

    public Boolean getShowPopup() {
        return showPopup;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the boxed value, which is null when setPriority was never called.
     */
    public Boolean isPriority() {
        return priority;
    }

    public void setActionType(ActionType actionType) {
        this.actionType = actionType;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setDeterminationId(String determinationId) {
        this.determinationId = determinationId;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setPopupContent(BasePopupDTO popupContent) {
        this.popupContent = popupContent;
    }

    public void setPriority(Boolean priority) {
        this.priority = priority;
    }

    public void setServiceType(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public void setSeverityValue(SeverityValue severityValue) {
        this.severityValue = severityValue;
    }

    public void setShowPopup(Boolean showPopup) {
        this.showPopup = showPopup;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Lists every field in declaration order. popupContent is rendered through its own toString,
     * and unset fields print as "null".
     */
    @Override
    public String toString() {
        return "NetworkProblemDto [title=" + title + ", explanation=" + explanation + ", orderId=" + orderId + ", serviceType="
                + serviceType + ", actionType=" + actionType + ", severityValue=" + severityValue + ", actionUrl=" + actionUrl
                + ", showPopup=" + showPopup + ", popupContent=" + popupContent + ", priority=" + priority + ", determinationId="
                + determinationId + "]";
    }

}
