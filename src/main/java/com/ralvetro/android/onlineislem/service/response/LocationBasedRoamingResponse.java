/*
 * Binds BaseResponse's payload to LocationBasedRoamingResponseContent, and inherits everything
 * else, Parcelable support included, unchanged.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.content.LocationBasedRoamingResponseContent;

@SuppressLint("ParcelCreator")
public class LocationBasedRoamingResponse extends BaseResponse<LocationBasedRoamingResponseContent> {

}
