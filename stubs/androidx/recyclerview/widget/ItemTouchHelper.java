// Stand-in for RecyclerView's ItemTouchHelper: turns a sideways drag on a row into its callback's
// swipe. The row follows the finger; on release it is swiped when it went half its width or was
// flung faster than the escape velocity, else it goes back. Fields as the app attaches it: r the
// list, B the touch listener, m the callback, x the row being dragged, y its pointer, t the
// velocity tracker, f and g the escape and maximum velocities, q the touch slop, p the running
// recover animations, A and z the gesture listener and detector.
package androidx.recyclerview.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

import java.util.ArrayList;
import java.util.List;

public class ItemTouchHelper extends RecyclerView.n implements RecyclerView.o {

    public static final int LEFT = 4;
    public static final int RIGHT = 8;

    public final SimpleCallback m;
    public RecyclerView r;
    public final List<f> p = new ArrayList<>();
    public RecyclerView.ViewHolder x;
    public int y = -1;
    public VelocityTracker t;
    public e A;
    public GestureDetectorCompat z;
    public float f;
    public float g;
    public int q;
    private float downX;
    private float downY;

    public ItemTouchHelper(SimpleCallback callback) {
        m = callback;
    }

    /**
     * The directions a row may be swiped in, what a swipe or a move does, and clearView, which
     * puts a row back in place after a gesture. This stand-in supports swipes only, so no move
     * ever starts.
     */
    public abstract static class SimpleCallback {

        public final int swipeDirs;

        public SimpleCallback(int dragDirs, int swipeDirs) {
            this.swipeDirs = swipeDirs;
        }

        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                RecyclerView.ViewHolder target);

        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            viewHolder.itemView.setTranslationX(0);
        }
    }

    /** A row on its way back into place. */
    public static class f {
        public RecyclerView.ViewHolder e;
    }

    public class e extends GestureDetector.SimpleOnGestureListener {
        public boolean b = true;
    }

    public final RecyclerView.q B = new RecyclerView.q() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    y = event.getPointerId(0);
                    View child = recyclerView.findChildViewUnder(downX, downY);
                    x = child == null ? null : recyclerView.getChildViewHolder(child);
                    if (t != null) {
                        t.recycle();
                    }
                    t = VelocityTracker.obtain();
                    t.addMovement(event);
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (x == null) {
                        return false;
                    }
                    t.addMovement(event);
                    float dx = event.getX() - downX;
                    return Math.abs(dx) > q && Math.abs(dx) > Math.abs(event.getY() - downY)
                            && (m.swipeDirs & (dx > 0 ? RIGHT : LEFT)) != 0;
                default:
                    x = null;
                    return false;
            }
        }

        @Override
        public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
            float dx = event.getX() - downX;
            t.addMovement(event);
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_MOVE) {
                x.itemView.setTranslationX(dx);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                t.computeCurrentVelocity(1000, g);
                float velocity = t.getXVelocity();
                RecyclerView.ViewHolder holder = x;
                boolean swiped = action == MotionEvent.ACTION_UP
                        && (m.swipeDirs & (dx > 0 ? RIGHT : LEFT)) != 0
                        && (Math.abs(dx) >= holder.itemView.getWidth() / 2f
                            || Math.abs(velocity) >= f && velocity * dx > 0);
                x = null;
                y = -1;
                t.recycle();
                t = null;
                m.clearView(recyclerView, holder);
                if (swiped) {
                    m.onSwiped(holder, dx > 0 ? RIGHT : LEFT);
                }
            }
        }
    };
}
