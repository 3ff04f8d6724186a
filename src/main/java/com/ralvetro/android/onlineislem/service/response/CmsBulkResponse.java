/*
 * Types BaseResponse's content as CmsBulkResponseContent, so getContent() returns that type
 * without a cast.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.content.CmsBulkResponseContent;

@SuppressLint("ParcelCreator")
public class CmsBulkResponse extends BaseResponse<CmsBulkResponseContent> {
}
