/*
 * Backs a ViewPager with a list of image paths. Each page inflates pager_item and loads its path
 * with Glide. Once the image is ready, a zoom controller is attached whose tap slides a bottom
 * RecyclerView strip out of view or back. The visibility flag lives in the adapter, so every page
 * shares one strip state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import dev.bridavia.R;

import java.util.ArrayList;

public class PhotoPagerAdapter extends PagerAdapter {
    ArrayList<String> items;
    Activity activity;
    LayoutInflater inflater;
    /**
     * Overwritten each time a page's image loads, so it refers only to the most recently loaded
     * page.
     */
    ZoomImageController zoomHelper;
    private RecyclerView recyclerView;


    /**
     * True while the strip sits at its resting position; each image tap flips it.
     */
    private boolean controlsVisible = true;

    public PhotoPagerAdapter(Activity activity, ArrayList<String> items, Toolbar toolbar, RecyclerView recyclerView) {

        this.activity = activity;
        inflater = (LayoutInflater) this.activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.items = items;
        this.recyclerView = recyclerView;
    }

    /**
     * The list is changed in place, so the caller's list loses the entry too; together with
     * POSITION_NONE this makes the pager rebuild its pages.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page root from pager_item must be a RelativeLayout, as this cast and
        // isViewFromObject rely on it.
        RelativeLayout layout = (RelativeLayout) object;
        container.removeView(layout);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged destroy and re-create all pages,
        // which keeps pages aligned with the list after a removal.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View imgLayout = inflater.inflate(R.layout.pager_item, container, false);

        final ImageView imageView = imgLayout.findViewById(R.id.iv);
        Glide.with(activity).load(items.get(position)).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFirstResource, boolean isFromMemoryCache) {
                zoomHelper = new ZoomImageController(imageView);
                zoomHelper.setZoomListener(new ZoomImageController.ZoomListener() {
                    @Override
                    public void onImageTap(View view, float x, float y) {
                        // Tapping the image toggles the bottom strip
                        if (controlsVisible) {
                            controlsVisible = false;
                            // Shifts the strip down by its bottom coordinate, so a strip ending at
                            // y = 1920 moves 1920 px lower and leaves the screen.
                            recyclerView.animate().translationY(recyclerView.getBottom()).setInterpolator(new AccelerateInterpolator()).start();

                        } else {
                            controlsVisible = true;
                            recyclerView.animate().translationY(0).setInterpolator(new DecelerateInterpolator()).start();
                        }
                    }

                    @Override
                    public void onOutsideTap() {

                    }


                });
                // Returning false lets Glide go on to put the image into the view.
                return false;
            }

            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                return false;
            }
        }).into(imageView);

        container.addView(imgLayout);
        return imgLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == (RelativeLayout) object;
    }


}
