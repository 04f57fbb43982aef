/*
 * Adapter for a horizontal thumbnail strip with one highlighted item. selectedPosition marks the
 * highlighted index, and every bind greys out and dims the other rows. Taps are only reported to
 * the OnPositionSelectedListener given at construction. The highlight moves only when
 * setSelectedPosition is called.
 */
package unnamed;

import android.app.Activity;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import dev.bridavia.R;

import java.util.ArrayList;

public class HorizontalImageAdapter extends RecyclerView.Adapter {
    OnPositionSelectedListener listener;
    /**
     * -1 matches no index, so until a selection is set every thumbnail is drawn greyed.
     */
    int selectedPosition = -1;
    ArrayList<String> images;
    Activity activity;

    public HorizontalImageAdapter(Activity activity, ArrayList<String> images, OnPositionSelectedListener listener) {
        this.activity = activity;
        this.images = images;
        this.listener = listener;
    }

    public HorizontalImageHolder createHorizontalHolder(ViewGroup parent, int viewType) {
        return new HorizontalImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_horizontal, parent, false));
    }

    /**
     * Every row is rebound, because both the old and the new selection have to redraw.
     */
    public void setSelectedPosition(int pos) {
        this.selectedPosition = pos;
        notifyDataSetChanged();
    }

    public void bindHorizontalHolder(final HorizontalImageHolder holder,final int position) {
        Glide.with(activity).load(images.get(position)).into(holder.thumbnail);

        // unselected thumbnails are shown greyed out and half transparent
        final ColorMatrix matrix = new ColorMatrix();
        if (selectedPosition != position) {
            // Saturation 0 removes all colour. The selected branch sets saturation 1, an identity
            // filter, and full alpha, because a recycled view may still carry the grey filter and
            // the 0.5 alpha.
            matrix.setSaturation(0);
            holder.thumbnail.setColorFilter(new ColorMatrixColorFilter(matrix));
            holder.thumbnail.setAlpha(0.5f);
        } else {
            matrix.setSaturation(1);
            holder.thumbnail.setColorFilter(new ColorMatrixColorFilter(matrix));
            holder.thumbnail.setAlpha(1f);
        }


        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPositionSelected(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        // Requires a non-null image list.
        return images.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHorizontalHolder((HorizontalImageHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHorizontalHolder(parent, viewType);
    }
}
