/*
 * Shares, across the process, the images listed for display and the paths the user has selected.
 * Selection is tracked by path string, and contains and remove compare with case-sensitive
 * String.equals, unlike ImageItem.equals.
 */
package com.lanmelia.multiple_images_selector.models;

import java.util.ArrayList;

public class SelectedImages {
    public static final ArrayList<ImageItem> images = new ArrayList<>();

    // save selected images path here
    public static final ArrayList<String> selectedPaths = new ArrayList<>();

    // declare a static dummy ImageItem as camera item
    public static final ImageItem cameraItem = new ImageItem("", "/CAMERA/CAMERA", 0);

    public static boolean active = false;

    public static void clearImages(){
        images.clear();
    }

    public static void addImage(ImageItem item) {images.add(item);}

    public static boolean isSelected (String path){
        return selectedPaths.contains(path);
    }

    /**
     * Adds a path that is not present and removes one that is, so each path appears at most once
     * in selectedPaths.
     */
    public static void toggleSelection(String path){
        if (selectedPaths.contains(path)){
            selectedPaths.remove(path);
        }else{
            SelectedImages.selectedPaths.add(path);
        }
    }
}
