/*
 * Types BaseResponse's content as BuySolServiceResponseContent, and declares no CREATOR of its
 * own, so that lint check is suppressed.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.content.BuySolServiceResponseContent;

@SuppressLint("ParcelCreator")
public class BuySolServiceResponse extends BaseResponse<BuySolServiceResponseContent> {

}
