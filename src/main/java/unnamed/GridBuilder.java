/*
 * Fluent builder for launching GrdA. create binds the launching activity, and each setter stores
 * one option and returns the builder. start sends count, title, toolbar colour, placeholder and
 * title colour as intent extras.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import dev.bridavia.gallery.activities.GrdA;

public class GridBuilder {
    private String title;
    /**
     * Defaults sent when the setters are not called: count 2, placeholderId and toolbarColorId -1,
     * and null for the title and the title colour.
     */
    private int count = 2;
    private int placeholderId = -1;
    private TextColor toolbarTitleColor;
    private int toolbarColorId = -1;
    private Activity activity;

    private GridBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GridBuilder create(Activity activity) {
        return new GridBuilder(activity);
    }

    public GridBuilder setCount(int count) {
        this.count = count;
        return this;
    }


    public GridBuilder setToolbarTitleColor(TextColor toolbarTitleColor) {
        this.toolbarTitleColor = toolbarTitleColor;
        return this;
    }

    public GridBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Nothing is checked here; whatever the setters received is forwarded as it is.
     */
    public void start() {
        Intent intent = new Intent(activity, GrdA.class);
        intent.putExtra("count", count);
        intent.putExtra("title", title);
        intent.putExtra("toolbarColorId", toolbarColorId);
        intent.putExtra("placeholder", placeholderId);
        intent.putExtra("toolbarTitleColor", toolbarTitleColor);
        activity.startActivity(intent);
    }

    public GridBuilder setToolbarColorId(int toolbarColorId) {
        this.toolbarColorId = toolbarColorId;
        return this;
    }

    public GridBuilder setPlaceholderId(int placeholderId) {
        this.placeholderId = placeholderId;
        return this;
    }
}
