/*
 * Binds BaseResponse's type argument to this same class, SolPermissonResponse, and suppresses
 * lint's ParcelCreator warning.
 */
package com.ralvetro.android.onlineislem.service.response.Sol;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.BaseResponse;

@SuppressLint("ParcelCreator")
public class SolPermissonResponse extends BaseResponse<SolPermissonResponse>{
}
