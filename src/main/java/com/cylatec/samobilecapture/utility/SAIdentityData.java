/*
 * Holds the data read from one identity document: face image path and its encryption flag,
 * document type, number, names, birth date, serial number and father's name. It moves between
 * Android components as a Parcelable. writeToParcel and the private Parcel constructor must handle
 * the fields in the same order, and the enum type travels as its ordinal, or -1 for null.
 * getFaceData loads the image bytes through SADataLoader only when a path is set. The name, serial
 * and date setters refuse some updates, so an existing non-empty value is not replaced by an empty
 * one.
 */
package com.cylatec.samobilecapture.utility;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylatec.samobilecapture.define.SADefineIdentity.SAIdentityType;
import com.cylatec.samobilecapture.helper.SADataLoader;

@Keep
public class SAIdentityData implements Parcelable {

    /**
     * getFaceData passes this path to SADataLoader; a null or empty path makes getFaceData return
     * null instead.
     */
    private String facePath;
    /**
     * Passed to the loader together with facePath and written to the parcel as one byte, 1 for
     * true and 0 for false.
     */
    private boolean isEncrypted;
    private SAIdentityType identityType;
    @NonNull
    private String identityNumber;
    private String firstName;
    private String lastName;
    private SADate dateOfBirth;
    private String serialNumber;
    private String fatherName;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side without
     * the other shifts every later value.
     */
    private SAIdentityData(Parcel in) {
        facePath = in.readString();
        isEncrypted = in.readByte() != 0;
        int tmpIdentityType = in.readInt();
        // -1 marks a null type and any other value indexes values(), so ordinal 2 comes back as
        // values()[2]; the enum's constant order must match on the writing and reading side.
        identityType = tmpIdentityType == -1 ? null : SAIdentityType.values()[tmpIdentityType];
        identityNumber = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        // Uses SADate's class loader so the nested parcelable can be rebuilt; a null written by
        // writeParcelable reads back as null.
        dateOfBirth = in.readParcelable(SADate.class.getClassLoader());
        serialNumber = in.readString();
        fatherName = in.readString();
    }

    /**
     * Stores every argument as given with no checks, so, unlike the setters below, it can set
     * empty names or a null date directly.
     */
    public SAIdentityData(@Nullable String facePath,
                          boolean isEncrypted,
                          SAIdentityType type,
                          @NonNull String identityNumber,
                          @Nullable String firstName,
                          @Nullable String lastName,
                          SADate dateOfBirth,
                          @Nullable String serialNumber,
                          @Nullable String fatherName) {
        this.facePath = facePath;
        this.isEncrypted = isEncrypted;
        this.identityType = type;
        this.identityNumber = identityNumber;
        this.firstName = firstName;
        this.lastName = lastName;
        this.dateOfBirth = dateOfBirth;
        this.serialNumber = serialNumber;
        this.fatherName = fatherName;
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays of them.
     */
    public static final Creator<SAIdentityData> CREATOR = new Creator<SAIdentityData>() {
        @Override
        public SAIdentityData createFromParcel(Parcel in) {
            return new SAIdentityData(in);
        }

        @Override
        public SAIdentityData[] newArray(int size) {
            return new SAIdentityData[size];
        }
    };

    /**
     * 获取出生日期
     *
     * 如需更新，调用{@link #setDateOfBirth(SADate)}
     *
     * @return 出生日期
     */
    public SADate getDateOfBirth() {
        return dateOfBirth;
    }

    /**
     * 获取人脸图片数据
     *
     * @param context Context对象
     * @return 人脸图片数据，如果facePath为空则返回空
     */
    @Nullable
    public byte[] getFaceData(@NonNull Context context) {
        // TextUtils.isEmpty is true for both null and "", so the loader is only called with a real
        // path.
        if (TextUtils.isEmpty(facePath)) return null;
        return SADataLoader.loadDataFromDocumentPath(context, facePath, isEncrypted);
    }

    /**
     * 获取人脸图片的路径
     *
     * 读取图片数据请使用{@link #getFaceData(Context)}
     *
     * @return 人脸图片的路径
     */
    @Nullable
    public String getFacePath() {
        return facePath;
    }

    /**
     * 获取父亲的名字
     *
     * 如需更新，调用{@link #setFatherName(String)}
     *
     * @return 父亲的名字
     */
    @Nullable
    public String getFatherName() {
        return fatherName;
    }

    /**
     * 获取名字
     *
     * 如需更新，调用{@link #setFirstName(String)}
     *
     * @return 名字
     */
    @Nullable
    public String getFirstName() {
        return firstName;
    }

    /**
     * 获取证件编号
     *
     * @return 证件编号
     */
    @NonNull
    public String getIdentityNumber() {
        return identityNumber;
    }

    /**
     * 获取证件类型
     *
     * @return 证件类型
     */
    public SAIdentityType getIdentityType() {
        return identityType;
    }

    /**
     * 获取姓氏
     *
     * 如需更新，调用{@link #setLastName(String)}
     *
     * @return 姓氏
     */
    @Nullable
    public String getLastName() {
        return lastName;
    }

    /**
     * 获取序列号
     *
     * 如需更新，调用{@link #setSerialNumber(String)}
     *
     * @return 序列号
     */
    @Nullable
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * 获取人脸图片数据是否加密
     *
     * @return 是否加密
     */
    public boolean isEncrypted() {
        return isEncrypted;
    }

    /**
     * 设置出生日期
     *
     * 如需获取，调用{@link #getDateOfBirth()}
     *
     * 如果{@code dateOfBirth}为空，将不会执行任何操作
     *
     * @param dateOfBirth 出生日期
     */
    public void setDateOfBirth(SADate dateOfBirth) {
        // Because null is ignored, this setter can never clear a date once one is set; only the
        // constructor can leave it null.
        if (dateOfBirth == null) return;
        this.dateOfBirth = dateOfBirth;
    }

    /**
     * 设置父亲名字
     *
     * 如需获取，调用{@link #getFatherName()}
     *
     * @param fatherName 父亲的名字
     */
    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    /**
     * 设置名字
     *
     * 如需获取，调用{@link #getFirstName()}
     *
     * 如果原先的{@link #firstName}不为空，且新的{@code firstName}为空，将不会执行任何操作
     *
     * @param firstName 名字
     */
    public void setFirstName(String firstName) {
        // Example: if the current value is "Anna", then "" is ignored and "Bob" replaces it; if
        // the current value is null, then "" is stored.
        if (TextUtils.isEmpty(this.firstName) || !TextUtils.isEmpty(firstName)) {
            this.firstName = firstName;
        }
    }

    /**
     * 设置姓氏
     *
     * 如需获取，调用{@link #getLastName()}
     *
     * 如果原先的{@link #lastName}不为空，且新的{@code lastName}为空，将不会执行任何操作
     *
     * @param lastName 姓氏
     */
    public void setLastName(String lastName) {
        if (TextUtils.isEmpty(this.lastName) || !TextUtils.isEmpty(lastName)) {
            this.lastName = lastName;
        }
    }

    /**
     * 设置序列号
     *
     * 如需获取，调用{@link #getSerialNumber()}
     *
     * 如果原先的{@link #serialNumber}不为空，将执行以下两个规则
     *  1.如果新的{@code serialNumber}为空，将不会执行任何操作
     *  2.如果新的{@code serialNumber}长度低于3，将不会执行任何操作
     *
     * @param serialNumber 序列号
     */
    public void setSerialNumber(String serialNumber) {

        // Example: if the current value is "AB123", then null, "" and "X9" (length 2 < 3) are
        // ignored and "XY7" is stored; if the current value is empty, any value is stored,
        // including null.
        if (!TextUtils.isEmpty(this.serialNumber)) {
            if (TextUtils.isEmpty(serialNumber)) return;
            if (serialNumber.length() < 3) return;
        }

        this.serialNumber = serialNumber;
    }

    @NonNull
    @Override
    public String toString() {
        return "SAIdentityData{" +
                "facePath='" + facePath + '\'' +
                ", isEncrypted=" + isEncrypted +
                ", identityType=" + identityType +
                ", identityNumber='" + identityNumber + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", dateOfBirth=" + dateOfBirth +
                ", serialNumber='" + serialNumber + '\'' +
                ", fatherName='" + fatherName + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(facePath);
        dest.writeByte((byte) (isEncrypted ? 1 : 0));
        // Null is written as -1 so the reader can tell it apart from ordinal 0.
        dest.writeInt(identityType == null ? -1 : identityType.ordinal());
        dest.writeString(identityNumber);
        dest.writeString(firstName);
        dest.writeString(lastName);
        // flags are handed on to SADate's own writeToParcel.
        dest.writeParcelable(dateOfBirth, flags);
        dest.writeString(serialNumber);
        dest.writeString(fatherName);
    }
}
