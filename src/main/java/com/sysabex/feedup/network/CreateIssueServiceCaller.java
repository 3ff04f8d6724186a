/*
 * Submits an issue through FeedUp's network interface and turns the outcome into dialogs. A
 * loading dialog is shown before the call. Each of the three outcomes (transport failure,
 * non-success result code, success) does the same four things: it hides the loading dialog, shows
 * an InformationDialogFragment, dismisses the caller's dialog if one was given, and sets FeedUp's
 * dialog state to NOT_SHOWING. Only the success path passes the returned value to the information
 * dialog.
 */
package com.sysabex.feedup.network;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.sysabex.feedup.FeedUp;
import com.sysabex.feedup.model.FeedUpException;
import com.sysabex.feedup.model.State;
import com.sysabex.feedup.network.model.Issue;
import com.sysabex.feedup.network.model.ResultMessage;
import com.sysabex.feedup.network.response.BaseResponse;
import com.sysabex.feedup.network.response.Response;
import com.sysabex.feedup.ui.BaseDialogFragment;
import com.sysabex.feedup.ui.InformationDialogFragment;
import com.sysabex.feedup.util.FeedUpUtil;

public class CreateIssueServiceCaller {

    /**
     * currentDialogFragment may be null when no form dialog needs closing. The loading dialog is
     * shown first so that each callback path has one to hide.
     */
    public static void createIssue(final FragmentActivity context,
                                   Issue issue,
                                   @Nullable final BaseDialogFragment currentDialogFragment) {
        FeedUpUtil.showLoadingDialog(context);
        FeedUp.getInstance().getNetworkInterface().createIssue(issue, new Callback() {
            @Override
            public void onFail(FeedUpException e) {
                FeedUpUtil.hideLoadingDialog(context);
                // false marks a failed submission, with no value to show.
                BaseDialogFragment informationDialogFragment =
                        InformationDialogFragment.newInstance(false, null);
                FeedUpUtil.showDialogFragment(context, context.getSupportFragmentManager(), informationDialogFragment);
                if (currentDialogFragment != null) {
                    currentDialogFragment.dismiss();
                }
                FeedUp.getInstance().setDialogState(State.NOT_SHOWING);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                // The cast relies on createIssue delivering a Response<Long>, which is the type
                // the OkHttp implementation parses into.
                Response<Long> createIssueResponse = (Response<Long>) response;
                // A delivered response can still carry a failure code, so the body's code is
                // compared with ResultMessage.SUCCESS instead of treating delivery as success.
                if (createIssueResponse.getCode() == ResultMessage.SUCCESS.getCode()) {
                    FeedUpUtil.hideLoadingDialog(context);
                    BaseDialogFragment informationDialogFragment =
                            InformationDialogFragment.newInstance(true, createIssueResponse.getObject().toString());
                    FeedUpUtil.showDialogFragment(context, context.getSupportFragmentManager(), informationDialogFragment);
                    if (currentDialogFragment != null) {
                        currentDialogFragment.dismiss();
                    }
                    FeedUp.getInstance().setDialogState(State.NOT_SHOWING);
                } else {
                    FeedUpUtil.hideLoadingDialog(context);
                    BaseDialogFragment informationDialogFragment =
                            InformationDialogFragment.newInstance(false, null);
                    FeedUpUtil.showDialogFragment(context, context.getSupportFragmentManager(), informationDialogFragment);
                    if (currentDialogFragment != null) {
                        currentDialogFragment.dismiss();
                    }
                    FeedUp.getInstance().setDialogState(State.NOT_SHOWING);
                }
            }
        });
    }
}
