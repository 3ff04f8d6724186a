/*
 * Types BaseResponse's content as ChangeNetworkTypeContent, a type that resolves from this same
 * package.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

@SuppressLint("ParcelCreator")
public class ChangeNetworkTypeResponse extends BaseResponse<ChangeNetworkTypeContent> {

}
