// Stand-in for RecyclerView's ItemTouchHelper.SimpleCallback: the directions a row may be swiped
// in, what a swipe or a move does, and a() which puts a row back in place after a gesture. This
// stand-in supports swipes only, so no move ever starts.
package a.o.e.n;

import androidx.recyclerview.widget.RecyclerView;

public abstract class g {

    public final int swipeDirs;

    public g(int dragDirs, int swipeDirs) {
        this.swipeDirs = swipeDirs;
    }

    public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
            RecyclerView.ViewHolder target);

    public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

    public void a(RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.setTranslationX(0);
    }
}
