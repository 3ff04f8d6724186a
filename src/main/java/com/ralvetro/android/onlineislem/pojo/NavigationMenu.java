/*
 * Holds the four left-menu items, support, my account, campaigns and products and services, bound
 * by Gson to JSON keys of those names, and makes the set Parcelable so it can travel in an Intent
 * or Bundle. writeToParcel and the private Parcel constructor must handle the fields in the same
 * order.
 */
package com.ralvetro.android.onlineislem.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NavigationMenu implements Parcelable {
    @SerializedName(value = "Support")
    private LeftMenuItemCMS menuItemSupport;
    @SerializedName(value = "MyAccount")
    private LeftMenuItemCMS menuItemMyAccount;
    @SerializedName(value = "Campaigns")
    private LeftMenuItemCMS menuItemCampaigns;
    @SerializedName(value = "ProductsAndServices")
    private LeftMenuItemCMS menuItemProductsAndServices;

    public LeftMenuItemCMS getMenuItemSupport() {
        return menuItemSupport;
    }

    public void setMenuItemSupport(LeftMenuItemCMS menuItemSupport) {
        this.menuItemSupport = menuItemSupport;
    }

    public LeftMenuItemCMS getMenuItemMyAccount() {
        return menuItemMyAccount;
    }

    public void setMenuItemMyAccount(LeftMenuItemCMS menuItemMyAccount) {
        this.menuItemMyAccount = menuItemMyAccount;
    }

    public LeftMenuItemCMS getMenuItemCampaigns() {
        return menuItemCampaigns;
    }

    public void setMenuItemCampaigns(LeftMenuItemCMS menuItemCampaigns) {
        this.menuItemCampaigns = menuItemCampaigns;
    }

    public LeftMenuItemCMS getMenuItemProductsAndServices() {
        return menuItemProductsAndServices;
    }

    public void setMenuItemProductsAndServices(LeftMenuItemCMS menuItemProductsAndServices) {
        this.menuItemProductsAndServices = menuItemProductsAndServices;
    }

    /**
     * Public no-argument constructor for direct creation; the Parcel constructor is private and
     * reached only through CREATOR.
     */
    public NavigationMenu() {}

    /**
     * Reads back in the exact order writeToParcel wrote: support, my account, campaigns, products.
     * Reordering one side alone puts items into the wrong fields; a null item written by
     * writeParcelable reads back as null.
     */
    private NavigationMenu(Parcel in) {
        menuItemSupport = in.readParcelable(LeftMenuItemCMS.class.getClassLoader());
        menuItemMyAccount = in.readParcelable(LeftMenuItemCMS.class.getClassLoader());
        menuItemCampaigns = in.readParcelable(LeftMenuItemCMS.class.getClassLoader());
        menuItemProductsAndServices = in.readParcelable(LeftMenuItemCMS.class.getClassLoader());
    }
    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(menuItemSupport,flags);
        dest.writeParcelable(menuItemMyAccount,flags);
        dest.writeParcelable(menuItemCampaigns,flags);
        dest.writeParcelable(menuItemProductsAndServices,flags);

    }
    /**
     * The Android framework looks up this public static CREATOR field by name to rebuild instances
     * and arrays; without it unparcelling fails.
     */
    public static final Parcelable.Creator<NavigationMenu> CREATOR = new Parcelable.Creator<NavigationMenu>() {
        public NavigationMenu createFromParcel(Parcel source) {
            return new NavigationMenu(source);
        }
        public NavigationMenu[] newArray(int size) {
            return new NavigationMenu[size];
        }
    };
}
