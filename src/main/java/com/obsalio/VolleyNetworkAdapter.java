package com.obsalio;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
class VolleyNetworkAdapter implements NetworkAdapter {
    private final RequestQueue requestQueue;

    @Inject
    VolleyNetworkAdapter(Context context) {
        this.requestQueue = Volley.newRequestQueue(context);
    }

    @Override
    public void perform(RequestSpec requestSpec, NetworkCallback callback) {
        requestQueue.add(new VolleyRequest(requestSpec, new VolleyListener(callback)));
    }
}
