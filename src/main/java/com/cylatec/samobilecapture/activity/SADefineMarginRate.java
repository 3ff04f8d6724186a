/*
 * Holds three process-wide integer rates for top margins. Package-private getters read them and
 * public static setters of the same name change them; a value set stays for the life of the class
 * and every reader sees it.
 */
package com.cylatec.samobilecapture.activity;

import androidx.annotation.IntRange;
import androidx.annotation.Keep;

@Keep
public class SADefineMarginRate {

    /**
     * The IntRange bounds are annotations checked by lint, not at runtime, so the setters store
     * whatever value is passed, including zero or negatives.
     */
    @IntRange(from = 1)
    private static int TOP_MARGIN_RATE_OF_PAYMENT_DATE_FOR_LEFT_LABEL = 4;

    @IntRange(from = 1)
    private static int TOP_MARGIN_RATE_OF_PAYMENT_DATE_FOR_TOP_LABEL = 6;

    @IntRange(from = 1)
    private static int TOP_MARGIN_RATE_OF_ADDRESS_FOR_TOP_LABEL = 4;

    @IntRange(from = 1)
    static int TOP_MARGIN_RATE_OF_ADDRESS_FOR_TOP_LABEL() {
        return TOP_MARGIN_RATE_OF_ADDRESS_FOR_TOP_LABEL;
    }

    /**
     * Each setter overwrites the shared value immediately, with no synchronisation.
     */
    public static void TOP_MARGIN_RATE_OF_ADDRESS_FOR_TOP_LABEL(@IntRange(from = 1) int TOP_MARGIN_RATE_OF_ADDRESS_FOR_TOP_LABEL) {
        SADefineMarginRate.TOP_MARGIN_RATE_OF_ADDRESS_FOR_TOP_LABEL = TOP_MARGIN_RATE_OF_ADDRESS_FOR_TOP_LABEL;
    }

    @IntRange(from = 1)
    static int TOP_MARGIN_RATE_OF_PAYMENT_DATE_FOR_LEFT_LABEL() {
        return TOP_MARGIN_RATE_OF_PAYMENT_DATE_FOR_LEFT_LABEL;
    }

    public static void TOP_MARGIN_RATE_OF_PAYMENT_DATE_FOR_LEFT_LABEL(@IntRange(from = 1) int TOP_MARGIN_RATE_OF_PAYMENT_DATE_FOR_LEFT_LABEL) {
        SADefineMarginRate.TOP_MARGIN_RATE_OF_PAYMENT_DATE_FOR_LEFT_LABEL = TOP_MARGIN_RATE_OF_PAYMENT_DATE_FOR_LEFT_LABEL;
    }

    @IntRange(from = 1)
    static int TOP_MARGIN_RATE_OF_PAYMENT_DATE_FOR_TOP_LABEL() {
        return TOP_MARGIN_RATE_OF_PAYMENT_DATE_FOR_TOP_LABEL;
    }

    public static void TOP_MARGIN_RATE_OF_PAYMENT_DATE_FOR_TOP_LABEL(@IntRange(from = 1) int TOP_MARGIN_RATE_OF_PAYMENT_DATE_FOR_TOP_LABEL) {
        SADefineMarginRate.TOP_MARGIN_RATE_OF_PAYMENT_DATE_FOR_TOP_LABEL = TOP_MARGIN_RATE_OF_PAYMENT_DATE_FOR_TOP_LABEL;
    }
}
