package com.ralvetro.android.onlineislem.service.request;

/**
 * Request Body olamadan bırakılmış post service çağrılarında kullanılıyor
 */
public class EmptyPostRequest {
}
