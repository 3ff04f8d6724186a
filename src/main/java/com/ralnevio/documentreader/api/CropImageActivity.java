package com.ralnevio.documentreader.api;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ralnevio.common.CommonBaseActivity;

/**
 * Screen of the manual crop of the latest results' page; the back key closes it as a cancel.
 */
public class CropImageActivity extends CommonBaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishCreationActivity) return;
        setContentView(R.layout.crop_image_activity);
    }

    @Override
    protected void onBackPressedAction() {
        DocumentReader.Instance().notifyClientAndFinishActivity(this, 3, null);
    }
}
