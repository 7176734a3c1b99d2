package com.lanmelia.multiple_images_selector.utils;

import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.d.e;

public class DraweeUtils {
    private static String TAG = "DraweeUtils";

    /**
     * Replaces the controller of draweeView so that it shows uri.
     */
    public static void loadImage(Uri uri, SimpleDraweeView draweeView) {
        // request resized to 200x200
        com.facebook.imagepipeline.m.a_2 request = com.facebook.imagepipeline.m.b_2.a(uri).a(true).a(new e(200, 200)).o();

        draweeView.setController(((com.facebook.drawee.a.a.e) com.facebook.drawee.a.a.c.a().b(request).a(true)
                .b(draweeView.getController())).a(new com.facebook.drawee.c.c()).i());
    }
}
