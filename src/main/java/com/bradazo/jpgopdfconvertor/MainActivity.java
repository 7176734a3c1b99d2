/*
 * Shows each .pdf file directly in the app's files folder as a cell in a two-column grid, and
 * toasts a cell's file name when it is tapped. onCreate fills paths once and sorts it, then hands
 * that same list to PdfPageAdapter, so a click position picks the file its cell shows.
 */
package com.bradazo.jpgopdfconvertor;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Lists the PDF files of the app's files folder, sorted by name, two cells a row.
 */
public class MainActivity extends Activity implements RecyclerTouchListener.OnItemClickListener {
    final ArrayList<String> paths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The name test is case-sensitive and checks only the end of the name, so a.pdf.txt is
        // skipped. A text file named bad.pdf or a dangling link named gone.pdf still gets a cell.
        for (File file : getFilesDir().listFiles()) {
            if (file.getName().endsWith(".pdf")) {
                paths.add(file.getPath());
            }
        }
        Collections.sort(paths);

        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.setAdapter(new PdfPageAdapter(this, paths, false));
        list.addOnItemTouchListener(new RecyclerTouchListener(this, this));
        setContentView(list);
    }

    @Override
    public void onItemClick(View view, int position) {
        Toast.makeText(this, new File(paths.get(position)).getName(), Toast.LENGTH_SHORT).show();
    }
}
