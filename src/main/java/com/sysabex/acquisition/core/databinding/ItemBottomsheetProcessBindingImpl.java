/*
 * Binds one progress-step row: each tracked setter stores its variable, sets a dirty bit and
 * requests a rebind, and executeBindings later consumes a snapshot of those bits to recompute only
 * the affected view properties. Bit 0x2 stands for isLastItem, 0x10 for editLabel, 0x20 for
 * progressStepDto and 0x40 for a full rebind; higher bits are added during a pass to record which
 * branch each derived value needs. The step's current flag overrides completed for colors and the
 * indicator background, and the first sub step, when present, replaces the edit label in both sub
 * texts.
 */
package com.sysabex.acquisition.core.databinding;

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

import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.digitalsubscription.ProgressStepDto;
import com.sysabex.acquisition.core.BR;
import com.sysabex.acquisition.core.R;

import java.util.List;

public class ItemBottomsheetProcessBindingImpl extends ItemBottomsheetProcessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the two views that carry an id but no binding expression fixed slots 9 and 10 in
        // the array built by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineBottom, 9);
        sViewsWithIds.put(R.id.linearLayout, 10);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * mapBindings fills an 11-slot array: slot 0 is the root, 1 to 8 the bound views, 9 and 10
     * come from sViewsWithIds; the casts below rely on that order.
     */
    public ItemBottomsheetProcessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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
        this.imageViewStep.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewDescriptionMain.setTag(null);
        this.textViewDescriptionSub.setTag(null);
        this.textViewEdit.setTag(null);
        this.textViewTitleMain.setTag(null);
        this.textViewTitleSub.setTag(null);
        this.viewDivider.setTag(null);
        this.viewStepLineDown.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full bind, so the row shows defaults for a null step even before any setter is called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: whatever was set before is replaced by the full-rebind
                // bit that each variable mask (0x42, 0x50, 0x60, 0x70) includes.
                mDirtyFlags = 0x40L;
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
        // Routes a variable by its BR id to the typed setter; a value of the wrong type fails with
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.isPreviousCurrent == variableId) {
            setIsPreviousCurrent((Boolean) variable);
        }
        else if (BR.isLastItem == variableId) {
            setIsLastItem((Boolean) variable);
        }
        else if (BR.isFirstItem == variableId) {
            setIsFirstItem((Boolean) variable);
        }
        else if (BR.isPreviousCompleted == variableId) {
            setIsPreviousCompleted((Boolean) variable);
        }
        else if (BR.editLabel == variableId) {
            setEditLabel((String) variable);
        }
        else if (BR.progressStepDto == variableId) {
            setProgressStepDto((ProgressStepDto) variable);
        }
        else {
            // Unknown ids return false, telling the caller this layout declares no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only: no dirty bit is set, no rebind is requested and executeBindings never
     * reads this field; setIsFirstItem and setIsPreviousCompleted behave the same.
     */
    public void setIsPreviousCurrent(@Nullable Boolean IsPreviousCurrent) {
        this.mIsPreviousCurrent = IsPreviousCurrent;
    }
    /**
     * Bit 0x2 makes the next pass recompute the divider and step-line visibility;
     * notifyPropertyChanged tells registered listeners, and requestRebind schedules the pass.
     */
    public void setIsLastItem(@Nullable Boolean IsLastItem) {
        this.mIsLastItem = IsLastItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLastItem);
        super.requestRebind();
    }
    public void setIsFirstItem(@Nullable Boolean IsFirstItem) {
        this.mIsFirstItem = IsFirstItem;
    }
    public void setIsPreviousCompleted(@Nullable Boolean IsPreviousCompleted) {
        this.mIsPreviousCompleted = IsPreviousCompleted;
    }
    /**
     * Bit 0x10 reaches the edit text and, through mask 0x70, the sub title and sub description
     * when the step has no sub step.
     */
    public void setEditLabel(@Nullable String EditLabel) {
        this.mEditLabel = EditLabel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.editLabel);
        super.requestRebind();
    }
    /**
     * Bit 0x20 reaches every step-dependent property: texts, colors, the indicator background, the
     * edit visibility and the step line.
     */
    public void setProgressStepDto(@Nullable ProgressStepDto ProgressStepDto) {
        this.mProgressStepDto = ProgressStepDto;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.progressStepDto);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits under the setters' lock, so a setter running during this pass
        // marks bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isLastItem = mIsLastItem;
        String editLabel = mEditLabel;
        ProgressStepDto progressStepDto = mProgressStepDto;
        long lastItemMask = dirtyFlags & 0x42L;
        int dividerVisibility;
        if (lastItemMask != 0L) {
            // safeUnbox turns a null Boolean into false, so a row with no isLastItem value is
            // treated as not last and keeps its divider.
            boolean notLastItem = !ViewDataBinding.safeUnbox(isLastItem);
            if (lastItemMask != 0L) {
                dirtyFlags |= notLastItem ? 0x1000L : 0x800L;
            }
            // divider and step line are hidden for the last item
            if (!notLastItem) {
                dividerVisibility = View.GONE;
            } else {
                dividerVisibility = View.VISIBLE;
            }
        } else {
            dividerVisibility = 0;
        }
        boolean completed;
        int stepTextColor;
        int editVisibility;
        ProgressStepDto firstSubStep;
        boolean hasSubStep;
        boolean subStepCurrent;
        String title;
        String description;
        boolean current;
        // Entered for a label or step change; step fields are read only under 0x60, but the sub
        // step lookup also runs for a label-only change because the label choice depends on it.
        if ((dirtyFlags & 0x70L) != 0L) {
            long stepMask = dirtyFlags & 0x60L;
            if (stepMask != 0L) {
                boolean showEdit;
                if (progressStepDto != null) {
                    title = progressStepDto.getTitle();
                    description = progressStepDto.getDescription();
                    current = progressStepDto.isCurrent();
                    showEdit = progressStepDto.getShowEdit();
                    completed = progressStepDto.isCompleted();
                } else {
                    current = false;
                    showEdit = false;
                    completed = false;
                    title = null;
                    description = null;
                }
                if (stepMask != 0L) {
                    // Branch bits: a step that is not current adds 0x2000, 0x20000 and 0x80000000,
                    // which later allow the completed-based description color, background and
                    // title color; a current step adds none, since current values replace those.
                    dirtyFlags |= current ? 0x14100044000L : 0xA080022000L;
                }
                if ((dirtyFlags & 0x60L) != 0L) {
                    dirtyFlags |= showEdit ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x2000L) != 0L) {
                    dirtyFlags |= completed ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x80000000L) != 0L) {
                    dirtyFlags |= completed ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x60L) != 0L) {
                    // Only an incomplete step sets 0x20000000, the bit that builds the step number
                    // string; a completed step shows an empty indicator text instead.
                    if (completed) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x20000L) != 0L) {
                    dirtyFlags |= completed ? 0x40000000000L : 0x20000000000L;
                }
                stepTextColor = getColorFromResource(imageViewStep,
                        current ? R.color.c_ffffff : R.color.c_2855ac);
                editVisibility = showEdit ? View.VISIBLE : View.GONE;
            } else {
                stepTextColor = 0;
                editVisibility = 0;
                current = false;
                completed = false;
                title = null;
                description = null;
            }
            List<ProgressStepDto> progressSubStepList;
            // getFromList returns null for a null list or an index out of range, so an empty sub
            // step list counts as no sub step, the same as a missing one.
            if (progressStepDto != null) {
                progressSubStepList = progressStepDto.getProgressSubStepList();
            } else {
                progressSubStepList = null;
            }
            if (progressSubStepList != null) {
                firstSubStep = ViewDataBinding.getFromList(progressSubStepList, 0);
            } else {
                firstSubStep = null;
            }
            hasSubStep = firstSubStep != null;
            if ((dirtyFlags & 0x70L) != 0L) {
                // With a sub step this adds 0x400000000 and 0x100000, the bits that read its
                // description and title; without one both stay null.
                dirtyFlags |= hasSubStep ? 0x400100000L : 0x200080000L;
            }
            // Read only on a step change or full rebind; a label-only change leaves it false,
            // which does no harm because colors are applied only under 0x60.
            long subStepMask = dirtyFlags & 0x60L;
            if (subStepMask != 0L) {
                if (firstSubStep != null) {
                    subStepCurrent = firstSubStep.isCurrent();
                } else {
                    subStepCurrent = false;
                }
                if (subStepMask != 0L) {
                    // A sub step that is not current adds 0x800000000 and 0x2000000, enabling the
                    // completed-based sub colors below; a current sub step gets c_2855ac for both
                    // instead.
                    if (subStepCurrent) {
                        dirtyFlags |= 0x1004000000L;
                    } else {
                        dirtyFlags |= 0x802000000L;
                    }
                }
            } else {
                subStepCurrent = false;
            }
        } else {
            current = false;
            stepTextColor = 0;
            editVisibility = 0;
            completed = false;
            hasSubStep = false;
            subStepCurrent = false;
            description = null;
            firstSubStep = null;
            title = null;
        }
        int subDescriptionColor;
        int subTitleColor;
        // Completed sub steps use c_272b2f and others c_8e9fad; with no sub step, subStepCompleted
        // is false and both sub colors come out c_8e9fad.
        if ((dirtyFlags & 0x802000000L) != 0L) {
            boolean subStepCompleted;
            if (firstSubStep != null) {
                subStepCompleted = firstSubStep.isCompleted();
            } else {
                subStepCompleted = false;
            }
            if ((dirtyFlags & 0x800000000L) != 0L) {
                dirtyFlags |= subStepCompleted ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x2000000L) != 0L) {
                dirtyFlags |= subStepCompleted ? 0x10000000L : 0x8000000L;
            }
            subDescriptionColor = (dirtyFlags & 0x800000000L) != 0L
                    ? getColorFromResource(textViewDescriptionSub,
                    subStepCompleted ? R.color.c_272b2f : R.color.c_8e9fad) : 0;
            if ((dirtyFlags & 0x2000000L) != 0L) {
                if (subStepCompleted) {
                    subTitleColor = getColorFromResource(textViewTitleSub, R.color.c_272b2f);
                } else {
                    subTitleColor = getColorFromResource(textViewTitleSub, R.color.c_8e9fad);
                }
            } else {
                subTitleColor = 0;
            }
        } else {
            subTitleColor = 0;
            subDescriptionColor = 0;
        }
        String subDescription;
        if ((dirtyFlags & 0x400000000L) != 0L && firstSubStep != null) {
            subDescription = firstSubStep.getDescription();
        } else {
            subDescription = null;
        }
        int mainDescriptionColor;
        // Computed only for a step that is not current (c_272b2f when completed, c_8e9fad when
        // not); for a current step it stays 0 until the 0x60 block sets c_2855ac. The main title
        // color below follows the same rule.
        if ((dirtyFlags & 0x2000L) != 0L) {
            if (completed) {
                mainDescriptionColor = getColorFromResource(textViewDescriptionMain, R.color.c_272b2f);
            } else {
                mainDescriptionColor = getColorFromResource(textViewDescriptionMain, R.color.c_8e9fad);
            }
        } else {
            mainDescriptionColor = 0;
        }
        int mainTitleColor;
        if ((dirtyFlags & 0x80000000L) != 0L) {
            if (completed) {
                mainTitleColor = getColorFromResource(textViewTitleMain, R.color.c_272b2f);
            } else {
                mainTitleColor = getColorFromResource(textViewTitleMain, R.color.c_8e9fad);
            }
        } else {
            mainTitleColor = 0;
        }
        String subTitle;
        if ((dirtyFlags & 0x100000L) != 0L && firstSubStep != null) {
            subTitle = firstSubStep.getTitle();
        } else {
            subTitle = null;
        }
        String stepNumberText;
        if ((dirtyFlags & 0x20000000L) != 0L) {
            // safeUnbox maps a missing number or a null step to 0, so stepNo 3 shows "3" and a
            // null step shows "0".
            stepNumberText = Integer.toString(ViewDataBinding.safeUnbox(progressStepDto != null ? progressStepDto.getStepNo()
                    : null));
        } else {
            stepNumberText = null;
        }
        long lineMask = dirtyFlags & 0x60L;
        int stepLineColor;
        if (lineMask != 0L) {
            boolean reached;
            // The line is c_2855ac once the step is reached, meaning current or completed, else
            // c_bfcce6; current false with completed true still gives c_2855ac.
            if (current) {
                reached = true;
            } else {
                reached = completed;
            }
            if (lineMask != 0L) {
                dirtyFlags |= reached ? 0x1000000L : 0x800000L;
            }
            if (reached) {
                stepLineColor = getColorFromResource(viewStepLineDown, R.color.c_2855ac);
            } else {
                stepLineColor = getColorFromResource(viewStepLineDown, R.color.c_bfcce6);
            }
        } else {
            stepLineColor = 0;
        }
        Drawable stepBackground;
        // Done or inactive circle by completed, only for a step that is not current; a current
        // step gets the active circle in the next block.
        if ((dirtyFlags & 0x20000L) != 0L) {
            stepBackground = AppCompatResources.getDrawable(imageViewStep.getContext(), completed
                    ? R.drawable.bg_digital_subscription_step_indicator_circle_done
                    : R.drawable.bg_digital_subscription_step_indicator_circle_inactive);
        } else {
            stepBackground = null;
        }
        long bindMask = dirtyFlags & 0x60L;
        String stepText;
        int subDescriptionTextColor;
        // Applies current-step overrides: with current true the main title and description colors
        // become c_2855ac and the background becomes the active circle, whatever completed says.
        if (bindMask != 0L) {
            if (current) {
                mainDescriptionColor = getColorFromResource(textViewDescriptionMain, R.color.c_2855ac);
            }
            if (current) {
                stepBackground = AppCompatResources.getDrawable(imageViewStep.getContext(),
                        R.drawable.bg_digital_subscription_step_indicator_circle_active);
            }
            if (subStepCurrent) {
                subTitleColor = getColorFromResource(textViewTitleSub, R.color.c_2855ac);
            }
            // Worked example: stepNo 3 with completed false gives "3"; completed true gives an
            // empty indicator text.
            stepText = completed ? "" : stepNumberText;
            if (current) {
                mainTitleColor = getColorFromResource(textViewTitleMain, R.color.c_2855ac);
            }
            subDescriptionTextColor = subStepCurrent ? getColorFromResource(textViewDescriptionSub, R.color.c_2855ac) : subDescriptionColor;
        } else {
            stepBackground = null;
            stepText = null;
            mainTitleColor = 0;
            subDescriptionTextColor = 0;
            subTitleColor = 0;
            mainDescriptionColor = 0;
        }
        long textMask = dirtyFlags & 0x70L;
        String subDescriptionText;
        String subTitleText;
        // For example, a label change on a step without sub steps writes the new label into both
        // sub texts.
        if (textMask != 0L) {
            // without a sub step the edit label is shown instead
            subDescriptionText = hasSubStep ? subDescription : editLabel;
            subTitleText = hasSubStep ? subTitle : editLabel;
        } else {
            subTitleText = null;
            subDescriptionText = null;
        }
        // Written only when 0x20 or 0x40 was dirty; a label-only change (0x10) skips this group
        // and leaves colors, the step text and the main texts as they were.
        if (bindMask != 0L) {
            ViewBindingAdapter.setBackground(this.imageViewStep, stepBackground);
            TextViewBindingAdapter.setText(this.imageViewStep, stepText);
            this.imageViewStep.setTextColor(stepTextColor);
            TextViewBindingAdapter.setText(this.textViewDescriptionMain, description);
            this.textViewDescriptionMain.setTextColor(mainDescriptionColor);
            this.textViewDescriptionSub.setTextColor(subDescriptionTextColor);
            this.textViewEdit.setVisibility(editVisibility);
            TextViewBindingAdapter.setText(this.textViewTitleMain, title);
            this.textViewTitleMain.setTextColor(mainTitleColor);
            this.textViewTitleSub.setTextColor(subTitleColor);
            ViewBindingAdapter.setBackground(this.viewStepLineDown, Converters.convertColorToDrawable(stepLineColor));
        }
        if (textMask != 0L) {
            TextViewBindingAdapter.setText(this.textViewDescriptionSub, subDescriptionText);
            TextViewBindingAdapter.setText(this.textViewTitleSub, subTitleText);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            TextViewBindingAdapter.setText(this.textViewEdit, editLabel);
        }
        // The divider and the step line share one visibility, GONE for the last item; when the
        // line is visible its color still comes from the 0x60 group.
        if ((dirtyFlags & 0x42L) != 0L) {
            this.viewDivider.setVisibility(dividerVisibility);
            this.viewStepLineDown.setVisibility(dividerVisibility);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x40
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
