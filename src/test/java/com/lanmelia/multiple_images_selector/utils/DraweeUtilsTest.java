/*
 * Checks that DraweeUtils.loadImage gives a SimpleDraweeView a controller that requests the URI
 * resized to 200x200. It also checks that a second load reuses that controller with the new URI.
 */
package com.lanmelia.multiple_images_selector.utils;

import android.content.Context;
import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.soloader.SoLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class DraweeUtilsTest {

    private static void assertRequests(DraweeController controller, String uri) {
        // The request is read from the controller's toString. The trailing commas stop a longer
        // URI or size from matching as a prefix, and the first message prints the whole string on
        // failure.
        assertTrue(controller.toString(), controller.toString().contains("{uri=" + uri + ","));
        assertTrue(controller.toString().contains(" resizeOptions=200x200,"));
    }

    @Test
    public void requestsTheUriAt200x200AndASecondLoadReusesTheController() {
        Context context = RuntimeEnvironment.getApplication();
        // Fresco is set up to run without its native libraries: SoLoader is put in test mode,
        // memory chunks are buffers, and native code is off.
        SoLoader.setInTestMode();
        Fresco.initialize(context, ImagePipelineConfig.newBuilder(context)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).experiment().setNativeCodeDisabled(true).build());
        SimpleDraweeView view = new SimpleDraweeView(context);

        DraweeUtils.loadImage(Uri.parse("file:///sdcard/a.jpg"), view);
        DraweeController controller = view.getController();
        assertRequests(controller, "file:///sdcard/a.jpg");
        DraweeUtils.loadImage(Uri.parse("file:///sdcard/b.jpg"), view);
        assertSame(controller, view.getController());
        assertRequests(controller, "file:///sdcard/b.jpg");
    }
}
