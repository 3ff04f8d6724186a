/*
 * Contract for three asynchronous calls: creating an issue, finding an application and fetching a
 * user list. Each call reports its outcome to the given Callback instead of returning a value.
 */
package com.sysabex.feedup.network;

import android.content.Context;

import com.sysabex.feedup.network.model.Issue;
import com.sysabex.feedup.network.request.FindApplicationRequest;
import com.sysabex.feedup.network.request.GetJIRAUserListRequest;

public interface NetworkInterface {
    void createIssue(Issue issue, Callback callback);
    void findApplication(Context context, FindApplicationRequest request, Callback callback);
    void getJIRAUserList(Context context, GetJIRAUserListRequest request, Callback callback);
}
