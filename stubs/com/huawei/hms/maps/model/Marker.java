// Stand-in for the HMS Core Map Kit (com.huawei.hms:maps, not served by Maven Central): no map is drawn;
// a marker the map holds.
package com.huawei.hms.maps.model;

public final class Marker {
    private LatLng position;
    private BitmapDescriptor icon;
    private final String snippet;
    private final boolean draggable;
    private Object tag;

    public Marker(MarkerOptions options) {
        position = options.position;
        icon = options.icon;
        snippet = options.snippet;
        draggable = options.draggable;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public String getSnippet() {
        return snippet;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
