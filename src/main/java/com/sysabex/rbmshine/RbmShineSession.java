/*
 * Keeps one immutable offer session in a static field that init replaces on every call. init sets
 * the endpoints' base address before it builds the session, so the address and the session change
 * together. The session holds three ids and the payment, customer and layout types, and offers
 * only getters for them.
 */
package com.sysabex.rbmshine;

import com.sysabex.rbmshine.util.CustomerType;
import com.sysabex.rbmshine.util.LayoutType;
import com.sysabex.rbmshine.util.PaymentType;

/**
 * The signed-in customer's offer session; the app starts it with {@link #init}.
 */
public class RbmShineSession {
    /**
     * Null until init runs. Each init overwrites it, so only the latest session is reachable here.
     */
    public static RbmShineSession instance;
    /**
     * Above 0, offers are shown; at 0 or below they are only fed back as not shown.
     */
    public static int feedbackFlag = 1;

    private final String customerId;
    private final String sessionId;
    private final String sourceId;
    private final PaymentType paymentType;
    private final CustomerType customerType;
    private final LayoutType dialogType;

    private RbmShineSession(String customerId, String sessionId, String sourceId, PaymentType paymentType,
                            CustomerType customerType, LayoutType dialogType) {
        this.customerId = customerId;
        this.sessionId = sessionId;
        this.sourceId = sourceId;
        this.paymentType = paymentType;
        this.customerType = customerType;
        this.dialogType = dialogType;
    }

    public static RbmShineSession init(String baseUrl, String customerId, String sessionId, String sourceId,
                                       PaymentType paymentType, CustomerType customerType, LayoutType dialogType) {
        // A trailing slash is added when missing, so a base given with or without one yields the
        // same endpoint addresses.
        RbmEndpoints.setBaseUrl(baseUrl);
        instance = new RbmShineSession(customerId, sessionId, sourceId, paymentType, customerType, dialogType);
        return instance;
    }

    public String getCustomerId() { return customerId; }
    public String getSessionId() { return sessionId; }
    public String getSourceId() { return sourceId; }
    public PaymentType getPaymentType() { return paymentType; }
    public CustomerType getCustomerType() { return customerType; }
    public LayoutType getDialogType() { return dialogType; }
}
