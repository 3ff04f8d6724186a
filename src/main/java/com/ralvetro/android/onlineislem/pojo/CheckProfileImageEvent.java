/*
 * Carries a single integer, itemNum, which is set and read through its accessors; nothing else in
 * the class acts on it.
 */
package com.ralvetro.android.onlineislem.pojo;

public class CheckProfileImageEvent {

    private int itemNum;

    public int getItemNum() {
        return itemNum;
    }

    public void setItemNum(int itemNum) {
        this.itemNum = itemNum;
    }
}
