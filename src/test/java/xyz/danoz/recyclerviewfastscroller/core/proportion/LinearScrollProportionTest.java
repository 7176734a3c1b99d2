/*
 * Tests LinearScrollProportion on a vertical list of 100 px items laid out in a 100x1000 px box,
 * so ten items exactly fill the screen.
 */
package xyz.danoz.recyclerviewfastscroller.core.proportion;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LinearScrollProportionTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Lays out the list 1000 px tall and gives its scroll proportion. */
    private static float proportion(RecyclerView list) {
        // Measuring and laying out on every call makes the list place its children after a scroll
        // or a new adapter, before the proportion is read.
        list.measure(makeMeasureSpec(100, EXACTLY), makeMeasureSpec(1000, EXACTLY));
        list.layout(0, 0, 100, 1000);
        // A null FastScroller is passed, so this holds only while getScrollProportion does not use
        // it.
        return new LinearScrollProportion(null).getScrollProportion(list);
    }

    /** A list of items 100 px tall. */
    private RecyclerView list(final int items) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(context);
                item.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                return new RecyclerView.ViewHolder(item) { };
            }

            // Items need no binding; only their fixed 100 px height matters.
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }

            public int getItemCount() {
                return items;
            }
        });
        return list;
    }

    @Test
    public void isZeroAtTheTopOneAtTheEndAndZeroWithNoChildrenOrAllOnOneScreen() {
        RecyclerView list = list(50);
        assertEquals(0f, proportion(list), 0f);
        // With 50 items the content is 5000 px in a 1000 px view. Scrolling to position 49 shows
        // items 40 to 49, which is as far as the list goes, so the proportion is 1.
        list.scrollToPosition(49);
        assertEquals(1f, proportion(list), 0f);
        // With no children, or with 10 items that exactly fill 1000 px, there is nothing to
        // scroll, so both give 0.
        assertEquals(0f, proportion(list(0)), 0f);
        assertEquals(0f, proportion(list(10)), 0f);
    }
}
