/*
 * Shows the user's PUK1 and PUK2 codes, passed in one intent extra, next to account details read
 * from the session's login content: full name, phone number and line type. The flow runs in order.
 * The extra is split into the two code fields, then the views are bound and filled from those
 * fields and the session. Last, a background download fetches the profile photo from the session's
 * photo URL and shows it once it arrives.
 */
package com.ralvetro.android.onlineislem.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.helper.AppUtils;
import com.ralvetro.android.onlineislem.helper.BitmapDownloadTask;
import com.ralvetro.android.onlineislem.helper.FontTextView;
import com.ralvetro.android.onlineislem.helper.SessionManager;

public class SettingsPukCodeActivity extends Activity {
    private FontTextView userName;
    private FontTextView userPhone;
    private FontTextView lineType;
    private ImageView backArrow;
    private FontTextView puk1Text;
    private FontTextView puk2Text;
    private String puk1Code;
    private String puk2Code;
    private BitmapDownloadTask task;

    private ImageView profileImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pukcode);
        // parsePukCodes must run before initViews, because initViews copies puk1Code and puk2Code
        // into the text views and would otherwise see them still null.
        parsePukCodes();
        initViews();
        loadPhoto();
    }


    // The extra holds both codes as "PUK1:PUK2"
    private void parsePukCodes(){
        // If the extra is missing or empty, both codes stay null and the PUK views keep their
        // layout text. For example, "1234:5678" splits into puk1Code "1234" and puk2Code "5678".
        if(getIntent().getStringExtra("pukCodes")!=null &&  !getIntent().getStringExtra("pukCodes").equalsIgnoreCase("")) {
            String[] codes = getIntent().getStringExtra("pukCodes").split(":");
            puk1Code = codes[0];
            puk2Code = codes[1];
        }

    }

    private void initViews() {


        profileImage = (ImageView) findViewById(R.id.imageViewLineSettingsProfilePictureMan);
        userName = (FontTextView) findViewById(R.id.textViewLineSettingsUserName);
        userPhone = (FontTextView) findViewById(R.id.textViewLineSettingsUserPhone);
        lineType = (FontTextView) findViewById(R.id.textViewLineSettingsLineType);
        puk1Text = (FontTextView) findViewById(R.id.textViewPuk1);
        puk2Text = (FontTextView) findViewById(R.id.textViewPuk2);


        backArrow = (ImageView) findViewById(R.id.imageViewLineSettingsArrowLeftBack);
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        if(puk1Code!=null){
            puk1Text.setText(puk1Code);
        }

        if(puk2Code!=null){
            puk2Text.setText(puk2Code);
        }

        // The payment type is matched case-insensitively against "postpaid" and "prepaid". Any
        // other value leaves the line type view with its layout text.
        if ("postpaid".equalsIgnoreCase(SessionManager.getInstance().getLoginContent().getPaymentType())) {
            lineType.setText(AppUtils.getStringByKey(this, "lineTypePostPaid"));
        } else if ("prepaid".equalsIgnoreCase(SessionManager.getInstance().getLoginContent().getPaymentType())) {
            lineType.setText(AppUtils.getStringByKey(this, "lineTypePrePaid"));
        }
        // The number is shown with a leading zero. A value such as "5551234" is shown as
        // "05551234", while "05551234" is shown unchanged.
        if ("0".equalsIgnoreCase(SessionManager.getInstance().getLoginContent().getMsisdn().substring(0, 1)))
            userPhone.setText(SessionManager.getInstance().getLoginContent().getMsisdn());
        else
            userPhone.setText("0" + SessionManager.getInstance().getLoginContent().getMsisdn());
        userName.setText(SessionManager.getInstance().getLoginContent().getFullName());

    }

    @SuppressLint("NewApi")
    private void loadPhoto() {
        // On success the bitmap is resized through AppUtils with 100 before it is set. A null
        // bitmap leaves the profile image as it was, and a failure is only logged.
        task = new BitmapDownloadTask(this) {

            @Override
            public void onDownloadSuccess(Bitmap bitmap) {
                AppUtils.logInfo("SettingsPukCodeActivity - DownloadBitmapFromUrl - onDownloadSuccess");
                if (bitmap != null) {
                    Bitmap resizedBitmap = AppUtils.resizeBitmap(SettingsPukCodeActivity.this, bitmap, 100);
                    profileImage.setImageBitmap(resizedBitmap);
                }
            }

            @Override
            public void onDownloadFailure() {
                AppUtils.logError("SettingsPukCodeActivity - DownloadBitmapFromUrl - onDownloadFailure");
            }
        };

        // From API 11 the task runs on the shared thread pool rather than the default executor.
        // The NewApi suppression above covers this executeOnExecutor call, which this version
        // check guards.
        if (Build.VERSION.SDK_INT >= 11) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, SessionManager.getInstance().getLoginContent().getPhotoUrl());
        } else {
            task.execute(SessionManager.getInstance().getLoginContent().getPhotoUrl());
        }
    }

}
