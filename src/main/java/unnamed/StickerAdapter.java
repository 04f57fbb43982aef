/*
 * Fills a RecyclerView with one image per StickerItem, reading each bitmap from the assets through
 * StickerView.loadAsset whenever a row is bound. A tap on the image reports the row's position to
 * the listener, which then looks up the sticker itself.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import dev.bridavia.R;

import java.util.List;

/**
 * Shows each sticker asset; a tap reports the sticker's position.
 */
public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.Holder> {

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    private List<StickerItem> stickers;
    private Context context;
    private ItemClickListener listener;

    public StickerAdapter(List<StickerItem> stickers, Context context, ItemClickListener listener) {
        this.stickers = stickers;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context; the stored context is only used to read assets.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticker, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // Decodes anew at every bind, with no cache; a path that cannot be opened throws
        // IllegalArgumentException from loadAsset.
        holder.image.setImageBitmap(StickerView.loadAsset(context, stickers.get(position).getPath()));
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound.
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return stickers.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView image;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.sticker_image);
        }
    }
}
