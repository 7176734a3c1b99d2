/*
 * Tests the static state of FolderManager and SelectedImages. Because that state outlives a single
 * test, FolderManager is cleared before every test.
 */
package com.lanmelia.multiple_images_selector.models;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ModelsTest {

    @Before
    public void clear() {
        FolderManager.clear();
    }

    @Test
    public void foldersAreFoundByNameAndClearKeepsTheCurrentOne() {
        ImageFolder camera = new ImageFolder("Camera");
        FolderManager.addFolder(camera);
        FolderManager.setCurrentFolder(camera, 2);
        assertSame(camera, FolderManager.getFolder("Camera"));
        assertNull(FolderManager.getFolder("Screenshots"));
        FolderManager.clear();
        assertNull(FolderManager.getFolder("Camera"));
        // clear empties the folder list but keeps the current folder and its index.
        assertSame(camera, FolderManager.getCurrentFolder());
        assertEquals(2, FolderManager.currentIndex);
    }

    @Test
    public void aSecondFolderOfTheSameNameTakesTheNameAndBothStayListed() {
        ImageFolder first = new ImageFolder("Camera");
        ImageFolder second = new ImageFolder("Camera");
        FolderManager.addFolder(first);
        FolderManager.addFolder(second);
        // Looking up a name returns the last folder added under it, while folders keeps both in
        // the order they were added.
        assertSame(second, FolderManager.getFolder("Camera"));
        assertEquals(Arrays.asList(first, second), FolderManager.folders);
    }

    @Test
    public void toggleSelectsThenUnselectsAPathMatchedWithCase() {
        SelectedImages.toggleSelection("/sd/A.jpg");
        assertTrue(SelectedImages.isSelected("/sd/A.jpg"));
        // Selected paths are matched exactly, case included.
        assertFalse(SelectedImages.isSelected("/sd/a.jpg"));
        SelectedImages.toggleSelection("/sd/A.jpg");
        assertFalse(SelectedImages.isSelected("/sd/A.jpg"));
    }

    @Test
    public void imagesAreEqualByPathIgnoringCaseAndTheCameraItemByItsPath() {
        ImageItem photo = new ImageItem("A", "/sd/A.jpg", 1);
        SelectedImages.addImage(photo);
        // contains relies on ImageItem.equals, which compares only paths and ignores case, so a
        // different name and third argument still match.
        assertTrue(SelectedImages.images.contains(new ImageItem("B", "/SD/a.JPG", 2)));
        // A bare path String is not equal to the item that holds it.
        assertFalse(photo.equals("/sd/A.jpg"));
        SelectedImages.clearImages();
        assertTrue(SelectedImages.images.isEmpty());
        // clearImages leaves cameraItem in place; cameraItem reports isCamera, while an ordinary
        // photo does not.
        assertTrue(SelectedImages.cameraItem.isCamera());
        assertFalse(photo.isCamera());
    }
}
