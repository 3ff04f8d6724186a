// Stand-in for the contactless EMV kernel's card reader (native kernel and NFC hardware not here).
// As on a device without a contactless reader: start() presents no card and returns NO_CARD at
// once, with empty data; init() and stop() have nothing to open or close.
package com.example.l2paycorekernel;

import android.content.Context;

public class TapPassID {
    /** Result code of a read that saw no card. */
    public static final int NO_CARD = 0xA0;

    private final Context context;

    public TapPassID(Context context) {
        this.context = context;
    }

    public void init() {}

    public int start(int timeoutMillis, int pollMillis, CardTransactionResult result) {
        result.data = new byte[0];
        return NO_CARD;
    }

    public void stop() {}

    /** Reading of a kernel result: approved offline (0xA1) counts as a successful transaction. */
    public static class Analysis {
        private final boolean transactionSuccess;

        public Analysis(int result, CardTransactionResult cardTransactionResult) {
            transactionSuccess = result == 0xA1;
        }

        public boolean isTransactionSuccess() {
            return transactionSuccess;
        }
    }
}
