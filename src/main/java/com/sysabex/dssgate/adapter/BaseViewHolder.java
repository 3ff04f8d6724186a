/*
 * Finds a row's child views and styles them once, at construction; populateUi runs first so
 * styleViews can use the views it set.
 */
package com.sysabex.dssgate.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sysabex.dssgate.util.DGUiHelper;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);

        populateUi(itemView);
        styleViews(new DGUiHelper(itemView.getContext()));

    }

    abstract void populateUi(View rootView);

    abstract void styleViews(DGUiHelper mDGUiHelper);
}
