/*
 * Loads an image from a URI into a Fresco SimpleDraweeView, decoding it at a reduced size for
 * thumbnails.
 */
package com.lanmelia.multiple_images_selector.utils;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class DraweeUtils {
    private static String TAG = "DraweeUtils";

    public static void loadImage(Uri uri, SimpleDraweeView draweeView) {
        // request resized to 200x200
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).setProgressiveRenderingEnabled(true).setResizeOptions(new ResizeOptions(200, 200)).build();

        // Passing the old controller lets Fresco reuse it instead of building a new one on each
        // load. Animated images start by themselves, and the listener has no overrides, so it
        // takes no action on events.
        draweeView.setController(Fresco.newDraweeControllerBuilder().setImageRequest(request).setAutoPlayAnimations(true)
                .setOldController(draweeView.getController()).setControllerListener(new BaseControllerListener<ImageInfo>()).build());
    }
}
