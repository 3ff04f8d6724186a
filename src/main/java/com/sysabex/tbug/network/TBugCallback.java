package com.sysabex.tbug.network;

import com.sysabex.tbug.network.response.BaseResponse;
import com.sysabex.tbug.network.response.TBugException;

/**
 * Result of a call to the issue tracker, delivered on the main thread.
 */
public interface TBugCallback {
    void onSuccess(BaseResponse baseResponse);

    void onFail(TBugException exception);
}
