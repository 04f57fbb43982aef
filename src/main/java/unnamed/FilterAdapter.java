/*
 * Lists looks in a RecyclerView, one row per FilterSpec, each titled through FilterNames. The
 * adapter keeps the selected index. Binding paints that row in the selected colour. A tap moves
 * the selection, rebinds every row, then passes the tapped spec and its index to the listener.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dev.bridavia.R;

/**
 * The looks as a row of named items. A tap selects the item and reports its look and index; the
 * selected item is highlighted.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.Holder> {
    private static final int COLOR_SELECTED = 0xFF3F51B5;
    private static final int COLOR_NORMAL = 0xFF424242;

    public interface OnFilterSelectedListener {
        void onFilterSelected(FilterSpec spec, int index);
    }

    /**
     * Position in filters of the highlighted row; the caller supplies the starting one.
     */
    private int selected;
    private Activity activity;
    private FilterSpec[] filters;
    private OnFilterSelectedListener listener;

    public FilterAdapter(int selected, Activity activity, FilterSpec[] filters) {
        this.selected = selected;
        this.activity = activity;
        this.filters = filters;
    }

    public void setListener(OnFilterSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent only supplies
        // layout parameters.
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int index) {
        holder.title.setText(FilterNames.getTitleRes(filters[index]));
        holder.itemView.setBackgroundColor(index == selected ? COLOR_SELECTED : COLOR_NORMAL);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = index;
                // Rebinding all rows clears the highlight on the old row and sets it on the new
                // one.
                notifyDataSetChanged();
                // setListener must have run before any tap, or this call fails.
                listener.onFilterSelected(filters[index], index);
            }
        });
    }

    @Override
    public int getItemCount() {
        return filters.length;
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView title;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.filter_title);
        }
    }
}
