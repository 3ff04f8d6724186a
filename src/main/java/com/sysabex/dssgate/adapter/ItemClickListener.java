/*
 * Callback receiving a tapped row's data object and its adapter position.
 */
package com.sysabex.dssgate.adapter;

public interface ItemClickListener {
    void onItemClick(Object dataObject, int adapterPosition);
}
