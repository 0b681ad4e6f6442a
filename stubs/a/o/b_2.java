// Stand-in for RecyclerView's R.dimen: the swipe velocities that ItemTouchHelper reads.
package a.o;

public final class b_2 {
    public static final int item_touch_helper_swipe_escape_velocity =
            norratix.nyuryCalculator.R.dimen.item_touch_helper_swipe_escape_velocity;
    public static final int item_touch_helper_swipe_escape_max_velocity =
            norratix.nyuryCalculator.R.dimen.item_touch_helper_swipe_escape_max_velocity;
}
