/*
 * Robolectric tests of MainActivity, run against a files folder that each test gets fresh. It
 * holds two one-page PDFs of swapped sizes, a PDF whose name ends in .txt, a text file named
 * bad.pdf and a link to a missing file named gone.pdf. The tests start the activity through
 * Launcher and check the cells' bitmaps and sizes, the open descriptors and the toasts.
 */
package com.bradazo.jpgopdfconvertor;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static com.bradazo.jpgopdfconvertor.Launcher.page;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void pdf(String name, float width, float height) throws Exception {
        try (PDDocument document = new PDDocument()) {
            document.addPage(new PDPage(new PDRectangle(width, height)));
            document.save(new File(context.getFilesDir(), name));
        }
    }

    @Before
    public void files() throws Exception {
        // The sizes differ so each bitmap shows its source file: after sorting, a.pdf (200x300)
        // comes before b.pdf (300x200).
        pdf("b.pdf", 300, 200);
        pdf("a.pdf", 200, 300);
        pdf("a.pdf.txt", 100, 100);
        Files.write(new File(context.getFilesDir(), "bad.pdf").toPath(), "not a pdf".getBytes());
        Files.createSymbolicLink(new File(context.getFilesDir(), "gone.pdf").toPath(), new File("/gone").toPath());
    }

    @Test
    public void listsThePdfsByNameInHalfScreenSquaresEachShowingItsFirstPageOrBlankForANonPdfOrAMissingFile() {
        RecyclerView list = Launcher.start();

        // There are four cells in name order (a.pdf, b.pdf, bad.pdf, gone.pdf); a.pdf.txt is
        // filtered out, and the last two cells have no page.
        assertEquals(4, list.getChildCount());
        assertEquals(200, page(list.getChildAt(0)).getWidth());
        assertEquals(300, page(list.getChildAt(0)).getHeight());
        assertEquals(300, page(list.getChildAt(1)).getWidth());
        assertNull(page(list.getChildAt(2)));
        assertNull(page(list.getChildAt(3)));
        assertEquals(context.getResources().getDisplayMetrics().widthPixels / 2, list.getChildAt(1).getHeight());

        // binding the cells again leaves no file more open
        int open = new File("/proc/self/fd").list().length;
        // Counting the entries of /proc/self/fd before and after a rebind shows whether any bind
        // leaves a renderer or descriptor open.
        list.getAdapter().notifyDataSetChanged();
        ShadowLooper.idleMainLooper();
        assertEquals(open, new File("/proc/self/fd").list().length);
    }

    @Test
    public void aTapOnACellShowsItsNameAndADragShowsNothing() {
        RecyclerView list = Launcher.start();
        View second = list.getChildAt(1);

        Launcher.touch(list, second.getX() + 50, second.getY() + 50, 0);
        assertEquals("b.pdf", ShadowToast.getTextOfLatestToast());
        // A finger that moves 80 px between down and up is a drag, so the toast count stays at the
        // one from the tap.
        Launcher.touch(list, second.getX() + 100, second.getY() + 50, -80);
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
