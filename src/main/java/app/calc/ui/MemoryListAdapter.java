package app.calc.ui;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norratix.nyuryCalculator.MemoryValue;

import java.util.ArrayList;

/**
 * Rows come from the view model's memory list; removeMemory reassigns items after a removal.
 */
public class MemoryListAdapter extends RecyclerView.Adapter<MemoryListAdapter.MemoryViewHolder> {

    public final CalculatorViewModel viewModel;
    public final int layoutId;
    /**
     * Shares its instance with the view model's memoryList value.
     */
    public ArrayList<MemoryValue> items;

    public static class MemoryViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public MemoryViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public MemoryListAdapter(CalculatorViewModel viewModel, @LayoutRes int layoutId, ArrayList<MemoryValue> items) {
        super();

        this.viewModel = viewModel;
        this.layoutId = layoutId;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so getMemoryCount never throws here.
        return items == null ? 0 : items.size();
    }
}
