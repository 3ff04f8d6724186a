/*
 * Shows the options on offer for one product. newInstance stores the product in the arguments, and
 * onCreateView reads it back, puts an empty list behind the adapter and calls loadOptions.
 * loadOptions shows a progress dialog and asks ServiceClient2 for that product id's options. When
 * the answer comes, it fills the shared list, normalises the returned GSM and refreshes the rows.
 * If no options came back or the call failed, it shows a message whose button closes the activity.
 * Tapping an option opens BuyJokerAkkPayActivity with that option, the product id, and the GSM and
 * e-mail from the answer.
 */
package com.ralvetro.android.onlineislem.fragment.sol;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.activity.BuyJokerAkkPayActivity;
import com.ralvetro.android.onlineislem.adapter.BuyJokerAkkListAdapter;
import com.ralvetro.android.onlineislem.fragment.BaseFragment;
import com.ralvetro.android.onlineislem.helper.AppUtils;
import com.ralvetro.android.onlineislem.helper.FontTextView;
import com.ralvetro.android.onlineislem.pojo.sol.Product;
import com.ralvetro.android.onlineislem.service.ServiceCallback;
import com.ralvetro.android.onlineislem.service.ServiceClient2;
import com.ralvetro.android.onlineislem.service.response.ServiceOptionsResponse;
import com.ralvetro.android.onlineislem.service.response.content.sol.ServiceOptionContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class BuyJokerAKkFragment extends BaseFragment {

    /**
     * Holds whichever dialog is showing now: first the progress dialog, then any message dialog.
     * The callbacks dismiss through this field, and each new dialog overwrites it.
     */
    private Dialog dialog;

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.textViewDescription)
    FontTextView textViewDescription;

    /**
     * The adapter holds this same list instance. It is filled in place and then
     * notifyDataSetChanged is called, so assigning a new list would leave the adapter showing the
     * old one.
     */
    private List<ServiceOptionContent.Options> options;
    BuyJokerAkkListAdapter adapter;

    private Product product;
    /**
     * Stays null until onSuccess. The item click handler reads the GSM and e-mail from it, and
     * rows only exist after onSuccess has filled the list.
     */
    ServiceOptionContent serviceContent;

    public static BuyJokerAKkFragment newInstance(Product product) {
        BuyJokerAKkFragment fragment = new BuyJokerAKkFragment();
        Bundle extras = new Bundle();
        // The key must match the one read back in onCreateView.
        extras.putParcelable("key.item", product);
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_buyjokerakk, null);
        ButterKnife.bind(this, v);

        product = getArguments().getParcelable("key.item");

        options = new ArrayList<>();
        mRecyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new BuyJokerAkkListAdapter(options);
        mRecyclerView.setAdapter(adapter);

        // Runs on every view creation with a fresh empty list, so a recreated view fetches the
        // options again.
        loadOptions();

        return v;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected String getSubtitle() {
        return null;
    }

    @OnClick(R.id.imageViewBack)
    public void onClickBack() {
        getActivity().onBackPressed();
    }

    private void loadOptions() {
        dialog = AppUtils.showProgressDialog(getContext());

        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", product.getId());

        ServiceClient2.getInstance().getJokerAkkOptions(params, new ServiceCallback<ServiceOptionsResponse>() {
            @Override
            public void onSuccess(ServiceOptionsResponse serviceOptionsResponse, Response response) {
                // Left before the answer came: the screen is gone and a recreated one loads again.
                if (!isAdded()) return;
                // The progress dialog is dismissed before the content is read, so it closes
                // whatever the answer holds.
                if (dialog != null) dialog.dismiss();

                serviceContent = serviceOptionsResponse.getContent();

                // The GSM is normalised once here, so the pay screen receives the short form. For
                // example, "90/123/4567" becomes "1234567".
                serviceContent.setGsm(formatGsm(serviceContent.getGsm()));
                ServiceOptionContent.ServiceOptions serviceOptions = serviceContent.getServiceOptions();

                if (serviceOptions != null) {
                    List<ServiceOptionContent.Options> optionsList = serviceOptions.getOptions();
                    if (optionsList != null)
                        options.addAll(optionsList);
                }

                // The description is shown only when at least one option arrived. Otherwise the
                // message dialog takes over the dialog field, and its button dismisses it and
                // finishes the activity.
                if (!options.isEmpty())
                    textViewDescription.setVisibility(View.VISIBLE);
                else {
                    dialog = AppUtils.showMessageDialog(AppUtils.dialogType, getString(R.string.buyjokerakk_no_avaliable_oiptions), getContext(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            getActivity().finish();
                        }
                    });
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(RetrofitError error) {
                // Without an attached fragment, getString and getContext below cannot be used, so
                // a late failure is dropped.
                if (!isAdded()) return;
                if (dialog != null) dialog.dismiss();

                dialog = AppUtils.showMessageDialog(AppUtils.dialogType, getString(R.string.serviceOnFailure), getContext(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        getActivity().finish();
                    }
                });
            }
        });

        // The listener is set as soon as the request has started, before any answer arrives, so it
        // is in place once rows appear.
        adapter.setOnItemClickListener(new BuyJokerAkkListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ServiceOptionContent.Options item, int position) {
                startActivity(BuyJokerAkkPayActivity.createIntent(getContext(), item, product.getId(), serviceContent.getGsm(), serviceContent.getEmail()));
            }
        });
    }

    // Strips slashes and a leading "90" country code from the number
    private String formatGsm(String gsm){
        // Slashes go first so the prefix test sees digits only. replaceFirst then removes the
        // leading "90" that startsWith just confirmed.
        String aa = gsm.replaceAll("/","");
        if(aa.startsWith("90"))
            return aa.replaceFirst("90","");
        else
            return aa;
    }
}
