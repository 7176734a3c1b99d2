/*
 * Turns single taps on RecyclerView rows into onItemClick calls that carry the tapped view and its
 * adapter position. Every intercepted event is fed to a GestureDetector that answers true only for
 * a completed single tap. onInterceptTouchEvent always returns false, so the list and its rows
 * still receive every event, scrolling included.
 */
package com.bradazo.jpgopdfconvertor;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
     private OnItemClickListener clickListener;
     GestureDetector gestureDetector;

    public RecyclerTouchListener(Context context,OnItemClickListener clickListener) {
        this.clickListener = clickListener;

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }


    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // The detector sees only events over a row. Touches on empty space, or touches when no
        // listener is set, never reach it.
        if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
            // a single tap was detected ==> pass to click listener
            clickListener.onItemClick(child, rv.getChildAdapterPosition(child));
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
