/*
 * Holds individual and corporate menu lists plus an application tour item, parsed from the JSON
 * keys convergedIndividualMenuList, convergedCorporateMenuList and appTour.
 */
package com.ralvetro.android.onlineislem.service.response.content;

import com.google.gson.annotations.SerializedName;
import com.ralvetro.android.onlineislem.pojo.menu.MenuItem;
import com.ralvetro.android.onlineislem.propertyclass.ApplicationTourItem;

import java.util.List;

public class GetMenuResponseContent {

    @SerializedName("convergedIndividualMenuList")
    private List<MenuItem> individualMenuList;

    @SerializedName("convergedCorporateMenuList")
    private List<MenuItem> corporateMenuList;

    /**
     * Returns the same individualMenuList field as getIndividualMenuList, so the two getters are
     * interchangeable.
     */
    public List<MenuItem> getMenuItemList() {
        return individualMenuList;
    }

    public List<MenuItem> getCorporateMenuList() {
        return corporateMenuList;
    }

    public void setCorporateMenuList(List<MenuItem> corporateMenuList) {
        this.corporateMenuList = corporateMenuList;
    }

    public List<MenuItem> getIndividualMenuList() {
        return individualMenuList;
    }

    public void setIndividualMenuList(List<MenuItem> individualMenuList) {
        this.individualMenuList = individualMenuList;
    }

    /**
     * Declared below the methods, which has no effect on parsing; key appTour fills it, and it
     * stays null when that key is absent.
     */
    @SerializedName("appTour")
    private ApplicationTourItem applicationTour;

    public ApplicationTourItem getApplicationTour() {
        return applicationTour;
    }

    public void setApplicationTour(ApplicationTourItem applicationTour) {
        this.applicationTour = applicationTour;
    }
}
