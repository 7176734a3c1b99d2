/*
 * Holds only a folder name, which FolderManager looks folders up by.
 */
package com.lanmelia.multiple_images_selector.models;

public class ImageFolder {
    public String name;

    public ImageFolder(String name) {
        this.name = name;
    }
}
