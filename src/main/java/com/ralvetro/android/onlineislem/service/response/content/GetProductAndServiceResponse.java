/*
 * Binds BaseResponse to a list of ProductAndServiceItem, so a response body can be read as that
 * typed list without any extra members.
 */
package com.ralvetro.android.onlineislem.service.response.content;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.pojo.ProductAndServiceItem;
import com.ralvetro.android.onlineislem.service.response.BaseResponse;

import java.util.List;

@SuppressLint("ParcelCreator")
public class GetProductAndServiceResponse extends BaseResponse<List<ProductAndServiceItem>>{

}
