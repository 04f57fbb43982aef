/*
 * RecyclerView adapter that shows image paths as thumbnails loaded with Glide and reports taps to
 * the hosting activity. onCreateViewHolder and onBindViewHolder only delegate to the typed
 * createGridHolder and bindGridHolder.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import dev.bridavia.R;

import java.util.ArrayList;

public class GridImageAdapter extends RecyclerView.Adapter{
    private Activity activity;
    private ArrayList<String> images;
    private int placeholderRes = -1;
    private OnPositionChangeListener listener;

    public GridImageAdapter(Activity activity, ArrayList<String> images, int placeholderRes){
        this.images = images;
        this.activity = activity;
        this.placeholderRes = placeholderRes;
        // The activity must implement OnPositionChangeListener, or this cast throws
        // ClassCastException at construction.
        this.listener = (OnPositionChangeListener) activity;
    }

    public GridImageHolder createGridHolder(ViewGroup parent, int viewType) {
        return new GridImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, null));
    }
    public void bindGridHolder(final GridImageHolder holder,final int position) {
        Glide.with(activity)
                .load(images.get(position))
                .placeholder((placeholderRes != -1) ? placeholderRes : R.drawable.placeholder)
                .into(holder.thumbnail);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when the row was bound.
                listener.onPositionChanged(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty grid rather than an exception.
        return (images != null) ? images.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindGridHolder((GridImageHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createGridHolder(parent, viewType);
    }
}
