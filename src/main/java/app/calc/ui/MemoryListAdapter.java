/*
 * RecyclerView adapter for the memory list. Each row inflates layoutId through data binding and is
 * bound to the shared CalculatorViewModel and its own position, while items only decides the row
 * count.
 */
package app.calc.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norratix.nyuryCalculator.MemoryValue;

import java.util.ArrayList;

public class MemoryListAdapter extends RecyclerView.Adapter<MemoryListAdapter.MemoryViewHolder> {

    public final CalculatorViewModel viewModel;
    public final int layoutId;
    /**
     * Set to the view model's list, the same instance that removeMemory edits and reassigns.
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

    /**
     * Each row is its own binding of layoutId.
     */
    @Override
    public MemoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new MemoryViewHolder(binding);
    }

    /**
     * Variable 1 is the view model and 2 the row's index, from which the row reads its memory value.
     */
    @Override
    public void onBindViewHolder(MemoryViewHolder holder, int position) {
        holder.binding.setVariable(1, viewModel);
        holder.binding.setVariable(2, position);
        holder.binding.b();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }
}
