/*
 * Renders one card page inside the card pager: the masked number split into four groups, a brand
 * icon and a background that marks whether this page is selected. newInstance stores the card and
 * its pager position in the arguments, which setupViews reads back. While resumed, the page is
 * subscribed to the event bus, so each CardPositionEvent switches its background between the
 * selected and plain drawables.
 */
package com.ralvetro.android.onlineislem.paybill.CardsFragmentMain;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.event.CardPositionEvent;
import com.ralvetro.android.onlineislem.fragment.BaseFragment;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.sysabex.hesabim.client.dto.payment.CreditCardDto;

import org.greenrobot.eventbus.Subscribe;

public class CreditCardsFragment extends BaseFragment {

    @BindView
    me.grantland.widget.AutofitTextView textViewCardNumberFir;

    @BindView
    me.grantland.widget.AutofitTextView textViewCardNumberSec;

    @BindView
    me.grantland.widget.AutofitTextView textViewCardNumberThr;

    @BindView
    me.grantland.widget.AutofitTextView textViewCardNumberFou;


    @BindView
    ImageView imageViewCardIcon;

    @BindView
    FrameLayout cardView;

    @BindView
    FrameLayout cardBackground;

    CreditCardDto creditCard;

    /**
     * Index of this page in the pager, compared with each CardPositionEvent to pick the
     * background.
     */
    private int position;


    public static Fragment newInstance(int position, CreditCardDto creditCardDto) {


        CreditCardsFragment cardPage = new CreditCardsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle.key.card", creditCardDto);
        bundle.putInt("position",position);
        cardPage.setArguments(bundle);
        return cardPage;
    }

    @Subscribe
    public void onCardChangedEvent(CardPositionEvent event) {
        // Every page receives every position event; only the page whose position matches shows the
        // selected background, and the rest reset to plain.
        if (event.getPosition() == position) {
            cardBackground.setBackgroundResource(R.drawable.cardbg_creditcard_blank_grey_selected);

        } else {
            cardBackground.setBackgroundResource(R.drawable.cardbg_creditcard_blank_grey);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so events posted while the page is paused
        // are not received.
        registerEventBus();
    }

    @Override
    public void onPause() {

        unregisterEventBus();
        super.onPause();
    }

    @Override
    protected void setupViews(View view) {
        creditCard = (CreditCardDto) getArguments().getSerializable("bundle.key.card");
        position = getArguments().getInt("position");
        // The number needs at least 16 characters or substring throws
        // StringIndexOutOfBoundsException; for example, "1234567890123456" shows as 1234, 5678,
        // 9012 and 3456.
        String temp = creditCard.getMaskedCardNo();
        textViewCardNumberFir.setText(temp.substring(0, 4));
        textViewCardNumberSec.setText(temp.substring(4, 8));
        textViewCardNumberThr.setText(temp.substring(8, 12));
        textViewCardNumberFou.setText(temp.substring(12, 16));
        int resId = 0;
        // Type 0 selects the Visa icon and type 1 the Mastercard logo; any other value leaves
        // resId at 0, so no icon resource is set.
        switch (creditCard.getCardType()) {
            case 0:
                resId = R.drawable.visa_icon;
                break;
            case 1:
                resId = R.drawable.logo_mastercard;
                break;
        }
        imageViewCardIcon.setImageResource(resId);
        // Position 0 starts selected to match the first card that CardsFragment announces without
        // a position event; other pages keep the layout's default background.
        if(position==0)
        {
            cardBackground.setBackgroundResource(R.drawable.cardbg_creditcard_blank_grey_selected);
        }
    }

    @Override
    protected PageManager getPageManager() {
        return PageManager.NativeGeneralPageManager;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.card_item_viewpager;
    }
}
