/*
 * Holds a menu type and a boolean flag, with defaults that the no-argument constructor keeps.
 */
package com.ralvetro.android.onlineislem.service.request;

import com.ralvetro.android.onlineislem.pojo.NavigationMenuGuest;

public class GetMenuRequest {

    /**
     * Only the no-argument constructor keeps this default and false for sol; the two-argument
     * constructor replaces both.
     */
    private String menuType = NavigationMenuGuest.defaultMenu;
    private boolean sol = false;

    public GetMenuRequest() {

    }

    public GetMenuRequest(String menuType, boolean sol) {
        this.menuType = menuType;
        this.sol = sol;
    }

    public String getMenuType() {
        return menuType;
    }

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }

    public boolean isSol() {
        return sol;
    }

    public void setSol(boolean sol) {
        this.sol = sol;
    }
}
