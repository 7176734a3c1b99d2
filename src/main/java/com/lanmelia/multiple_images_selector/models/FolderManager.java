/*
 * Keeps a process-wide registry of image folders: a list that holds their order, a map for lookup
 * by name, and the folder and index currently chosen. addFolder writes to both collections. A
 * repeated name adds a second list entry but replaces the map entry.
 */
package com.lanmelia.multiple_images_selector.models;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FolderManager {
    public static final List<ImageFolder> folders = new ArrayList<>();
    public static final Map<String, ImageFolder> folderMap = new HashMap<>();
    public static ImageFolder currentFolder;
    public static int currentIndex;

    public static ImageFolder getCurrentFolder() {
        return currentFolder;
    }


    /**
     * Returns null for an unknown name.
     */
    public static ImageFolder getFolder(String folderName) {
        if (folderMap.containsKey(folderName))
            return folderMap.get(folderName);

        return null;
    }

    public static void addFolder(ImageFolder folder) {
        folders.add(folder);
        folderMap.put(folder.name, folder);
    }

    public static void setCurrentFolder(ImageFolder folder, int index) {
        currentFolder = folder;
        currentIndex = index;

    }

    /**
     * currentFolder and currentIndex are left unchanged.
     */
    public static void clear() {
        folders.clear();
        folderMap.clear();
    }

}
