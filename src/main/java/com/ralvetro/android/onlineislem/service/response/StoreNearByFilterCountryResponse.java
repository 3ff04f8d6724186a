/*
 * Types BaseResponse's content as a List of StoreNearFilterCityCountyItem, which getContent()
 * returns directly.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.pojo.StoreNearFilterCityCountyItem;

import java.util.List;

@SuppressLint("ParcelCreator")
public class StoreNearByFilterCountryResponse extends BaseResponse<List<StoreNearFilterCityCountyItem>> {
}
