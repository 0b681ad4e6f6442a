// Stand-in for androidx's RecyclerView: a scrolling column that shows one row per adapter item and
// offers touches to its item-touch listeners first.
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

    public final List<OnItemTouchListener> mOnItemTouchListeners = new ArrayList<>();
    public OnItemTouchListener mInterceptingOnItemTouchListener;
    public List<OnChildAttachStateChangeListener> mOnChildAttachStateListeners;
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
    public abstract static class ItemDecoration {
    }

    /** Listener for rows being attached and detached. */
    public interface OnChildAttachStateChangeListener {
    }

    /** Listener that may take over a touch gesture on the list. */
    public interface OnItemTouchListener {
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
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /**
         * Both notify methods here ignore their arguments and rebind every row through showItems,
         * while RecyclerView passes only the affected range to its observers so that just that
         * change is laid out and animated.
         */
        public void notifyItemRemoved(int position) {
            mObservable.notifyChanged();
        }

        public void notifyItemRangeChanged(int positionStart, int itemCount) {
            mObservable.notifyChanged();
        }
    }

    public static class AdapterDataObservable {
        private final List<RecyclerView> observers = new ArrayList<>();

        /** The data changed: every list showing it shows it again. */
        public void notifyChanged() {
            for (RecyclerView recyclerView : new ArrayList<>(observers)) {
                recyclerView.showItems();
            }
        }
    }

    /**
     * This does nothing in this stub; RecyclerView uses the flag to skip a full relayout when
     * adapter changes cannot change its size.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter<?> newAdapter) {
        if (adapter != null) {
            adapter.mObservable.observers.remove(this);
        }
        adapter = (Adapter<ViewHolder>) newAdapter;
        if (adapter != null) {
            adapter.mObservable.observers.add(this);
        }
        showItems();
    }

    /**
     * Creates and binds a row for every item and rebinds them all on each call, unlike
     * RecyclerView, which binds only the rows that fit on screen through its LayoutManager and
     * recycles their holders.
     */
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
    public void addItemDecoration(ItemDecoration decoration) {
    }

    public void removeItemDecoration(ItemDecoration decoration) {
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        for (OnItemTouchListener listener : mOnItemTouchListeners) {
            if (listener.onInterceptTouchEvent(this, event)) {
                mInterceptingOnItemTouchListener = listener;
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mInterceptingOnItemTouchListener == null) {
            return super.onTouchEvent(event);
        }
        mInterceptingOnItemTouchListener.onTouchEvent(this, event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mInterceptingOnItemTouchListener = null;
        }
        return true;
    }
}
