/*
 * Lists every service. onCreateView binds the views, puts an empty services list behind
 * ServicesListAdapter and calls loadServices. That method shows a progress dialog and asks
 * ServiceClient2 for the full list. On success it appends the returned services and refreshes the
 * adapter. If none came back, or the call failed, it shows a message whose button closes the
 * activity.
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
import com.ralvetro.android.onlineislem.adapter.ServicesListAdapter;
import com.ralvetro.android.onlineislem.fragment.BaseFragment;
import com.ralvetro.android.onlineislem.helper.AppUtils;
import com.ralvetro.android.onlineislem.pojo.SolService;
import com.ralvetro.android.onlineislem.service.ServiceCallback;
import com.ralvetro.android.onlineislem.service.ServiceClient2;
import com.ralvetro.android.onlineislem.service.response.ServicesListResponse;
import com.ralvetro.android.onlineislem.service.response.content.sol.ServicesListContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class ServicesFragment extends BaseFragment {
    /**
     * Holds whichever dialog is showing now, first the progress dialog and then a message dialog.
     * The callbacks dismiss through this field.
     */
    private Dialog dialog;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * The adapter holds this same list instance, so it is filled in place rather than replaced.
     */
    private List<SolService> services;
    ServicesListAdapter adapter;

    public static ServicesFragment newInstance() {
        return new ServicesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_services, null);
        ButterKnife.bind(this, v);

        services = new ArrayList<>();
        mRecyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new ServicesListAdapter(services);
        mRecyclerView.setAdapter(adapter);


        // Runs on each view creation with a fresh empty list, so a recreated view requests the
        // services again.
        loadServices();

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

    private void loadServices(){
        dialog = AppUtils.showProgressDialog(getContext());

        // The map stays empty, so the request carries no parameters.
        HashMap<String, Object> params = new HashMap<>();

        ServiceClient2.getInstance().getAllServiceList(params, new ServiceCallback<ServicesListResponse>() {
            @Override
            public void onSuccess(ServicesListResponse servicesListResponse, Response response) {
                // Left before the answer came: the screen is gone and a recreated one loads again.
                if (!isAdded()) return;
                if (dialog != null) dialog.dismiss();

                ServicesListContent content = servicesListResponse.getContent();

                // A null service list adds nothing, so it leads to the no-service message below
                // just like an empty one.
                if (content.getServiceList() != null)
                    services.addAll(content.getServiceList());

                // The adapter is refreshed before the empty check, so the list updates even when
                // the message dialog follows.
                adapter.notifyDataSetChanged();

                if (services.isEmpty())
                    dialog = AppUtils.showMessageDialog(AppUtils.dialogType, getString(R.string.services_noservice), getContext(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // finish closes the whole activity, not just this fragment.
                            getActivity().finish();
                        }
                    });
            }

            @Override
            public void onFailure(RetrofitError error) {
                // Without an attached fragment, getString and getContext below cannot be used, so
                // a late failure is dropped.
                if (!isAdded()) return;
                error.getUrl();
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
    }

    /**
     * Passes the back tap to the activity's own back handling.
     */
    @OnClick(R.id.imageViewBack)
    public void onClickBack() {
        getActivity().onBackPressed();
    }

}
