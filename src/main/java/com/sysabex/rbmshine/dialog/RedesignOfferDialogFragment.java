/*
 * Same shape as the other offer dialog variants: newInstance passes the Results to withResult, and
 * getCardColor supplies this variant's fixed color.
 */
package com.sysabex.rbmshine.dialog;

import com.sysabex.rbmshine.network.response.rbm.getOffer.Results;

public class RedesignOfferDialogFragment extends OfferDialogFragment {

    public static RedesignOfferDialogFragment newInstance(Results result) {
        return withResult(new RedesignOfferDialogFragment(), result);
    }

    @Override
    protected int getCardColor() {
        return 0xFFFFF3E0;
    }
}
