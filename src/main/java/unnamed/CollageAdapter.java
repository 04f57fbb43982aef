/*
 * Binds one cell per collage style plus a leading none cell, each showing a CollageThumbnail and
 * highlighted when its style equals position. A tap stores its style in position and rebinds every
 * cell so only that one is highlighted. It then calls the listener: onClear for the none cell,
 * onItemSelected with the style index otherwise.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dev.bridavia.R;

/**
 * The collage styles: item 0 is "none", item i + 1 is style i. The current style is highlighted.
 */
public class CollageAdapter extends RecyclerView.Adapter<CollageAdapter.Holder> {
    private static final int STYLE_COUNT = 4;
    private static final int COLOR_SELECTED = 0xFF3F51B5;
    private static final int COLOR_NORMAL = 0xFF424242;

    public interface Listener {
        void onClear();

        void onItemSelected(int position);
    }

    private Activity activity;
    private Listener listener;
    /**
     * The current style, -1 for none.
     */
    private int position;

    public CollageAdapter(int position, Activity activity) {
        this.position = position;
        this.activity = activity;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collage, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int item) {
        // Cells are shifted by one: item 0 gives style -1 (none) and item 3 gives style 2.
        final int style = item - 1;
        holder.itemView.setBackgroundColor(style == position ? COLOR_SELECTED : COLOR_NORMAL);
        holder.none.setVisibility(style == -1 ? View.VISIBLE : View.GONE);
        // Index -1 matches no tile, so the outline is drawn unfilled; the bitmap is rebuilt on
        // every bind.
        holder.thumb.setImageBitmap(style == -1 ? null : CollageThumbnail.create(activity, style, -1, "#fafafa"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before notifyDataSetChanged so the rebind highlights the tapped cell;
                // setListener must have been called before any tap.
                position = style;
                notifyDataSetChanged();
                if (style == -1) {
                    listener.onClear();
                } else {
                    listener.onItemSelected(style);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One more than the style count, for the none cell.
        return STYLE_COUNT + 1;
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView thumb;
        TextView none;

        Holder(View view) {
            super(view);
            thumb = view.findViewById(R.id.collage_thumb);
            none = view.findViewById(R.id.collage_none);
        }
    }
}
