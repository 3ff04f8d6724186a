/*
 * Types BaseResponse's content as ServicesListContent, while status and Parcel support come from
 * BaseResponse.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.content.sol.ServicesListContent;

@SuppressLint("ParcelCreator")
public class ServicesListResponse extends BaseResponse<ServicesListContent> {
}
