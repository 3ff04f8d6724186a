package com.obsalio;

/**
 * An event the app reports; a subclass gives its code and carries its attributes as
 * fields named for the wire with @SerializedName.
 */
public abstract class ObsalioEvent {

    public ObsalioEvent() {
    }

    protected abstract String eventCode();

    String code() {
        return eventCode();
    }
}
