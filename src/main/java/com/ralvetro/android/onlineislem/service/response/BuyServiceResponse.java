/*
 * Types BaseResponse's content as BuyServiceResponseContent, and declares no CREATOR of its own,
 * so that lint check is suppressed.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.content.BuyServiceResponseContent;

@SuppressLint("ParcelCreator")
public class BuyServiceResponse extends BaseResponse<BuyServiceResponseContent> {

}
