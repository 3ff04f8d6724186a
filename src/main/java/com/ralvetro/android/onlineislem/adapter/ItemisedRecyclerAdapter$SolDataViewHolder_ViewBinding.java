/*
 * Assigns the SOL data row's four text views by id from the row view; findRequiredViewAsType fails
 * the bind if an id is missing or has another view type. unbind nulls the same four fields and
 * releases the holder.
 */
package com.ralvetro.android.onlineislem.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TTextView;

public class ItemisedRecyclerAdapter$SolDataViewHolder_ViewBinding<T extends ItemisedRecyclerAdapter.SolDataViewHolder> implements Unbinder {
  protected T target;

  public ItemisedRecyclerAdapter$SolDataViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.textViewDownload = finder.findRequiredViewAsType(source, R.id.textViewDownload, "field 'textViewDownload'", TTextView.class);
    target.textViewUpload = finder.findRequiredViewAsType(source, R.id.textViewUpload, "field 'textViewUpload'", TTextView.class);
    target.textViewHourInfo = finder.findRequiredViewAsType(source, R.id.textViewHourInfo, "field 'textViewHourInfo'", TTextView.class);
    target.textViewCategoryDescription = finder.findRequiredViewAsType(source, R.id.textViewCategoryDescription, "field 'textViewCategoryDescription'", TTextView.class);
  }

  @Override
  public void unbind() {
    // There is no null check here, so target is used straight away; unbind must run at most once
    // for each binding.
    T target = this.target;
    target.textViewDownload = null;
    target.textViewUpload = null;
    target.textViewHourInfo = null;
    target.textViewCategoryDescription = null;
    this.target = null;
  }
}
