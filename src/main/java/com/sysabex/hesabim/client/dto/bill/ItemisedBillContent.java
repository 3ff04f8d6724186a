/*
 * Groups itemised bill rows under one date: itemisedDate is a string label and itemisedList holds
 * the ItemisedBillDetail rows, both stored as given with no copying, sorting or checks.
 */
package com.sysabex.hesabim.client.dto.bill;

import com.sysabex.hesabim.client.dto.base.BaseDto;

import java.util.List;

public class ItemisedBillContent extends BaseDto {

    private static final long serialVersionUID = 1L;

    private String itemisedDate;

    /**
     * Starts null, not empty, until a setter or Jackson fills it.
     */
    private List<ItemisedBillDetail> itemisedList;

    public String getItemisedDate() {
        return itemisedDate;
    }

    public List<ItemisedBillDetail> getItemisedList() {
        return itemisedList;
    }

    public void setItemisedDate(String itemisedDate) {
        this.itemisedDate = itemisedDate;
    }

    public void setItemisedList(List<ItemisedBillDetail> itemisedList) {
        this.itemisedList = itemisedList;
    }

    @Override
    public String toString() {
        return "ItemisedBillContent [itemisedDate=" + itemisedDate + ", itemisedList=" + itemisedList + "]";
    }

}
