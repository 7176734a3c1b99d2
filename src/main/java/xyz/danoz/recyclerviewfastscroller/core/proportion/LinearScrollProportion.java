/*
 * Computes how far a list using a LinearLayoutManager has scrolled, as a fraction for a fast
 * scroller. It takes the height of the first attached child as the height of every row, then
 * divides the first visible position by the number of rows that can scroll off screen.
 */
package xyz.danoz.recyclerviewfastscroller.core.proportion;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import xyz.danoz.recyclerviewfastscroller.core.FastScroller;

public class LinearScrollProportion extends ScrollProportion {

    public LinearScrollProportion(FastScroller recyclerViewFastScroller) {
        super(recyclerViewFastScroller);
    }

    @Override
    public float getScrollProportion(RecyclerView recyclerView) {
        // The cast requires a LinearLayoutManager; any other layout manager throws
        // ClassCastException.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleView = layoutManager.findFirstVisibleItemPosition();

        View firstVisibleViewObject = recyclerView.getChildAt(0);
        // An empty or not yet laid out list has no child, so the proportion is 0.
        if (firstVisibleViewObject == null) {
            return 0f;
        }

        int oneItemHeight = recyclerView.getChildViewHolder(firstVisibleViewObject).itemView.getHeight();
        // Integer division rounds down, so a 1000 px view with 300 px rows counts 3 rows per
        // screen.
        int visibleViewsInOneScreen = recyclerView.getHeight() / oneItemHeight;

        int itemCount = recyclerView.getAdapter().getItemCount();

        int scrollableItems = itemCount - visibleViewsInOneScreen;

        // For example, 100 px items in a 1000 px view give 10 per screen. With 50 items that
        // leaves 40 scrollable, so the result is firstVisibleView / 40. When all fit, it is 0.
        return scrollableItems > 0 ? (float) firstVisibleView / scrollableItems : 0f;
    }

}
