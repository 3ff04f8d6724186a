/*
 * Has the same shape as TopUpContent but is a separate type, used for the guest top-up response.
 */
package com.ralvetro.android.onlineislem.service.response.content;

import com.google.gson.annotations.SerializedName;
import com.ralvetro.android.onlineislem.pojo.topup.TopUpItem;

import java.util.List;

public class TopUpGuestContent {
    /**
     * Reads the same "rechargeEntryList" key; changing the key here does not affect TopUpContent.
     */
    @SerializedName("rechargeEntryList")
    private List<TopUpItem> topUpItemList;

    public List<TopUpItem> getTopUpItemList() {
        return topUpItemList;
    }

    public void setTopUpItemList(List<TopUpItem> topUpItemList) {
        this.topUpItemList = topUpItemList;
    }
}
