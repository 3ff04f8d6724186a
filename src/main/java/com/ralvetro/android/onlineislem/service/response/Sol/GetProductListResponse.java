/*
 * Binds BaseResponse's type argument to GetProductListResponseContent; the annotation turns off
 * lint's ParcelCreator warning about a missing CREATOR field.
 */
package com.ralvetro.android.onlineislem.service.response.Sol;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.BaseResponse;
import com.ralvetro.android.onlineislem.service.response.content.sol.GetProductListResponseContent;

@SuppressLint("ParcelCreator")
public class GetProductListResponse extends BaseResponse<GetProductListResponseContent> {
}
