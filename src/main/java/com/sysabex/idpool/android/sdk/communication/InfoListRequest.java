/*
 * Request body holding an identity string and an info list that starts empty and is never filled
 * here.
 */
package com.sysabex.idpool.android.sdk.communication;

import java.util.ArrayList;
import java.util.List;

public class InfoListRequest {
    private String identity;
    private List<Object> infoList = new ArrayList<>();

    public void setIdentity(String identity) {
        this.identity = identity;
    }
}
