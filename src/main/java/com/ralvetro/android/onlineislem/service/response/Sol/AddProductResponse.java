/*
 * Binds BaseResponse's type argument to AddProduct; the annotation silences Android lint's warning
 * about a missing Parcelable CREATOR field.
 */
package com.ralvetro.android.onlineislem.service.response.Sol;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.BaseResponse;
import com.ralvetro.android.onlineislem.service.response.content.sol.AddProduct;

@SuppressLint("ParcelCreator")
public class AddProductResponse extends BaseResponse<AddProduct> {
}
