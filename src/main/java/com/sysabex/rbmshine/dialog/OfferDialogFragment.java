/*
 * Base dialog fragment that draws an offer taken from its arguments and reports the user's answer.
 * A subclass factory passes the offer through withResult, and onCreateView reads it back and wires
 * both buttons to answer. answer posts the feedback request, opens any link, then closes the
 * dialog. Subclasses supply the card colour.
 */
package com.sysabex.rbmshine.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.sysabex.rbmshine.R;
import com.sysabex.rbmshine.network.request.RequestHelper;
import com.sysabex.rbmshine.network.request.rbm.RbmInfoForOfferRequest;
import com.sysabex.rbmshine.network.response.rbm.getOffer.ChannelParameters;
import com.sysabex.rbmshine.network.response.rbm.getOffer.Results;

/**
 * Shows one offer: its name, message and buttons. The first button takes the offer (its link
 * opens), the second declines it; either way the answer goes back to the offer service.
 */
public abstract class OfferDialogFragment extends AppCompatDialogFragment {
    protected static final String KEY_RESULT = "key.result";

    protected Results result;

    /** The card's colour, which tells the offer layouts apart. */
    protected abstract int getCardColor();

    /**
     * The offer goes into the arguments bundle rather than a field. The framework restores
     * arguments when it recreates the fragment, so the offer survives recreation.
     */
    protected static <T extends OfferDialogFragment> T withResult(T fragment, Results result) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_RESULT, result);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rbmshine_dialog_offer, container, false);
        // Read back from the bundle written by withResult. The field is kept because answer later
        // takes the request ids from it.
        result = getArguments().getParcelable(KEY_RESULT);
        ChannelParameters offer = result.getChannelParameters();
        view.setBackgroundColor(getCardColor());
        ((TextView) view.findViewById(R.id.textViewOfferName)).setText(offer.getOFFER_NAME());
        ((TextView) view.findViewById(R.id.textViewOfferMessage)).setText(offer.getMESSAGE_TEXT());
        TextView accept = view.findViewById(R.id.buttonOfferAccept);
        TextView decline = view.findViewById(R.id.buttonOfferDecline);
        accept.setText(offer.getBUTTON_1_TEXT());
        decline.setText(offer.getBUTTON_2_TEXT());
        // Only accept passes the offer's link; decline passes null, so declining never opens a
        // page.
        accept.setOnClickListener(v -> answer(true, offer.getOFFER_1_URL()));
        decline.setOnClickListener(v -> answer(false, null));
        return view;
    }

    private void answer(boolean accepted, String url) {
        // The request carries the offer's three ids and the accepted flag. For example, a decline
        // sends the same ids with feedBack set to false.
        RbmInfoForOfferRequest request = new RbmInfoForOfferRequest();
        request.setDetailId(result.getDetailId());
        request.setCampaignRequestId(result.getCampaignRequestId());
        request.setDeliveryNodeId(result.getDeliveryNodeId());
        request.setFeedBack(accepted);
        RequestHelper.postRbmInfoForOffer(request);
        // isEmpty is true for null, so a decline only posts feedback. The link is trimmed before
        // parsing so that surrounding spaces do not end up in the Uri.
        if (!TextUtils.isEmpty(url)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim())));
        }
        // Runs after the request is posted and any link is started, so the dialog closes on both
        // buttons.
        dismiss();
    }
}
