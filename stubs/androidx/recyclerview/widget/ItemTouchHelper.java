// Stand-in for RecyclerView's ItemTouchHelper: turns a sideways drag on a row into its callback's
// swipe. The row follows the finger; on release it is swiped when it went half its width or was
// flung faster than the escape velocity, else it goes back. Its fields are public, as the app
// attaches it to the list itself.
package androidx.recyclerview.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

import java.util.ArrayList;
import java.util.List;

public class ItemTouchHelper extends RecyclerView.ItemDecoration implements RecyclerView.OnChildAttachStateChangeListener {

    public static final int LEFT = 4;
    public static final int RIGHT = 8;

    public final SimpleCallback mCallback;
    public RecyclerView mRecyclerView;
    public final List<RecoverAnimation> mRecoverAnimations = new ArrayList<>();
    public RecyclerView.ViewHolder mSelected;
    public int mActivePointerId = -1;
    public VelocityTracker mVelocityTracker;
    public ItemTouchHelperGestureListener mItemTouchHelperGestureListener;
    public GestureDetectorCompat mGestureDetector;
    public float mSwipeEscapeVelocity;
    public float mMaxSwipeVelocity;
    public int mSlop;
    private float downX;
    private float downY;

    public ItemTouchHelper(SimpleCallback callback) {
        // Sets only the callback; ItemTouchHelper reads the slop and both velocities in
        // attachToRecyclerView, which this stub lacks, so they stay 0 until the app sets them.
        mCallback = callback;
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

        /**
         * Never called here, as no drag starts; ItemTouchHelper calls it while a long-pressed row
         * is dragged over another.
         */
        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                RecyclerView.ViewHolder target);

        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Resets only the x translation; ItemTouchHelper's default also resets the y
            // translation and elevation.
            viewHolder.itemView.setTranslationX(0);
        }
    }

    /** A row on its way back into place. */
    public static class RecoverAnimation {
        public RecyclerView.ViewHolder mViewHolder;
    }

    public class ItemTouchHelperGestureListener extends GestureDetector.SimpleOnGestureListener {
        public boolean mShouldReactToLongPress = true;
    }

    public final RecyclerView.OnItemTouchListener mOnItemTouchListener = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    mActivePointerId = event.getPointerId(0);
                    View child = recyclerView.findChildViewUnder(downX, downY);
                    mSelected = child == null ? null : recyclerView.getChildViewHolder(child);
                    if (mVelocityTracker != null) {
                        mVelocityTracker.recycle();
                    }
                    mVelocityTracker = VelocityTracker.obtain();
                    mVelocityTracker.addMovement(event);
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (mSelected == null) {
                        return false;
                    }
                    mVelocityTracker.addMovement(event);
                    float dx = event.getX() - downX;
                    return Math.abs(dx) > mSlop && Math.abs(dx) > Math.abs(event.getY() - downY)
                            && (mCallback.swipeDirs & (dx > 0 ? RIGHT : LEFT)) != 0;
                default:
                    mSelected = null;
                    return false;
            }
        }

        @Override
        public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
            float dx = event.getX() - downX;
            mVelocityTracker.addMovement(event);
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_MOVE) {
                mSelected.itemView.setTranslationX(dx);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mVelocityTracker.computeCurrentVelocity(1000, mMaxSwipeVelocity);
                float velocity = mVelocityTracker.getXVelocity();
                RecyclerView.ViewHolder holder = mSelected;
                boolean swiped = action == MotionEvent.ACTION_UP
                        && (mCallback.swipeDirs & (dx > 0 ? RIGHT : LEFT)) != 0
                        && (Math.abs(dx) >= holder.itemView.getWidth() / 2f
                            || Math.abs(velocity) >= mSwipeEscapeVelocity && velocity * dx > 0);
                mSelected = null;
                mActivePointerId = -1;
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                mCallback.clearView(recyclerView, holder);
                // The row snaps back before onSwiped, with none of the slide-out animation
                // ItemTouchHelper plays first.
                if (swiped) {
                    mCallback.onSwiped(holder, dx > 0 ? RIGHT : LEFT);
                }
            }
        }
    };
}
