/*
 * One page of a store list, showing a single store's name, address, phone, hours and a letter
 * badge coloured by store type. newInstance puts the store and its list position into the
 * arguments. setupViews reads them back, fills the views and keeps the store in a field for the
 * click handlers. Clicks dial the phone number, open a Google Maps directions URL to the store's
 * coordinates, or start AppointmentActivity with the store code.
 */
package com.ralvetro.android.onlineislem.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.appointment.AppointmentActivity;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.view.TAutoFitTextView;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.store.StoreDto;

import java.util.Locale;

public class DirectionsFragment extends BaseFragment {
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.textViewDirectionPhone)
    TTextView textViewDirectionPhone;
    @BindView(R.id.textViewDirectionTitle)
    TTextView textViewDirectionTitle;
    @BindView(R.id.textViewDirectionAdress)
    TAutoFitTextView textViewDirectionAdress;
    @BindView(R.id.textViewOpenHours)
    TTextView textViewOpenHours;
    @BindView(R.id.imageViewPointIcon)
    TTextView imageViewPointIcon;
    @BindView(R.id.textViewOpenStatus)
    TTextView textViewOpenStatus;
    @BindView(R.id.tButtonGetDirection)
    TButton tButtonGetDirection;
    @BindView(R.id.tButtonAppointment)
    TButton tButtonAppointment;
    /**
     * Set in setupViews; the click handlers read it, so they depend on setupViews having run
     * first.
     */
    StoreDto store;

    public static Fragment newInstance(int position, StoreDto storeDto) {
        DirectionsFragment directionsFragment = new DirectionsFragment();
        Bundle bundle = new Bundle();
        // The store is stored as a Serializable under this key and read back by the same key in
        // setupViews.
        bundle.putSerializable("bundle.key.storelist", storeDto);
        bundle.putInt("position", position);
        directionsFragment.setArguments(bundle);


        return directionsFragment;
    }

    @OnClick(R.id.textViewDirectionPhone)
    public void callNumberClick(View v) {
        // Dials the text shown on screen, which setupViews set from store.getTel().
        getContext().startActivity(AppUtils.createDialIntent(getContext(), String.valueOf(textViewDirectionPhone.getText())));
    }

    @OnClick(R.id.tButtonGetDirection)
    public void onGetDirectionClick(View v) {
        // The empty segment after "dir/" leaves the start point unset, and "latitude,longitude"
        // becomes the destination.
        String url = String.format(Locale.ENGLISH, "https://www.google.com.tr/maps/dir//" + store.getLatitude() + "," + store.getLongitude());
        startActivity(
                new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url)
                )
        );
    }

    @OnClick(R.id.tButtonAppointment)
    public void onGetAppointment(View v) {
        getContext().startActivity(AppointmentActivity.createIntent(getContext(), store.getCode()));
    }

    @Override
    protected void setupViews(View rootView) {
        int position;
        store = (StoreDto) getArguments().getSerializable("bundle.key.storelist");
        position = getArguments().getInt("position");
        // Wraps the position into the LETTERS range: with n letters, position n + 2 becomes 2, so
        // badges repeat after the last letter.
        if (position >= AppUtils.LETTERS.length)
            position = position % AppUtils.LETTERS.length;
        int id;
        // Type 2 gives a blue badge, type 1 an orange one, and any other value a pink one.
        id = store.getType() == 2 ? R.drawable.bg_circle_blue : store.getType() == 1 ? R.drawable.bg_circle_orange : R.drawable.bg_circle_pink;

        // The appointment button appears only when the store allows it; GONE frees its space in
        // the layout.
        if (store.getShowAppointmentButton()) {
            tButtonAppointment.setVisibility(View.VISIBLE);
        } else {
            tButtonAppointment.setVisibility(View.GONE);
        }

        imageViewPointIcon.setBackgroundResource(id);
        imageViewPointIcon.setText(String.valueOf(AppUtils.LETTERS[position]).toUpperCase());
        textViewDirectionPhone.setText(store.getTel());
        // When the store has no number, INVISIBLE keeps the phone row's space in the layout,
        // unlike GONE.
        if (TextUtils.isEmpty(store.getTel()))
            textViewDirectionPhone.setVisibility(View.INVISIBLE);
        textViewDirectionTitle.setText(store.getName());
        textViewDirectionAdress.setText(store.getAddress());
        textViewOpenHours.setText(store.getHourInfo());

        // Labels come from page strings; the appointment label names NativeGeneralPageManager
        // directly, the same manager that getPageManager returns.
        tButtonGetDirection.setText(getPageString("native.storefinder.route.button.text"));
        textViewOpenStatus.setText(getPageString("native.storefinder.openhours.text"));
        tButtonAppointment.setText(AppUtils.getPageString(PageManager.NativeGeneralPageManager, "appointment.take.button.label"));

    }

    @Override
    protected PageManager getPageManager() {
        return PageManager.NativeGeneralPageManager;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.direction_item_viewpager;
    }
}
