/*
 * Creates the view binding for a TopUpPayTLCreditConfirmFragment, passing on the finder and source
 * object so the returned Unbinder holds every looked-up view.
 */
package com.ralvetro.android.onlineislem.topup.payTlCreditConfirm;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TopUpPayTLCreditConfirmFragment_ViewBinder
    implements ViewBinder<TopUpPayTLCreditConfirmFragment>
{

    @Override
    public Unbinder bind(Finder finder, TopUpPayTLCreditConfirmFragment topuppaytlcreditconfirmfragment, Object obj)
    {
        return new TopUpPayTLCreditConfirmFragment_ViewBinding<>(topuppaytlcreditconfirmfragment, finder, obj);
    }
}
