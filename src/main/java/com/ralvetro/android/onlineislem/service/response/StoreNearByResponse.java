/*
 * Types BaseResponse's content as a List of LocationItem, which getContent() returns.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.pojo.LocationItem;

import java.util.List;

@SuppressLint("ParcelCreator")
public class StoreNearByResponse extends BaseResponse<List<LocationItem>> {
}
