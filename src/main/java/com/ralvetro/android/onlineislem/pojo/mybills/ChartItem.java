/*
 * Declares an empty class with no fields or methods.
 */
package com.ralvetro.android.onlineislem.pojo.mybills;

public class ChartItem {
}
