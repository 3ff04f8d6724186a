/*
 * Binds the contact-us card. After the base binding constructor runs, six child views of the
 * source are looked up by resource id and written into the target holder's fields: three text
 * views, one button and two images.
 */
package com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;

import android.widget.ImageView;

import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;

public class PoolCardViewHolder$ViewHolderContactUs_ViewBinding<T extends PoolCardViewHolder.ViewHolderContactUs> extends PoolCardViewHolder$ViewHolderBase_ViewBinding<T> {
    public PoolCardViewHolder$ViewHolderContactUs_ViewBinding(T target, Finder finder, Object obj) {
        super(target, finder, obj);
        target.textViewSupportContactTitle = finder.findRequiredViewAsType(obj, R.id.textViewSupportContactTitle, "field 'textViewSupportContactTitle'", TTextView.class);
        target.textViewSupportContactDesc = finder.findRequiredViewAsType(obj, R.id.textViewSupportContactDesc, "field 'textViewSupportContactDesc'", TTextView.class);
        target.buttonSupportContact = finder.findRequiredViewAsType(obj, R.id.buttonSupportContact, "field 'buttonSupportContact'", TButton.class);
        target.textViewSupportContactInfo = finder.findRequiredViewAsType(obj, R.id.textViewSupportContactInfo, "field 'textViewSupportContactInfo'", TTextView.class);
        // The two image fields take their views from imageViewSocialMedia1 and
        // imageViewSocialMedia2, but the error text names the field. A lookup failure here
        // therefore reports the field name rather than the id.
        target.imageViewFacebook = finder.findRequiredViewAsType(obj, R.id.imageViewSocialMedia1, "field 'imageViewFacebook'", ImageView.class);
        target.imageViewTwitter = finder.findRequiredViewAsType(obj, R.id.imageViewSocialMedia2, "field 'imageViewTwitter'", ImageView.class);
    }
}
