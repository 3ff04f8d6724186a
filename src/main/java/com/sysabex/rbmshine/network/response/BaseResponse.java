/*
 * Generic response envelope: Gson fills its status and content from the JSON keys "status" and
 * "content", and each subclass fixes the content type. On a Parcel it stores the status, then the
 * content's class name, then the content. The private constructor reads them in that order and
 * uses the name to pick a class loader.
 */
package com.sysabex.rbmshine.network.response;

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

    public static final Creator<BaseResponse> CREATOR = new Creator<BaseResponse>() {
        public BaseResponse createFromParcel(Parcel in) {
            return new BaseResponse(in);
        }

        public BaseResponse[] newArray(int size) {
            return new BaseResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.serviceStatus, 0);
        if (content != null) {
            dest.writeString(content.getClass().getName());
            dest.writeValue(content);
        } else {
            // An empty name marks null content, so reading skips readValue and leaves content
            // null.
            dest.writeString("");
        }
    }

    private BaseResponse(Parcel in) {
        this.serviceStatus = in.readParcelable(ServiceStatus.class.getClassLoader());
        String contentClassName = in.readString();
        if (!contentClassName.equals("")) {
            try {
                // Classes from the bootstrap loader, such as String, report a null loader, so this
                // class's loader is used instead.
                ClassLoader loader = Class.forName(contentClassName).getClassLoader();
                this.content = (T) in.readValue(loader != null ? loader : BaseResponse.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
