/*
 * Binds BaseResponse's payload to FaturaItemizeContent, so getContent() is typed to it, and adds
 * nothing else.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.content.FaturaItemizeContent;

@SuppressLint("ParcelCreator")
public class FaturaItemizeResponse extends BaseResponse<FaturaItemizeContent> {
}
