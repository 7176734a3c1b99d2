package xyz.danoz.recyclerviewfastscroller.core;

/** The fast scroller that a scroll proportion is made for. */
public interface FastScroller {
}
