/*
 * Keeps an ordered list of identity types, appended with addIdentityType and read back by
 * position. It carries that list across components as a Parcelable: Parcel.writeList writes it,
 * and readList restores it into a fresh list, so order and duplicates survive.
 */
package com.cylatec.samobilecapture.utility;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.cylatec.samobilecapture.define.SADefineIdentity.SAIdentityType;

import java.util.ArrayList;

/**
 * A list of identity types.
 */
@Keep
public class SAIdentityTypes implements Parcelable {

    /**
     * 证件类型集合
     */
    private ArrayList<SAIdentityType> identityTypes;

    public SAIdentityTypes() {
        identityTypes = new ArrayList<>();
    }

    private SAIdentityTypes(Parcel in) {
        // readList appends into an existing list, so the list must be created first;
        // SAIdentityType's class loader lets the entries be resolved.
        identityTypes = new ArrayList<>();
        in.readList(identityTypes, SAIdentityType.class.getClassLoader());
    }

    public static final Creator<SAIdentityTypes> CREATOR = new Creator<SAIdentityTypes>() {
        @Override
        public SAIdentityTypes createFromParcel(Parcel in) {
            return new SAIdentityTypes(in);
        }

        @Override
        public SAIdentityTypes[] newArray(int size) {
            return new SAIdentityTypes[size];
        }
    };

    /**
     * 添加证件类型
     *
     * @param type 证件类型
     */
    public void addIdentityType(SAIdentityType type) {
        // No duplicate or null check is made, so adding the same type twice counts twice.
        identityTypes.add(type);
    }

    /**
     * 获取列表中证件类型的数量
     *
     * @return 证件类型的数量
     */
    public int countOfIdentityTypes() {
        return identityTypes.size();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 获取指定位置的证件的类型
     *
     * @param index 位置
     * @return 证件的类型
     */
    public SAIdentityType getIdentityTypeAtIndex(int index) {
        // Throws IndexOutOfBoundsException when index is below 0 or not below
        // countOfIdentityTypes().
        return identityTypes.get(index);
    }

    @NonNull
    @Override
    public String toString() {
        return "SAIdentityTypes{" +
                "identityTypes=" + identityTypes +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(identityTypes);
    }
}
