/*
 * Checks the RecyclerView adapters using framework list-item layouts. SingleTypeAdapter binds each
 * item through a holder and can replace or append data. MultiTypeAdapter inflates the layout
 * returned for each item's type, and BaseAdapter1 binds rows, reports clicks and appends. Each
 * test binds one shared RecyclerView, an observer records the last inserted range, and row lookups
 * force a measure and layout first so that view holders exist.
 */
package com.rennolix.library;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennolix.library.adapter.*;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdapterTest {
    /**
     * Only simple_list_item_2 contains a text2 view, which lets the multi-type test tell which
     * layout was inflated.
     */
    private static final int ONE = android.R.layout.simple_list_item_1, TWO = android.R.layout.simple_list_item_2;
    private final Activity act = Robolectric.buildActivity(Activity.class).setup().get();
    private final RecyclerView rv = new RecyclerView(act);
    /**
     * Start and count of the last onItemRangeInserted call, or -1 until one arrives.
     */
    private final int[] inserted = {-1, -1};

    private void bind(RecyclerView.Adapter<?> a) {
        rv.setLayoutManager(new LinearLayoutManager(act));
        rv.setAdapter(a);
        // The observer is registered after setAdapter, so notifications raised before bind are not
        // recorded.
        a.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted[0] = start;
                inserted[1] = count;
            }
        });
        act.setContentView(rv);
    }

    private View row(int pos) {
        // A fixed 480x800 measure and layout makes the RecyclerView create holders for the visible
        // rows right away; without it, findViewHolderForAdapterPosition would find none.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private String text(int pos) {
        return ((TextView) row(pos).findViewById(android.R.id.text1)).getText().toString();
    }

    /**
     * Appends the adapter position to the item, so the text b1 means item b bound at position 1.
     */
    static class H extends SingleTypeViewHolder<String> {
        H(View v) { super(v, v.getContext()); }
        @Override
        public void setUpView(String d, int p, SingleTypeAdapter a) { setText(android.R.id.text1, d + p); }
    }

    static class M extends MultiTypeViewHolder<Visitable> {
        M(View v) { super(v, v.getContext()); }
        @Override
        public void setUpView(Visitable d, int p, MultiTypeAdapter a) { setText(android.R.id.text1, d.toString()); }
    }

    @Test
    public void singleTypeAdapterBindsRefreshesAndAppends() {
        SingleTypeAdapter<String, H> a = new SingleTypeAdapter<String, H>(act) {
            @Override
            protected H newViewHolder(View v) { return new H(v); }
            @Override
            protected int getItemLayoutId() { return ONE; }
        };
        a.refresh(new ArrayList<>(Arrays.asList("a", "b")));
        bind(a);
        assertEquals("b1", text(1));
        // Passing false appends: three items after two give an insert starting at 2 with a count
        // of 3.
        a.refresh(Arrays.asList("c", "d", "e"), false);
        assertArrayEquals(new int[]{2, 3}, inserted);
        // Appending null leaves all five items in place.
        a.refresh(null, false);
        assertEquals(5, a.getItemCount());
        assertEquals("e4", text(4));
        // The one-argument refresh replaces the data, leaving a single item.
        a.refresh(Arrays.asList("x"));
        assertEquals(1, a.getItemCount());
        assertEquals("x0", text(0));
        // Refreshing with the adapter's own list must keep its single item.
        a.refresh(a.getDatas());
        assertEquals("x0", text(0));
    }

    @Test
    public void multiTypeAdapterInflatesLayoutOfEachType() {
        Visitable two = new Visitable() {
            @Override
            public String toString() { return "two"; }
        };
        // The factory ignores the type and always builds an M, so the layout comes only from
        // getItemViewType, which returns a layout id here.
        TypeFactory f = (type, v) -> new M(v);
        MultiTypeAdapter<TypeFactory> a = new MultiTypeAdapter<TypeFactory>(act, f) {
            @Override
            public int getItemViewType(Visitable v, TypeFactory t) { return v == two ? TWO : ONE; }
        };
        bind(a);
        // Data arrives after bind, so the adapter's change notification must reach the
        // RecyclerView.
        a.refresh(Arrays.asList(new Visitable() {}, two));
        assertNull(row(0).findViewById(android.R.id.text2));
        assertNotNull(row(1).findViewById(android.R.id.text2));
        assertEquals("two", text(1));
        // Rows are expected to span the full width of their parent.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, row(1).getLayoutParams().width);
    }

    @Test
    public void baseAdapter1BindsClicksAndAppends() {
        Object[] clicked = new Object[2];
        BaseAdapter1<String> a = new BaseAdapter1<String>(act, new ArrayList<>(Arrays.asList("a", "b"))) {
            @Override
            protected int getItemLayoutId() { return ONE; }
            @Override
            protected void convert(ViewHolder h, String item) {
                ((TextView) h.getItemView().findViewById(android.R.id.text1)).setText(item);
            }
        };
        // The listener receives the holder, the item and the position; tapping row 1 must report b
        // and 1.
        a.setOnItemClickListener((h, d, p) -> { clicked[0] = d; clicked[1] = p; });
        bind(a);
        assertEquals("b", text(1));
        row(1).performClick();
        assertArrayEquals(new Object[]{"b", 1}, clicked);
        // add appends one item, giving an insert at position 2 with a count of 1.
        a.add("c");
        assertArrayEquals(new int[]{2, 1}, inserted);
        // loadData with false appends, giving start 3 and count 2.
        a.loadData(Arrays.asList("d", "e"), false);
        assertArrayEquals(new int[]{3, 2}, inserted);
        a.refresh(a.getDatas());
        assertEquals("e", text(4));
        // loadData with true and a null list clears all items.
        a.loadData(null, true);
        assertEquals(0, a.getItemCount());
    }
}
