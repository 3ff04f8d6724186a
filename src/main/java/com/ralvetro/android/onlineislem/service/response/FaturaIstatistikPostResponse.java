/*
 * Binds BaseResponse's payload to FaturaIstatistikPostContent, so getContent() is typed to it, and
 * adds nothing else.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.content.FaturaIstatistikPostContent;

@SuppressLint("ParcelCreator")
public class FaturaIstatistikPostResponse extends BaseResponse<FaturaIstatistikPostContent> {
}
