/*
 * ViewHolder for one grid cell. It looks up the R.id.imageView thumbnail once, so each bind can
 * load into it without searching again.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import dev.bridavia.R;

public class GridImageHolder extends RecyclerView.ViewHolder{
    public ImageView thumbnail;
    public GridImageHolder(View itemView) {
        super(itemView);
        thumbnail = itemView.findViewById(R.id.imageView);
    }
}
