/*
 * Shows one store's details from intent extras: name, address, phone, opening hours, a photo and a
 * map pin. Setup runs in a fixed order: bindViews, then loadStoreDetails, then addWorkingHours.
 * loadStoreDetails reads the extras, starts the photo download, fills the texts and either centres
 * a map on the store or hides the map. Taps on the back arrow, call icon and directions area go to
 * one onClick. There, a confirm dialog either opens the dialer or opens a Google Maps route from
 * the user's position to the store. Lifecycle methods report screen views to the analytics
 * services enabled in AppConfig.
 */
package com.ralvetro.android.onlineislem.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.comscore.analytics.comScore;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.obsalio.mobile.p;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.helper.AppConfig;
import com.ralvetro.android.onlineislem.helper.AppUtils;
import com.ralvetro.android.onlineislem.helper.FontTextView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class StoreNearDetailActivity extends AnalyticsActivity implements View.OnClickListener {
    private String storeName;
    private String tel;
    private String address;
    private String latitude;
    private String longitude;
    private ImageView backArrow;
    private FontTextView telText;
    private FontTextView telLabel;
    private FontTextView addressText;
    private FontTextView titleText;
    private ImageView callImage;
    private ImageView storeImage;
    private ImageView storeImageCover;
    private Dialog dialog;
    private LinearLayout openingHoursLayout;
    private FrameLayout directionLayout;
    private ImageView directionIcon;
    private GoogleMap map;
    private String currentLatitude;
    private String currentLongitude;
    private String imageUrl;
    /**
     * Working-hour strings, one per row, matched by index to the day names in the
     * storeNearOpenHours string array.
     */
    private ArrayList<String> openHours;
    private RelativeLayout mapLayout;
    private String storeType;
    private LinearLayout textBox;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.store_near_detail_activity);
        // bindViews must come first, because loadStoreDetails uses callImage, mapLayout,
        // directionIcon, textBox, directionLayout and storeImage. addWorkingHours must come after
        // loadStoreDetails, which is where openHours is filled.
        bindViews();
        loadStoreDetails();
        addWorkingHours();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Facebook app activation and the comScore foreground call happen only when each is
        // enabled in AppConfig. onPause makes the matching comScore exit call.
        if(AppConfig.facebookEnabled)
            AppEventsLogger.activateApp(this, AppConfig.facebookAppId);
        if(AppConfig.comscoreEnabled)
            comScore.onEnterForeground();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(AppConfig.comscoreEnabled)
            comScore.onExitForeground();
    }


    @Override
    protected void onStart() {
        super.onStart();
        p.b(this);
        AppUtils.logInfo("StoreNearDetailActivity - onStart");
        //GA event code starts
        if(AppConfig.googleAnalyticsEnabled)
            AppUtils.sendGaScreen(this, "GA_StoreNearDetailActivity");

        if(AppConfig.comscoreEnabled)
            AppUtils.sendComscoreView(AppUtils.getStringByKey(this, "GA_StoreNearDetailActivity"));

        // The previous last-active timestamp moves into previousActiveTime before lastActiveTime
        // is set to now, so MainActivity keeps the two most recent start times.
        MainActivity.previousActiveTime = MainActivity.lastActiveTime;
        MainActivity.lastActiveTime = System.currentTimeMillis();
        //GA event code ends
    }

    @Override
    protected void onStop() {
        super.onStop();
        p.c(this);
        // The stop is reported to Google Analytics only when it is enabled, mirroring the screen
        // report sent in onStart.
        if(AppConfig.googleAnalyticsEnabled)
            GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }


    private void addWorkingHours() {
        openingHoursLayout = (LinearLayout) findViewById(R.id.linearLStoreNearDetailOpeningHours);

        // Row i gets day name arraySpinner[i] and hours openHours.get(i). openHours must therefore
        // be non-null and no longer than the string array. With three entries, for example, only
        // the first three day names are used.
        String[] arraySpinner = getResources().getStringArray(R.array.storeNearOpenHours);

        for (int i = 0; i < openHours.size(); i++) {
            // Each row is inflated without a parent and then appended to the opening-hours layout
            // in list order.
            View ll = LayoutInflater.from(getBaseContext())
                    .inflate(R.layout.store_near_detail_working_hours, null);
            FontTextView dayName = (FontTextView) ll.findViewById(R.id.textVStoreNearDetailDayName);
            dayName.setText(arraySpinner[i]);

            FontTextView workingHours = (FontTextView) ll.findViewById(R.id.textVStoreNearDetailWorkingHour);
            workingHours.setText(openHours.get(i));
            openingHoursLayout.addView(ll);
        }
    }

    private void bindViews() {
        storeImage = (ImageView) findViewById(R.id.imageVStoreNearDetailImage);
        storeImageCover = (ImageView) findViewById(R.id.imageVStoreNearDetailImageCover);

        backArrow = (ImageView) findViewById(R.id.imageVStoreNearArrowLeftBack);
        backArrow.setOnClickListener(this);
        directionLayout = (FrameLayout) findViewById(R.id.frameLStoreNearDetailDirection);
        callImage = (ImageView) findViewById(R.id.imageVStoreNearDetailCall);

        directionIcon = (ImageView) findViewById(R.id.imageVStoreNearDetailDirection);

        callImage.setOnClickListener(this);

        mapLayout = (RelativeLayout) findViewById(R.id.relativeLMapStoreNearDetail);

        textBox = (LinearLayout) findViewById(R.id.linearLStoreNearTextBox);

    }

    private void loadStoreDetails() {
        GoogleMapOptions googleOptions = new GoogleMapOptions();
        googleOptions.zOrderOnTop(true);
        SupportMapFragment.newInstance(googleOptions);
        // All store data comes from the extras under fixed keys, and the longitude uses the key
        // "longitute" as written. currentLat and currentLong hold the user's own position for the
        // directions link.
        Bundle bundle = getIntent().getExtras();
        storeName = bundle.getString("name");
        address = bundle.getString("address");
        tel = bundle.getString("tel");
        latitude = bundle.getString("latitude");
        longitude = bundle.getString("longitute");
        currentLatitude = bundle.getString("currentLat");
        currentLongitude = bundle.getString("currentLong");
        imageUrl = bundle.getString("imageUrl");
        storeType = bundle.getString("type");
        openHours = bundle.getStringArrayList("openHours");
        // Starts the background photo download, which needs storeImage already bound and reads
        // imageUrl, so it runs after the extras are read.
        loadStoreImage();

        titleText = (FontTextView) findViewById(R.id.textVStoreNearDetailTitle);
        titleText.setText(storeName);
        addressText = (FontTextView) findViewById(R.id.textVStoreNearDetailAdress);
        addressText.setText(address);
        telText = (FontTextView) findViewById(R.id.textVStoreNearDetailTel);
        telText.setText(tel);

        telLabel = (FontTextView) findViewById(R.id.textVStoreNearDetailTelLabel);
        // With no phone number, the call icon is dimmed to half opacity, made unclickable and its
        // label hidden. onClick still checks tel again and shows a toast.
        if (tel == null || tel.equalsIgnoreCase("")) {
            AppUtils.setViewAlpha(callImage, 0.5f);
            callImage.setClickable(false);
            telLabel.setVisibility(View.GONE);
        }

        // If either coordinate is null or empty, the map is hidden and the directions icon dimmed.
        // The text box gets a white background, and directionLayout never gets a click listener,
        // so direction taps do nothing.
        if (latitude == null || latitude.equals("") || (longitude == null || longitude.equals(""))) {
            mapLayout.setVisibility(View.GONE);
            AppUtils.setViewAlpha(directionIcon, 0.5f);
            textBox.setBackgroundColor(Color.WHITE);

        } else {

            // Non-empty coordinates must be numeric strings for Double.parseDouble. The map comes
            // from the fragment declared in the layout.
            LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
            map = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapStoreNearDetail))
                    .getMap();
            map.addMarker(new MarkerOptions().position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(getMarkerIcon())));

            // The camera jumps straight to the pin at zoom level 14, without animation.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14));
            directionLayout.setOnClickListener(this);
        }
    }

    private int getMarkerIcon(){
        // Store type "2" gives bigpin2 and "3" gives bigpin1. "1" and any other value keep the
        // default bigpin3.
        int resourceId = R.drawable.storenear_bigpin3;
        if(!storeType.equalsIgnoreCase("1")){
            if(storeType.equalsIgnoreCase("2")){
                resourceId = R.drawable.storenear_bigpin2;
            }else if(storeType.equalsIgnoreCase("3")){
                resourceId = R.drawable.storenear_bigpin1;
            }
        }
        return resourceId;
    }

    @Override
    public void onClick(View view) {
        // The three id checks are independent ifs, so each tap is matched against every handled
        // id.
        if (view.getId() == R.id.imageVStoreNearArrowLeftBack) {
            onBackPressed();
        }
        if (view.getId() == R.id.imageVStoreNearDetailCall) {
            if (tel != null && !tel.equalsIgnoreCase("")) {
                // The dialog is kept in a field so both button listeners can dismiss it. "Yes"
                // opens the dialer with a tel: URI through ACTION_DIAL, which does not place the
                // call by itself.
                dialog = AppUtils.showConfirmDialog(AppUtils.DIALOG_CONFIRM,
                        AppUtils.getStringByKey(this, "storeNearStoreDetailDialogCall"),
                        AppUtils.getStringByKey(this, "storeNearStoreDetailDialogCallYes"), AppUtils.getStringByKey(this, "storeNearStoreDetailDialogCallNo"),
                        this, new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + tel));
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        }, new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
            } else {
                Toast.makeText(getApplicationContext(), AppUtils.getStringByKey(getApplicationContext(), "storeNearStoreDetailDialogCallNotFound"), Toast.LENGTH_LONG).show();
            }
        }
        if (view.getId() == R.id.frameLStoreNearDetailDirection) {
            // A current latitude of "0.0" is treated like a missing location, and the toast below
            // is shown instead of the route dialog.
            if (currentLatitude != null && !currentLatitude.equalsIgnoreCase("0.0")) {
                dialog = AppUtils.showConfirmDialog(AppUtils.DIALOG_CONFIRM,
                        AppUtils.getStringByKey(this, "storeNearStoreDetailPathDialogCall"),
                        AppUtils.getStringByKey(this, "storeNearStoreDetailDialogCallYesDirection"),
                        AppUtils.getStringByKey(this, "storeNearStoreDetailDialogCallNoDirection"), this,

                        new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // The route URL carries the start and end points, for example
                                // saddr=41.0,29.0&daddr=41.1,29.1, and is opened by whichever app
                                // handles ACTION_VIEW for it.
                                Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                                        Uri.parse("http://maps.google.com/maps?saddr=" + currentLatitude + ","
                                                + currentLongitude + "&daddr=" + latitude + "," + longitude));
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        }, new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
            } else {
                Toast.makeText(this, "Geçerli konumunuz geçici olarak kullanılamıyor", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onDestroy() {
        try {
            // After the superclass teardown, the map fragment is removed if it is still attached.
            // Any exception from this is caught and ignored.
            super.onDestroy();
            SupportMapFragment f = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapStoreNearDetail);
            if (f != null)
                getSupportFragmentManager().beginTransaction().remove(f).commit();
        } catch (Exception e) {

        }
    }

    public void loadStoreImage() {
        StoreImageTask task = new StoreImageTask();
        // The raw task casts its params back to ImageView[], so pass a typed array
        task.execute(new ImageView[]{storeImage});
    }

    /**
     * Raw AsyncTask that downloads imageUrl off the main thread and shows the result in
     * onPostExecute on the UI thread.
     */
    public class StoreImageTask extends AsyncTask {

        ImageView imageView;

        public StoreImageTask() {
            // This placeholder view is replaced by the view passed to execute when
            // downloadStoreImage runs, which happens before showBitmap reads imageView.
            imageView = new ImageView(StoreNearDetailActivity.this);
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return downloadStoreImage((ImageView[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            showBitmap((Bitmap) result);
        }

        protected void showBitmap(Bitmap bitmap) {
            // A null result, from any download or decode failure, falls back to the
            // store_default_image drawable. Both paths resize with 100, and both make the image
            // and its cover visible.
            if (bitmap != null) {
                imageView.setImageBitmap(AppUtils.resizeBitmap(StoreNearDetailActivity.this, bitmap, 100));
            } else {
                Bitmap tempImage = BitmapFactory.decodeResource(getResources(), R.drawable.store_default_image);
                imageView.setImageBitmap(AppUtils.resizeBitmap(StoreNearDetailActivity.this, tempImage, 100));
            }
            storeImage.setVisibility(View.VISIBLE);
            storeImageCover.setVisibility(View.VISIBLE);
        }

        private Bitmap downloadBitmap(String url) {
            Bitmap bitmap;
            try {
                // Any exception while connecting, reading or decoding is printed and turned into a
                // null result rather than thrown.
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                bitmap = BitmapFactory.decodeStream(input);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return bitmap;
        }

        protected Bitmap downloadStoreImage(ImageView... imageViews) {
            // The target view is taken from the first execute parameter, so the task needs at
            // least one ImageView passed in.
            imageView = imageViews[0];
            return downloadBitmap(imageUrl);
        }
    }

    @Override
    protected String getOmnitureScreenName() {
        return AppUtils.getStringByKey(this, "StoreNearDetailActivityOmniture");
    }

    @Override
    protected String getObsalioScreenName() {
        return AppUtils.getStringByKey(this, "StoreNearDetailActivityObsalio");
    }

}
