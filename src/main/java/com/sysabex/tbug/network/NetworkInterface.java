/*
 * Declares the five asynchronous calls to the issue tracker: sign-in, creation metadata,
 * assignable users, issue creation and attachment upload. None returns a value; each result
 * arrives through its TBugCallback.
 */
package com.sysabex.tbug.network;

import android.content.Context;

import com.sysabex.tbug.network.request.AddAttachmentRequest;
import com.sysabex.tbug.network.request.CreateissueRequest;
import com.sysabex.tbug.network.request.GetJiraUserListRequest;
import com.sysabex.tbug.network.request.LoginRequest;
import com.sysabex.tbug.network.request.MetadataRequest;

/**
 * Asynchronous calls to the issue tracker; results arrive only through the callback.
 */
public interface NetworkInterface {
    /**
     * In NetworkManagerOkHttpImpl this call gets the session cookie that the other four calls then
     * send, so it should finish first.
     */
    void loginJira(Context context, LoginRequest request, TBugCallback callback);

    void getJiraMetadata(Context context, MetadataRequest request, TBugCallback callback);

    void getJiraAssignableUserList(Context context, GetJiraUserListRequest request, TBugCallback callback);

    void createJira(Context context, CreateissueRequest request, TBugCallback callback);

    void addAttachmenttoJira(Context context, AddAttachmentRequest request, TBugCallback callback);
}
