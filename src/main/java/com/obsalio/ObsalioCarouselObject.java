package com.obsalio;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class ObsalioCarouselObject {
    @SerializedName("id")
    private String id;
    @SerializedName("tt")
    private String title;
    @SerializedName("dt")
    private String description;
    @SerializedName("pp")
    private String picturePath;
    @SerializedName("act")
    private JsonObject action;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public JsonObject getAction() {
        return action;
    }
}
