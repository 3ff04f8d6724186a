/*
 * Types BaseResponse's content as a List of Campaign objects, which getContent() returns.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.pojo.Campaign;

import java.util.List;

@SuppressLint("ParcelCreator")
public class GetCampaignResponse extends BaseResponse<List<Campaign>> {
}
