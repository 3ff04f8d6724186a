package com.ralnevio.core;

import androidx.annotation.Keep;

/**
 * A request the native core sends to the app (read a chip APDU, fetch a URL ...) and the app's
 * reply: a command code, a binary buffer and a JSON body.
 */
@Keep
public class RequestResponse {
    public int command;
    public byte[] buffer;
    public byte[] json;
}
