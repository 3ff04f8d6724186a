/*
 * Binds BaseResponse's type argument to RemoveProduct and suppresses lint's ParcelCreator check
 * for a missing CREATOR field.
 */
package com.ralvetro.android.onlineislem.service.response.Sol;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.BaseResponse;
import com.ralvetro.android.onlineislem.service.response.content.sol.RemoveProduct;

@SuppressLint("ParcelCreator")
public class RemoveProductResponse extends BaseResponse<RemoveProduct> {
}
