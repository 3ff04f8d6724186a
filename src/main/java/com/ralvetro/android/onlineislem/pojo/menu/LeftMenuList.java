/*
 * Declares an empty class with no fields or methods.
 */
package com.ralvetro.android.onlineislem.pojo.menu;

public class LeftMenuList {

}
