/*
 * Declares no fields or methods, so an instance carries nothing beyond its type.
 */
package com.ralvetro.android.onlineislem.pojo;

public class DataPermissionEvent {
}
