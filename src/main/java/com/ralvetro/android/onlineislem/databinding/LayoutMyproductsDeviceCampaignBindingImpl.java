/*
 * Concrete device campaign binding. It locates 27 views and has no expressions to evaluate. The
 * static table assigns each of 26 view ids its own slot, from 1 to 26, in the array that
 * mapBindings fills, and the root RelativeLayout takes slot 0. The private constructor casts each
 * slot to its widget type and passes them in the parent's name order. After that, the rebind cycle
 * only clears a single dirty bit.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public class LayoutMyproductsDeviceCampaignBindingImpl extends LayoutMyproductsDeviceCampaignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, which has no entry here. Renaming or removing a view id
        // in the layout means updating both this table and the matching cast in the private
        // constructor.
        sViewsWithIds.put(R.id.linearLayout3, 1);
        sViewsWithIds.put(R.id.textViewDeviceCampaignCardTitle, 2);
        sViewsWithIds.put(R.id.textViewDeviceCampaignTitle, 3);
        sViewsWithIds.put(R.id.relativeLayoutTopContent, 4);
        sViewsWithIds.put(R.id.imageViewDeviceCampaign, 5);
        sViewsWithIds.put(R.id.textViewDeviceCampaignPrice, 6);
        sViewsWithIds.put(R.id.textViewDeviceCampaignPriceUnit, 7);
        sViewsWithIds.put(R.id.layoutDeviceCampaignRemainPrice, 8);
        sViewsWithIds.put(R.id.textViewDeviceCampaignRemainPrice, 9);
        sViewsWithIds.put(R.id.textViewDeviceCampaignRemainPriceUnit, 10);
        sViewsWithIds.put(R.id.textViewDeviceCampaignRemainInfo, 11);
        sViewsWithIds.put(R.id.linearLayoutSeekbar, 12);
        sViewsWithIds.put(R.id.seekBarDeviceCampaign, 13);
        sViewsWithIds.put(R.id.textViewDeviceCampaignStartDateTitle, 14);
        sViewsWithIds.put(R.id.textViewDeviceCampaignStartDate, 15);
        sViewsWithIds.put(R.id.textViewDeviceCampaignEndDateTitle, 16);
        sViewsWithIds.put(R.id.textViewDeviceCampaignEndDate, 17);
        sViewsWithIds.put(R.id.viewSeperator, 18);
        sViewsWithIds.put(R.id.layoutDeviceCampaignInsurance, 19);
        sViewsWithIds.put(R.id.textViewDeviceCampaignInsuranceTitle, 20);
        sViewsWithIds.put(R.id.layoutInsuranceDates, 21);
        sViewsWithIds.put(R.id.textViewDeviceCampaignInsuranceStartDateTitle, 22);
        sViewsWithIds.put(R.id.textViewDeviceCampaignInsuranceStartDate, 23);
        sViewsWithIds.put(R.id.textViewDeviceCampaignInsuranceEndDateTitle, 24);
        sViewsWithIds.put(R.id.textViewDeviceCampaignInsuranceEndDate, 25);
        sViewsWithIds.put(R.id.textViewDeviceCampaignInsuranceDetail, 26);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public LayoutMyproductsDeviceCampaignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 27 covers slot 0 for the root and slots 1 to 26 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LayoutMyproductsDeviceCampaignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget at that slot. For example, slot 13 is
        // seekBarDeviceCampaign and is cast to SeekBar, so a different widget with that id would
        // fail with ClassCastException during construction.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[4]
            , (SeekBar) bindings[13]
            , (TTextView) bindings[2]
            , (TTextView) bindings[17]
            , (TTextView) bindings[16]
            , (TTextView) bindings[26]
            , (TTextView) bindings[25]
            , (TTextView) bindings[24]
            , (TTextView) bindings[23]
            , (TTextView) bindings[22]
            , (TTextView) bindings[20]
            , (TTextView) bindings[6]
            , (TTextView) bindings[7]
            , (TTextView) bindings[11]
            , (TTextView) bindings[9]
            , (TTextView) bindings[10]
            , (TTextView) bindings[15]
            , (TTextView) bindings[14]
            , (TTextView) bindings[3]
            , (View) bindings[18]
            );
        // The root is kept only in this private field, because the base class exposes no root view
        // field.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after every field is assigned, so the scheduled first pass sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is a single bit because the layout has no variables. Its only effect is
                // that hasPendingBindings reports true until the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only clears the flag. All view content is left
        // to code using the public fields.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
