/*
 * Types BaseResponse's content as a List of InvoicesItem, the same payload type that
 * MyBillsResponse uses.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.pojo.mybills.InvoicesItem;

import java.util.List;

@SuppressLint("ParcelCreator")
public class FaturalarSummaryResponse extends BaseResponse<List<InvoicesItem>> {


}
