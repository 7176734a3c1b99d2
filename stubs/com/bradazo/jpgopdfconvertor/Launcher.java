package com.bradazo.jpgopdfconvertor;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * Stand-in for the device's part of starting the app (mvn -q test -Dtest=Launcher -Dpdfs=a.pdf -Dtap=0):
 * copies the PDFs into the app's files folder, starts MainActivity, prints what each cell shows,
 * and, with -Dtap=N, taps cell N.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void launch() throws Exception {
        for (String pdf : System.getProperty("pdfs").split(",")) {
            File from = new File(pdf);
            Files.copy(from.toPath(), new File(RuntimeEnvironment.getApplication().getFilesDir(), from.getName()).toPath());
        }
        RecyclerView list = start();
        for (int i = 0; i < list.getChildCount(); i++) {
            Bitmap page = page(list.getChildAt(i));
            System.out.println(new File(((MainActivity) list.getContext()).paths.get(i)).getName() + ": "
                    + (page == null ? "blank" : page.getWidth() + "x" + page.getHeight()));
        }
        if (System.getProperty("tap") != null) {
            View cell = list.findViewHolderForAdapterPosition(Integer.getInteger("tap")).itemView;
            touch(list, cell.getX() + cell.getWidth() / 2f, cell.getY() + cell.getHeight() / 2f, 0);
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    static RecyclerView start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ShadowLooper.idleMainLooper();
        return (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** null for a blank cell */
    static Bitmap page(View cell) {
        return ((BitmapDrawable) ((ImageView) cell).getDrawable()).getBitmap();
    }

    /** A finger put down on view at (x, y), moved by dx and lifted. */
    static void touch(View view, float x, float y, float dx) {
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, action == MotionEvent.ACTION_DOWN ? x : x + dx, y, 0));
        }
        ShadowLooper.idleMainLooper();
    }
}
