/*
 * Binds one progress step to a header badge, five step text views, an edit text view and two
 * dividers, using a ProgressStepDto, a title and a completed flag. setStep, setTitle and
 * setCompleted store their value, OR a bit into mDirtyFlags (0x20, 0x10, 0x2), notify the property
 * and request a rebind. executeBindings takes and clears those flags under the object lock, then
 * recomputes each view group only when its input bits or the full-invalidate bit 0x40 are set.
 * While evaluating, it ORs extra bits into its local copy to record which branch it chose, and
 * later color, drawable and sub step reads are gated on them.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.digitalsubscription.ProgressStepDto;

import java.util.List;

public class ItemBottomsheetProcessBindingImpl extends ItemBottomsheetProcessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression: guidelineBottom fills slot 9 and
        // linearLayout slot 10 of the 11-slot array that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineBottom, 9);
        sViewsWithIds.put(R.id.linearLayout, 10);
    }
    /**
     * Slot 0 of the mapped array; it is kept private and only has its tag cleared.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemBottomsheetProcessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the views by slot, which the private
        // constructor casts into the superclass fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemBottomsheetProcessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[9]
            , (TTextView) bindings[3]
            , (LinearLayout) bindings[10]
            , (TTextView) bindings[6]
            , (TTextView) bindings[8]
            , (TTextView) bindings[4]
            , (TTextView) bindings[5]
            , (TTextView) bindings[7]
            , (View) bindings[2]
            , (View) bindings[1]
            );
        // Clears the tag on each bound view after mapping; setRootTag then links the root to this
        // binding, and invalidateAll schedules the first full pass.
        this.textViewHeader.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewStepOne.setTag(null);
        this.textViewStepTwo.setTag(null);
        this.textViewStepThree.setTag(null);
        this.textViewStepFour.setTag(null);
        this.textViewStepFive.setTag(null);
        this.viewDividerOne.setTag(null);
        this.viewDividerTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings use.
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
        if (54 == variableId) {
            setPending((Boolean) variable);
        }
        else if (52 == variableId) {
            setCompleted((Boolean) variable);
        }
        else if (50 == variableId) {
            setActive((Boolean) variable);
        }
        else if (53 == variableId) {
            setInProgress((Boolean) variable);
        }
        else if (41 == variableId) {
            setTitle((String) variable);
        }
        else if (72 == variableId) {
            setStep((ProgressStepDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompleted(@Nullable Boolean Completed) {
        this.mCompleted = Completed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setStep(@Nullable ProgressStepDto Step) {
        this.mStep = Step;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setActive(@Nullable Boolean Active) {
        this.mActive = Active;
    }
    @Override
    public void setInProgress(@Nullable Boolean InProgress) {
        this.mInProgress = InProgress;
    }
    @Override
    public void setPending(@Nullable Boolean Pending) {
        this.mPending = Pending;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Re-evaluates only the expressions whose inputs are marked in the dirty flags.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits and requests another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads each input once so that every expression in this pass sees the same values.
        Boolean completedValue = this.mCompleted;
        String titleValue = this.mTitle;
        ProgressStepDto step = this.mStep;
        // Divider visibility depends only on mCompleted or a full invalidate.
        long completedDirty = dirtyFlags & 0x42L;
        int dividerVisibility;
        if (completedDirty != 0L) {
            // safeUnbox turns a null flag into false, so with no completed value both dividers
            // stay VISIBLE, while true hides them with GONE.
            boolean notCompleted = !ViewDataBinding.safeUnbox(completedValue);
            if (completedDirty != 0L) {
                // Records the chosen branch only in the local copy; mDirtyFlags itself is not
                // touched.
                dirtyFlags |= notCompleted ? 4096L : 2048L;
            }
            if (!notCompleted) {
                dividerVisibility = View.GONE;
            } else {
                dividerVisibility = View.VISIBLE;
            }
        } else {
            // This placeholder is never applied, because visibility is written only under mask
            // 0x42.
            dividerVisibility = 0;
        }
        String stepTitle;
        boolean stepCurrent;
        boolean stepCompleted;
        int headerTextColor;
        ProgressStepDto firstSubStep;
        int hasSubStep;
        boolean subStepCurrent;
        String stepDescription;
        int editVisibility;
        // Entered when the title, the step or a full invalidate is pending.
        if ((dirtyFlags & 0x70L) != 0L) {
            long stepDirty = dirtyFlags & 0x60L;
            if (stepDirty != 0L) {
                boolean showEdit;
                // A null step behaves like an empty one: no texts, and current, completed and edit
                // are all false.
                if (step != null) {
                    stepTitle = step.getTitle();
                    stepDescription = step.getDescription();
                    stepCurrent = step.isCurrent();
                    showEdit = step.getShowEdit();
                    stepCompleted = step.isCompleted();
                } else {
                    stepTitle = null;
                    stepDescription = null;
                    stepCurrent = false;
                    showEdit = false;
                    stepCompleted = false;
                }
                if (stepDirty != 0L) {
                    long currentFlags;
                    long currentExtraFlag;
                    // A current step sets bits that skip the completed-based colors and badge; a
                    // step that is not current sets 0x2000, 0x20000 and 0x80000000, which let the
                    // step one color, the header background and the step four color be derived
                    // from isCompleted further down.
                    if (stepCurrent) {
                        currentFlags = dirtyFlags | 0x4000L | 0x40000L | 0x100000000L | 0x4000000000L;
                        currentExtraFlag = 1099511627776L;
                    } else {
                        currentFlags = dirtyFlags | 0x2000L | 0x20000L | 0x80000000L | 0x2000000000L;
                        currentExtraFlag = 549755813888L;
                    }
                    dirtyFlags = currentFlags | currentExtraFlag;
                }
                if ((dirtyFlags & 0x60L) != 0L) {
                    dirtyFlags |= showEdit ? 4194304L : 2097152L;
                }
                if ((dirtyFlags & 0x2000L) != 0L) {
                    dirtyFlags |= stepCompleted ? 256L : 128L;
                }
                if ((dirtyFlags & 0x80000000L) != 0L) {
                    dirtyFlags |= stepCompleted ? 1024L : 512L;
                }
                if ((dirtyFlags & 0x60L) != 0L) {
                    // 0x20000000 is set only for a step that is not completed, the only case in
                    // which the step number is turned into text.
                    if (stepCompleted) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x20000L) != 0L) {
                    dirtyFlags |= stepCompleted ? 4398046511104L : 2199023255552L;
                }
                // Header text uses color c_ffffff for the current step and c_2855ac otherwise.
                headerTextColor = stepCurrent ? ViewDataBinding.getColorFromResource(textViewHeader, R.color.c_ffffff)
                        : ViewDataBinding.getColorFromResource(textViewHeader, R.color.c_2855ac);
                if (showEdit) {
                    editVisibility = View.VISIBLE;
                } else {
                    editVisibility = View.GONE;
                }
            } else {
                // Title-only change: these placeholders are never applied, since step-derived
                // writes require mask 0x60.
                stepTitle = null;
                stepDescription = null;
                headerTextColor = 0;
                editVisibility = 0;
                stepCurrent = false;
                stepCompleted = false;
            }
            List<ProgressStepDto> progressSubStepList;
            // getFromList returns null for a null list or an index out of range, so a missing or
            // empty sub step list gives hasSubStep 0.
            if (step != null) {
                progressSubStepList = step.getProgressSubStepList();
            } else {
                progressSubStepList = null;
            }
            if (progressSubStepList != null) {
                firstSubStep = ViewDataBinding.getFromList(progressSubStepList, 0);
            } else {
                firstSubStep = null;
            }
            if (firstSubStep != null) {
                hasSubStep = 1;
            } else {
                hasSubStep = 0;
            }
            // With a sub step, bits 0x100000 and 0x400000000 enable reading its title and
            // description below; without one, both stay null.
            if ((dirtyFlags & 0x70L) != 0L) {
                if (hasSubStep != 0) {
                    dirtyFlags = dirtyFlags | 0x100000L | 0x400000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80000L | 0x200000000L;
                }
            }
            long subStepDirty = dirtyFlags & 0x60L;
            if (subStepDirty != 0L) {
                if (firstSubStep != null) {
                    subStepCurrent = firstSubStep.isCurrent();
                } else {
                    subStepCurrent = false;
                }
                if (subStepDirty != 0L) {
                    // A current sub step skips its completed-based colors for steps two and five,
                    // because the current color replaces them later.
                    if (subStepCurrent) {
                        dirtyFlags = dirtyFlags | 0x4000000L | 0x1000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x2000000L | 0x800000000L;
                    }
                }
            } else {
                subStepCurrent = false;
            }
        } else {
            firstSubStep = null;
            stepDescription = null;
            stepTitle = null;
            headerTextColor = 0;
            hasSubStep = 0;
            stepCurrent = false;
            stepCompleted = false;
            subStepCurrent = false;
            editVisibility = 0;
        }
        int defaultTextColorRes = R.color.c_272b2f;
        int stepTwoColor;
        int stepFiveColor;
        // 0x802000000 combines the two gates 0x800000000 (step two) and 0x2000000 (step five).
        if ((dirtyFlags & 0x802000000L) != 0L) {
            boolean subStepCompleted;
            if (firstSubStep != null) {
                subStepCompleted = firstSubStep.isCompleted();
            } else {
                subStepCompleted = false;
            }
            if ((dirtyFlags & 0x800000000L) != 0L) {
                dirtyFlags |= subStepCompleted ? 65536L : 32768L;
            }
            if ((dirtyFlags & 0x2000000L) != 0L) {
                dirtyFlags |= subStepCompleted ? 268435456L : 134217728L;
            }
            if ((dirtyFlags & 0x800000000L) != 0L) {
                // A completed sub step colors step two with c_272b2f, otherwise with c_8e9fad;
                // step five below follows the same rule.
                TTextView stepTwoView = this.textViewStepTwo;
                stepTwoColor = subStepCompleted ? ViewDataBinding.getColorFromResource(stepTwoView, R.color.c_272b2f)
                        : ViewDataBinding.getColorFromResource(stepTwoView, R.color.c_8e9fad);
            } else {
                stepTwoColor = 0;
            }
            if ((dirtyFlags & 0x2000000L) != 0L) {
                TTextView stepFiveView = this.textViewStepFive;
                if (subStepCompleted) {
                    stepFiveColor = ViewDataBinding.getColorFromResource(stepFiveView, R.color.c_272b2f);
                } else {
                    stepFiveColor = ViewDataBinding.getColorFromResource(stepFiveView, R.color.c_8e9fad);
                }
            } else {
                stepFiveColor = 0;
            }
        } else {
            stepFiveColor = 0;
            stepTwoColor = 0;
        }
        String subStepDescription;
        if ((dirtyFlags & 0x400000000L) != 0L && firstSubStep != null) {
            subStepDescription = firstSubStep.getDescription();
        } else {
            subStepDescription = null;
        }
        // Computed only for a step that is not current: completed gives defaultTextColorRes
        // (c_272b2f), otherwise c_8e9fad; for a current step it stays 0 and is replaced below.
        int stepOneColor = (dirtyFlags & 0x2000L) != 0L
                ? ViewDataBinding.getColorFromResource(textViewStepOne, !stepCompleted ? R.color.c_8e9fad : defaultTextColorRes) : 0;
        int stepFourColor;
        if ((dirtyFlags & 0x80000000L) != 0L) {
            if (stepCompleted) {
                stepFourColor = ViewDataBinding.getColorFromResource(textViewStepFour, R.color.c_272b2f);
            } else {
                stepFourColor = ViewDataBinding.getColorFromResource(textViewStepFour, R.color.c_8e9fad);
            }
        } else {
            stepFourColor = 0;
        }
        String subStepTitle;
        if ((dirtyFlags & 0x100000L) != 0L && firstSubStep != null) {
            subStepTitle = firstSubStep.getTitle();
        } else {
            subStepTitle = null;
        }
        String stepNoText;
        if ((dirtyFlags & 0x20000000L) != 0L) {
            // For example, a step that is not completed and has step number 3 yields "3" for the
            // header badge.
            stepNoText = Integer.toString(ViewDataBinding.safeUnbox(step != null ? step.getStepNo() : null));
        } else {
            stepNoText = null;
        }
        long indicatorDirty = dirtyFlags & 0x60L;
        int dividerTwoColor;
        if (indicatorDirty != 0L) {
            boolean reached;
            // The second divider counts as reached when the step is current or completed, which
            // gives c_2855ac; otherwise it gets c_bfcce6.
            if (stepCurrent) {
                reached = true;
            } else {
                reached = stepCompleted;
            }
            if (indicatorDirty != 0L) {
                dirtyFlags |= reached ? 16777216L : 8388608L;
            }
            if (reached) {
                dividerTwoColor = ViewDataBinding.getColorFromResource(viewDividerTwo, R.color.c_2855ac);
            } else {
                dividerTwoColor = ViewDataBinding.getColorFromResource(viewDividerTwo, R.color.c_bfcce6);
            }
        } else {
            dividerTwoColor = 0;
        }
        Drawable headerBackground;
        // A step that is not current gets the done circle when completed and the inactive circle
        // otherwise; a current step gets the active circle below, so current wins over completed.
        if ((dirtyFlags & 0x20000L) != 0L) {
            Context context;
            int backgroundRes;
            if (stepCompleted) {
                context = textViewHeader.getContext();
                backgroundRes = R.drawable.bg_digital_subscription_step_indicator_circle_done;
            } else {
                context = textViewHeader.getContext();
                backgroundRes = R.drawable.bg_digital_subscription_step_indicator_circle_inactive;
            }
            headerBackground = AppCompatResources.getDrawable(context, backgroundRes);
        } else {
            headerBackground = null;
        }
        long stepBindDirty = dirtyFlags & 0x60L;
        int stepTwoTextColor;
        int stepFourTextColor;
        String headerText;
        if (stepBindDirty != 0L) {
            // Current state overrides the completed-based values: step one, step four and the
            // header background switch to c_2855ac or the active drawable, and a current sub step
            // does the same for steps two and five.
            if (stepCurrent) {
                stepOneColor = ViewDataBinding.getColorFromResource(textViewStepOne, R.color.c_2855ac);
            }
            if (stepCurrent) {
                headerBackground = AppCompatResources.getDrawable(textViewHeader.getContext(),
                        R.drawable.bg_digital_subscription_step_indicator_circle_active);
            }
            if (subStepCurrent) {
                stepFiveColor = ViewDataBinding.getColorFromResource(this.textViewStepFive, R.color.c_2855ac);
            }
            // A completed step shows an empty badge; for example, a step that is both current and
            // completed gets the active circle with no number.
            headerText = stepCompleted ? "" : stepNoText;
            stepFourTextColor = stepCurrent ? ViewDataBinding.getColorFromResource(textViewStepFour, R.color.c_2855ac) : stepFourColor;
            stepTwoTextColor = subStepCurrent ? ViewDataBinding.getColorFromResource(this.textViewStepTwo, R.color.c_2855ac) : stepTwoColor;
        } else {
            headerText = null;
            headerBackground = null;
            stepTwoTextColor = 0;
            stepFourTextColor = 0;
            stepOneColor = 0;
            stepFiveColor = 0;
        }
        long textDirty = dirtyFlags & 0x70L;
        String stepTwoText;
        String stepFiveText;
        if (textDirty != 0L) {
            // Example: with no sub step, both step two and step five show the title; with one,
            // step two shows the sub step description and step five its title.
            stepTwoText = hasSubStep == 0 ? titleValue : subStepDescription;
            stepFiveText = hasSubStep != 0 ? subStepTitle : titleValue;
        } else {
            stepFiveText = null;
            stepTwoText = null;
        }
        // Step-derived views are written only when the step or a full invalidate is pending, so a
        // title-only change leaves them as they were.
        if (stepBindDirty != 0L) {
            ViewBindingAdapter.setBackground(textViewHeader, headerBackground);
            TextViewBindingAdapter.setText(textViewHeader, headerText);
            textViewHeader.setTextColor(headerTextColor);
            TextViewBindingAdapter.setText(textViewStepOne, stepDescription);
            textViewStepOne.setTextColor(stepOneColor);
            this.textViewStepTwo.setTextColor(stepTwoTextColor);
            textViewStepThree.setVisibility(editVisibility);
            TextViewBindingAdapter.setText(textViewStepFour, stepTitle);
            textViewStepFour.setTextColor(stepFourTextColor);
            this.textViewStepFive.setTextColor(stepFiveColor);
            // convertColorToDrawable turns the reached color into the divider's background
            // drawable.
            ViewBindingAdapter.setBackground(viewDividerTwo, Converters.convertColorToDrawable(dividerTwoColor));
        }
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.textViewStepTwo, stepTwoText);
            TextViewBindingAdapter.setText(this.textViewStepFive, stepFiveText);
        }
        // Mask 0x50 is the title bit plus the full-invalidate bit.
        if ((0x50L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(textViewStepThree, titleValue);
        }
        // Both dividers share one visibility from mCompleted, while the second also takes its
        // color from the step above.
        if ((dirtyFlags & 0x42L) != 0L) {
            this.viewDividerOne.setVisibility(dividerVisibility);
            viewDividerTwo.setVisibility(dividerVisibility);
        }
    }
    // pending rebind flags; all set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
