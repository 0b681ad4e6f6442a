/*
 * Connects swipes on the history list to the fragment's view model and sound pool. A swipe removes
 * the entry at the holder's adapter position, then plays the removal sound unless the volume is
 * zero. onMove refuses every drag, so only the swipe directions passed to the constructor have any
 * effect.
 */
package app.calc.ui;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.norratix.nyuryCalculator.MainFragment;

/**
 * Swipe callback of the history list: a swiped row is removed with the list_remove sound.
 */
public class HistorySwipeCallback extends ItemTouchHelper.SimpleCallback {

    public final MainFragment fragment;

    /**
     * The drag and swipe directions go to the superclass; the fragment is only stored.
     */
    public HistorySwipeCallback(MainFragment fragment, int dragDirs, int swipeDirs) {
        super(dragDirs, swipeDirs);
        this.fragment = fragment;
    }

    /**
     * Rows are not reordered.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Removal happens before the volume check, so the entry is removed even when sound is off.
        fragment.calcViewModel.removeMemory(viewHolder.getAdapterPosition());
        // The volume is read once into a local, so the check and both channels use the same value.
        float volume = fragment.volume;
        if (volume != 0) {
            fragment.soundPool.play(MainFragment.listRemoveSoundId, volume, volume, 0, 0, 1);
        }
    }
}
