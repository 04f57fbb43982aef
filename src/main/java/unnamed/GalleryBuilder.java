/*
 * Fluent builder that collects image paths and display options, then launches GlryA with them as
 * intent extras. create takes the launching activity and the image list, and each setter stores
 * one value and returns the builder for chaining. start packs everything into the intent and
 * starts the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import dev.bridavia.gallery.activities.GlryA;

import java.util.ArrayList;

public class GalleryBuilder {
    private ArrayList<String> images;
    private String title;
    private int spanCount = 2;
    private int placeholderId = -1;
    private TextColor toolbarTitleColor;
    private int toolbarColorId = -1;
    private int selectedPosition;
    private TextColor bgColor;
    private Activity activity;

    private GalleryBuilder() {

    }

    private GalleryBuilder(Activity activity, ArrayList<String> images) {
        this.images = images;
        this.activity = activity;
    }

    public static GalleryBuilder create(Activity activity, ArrayList<String> images) {
        return new GalleryBuilder(activity, images);
    }

    public GalleryBuilder setToolbarColorId(int toolbarColorId) {
        this.toolbarColorId = toolbarColorId;
        return this;
    }

    public GalleryBuilder setToolbarTitleColor(TextColor toolbarTitleColor) {
        this.toolbarTitleColor = toolbarTitleColor;
        return this;
    }

    public GalleryBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * The extra keys must match what the receiving screen reads. BaseGalleryActivity reads images,
     * title, toolbarColorId and toolbarTitleColor under these same keys.
     */
    public void start() {
        Intent intent = new Intent(activity, GlryA.class);
        intent.putExtra("images", images);
        intent.putExtra("title", title);
        intent.putExtra("toolbarColorId", toolbarColorId);
        intent.putExtra("toolbarTitleColor", toolbarTitleColor);
        // Sends 0 when setSelectedPosition was never called, and a null bgColor when setBackground
        // was never called.
        intent.putExtra("selectedImgPos", selectedPosition);
        intent.putExtra("bgColor", bgColor);
        activity.startActivity(intent);
    }

    public GalleryBuilder setBackground(TextColor bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    public GalleryBuilder setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        return this;
    }
}
