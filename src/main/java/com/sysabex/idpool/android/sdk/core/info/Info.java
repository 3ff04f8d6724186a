/*
 * Holds one produced value together with its type, a generated code and its creation time, and
 * converts it to and from a JSON object. serializeJson writes the four fields under the same names
 * that deserializeJson matches. The type is stored by enum name and the date goes through
 * Util.formatDate and Util.parseDate, so a written object reads back into the same fields.
 */
package com.sysabex.idpool.android.sdk.core.info;

import android.util.JsonReader;
import android.util.JsonWriter;

import com.sysabex.idpool.android.sdk.communication.JsonDeserializer;
import com.sysabex.idpool.android.sdk.core.Util;

import java.io.IOException;
import java.util.Date;

public class Info implements JsonDeserializer {

    private String info;
    private String infoCode;
    private Date infoCreateDate;
    private InfoType infoType;

    @Override
    public String toString() {
        // Needs infoType to be set; for ANDROID_ID with info "abc" the result is
        // "ANDROID_ID->abc".
        return infoType.name() + "->" + info;
    }

    public void serializeJson(JsonWriter writer) throws IOException {
        // infoType must be non-null, because its name is written so that InfoType.valueOf can read
        // it back.
        writer
                .beginObject()
                .name("infoCode")
                .value(this.infoCode)
                .name("infoType")
                .value(this.infoType.name())
                .name("info")
                .value(this.info)
                .name("infoCreateDate")
                .value(Util.formatDate(this.infoCreateDate))
                .endObject();
    }

    @Override
    public void deserializeJson(JsonReader reader) throws IOException {
        // Unknown field names have their value skipped.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("infoCode"))
                this.infoCode = reader.nextString();
            else if (name.equals("infoType"))
                this.infoType = InfoType.valueOf(reader.nextString());
            else if (name.equals("info"))
                this.info = reader.nextString();
            else if (name.equals("infoCreateDate"))
                this.infoCreateDate = Util.parseDate(reader.nextString());
            else
                reader.skipValue();
        }
        reader.endObject();
    }

    public String getInfo() {
        return info;
    }

    public String getInfoCode() {
        return infoCode;
    }

    public Date getInfoCreateDate() {
        return infoCreateDate;
    }

    public InfoType getInfoType() {
        return infoType;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setInfoCode(String infoCode) {
        this.infoCode = infoCode;
    }

    public void setInfoCreateDate(Date infoCreateDate) {
        this.infoCreateDate = infoCreateDate;
    }

    public void setInfoType(InfoType infoType) {
        this.infoType = infoType;
    }

}
