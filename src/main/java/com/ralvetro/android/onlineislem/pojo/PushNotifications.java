/*
 * Declares an empty class with no fields, methods or state.
 */
package com.ralvetro.android.onlineislem.pojo;

public class PushNotifications {
}
