/*
 * Carries the outcome of a bill read back to the caller as a Parcelable: similarity score, payment
 * date, first and last name, and address. SAResult.getDocumentReadResult fetches it from Intent
 * extras under the key "SAReadDocumentResult". Every field is set once by the public constructor
 * and has only a getter. writeToParcel and the Parcel constructor must keep the same order: the
 * double, then the date, then three strings.
 */
package com.cylatec.samobilecapture.utility;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.FloatRange;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Keep
public class SAReadDocumentResult implements Parcelable {

    private double similarityScore;

    private SADate paymentDate;

    private String firstName;

    private String lastName;

    private String address;

    public SAReadDocumentResult(@FloatRange(from = 0, to = 1) double similarityScore,
                                @Nullable SADate paymentDate,
                                @Nullable String firstName,
                                @Nullable String lastName,
                                @Nullable String address) {
        this.similarityScore = similarityScore;
        this.paymentDate = paymentDate;
        this.firstName = firstName;
        this.lastName = lastName;
        this.address = address;
    }

    private SAReadDocumentResult(Parcel in) {
        similarityScore = in.readDouble();
        // SADate's class loader lets the nested parcelable be rebuilt; a null payment date reads
        // back as null.
        paymentDate = in.readParcelable(SADate.class.getClassLoader());
        firstName = in.readString();
        lastName = in.readString();
        address = in.readString();
    }

    public static final Creator<SAReadDocumentResult> CREATOR = new Creator<SAReadDocumentResult>() {
        @Override
        public SAReadDocumentResult createFromParcel(Parcel in) {
            return new SAReadDocumentResult(in);
        }

        @Override
        public SAReadDocumentResult[] newArray(int size) {
            return new SAReadDocumentResult[size];
        }
    };

    /**
     * 获取地址
     *
     * @return 地址
     */
    @Nullable
    public String getAddress() {
        return address;
    }

    /**
     * 获取名字
     *
     * @return 名字
     */
    @Nullable
    public String getFirstName() {
        return firstName;
    }

    /**
     * 获取姓氏
     *
     * @return 姓氏
     */
    @Nullable
    public String getLastName() {
        return lastName;
    }

    /**
     * 获取付款日期
     *
     * @return 付款日期，可能为空
     */
    @Nullable
    public SADate getPaymentDate() {
        return paymentDate;
    }

    /**
     * 获取相似度比较的评分，范围在[0, 1]之间
     *
     * @return 相似度评分
     */
    @FloatRange(from = 0, to = 1)
    public double getSimilarityScore() {
        return similarityScore;
    }

    @NonNull
    @Override
    public String toString() {
        return "SAReadDocumentResult{" +
                "similarityScore=" + similarityScore +
                ", paymentDate=" + paymentDate +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", address='" + address + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor; a change on one side shifts every later
        // field.
        dest.writeDouble(similarityScore);
        dest.writeParcelable(paymentDate, flags);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(address);
    }
}
