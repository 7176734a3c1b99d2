/*
 * Base class for measuring how far a RecyclerView is scrolled. Subclasses compute
 * getScrollProportion and can use the FastScroller passed to the constructor.
 */
package xyz.danoz.recyclerviewfastscroller.core.proportion;

import android.support.v7.widget.RecyclerView;

import xyz.danoz.recyclerviewfastscroller.core.FastScroller;

/** How far a list is scrolled, from 0 at the top to 1 at the end. */
public abstract class ScrollProportion {
    protected final FastScroller fastScroller;

    public ScrollProportion(FastScroller fastScroller) {
        this.fastScroller = fastScroller;
    }

    public abstract float getScrollProportion(RecyclerView recyclerView);
}
