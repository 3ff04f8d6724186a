package com.obsalio;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
class VolleyNetworkAdapter implements NetworkAdapter {
    private final RequestQueue requestQueue;

    @Inject
    VolleyNetworkAdapter(Context context) {
        // Built from HurlStack directly: Volley.newRequestQueue also links the Apache HTTP stack of
        // old Android versions, which current Android no longer has.
        this.requestQueue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "obsalio-volley")),
                new BasicNetwork(new HurlStack()));
        this.requestQueue.start();
    }

    @Override
    public void perform(RequestSpec requestSpec, NetworkCallback callback) {
        requestQueue.add(new VolleyRequest(requestSpec, new VolleyListener(callback)));
    }
}
