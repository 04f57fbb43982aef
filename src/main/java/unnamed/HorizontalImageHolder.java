/*
 * ViewHolder for one strip item. It looks up the R.id.iv thumbnail once, so each bind can load
 * into it and tint it directly.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import dev.bridavia.R;

public class HorizontalImageHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public HorizontalImageHolder(View itemView) {
        super(itemView);
        thumbnail = itemView.findViewById(R.id.iv);
    }
}
