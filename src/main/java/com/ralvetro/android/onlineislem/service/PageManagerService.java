/*
 * Fetches page manager content by name with a GET, sending the name as the pageManagerName query
 * parameter and delivering PageManagerContent asynchronously.
 */
package com.ralvetro.android.onlineislem.service;

import com.ralvetro.android.onlineislem.pojo.PageManagerContent;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface PageManagerService {
    @GET("/guest/platinum/getPageManager.json")
    void getPageManager(@Query("pageManagerName") String name, Callback<PageManagerContent> cb);

}
