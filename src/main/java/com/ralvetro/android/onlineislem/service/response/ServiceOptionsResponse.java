/*
 * Types BaseResponse's content as ServiceOptionContent, while status and Parcel support come from
 * BaseResponse.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.content.sol.ServiceOptionContent;

@SuppressLint("ParcelCreator")
public class ServiceOptionsResponse extends BaseResponse<ServiceOptionContent> {
}
