package com.sysabex.feedup.network;

import com.sysabex.feedup.model.FeedUpException;
import com.sysabex.feedup.network.response.BaseResponse;

/**
 * Result of a network call; exactly one method is called per request.
 */
public interface Callback {
    /***
     * Operations are being completed successfully.
     */
    void onSuccess(BaseResponse response);

    /**
     * An error occured during the operations.
     *
     * @param exception Failure exception
     */
    void onFail(FeedUpException exception);

}
