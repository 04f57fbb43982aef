package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import dev.bridavia.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid cells of the album: each shows a saved picture and a delete control. The adapter works
 * on the caller's list, so adding or removing paths here or there changes both.
 */
public class AlbumAdapter extends ArrayAdapter<String> {
    private final int layout;
    private final OnDeleteListener listener;

    public AlbumAdapter(Context context, int layout, ArrayList<String> paths, OnDeleteListener listener) {
        super(context, layout, paths);
        this.layout = layout;
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layout, parent, false);
        final String path = getItem(position);
        Glide.with(getContext()).load(new File(path)).centerCrop().into((ImageView) view.findViewById(R.id.album_image));
        view.findViewById(R.id.album_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDelete(path);
            }
        });
        return view;
    }

    public interface OnDeleteListener {
        void onDelete(String path);
    }
}
