/*
 * Reacts to memory list changes by dropping the oldest entry once more than 100 are held,
 * scrolling to the newest row when any exist, and saving the list. Only one entry is dropped per
 * change. removeMemory edits in place without setValue, so the trim does not re-trigger this
 * observer.
 */
package app.calc.ui;

import androidx.lifecycle.Observer;

import com.norratix.nyuryCalculator.MainFragment;
import com.norratix.nyuryCalculator.MemoryValue;

import java.util.ArrayList;

public class ScrollToLastObserver implements Observer<ArrayList<MemoryValue>> {

    public final MainFragment fragment;

    public ScrollToLastObserver(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ArrayList<MemoryValue> tempList) {
        if (fragment.calcViewModel.getMemoryCount() > 100) {
            fragment.calcViewModel.removeMemory(0);
        }
        if (fragment.calcViewModel.getMemoryCount() >= 1) {
            fragment.calcListView.smoothScrollToPosition(fragment.calcViewModel.getMemoryCount() - 1);
        }
        fragment.calcViewModel.saveMemoryList();
    }
}
