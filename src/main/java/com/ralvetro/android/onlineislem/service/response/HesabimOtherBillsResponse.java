/*
 * Types BaseResponse's content as HesabimOtherBillsContent, while status and Parcel support come
 * from BaseResponse.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.content.HesabimOtherBillsContent;

@SuppressLint("ParcelCreator")
public class HesabimOtherBillsResponse extends BaseResponse<HesabimOtherBillsContent> {

}
