// Stand-in for the vendor picture selector's media entity (not served by any registry): one image
// or video row of the MediaStore.
package com.stark.picselect.entity;

public class SelectMediaEntity {
    private final String path;
    private final String name;
    private final long size;
    private final long date;

    public SelectMediaEntity(String path, String name, long size, long date) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.date = date;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    /** Last modified, in milliseconds. */
    public long getDate() {
        return date;
    }
}
