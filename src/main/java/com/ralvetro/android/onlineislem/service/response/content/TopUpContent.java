/*
 * Wraps the list of top-up entries from a response.
 */
package com.ralvetro.android.onlineislem.service.response.content;

import com.google.gson.annotations.SerializedName;
import com.ralvetro.android.onlineislem.pojo.topup.TopUpItem;

import java.util.List;

public class TopUpContent {
    /**
     * The JSON key "rechargeEntryList" fills this field; a missing key leaves it null rather than
     * empty.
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
