/*
 * Shows RegionCode items as rows with country name, English name and region code, and marks the
 * row whose id equals selectedRegionId with the supplied icon. Views are found and styled once per
 * holder through BaseViewHolder. A tap passes the RegionCode at the row's current position to one
 * optional ItemClickListener. loadRegionList swaps the contents in place, in the same list object
 * that was given to the constructor.
 */
package com.sysabex.dssgate.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sysabex.dssgate.R;
import com.sysabex.dssgate.client.model.RegionCode;
import com.sysabex.dssgate.util.DGUiHelper;
import com.sysabex.dssgate.view.DGTextView;

import java.util.ArrayList;
import java.util.List;

public class RegionListRecyclerAdapter extends RecyclerView.Adapter<RegionListRecyclerAdapter.ViewHolderRegion> {

    private List<RegionCode> regionList;
    /**
     * Id of the region to mark; it is compared with RegionCode.getId, not with a position, so the
     * mark follows the item when the list order changes.
     */
    private int selectedRegionId;
    private int regionSelectIcon;

    private ItemClickListener itemClickListener;

    public RegionListRecyclerAdapter(List<RegionCode> regionList, int selectedRegionId, int regionSelectIcon) {
        this.regionList = regionList;
        this.selectedRegionId = selectedRegionId;
        this.regionSelectIcon = regionSelectIcon;

    }

    @Override
    public ViewHolderRegion onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dg_item_region, viewGroup, false);
        return new ViewHolderRegion(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolderRegion holder, int i) {

        RegionCode regionItem = regionList.get(i);

        // The icon is set on every bind and only its visibility changes, so a recycled holder that
        // showed the mark for one region hides it for the next; INVISIBLE keeps the icon's space
        // in the row.
        holder.imageViewSelected.setImageResource(regionSelectIcon);
        if (regionItem.getId() == selectedRegionId)
            holder.imageViewSelected.setVisibility(View.VISIBLE);
        else
            holder.imageViewSelected.setVisibility(View.INVISIBLE);
        holder.textViewCountryName.setText(regionItem.getCountryName());

        holder.textViewCountryEnglishName.setText(regionItem.getCountryNameEn());

        holder.textViewCountryRegionCode.setText(regionItem.getRegionCode());

        holder.linearLayoutItemRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (itemClickListener != null) {
                    // Read at click time so the RegionCode passed on matches what the row shows
                    // now; clicks while the position is NO_POSITION are dropped.
                    int currentPosition = holder.getAdapterPosition();
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        itemClickListener.onItemClick(regionList.get(currentPosition), currentPosition);
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return regionList.size();
    }

    public void loadRegionList(List<RegionCode> newRegionList) {
        // Null input becomes an empty list, so the adapter ends up with zero regions instead of
        // failing in addAll.
        if (newRegionList == null)
            newRegionList = new ArrayList<>();
        // Clears and refills the same list object, so any code that kept a reference to the list
        // passed to the constructor sees the new contents too.
        regionList.clear();
        regionList.addAll(newRegionList);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    static class ViewHolderRegion extends BaseViewHolder {

        DGTextView textViewCountryName;
        DGTextView textViewCountryEnglishName;
        DGTextView textViewCountryRegionCode;
        ImageView imageViewSelected;
        LinearLayout linearLayoutItemRegion;


        private ViewHolderRegion(View itemView) {
            super(itemView);
        }

        @Override
        void styleViews(DGUiHelper mDGUiHelper) {
            // Country name and region code get title styling, while the English name below gets
            // description styling.
            mDGUiHelper.styleTextViewTitle(textViewCountryName);
            mDGUiHelper.styleTextViewTitle(textViewCountryRegionCode);

            mDGUiHelper.styleTextViewDescription(textViewCountryEnglishName);
        }

        @Override
        void populateUi(View rootView) {
            textViewCountryName = rootView.findViewById(R.id.country_name);
            textViewCountryEnglishName = rootView.findViewById(R.id.country_english_name);
            textViewCountryRegionCode = rootView.findViewById(R.id.country_region_code);
            imageViewSelected = rootView.findViewById(R.id.selectedImage);
            linearLayoutItemRegion = rootView.findViewById(R.id.item_region_linear_layout);
        }
    }
}
