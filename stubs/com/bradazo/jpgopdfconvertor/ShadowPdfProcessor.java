package com.bradazo.jpgopdfconvertor;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.PdfProcessor;
import android.graphics.pdf.RenderParams;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Stand-in for the device's PDF engine, which Robolectric lacks: a shadow of the PdfProcessor that
 * the real PdfRenderer drives, handing the work to PDFBox. Registered in robolectric.properties.
 */
@Implements(PdfProcessor.class)
public class ShadowPdfProcessor {
    private PDDocument document;

    @Implementation
    protected void create(ParcelFileDescriptor input, LoadParams params) throws IOException {
        // The stream is left open: PdfRenderer closes the descriptor itself.
        document = PDDocument.load(new FileInputStream(input.getFileDescriptor()));
    }

    @Implementation
    protected int getNumPages() {
        return document.getNumberOfPages();
    }

    @Implementation
    protected int getPageWidth(int pageNum) {
        return (int) document.getPage(pageNum).getCropBox().getWidth();
    }

    @Implementation
    protected int getPageHeight(int pageNum) {
        return (int) document.getPage(pageNum).getCropBox().getHeight();
    }

    @Implementation
    protected void retainPage(int pageNum) { }

    @Implementation
    protected void releasePage(int pageNum) { }

    /** The page over the whole bitmap: PdfPageAdapter gives no clip or transform. */
    @Implementation
    protected void renderPage(int pageNum, Bitmap bitmap, Rect clip, Matrix transform, RenderParams params, boolean forms)
            throws IOException {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setBackground(Color.WHITE); // PDFBox clears the page with it, as paper
        // Unlike the device's engine, which uses the render params and the forms flag, this stub
        // ignores both and stretches the page separately in x and y to fill the bitmap.
        new PDFRenderer(document).renderPageToGraphics(pageNum, graphics,
                (float) width / getPageWidth(pageNum), (float) height / getPageHeight(pageNum));
        bitmap.setPixels(image.getRGB(0, 0, width, height, null, 0, width), 0, width, 0, 0, width, height);
    }
}
