/*
 * Maps capture outcomes onto Activity result codes: DONE and CANCEL reuse RESULT_OK and
 * RESULT_CANCELED, while CLEAR and ERROR take the first two user-defined codes.
 */
package com.cylatec.samobilecapture.utility;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_FIRST_USER;
import static android.app.Activity.RESULT_OK;

import androidx.annotation.Keep;

@Keep
public class SAResultCode {

    /**
     * 完成
     */
    public static final int DONE = RESULT_OK;

    /**
     * Cancel
     */
    public static final int CANCEL = RESULT_CANCELED;

    /**
     * Clear
     */
    public static final int CLEAR = RESULT_FIRST_USER;

    /**
     * 发生异常
     */
    public static final int ERROR = RESULT_FIRST_USER + 1;

}
