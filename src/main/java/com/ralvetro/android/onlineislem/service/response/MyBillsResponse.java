/*
 * Types BaseResponse's content as a List of InvoicesItem, the same payload type that
 * FaturalarSummaryResponse uses.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.pojo.mybills.InvoicesItem;

import java.util.List;

@SuppressLint("ParcelCreator")
public class MyBillsResponse extends BaseResponse<List<InvoicesItem>> {

}
