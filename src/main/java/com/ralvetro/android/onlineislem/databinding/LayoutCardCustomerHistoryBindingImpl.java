/*
 * Binds one History model onto a card of nine views: a CardView root and eight TTextViews for the
 * day, month, year, time, title, description, an optional info row and a channel row. setHistory
 * stores the model, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later copies and clears the flags under the lock, reads the model, works out the
 * texts and the info row's visibility, and writes all eight text views when either bit is set. The
 * dirty flag word is the state shared between setters and the binding pass, so every read or write
 * of it sits inside synchronized(this).
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

import adapters.TextHighlightBindingAdapter;

public class LayoutCardCustomerHistoryBindingImpl extends LayoutCardCustomerHistoryBinding  {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-to-slot table and
     * finds all nine views through their binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.ralvetro.core.customview.TTextView mboundView1;
    @NonNull
    private final com.ralvetro.core.customview.TTextView mboundView2;
    @NonNull
    private final com.ralvetro.core.customview.TTextView mboundView3;
    @NonNull
    private final com.ralvetro.core.customview.TTextView mboundView4;
    @NonNull
    private final com.ralvetro.core.customview.TTextView mboundView5;
    @NonNull
    private final com.ralvetro.core.customview.TTextView mboundView6;
    @NonNull
    private final com.ralvetro.core.customview.TTextView mboundView7;
    @NonNull
    private final com.ralvetro.core.customview.TTextView mboundView8;

    /**
     * The count 9 fixes the length of the returned array, and slots 0 to 8 must line up with the
     * casts in the private constructor.
     */
    public LayoutCardCustomerHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutCardCustomerHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 is the CardView root and slots 1 to 8 are the text views. Clearing each tag after
        // the cast removes the lookup tag, so the view's tag is free again.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ralvetro.core.customview.TTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.ralvetro.core.customview.TTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.ralvetro.core.customview.TTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.ralvetro.core.customview.TTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.ralvetro.core.customview.TTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.ralvetro.core.customview.TTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.ralvetro.core.customview.TTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.ralvetro.core.customview.TTextView) bindings[8];
        this.mboundView8.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full pass, so the views are written even before setHistory is called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, which replaces any pending bits.
                // executeBindings tests 0x3 as a whole, so a full rebind follows either way.
                mDirtyFlags = 0x2L;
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
        // Only variable id 47 is accepted, and any other id returns false. A value that is not a
        // History throws ClassCastException in the cast.
        if (47 == variableId) {
            setHistory((com.ralvetro.data.model.history.History) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistory(@Nullable com.ralvetro.data.model.history.History History) {
        // The field is written outside the lock. executeBindings reads mHistory only after it
        // takes its copy of the flags, so the newest model is bound on the next pass.
        this.mHistory = History;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed a local field count of 0, so no observable field is tracked. Only
        // setHistory or invalidateAll can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and then zeroed in one locked step, so a setHistory call made
        // during this pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String historyDescription = null;
        java.lang.String historyTitle = null;
        java.lang.String historyInfoValue = null;
        java.lang.String historyChannelValue = null;
        com.ralvetro.data.model.history.HistoryDate historyDate = null;
        java.lang.String historyChannelLabelHistoryChannelValue = null;
        java.lang.String historyInfoLabelHistoryInfoValue = null;
        java.lang.String highlightedInfoLabel = null;
        boolean hasInfoValue = false;
        boolean hasInfoLabel = false;
        boolean showInfo = false;
        java.lang.String historyInfoLabel = null;
        java.lang.String historyDateTime = null;
        java.lang.String historyDateDay = null;
        java.lang.String historyDateMonth = null;
        int infoVisibility = 0;
        java.lang.String historyDateYear = null;
        java.lang.String historyChannelLabel = null;
        // A null history leaves every string null. Every text view is then passed null, and the
        // info row is hidden.
        com.ralvetro.data.model.history.History history = mHistory;

        if ((dirtyFlags & 0x3L) != 0) {
                if (history != null) {
                    // read history.description
                    historyDescription = history.getDescription();
                    // read history.title
                    historyTitle = history.getTitle();
                    // read history.infoValue
                    historyInfoValue = history.getInfoValue();
                    // read history.date
                    historyDate = history.getDate();
                    // read history.channelLabel
                    historyChannelLabel = history.getChannelLabel();
                    // read history.channelValue
                    historyChannelValue = history.getChannelValue();
                    // read history.infoLabel
                    historyInfoLabel = history.getInfoLabel();
                }

                hasInfoValue = historyInfoValue != null;
                hasInfoLabel = historyInfoLabel != null;
            if ((dirtyFlags & 0x3L) != 0) {
                // Bits 0x10 to 0x200 only record which branch was taken. They live in the local
                // copy and affect later tests in this method, never mDirtyFlags.
                dirtyFlags |= hasInfoValue ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasInfoLabel ? 0x20L : 0x10L;
            }
            if (historyDate != null) {
                // read history.date.time
                historyDateTime = historyDate.getTime();
                // read history.date.day
                historyDateDay = historyDate.getDay();
                // read history.date.year
                historyDateYear = historyDate.getYear();
                // read history.date.month
                historyDateMonth = historyDate.getMonth();
            }
                // String concatenation turns a null part into "null". With a null history the
                // channel text is "null null", and with label "Kanal" and value "5" it is "Kanal
                // 5".
                historyChannelLabelHistoryChannelValue = historyChannelLabel + " " + historyChannelValue;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // the info row is shown when either the label or the value is present
                showInfo = hasInfoLabel ? true : hasInfoValue;
                // The info label is highlighted only when a value exists; otherwise the highlight
                // target is a single space. For example, label "Ref" and value "42" give the text
                // "Ref 42" with "Ref" highlighted.
                highlightedInfoLabel = hasInfoValue ? historyInfoLabel : " ";
                if (showInfo) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
                // The row is GONE only when both the info label and the info value are null.
                infoVisibility = showInfo ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // Bit 0x8 is set only when showInfo is true, so the text is joined only for a
                // visible row. A null label with value "42" gives "null 42".
                historyInfoLabelHistoryInfoValue = historyInfoLabel + " " + historyInfoValue;
        }
        // A hidden row gets a single space. The else branch runs only when neither bit 0x1 nor bit
        // 0x2 was set, and in that case no view is written below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (!showInfo) {
                    historyInfoLabelHistoryInfoValue = " ";
                }
        }
        else {
                historyInfoLabelHistoryInfoValue = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All eight views are written together under one test, with no per-field check of
            // which value changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, historyDateDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, historyDateMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, historyDateYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, historyDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, historyTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, historyDescription);
            this.mboundView7.setVisibility(infoVisibility);
            // The highlight color comes from R.color.c_992D3C49, resolved through the view. The
            // info row highlights its label inside "label value", and the channel row highlights
            // its value inside "label value".
            TextHighlightBindingAdapter.setHighlightedText(this.mboundView7, historyInfoLabelHistoryInfoValue, highlightedInfoLabel, getColorFromResource(this.mboundView7, R.color.c_992D3C49));
            TextHighlightBindingAdapter.setHighlightedText(this.mboundView8, historyChannelLabelHistoryChannelValue, historyChannelValue, getColorFromResource(this.mboundView8, R.color.c_992D3C49));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
