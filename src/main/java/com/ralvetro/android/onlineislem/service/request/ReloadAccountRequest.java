/*
 * Holds one boolean force flag. The class has only the default constructor, so the flag is false
 * unless its setter turns it on.
 */
package com.ralvetro.android.onlineislem.service.request;

/**
 * Hesabını Tazele Servisi İçin Request
 */
public class ReloadAccountRequest {

    private boolean forceSysabexAccountUpdate;

    public boolean isForceSysabexAccountUpdate() {
        return forceSysabexAccountUpdate;
    }

    public void setForceSysabexAccountUpdate(boolean forceSysabexAccountUpdate) {
        this.forceSysabexAccountUpdate = forceSysabexAccountUpdate;
    }
}
