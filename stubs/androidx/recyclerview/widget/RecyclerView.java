// Stand-in for androidx's RecyclerView: a scrolling column that shows one row per adapter item and
// offers touches to its item-touch listeners first. Short members as the app uses them: q the
// item-touch listeners, r the one that took the current gesture, D the child attach listeners,
// f(...) and d0(...) add and remove an item decoration; Adapter.a tells the list to show its items
// again.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ScrollView {

    public final List<q> q = new ArrayList<>();
    public q r;
    public List<o> D;
    private final LinearLayout rows;
    private final List<ViewHolder> holders = new ArrayList<>();
    private Adapter<ViewHolder> adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Item decoration; ItemTouchHelper is one. */
    public abstract static class n {
    }

    /** Listener for rows being attached and detached. */
    public interface o {
    }

    /** Listener that may take over a touch gesture on the list. */
    public interface q {
        boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event);

        void onTouchEvent(RecyclerView recyclerView, MotionEvent event);
    }

    public static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable a = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public void notifyItemRemoved(int position) {
            a.a();
        }

        public void notifyItemRangeChanged(int positionStart, int itemCount) {
            a.a();
        }
    }

    public static class AdapterDataObservable {
        private final List<RecyclerView> observers = new ArrayList<>();

        /** The data changed: every list showing it shows it again. */
        public void a() {
            for (RecyclerView recyclerView : new ArrayList<>(observers)) {
                recyclerView.showItems();
            }
        }
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter<?> newAdapter) {
        if (adapter != null) {
            adapter.a.observers.remove(this);
        }
        adapter = (Adapter<ViewHolder>) newAdapter;
        if (adapter != null) {
            adapter.a.observers.add(this);
        }
        showItems();
    }

    private void showItems() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        while (holders.size() > count) {
            holders.remove(holders.size() - 1);
            rows.removeViewAt(rows.getChildCount() - 1);
        }
        for (int position = 0; position < count; position++) {
            if (position == holders.size()) {
                ViewHolder holder = adapter.onCreateViewHolder(rows, 0);
                holders.add(holder);
                rows.addView(holder.itemView);
            }
            holders.get(position).position = position;
            adapter.onBindViewHolder(holders.get(position), position);
        }
    }

    public void smoothScrollToPosition(int position) {
        post(() -> {
            if (position < rows.getChildCount()) {
                smoothScrollTo(0, rows.getChildAt(position).getTop());
            }
        });
    }

    public View findChildViewUnder(float x, float y) {
        for (int i = rows.getChildCount() - 1; i >= 0; i--) {
            View child = rows.getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight()
                    && y + getScrollY() >= child.getTop() && y + getScrollY() < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    public ViewHolder getChildViewHolder(View child) {
        return holders.get(rows.indexOfChild(child));
    }

    /** Adds an item decoration; a swiped row moves itself, so decorations draw nothing here. */
    public void f(n decoration) {
    }

    public void d0(n decoration) {
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        for (q listener : q) {
            if (listener.onInterceptTouchEvent(this, event)) {
                r = listener;
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (r == null) {
            return super.onTouchEvent(event);
        }
        r.onTouchEvent(this, event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            r = null;
        }
        return true;
    }
}
