/*
 * Shows each PDF path in the list as a square thumbnail of one page in a RecyclerView. Binding a
 * row closes whatever the previous bind left open, opens the row's file read-only, builds a new
 * PdfRenderer and draws page currentIndex into a fresh bitmap. Because currentIndex is only set to
 * 0, the first page is what appears. The renderer, open page and bitmap are fields shared by all
 * rows, so only the file bound most recently stays open.
 */
package com.bradazo.jpgopdfconvertor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

public class PdfPageAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Renderer for the file bound last. It is replaced on every bind and is null when the file was
     * missing or failed to open.
     */
    private PdfRenderer renderer;
    private ArrayList<String> paths;
    private boolean multiSelect;
    private Context context;
    private Bitmap bitmap;
    private int currentIndex = 0;
    /**
     * The one page open on the renderer. PdfRenderer allows only one open page at a time.
     */
    private PdfRenderer.Page currentPage;
    DisplayMetrics displayMetrics;
    public PdfPageAdapter(Context context, ArrayList<String> paths, boolean multiselect) {
        this.paths = paths;
        this.context = context;
        this.multiSelect = multiselect;
    }


    /**
     * Closes any open page, opens page index and renders it into a new ARGB_8888 bitmap sized to
     * the page's width and height. Returns null when there is no renderer or when index is not
     * below the page count, for example index 0 on a file with no pages.
     */
    private Bitmap renderPage(int index){
        if (renderer != null && renderer.getPageCount() > index) {
            if (currentPage != null) {
                // Opening a page while another is still open makes PdfRenderer throw, so the old
                // page is closed first.
                currentPage.close();
            }
            currentPage = renderer.openPage(index);

             bitmap = Bitmap.createBitmap(currentPage.getWidth(), currentPage.getHeight(), Bitmap.Config.ARGB_8888);

            // With a null clip and a null transform, the whole page is scaled to fill the bitmap.
            currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);

            return bitmap;
        }
        System.out.println("pdf render is null");
        return null;
    }

    @Override
    public int getItemCount() {
        return this.paths.size();
    }

    /**
     * Returns null instead of throwing when nothing exists at the path, so callers must check for
     * null.
     */
    protected ParcelFileDescriptor openFileDescriptor(String path) throws FileNotFoundException {
        File f = new File(path);
        if (f.exists()) {
            return ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        return null;
    }


    public PageViewHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.photo, parent, false);
        return new PageViewHolder(itemView);
    }


    public class PageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public PageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.simage);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPage((PageViewHolder) holder, position);
    }

    /**
     * Sizes the cell, reopens the renderer for this row's file, then shows the rendered page. The
     * order matters because renderPage uses whatever renderer this method leaves in the field.
     */
    public void bindPage(PageViewHolder holder,final int position){

        // square cell, half the screen width
         displayMetrics = this.context.getResources().getDisplayMetrics();
        int width = (int) (displayMetrics.widthPixels / 2.0);
        holder.imageView.getLayoutParams().width = width;
        holder.imageView.getLayoutParams().height = width;

        // the previous file's page and renderer are closed before the next file is opened
        if (renderer != null) {
            if (currentPage != null) {
                currentPage.close();
                currentPage = null;
            }
            renderer.close();
        }
        try {
            ParcelFileDescriptor descriptor = openFileDescriptor(this.paths.get(position));
            // a missing file leaves nothing to render
            renderer = descriptor != null ? new PdfRenderer(descriptor) : null;
        } catch (IOException e) {
            e.printStackTrace();
            renderer = null;
        }

        // A null bitmap, from a missing or unreadable file, clears the ImageView so it does not
        // keep a previous row's page.
        holder.imageView.setImageBitmap(renderPage(currentIndex));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

}
