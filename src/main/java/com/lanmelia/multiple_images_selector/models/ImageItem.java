/*
 * Holds one image's name, path and time. Identity is taken from the path, and a fixed path marks
 * the camera entry.
 */
package com.lanmelia.multiple_images_selector.models;

import android.util.Log;

public class ImageItem {
    public String name;// Image name
    public String path;//  Image path
    public long time;

    public ImageItem(String name, String path, long time) {
        this.name = name;
        this.path = path;
        this.time = time;
    }

    // whether this is the camera item
    public boolean isCamera(){
        return path.equals("/CAMERA/CAMERA");
    }

    @Override
    public boolean equals(Object o) {
        try {
            ImageItem other = (ImageItem) o;
            // Case is ignored, so "/a/B.jpg" and "/A/b.jpg" count as the same image.
            return this.path.equalsIgnoreCase(other.path);
        } catch (ClassCastException e) {
            Log.e("ImageItem", "equals: " + Log.getStackTraceString(e));
        }
        // Reached only after a failed cast. Object.equals then compares identity, which is false
        // for an object of another class.
        return super.equals(o);
    }

    @Override
    public String toString() {
        return "ImageItem{" +
                "name='" + name + '\'' +
                ", path='" + path + '\'' +
                ", time=" + time +
                '}';
    }
}
