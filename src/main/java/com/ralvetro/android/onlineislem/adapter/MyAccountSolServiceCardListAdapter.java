/*
 * Shows a list of SolServiceDto items as cards in a RecyclerView. onCreateViewHolder inflates
 * item_solservice_myaccount, and ButterKnife fills the ViewHolder fields. onBindViewHolder then
 * writes the title, two descriptions, a status line and an image for the item at that position,
 * and shows a spinner view on every card but the last. getItemCount and onBindViewHolder read the
 * list passed to the constructor directly, so its size and order define what is shown.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.g_2;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.sol.SolServiceDto;

import java.util.List;

public class MyAccountSolServiceCardListAdapter extends RecyclerView.Adapter<MyAccountSolServiceCardListAdapter.ViewHolder> {

    private List<SolServiceDto> solServices;

    private Context context;

    /**
     * Key passed to AppUtils.getString under PageManager.NativeSolPageManager for the status text
     * of active services; deactiveStatusKey below serves inactive ones.
     */
    private String activeStatusKey = "sol.service.active.status";

    private String deactiveStatusKey = "sol.service.deactive.status";

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textViewTitle)
        TTextView textViewTitle;
        @BindView(R.id.textViewDescOne)
        TTextView textViewDescOne;
        @BindView(R.id.textViewDescTwo)
        TTextView textViewDescTwo;
        @BindView(R.id.textViewStatus)
        TTextView textViewStatus;
        @BindView(R.id.imageViewServiceImg)
        ImageView imageViewServiceImg;
        @BindView(R.id.spinner)
        View spinner;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public MyAccountSolServiceCardListAdapter(Context context, List<SolServiceDto> solServices) {
        super();
        this.solServices = solServices;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself; the
        // parent is passed only so the root's layout params are resolved.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_solservice_myaccount, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SolServiceDto solService = solServices.get(position);
        // Empty descriptions clear the text, so a recycled holder never keeps what the previous
        // card put there.
        if (!TextUtils.isEmpty(solService.getDesc1())) {
            holder.textViewDescOne.setText(solService.getDesc1());
        } else {
            holder.textViewDescOne.setText("");
        }
        if (!TextUtils.isEmpty(solService.getDesc2())) {
            holder.textViewDescTwo.setText(solService.getDesc2());
        } else {
            holder.textViewDescTwo.setText("");
        }
        // The two checks cover both results of isActive, so one of the two status texts is written
        // on every bind and a recycled holder's old status is replaced.
        if (solService.isActive()) {
            holder.textViewStatus.setText(AppUtils.getString(PageManager.NativeSolPageManager, activeStatusKey));
        }
        if (!solService.isActive()) {
            holder.textViewStatus.setText(AppUtils.getString(PageManager.NativeSolPageManager, deactiveStatusKey));

        }
        if (!TextUtils.isEmpty(solService.getTitle())) {
            holder.textViewTitle.setText(solService.getTitle());
        } else {
            holder.textViewTitle.setText("");
        }
        // Loads getImageUrl into imageViewServiceImg through Glide, passing R.drawable.sol_avatar
        // to two calls and a transformation built from the adapter's context.
        g_2.b(context)
            .a(solService.getImageUrl())
             .a(R.drawable.sol_avatar)
             .b(R.drawable.sol_avatar)
             .a(new com.bumptech.glide.load.f[] {new jp.wasabeef.glide.transformations.a_2(context)})
            .a(holder.imageViewServiceImg);

        // The last card hides its spinner view
        if (position == solServices.size() - 1) {
            // INVISIBLE keeps the view's space in the layout. With three services, position 2
            // equals size - 1 and hides it, while positions 0 and 1 set it VISIBLE again, which
            // matters when a recycled holder last showed the final card.
            holder.spinner.setVisibility(View.INVISIBLE);
        } else if (position != solServices.size() - 1) {
            holder.spinner.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return solServices.size();
    }
}
