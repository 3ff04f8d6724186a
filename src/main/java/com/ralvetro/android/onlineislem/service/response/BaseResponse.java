/*
 * Generic response that holds a "status" object and a typed "content" payload, which Gson fills by
 * those JSON field names, and that can also travel through an Android Parcel. writeToParcel writes
 * the status, then the payload's class name, then its value, and the private Parcel constructor
 * reads them back in that same order.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BaseResponse<T> implements Parcelable {

    @SerializedName("status")
    protected ServiceStatus serviceStatus;

    @SerializedName("content")
    protected T content;

    public BaseResponse() {

    }

    public T getContent() {
        return content;
    }

    public ServiceStatus getServiceStatus() {
        return serviceStatus;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(serviceStatus, 0);
        // The class name goes first so the reader can pick a class loader for the payload, and an
        // empty string stands for null content.
        if (content != null) {
            dest.writeString(content.getClass().getName());
            dest.writeValue(content);
        } else {
            dest.writeString("");
        }
    }

    private BaseResponse(Parcel in) {
        serviceStatus = in.readParcelable(ServiceStatus.class.getClassLoader());
        String contentClsName = in.readString();
        if(!contentClsName.equals("")) {
            try {
                // If the payload class reports no loader, as boot classes such as java.util types
                // do, this class's loader is used instead.
                ClassLoader contentLoader = Class.forName(contentClsName).getClassLoader();
                content = (T) in.readValue(contentLoader != null
                        ? contentLoader : BaseResponse.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                // An unknown class name fails the whole read instead of leaving content null
                // without notice.
                throw new IllegalStateException(e);
            }
        }
    }

    public static final Creator<BaseResponse> CREATOR = new Creator<BaseResponse>() {
        @Override
        public BaseResponse createFromParcel(Parcel in) {
            return new BaseResponse(in);
        }

        @Override
        public BaseResponse[] newArray(int size) {
            return new BaseResponse[size];
        }
    };
}
