/*
 * Holds a single boolean that stays false until setFromPermissionPopup(true) is called, since no
 * constructor takes it.
 */
package com.ralvetro.android.onlineislem.service.request;

public class LogOutRequest {

    /**
     * Gerekli Aksiyonlarin bu paramtere gore alinmasi gerekli
     */
    private boolean fromPermissionPopup;

    public boolean isFromPermissionPopup() {
        return fromPermissionPopup;
    }

    public void setFromPermissionPopup(boolean fromPermissionPopup) {
        this.fromPermissionPopup = fromPermissionPopup;
    }
}
