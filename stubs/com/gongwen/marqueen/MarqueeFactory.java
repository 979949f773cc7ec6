// Stand-in for the marquee view library, written for this project from the app's calls.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Turns data items of type E into item views of type T for a scrolling marquee. */
public abstract class MarqueeFactory<T extends View, E> {

    private final List<T> marqueeViews = new ArrayList<>();

    /** The context is not needed here; subclasses use their own. */
    public MarqueeFactory(Context context) {
    }

    public abstract T generateMarqueeItemView(E data);

    /** Replaces the item views with one view per data item. */
    public void setData(List<E> datas) {
        marqueeViews.clear();
        if (datas != null) {
            for (E data : datas) {
                marqueeViews.add(generateMarqueeItemView(data));
            }
        }
    }
}
