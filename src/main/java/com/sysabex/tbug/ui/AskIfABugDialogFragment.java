/*
 * Dialog with a confirm button and a cancel button that sits before the screenshot editor. The
 * image path travels in the fragment arguments under KEY_ITEM and is read back in onViewCreated.
 * On confirm, the path goes to a new EditDialogFragment, which the base class shows before this
 * dialog dismisses itself. Cancel dismisses the dialog and sets the reporter's dialog state to
 * NOTSHOWING.
 */
package com.sysabex.tbug.ui;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sysabex.tbug.R;
import com.sysabex.tbug.model.TBugReporter;
import com.sysabex.tbug.util.State;
import com.sysabex.tbug.views.TBugButton;

public class AskIfABugDialogFragment extends BaseDialogFragment {

    TBugButton buttonConfirm;
    TBugButton buttonCancel;



    private String imagePath;

    /**
     * The path goes into the arguments bundle, which Android keeps when it recreates the fragment.
     * A null path is stored and passed on unchanged.
     */
    public static BaseDialogFragment newInstance(String imagePath) {
        AskIfABugDialogFragment editText = new AskIfABugDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ITEM, imagePath);
        editText.setArguments(bundle);
        return editText;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tbugfragmentdialog_askifabug, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view){
        buttonConfirm = (TBugButton) view.findViewById(R.id.buttonConfirm);
        buttonCancel = (TBugButton) view.findViewById(R.id.buttonCancel);

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickCancel();
            }
        });

        buttonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickConfirm();
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imagePath = getArguments().getString(BaseDialogFragment.KEY_ITEM);

    }

    /**
     * The next dialog is shown first, and the dialog state is not reset here as it is in
     * onClickCancel, because the flow continues in EditDialogFragment.
     */
    public void onClickConfirm(){
        BaseDialogFragment dialogFragment = EditDialogFragment.newInstance(imagePath);
        showDialogFragment(dialogFragment);
        dismiss();
    }

    public void onClickCancel(){
        dismiss();
        // Marks the shared reporter's dialog state as NOTSHOWING once the dialog is dismissed,
        // since the report flow ends here.
        TBugReporter.getInstance().setDialogState(State.NOTSHOWING);
    }
}
