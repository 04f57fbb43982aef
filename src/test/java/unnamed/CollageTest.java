/*
 * Tests the collage parts. LinePathFactory must build a ShapeGroup whose paths, vectors and points
 * lists each hold one entry per tile for styles 0 to 3. CollagePiece must render a canvas-sized
 * bitmap that shows the shot only inside its own tile and leaves the rest transparent.
 * CollageAdapter must list a clear item before the styles, mark the chosen one by background
 * colour and report clicks. NATIVE graphics mode makes Robolectric draw real pixels, so getPixel
 * reads rendered output.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageTest {

    @Test
    public void eachStyleHasItsTiles() {
        // Expected tile count for each style index 0 to 3.
        int[] tiles = {2, 3, 3, 4};
        for (int style = 0; style < tiles.length; style++) {
            // 60 x 100 is the canvas width and height used throughout.
            ShapeGroup group = LinePathFactory.create(style, 60, 100);
            assertEquals(tiles[style], group.getPaths().size());
            assertEquals(tiles[style], group.getVectors().size());
            assertEquals(tiles[style], group.getPoints().size());
        }
    }

    @Test
    public void pieceHoldsTheShotInsideItsTileOnly() {
        // A 20 x 2 shot with a green left half (x 0..9) and a red right half.
        Bitmap shot = Bitmap.createBitmap(20, 2, Bitmap.Config.ARGB_8888);
        shot.eraseColor(Color.RED);
        for (int x = 0; x < 10; x++) {
            shot.setPixel(x, 0, Color.GREEN);
            shot.setPixel(x, 1, Color.GREEN);
        }
        ShapeGroup group = LinePathFactory.create(3, 60, 100);
        // The bottom-right tile spans x 30..60 and y 50..100: green up to x 45, red after.
        Bitmap piece = new CollagePiece(null, group.getPaths().get(3), 60, 100,
                group.getVectors().get(3), group.getPoints().get(3), shot).render();

        // The piece is as large as the whole canvas, not just its tile.
        assertEquals(60, piece.getWidth());
        assertEquals(100, piece.getHeight());
        // x 33 lies in the tile's left half, which takes the shot's green half; x 50 lies in its
        // right half, which takes the red.
        assertEquals(Color.GREEN, piece.getPixel(33, 95));
        assertEquals(Color.RED, piece.getPixel(50, 75));
        // These points fall in the top-left and top-right tiles, outside tile 3, so they must stay
        // transparent.
        assertEquals(Color.TRANSPARENT, piece.getPixel(15, 25));
        assertEquals(Color.TRANSPARENT, piece.getPixel(45, 25));

        // Style 0's lower tile spans y 33..100: a shot's top row fills its upper half, its bottom
        // row the lower half.
        Bitmap rows = Bitmap.createBitmap(1, 2, Bitmap.Config.ARGB_8888);
        rows.setPixel(0, 0, Color.GREEN);
        rows.setPixel(0, 1, Color.RED);
        group = LinePathFactory.create(0, 60, 100);
        piece = new CollagePiece(null, group.getPaths().get(1), 60, 100,
                group.getVectors().get(1), group.getPoints().get(1), rows).render();
        // y 50 lies in the upper half of the 33..100 span and y 95 in the lower half.
        assertEquals(Color.GREEN, piece.getPixel(30, 50));
        assertEquals(Color.RED, piece.getPixel(30, 95));
    }

    @Test
    public void adapterClearsWithNoneAndPicksAStyle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With 1 passed here, item 2 binds with the selected colour and items 0 and 4 bind with
        // the normal one.
        CollageAdapter adapter = new CollageAdapter(1, activity);
        final List<String> calls = new ArrayList<>();
        adapter.setListener(new CollageAdapter.Listener() {
            @Override
            public void onClear() {
                calls.add("clear");
            }

            @Override
            public void onItemSelected(int position) {
                calls.add("style " + position);
            }
        });
        // Five items: item 0 is the clear entry and items 1 to 4 are styles 0 to 3, as the click
        // on item 4 reporting "style 3" shows.
        assertEquals(5, adapter.getItemCount());
        FrameLayout parent = new FrameLayout(activity);
        // Each bind makes a new holder, so each colour reflects the adapter's selection at the
        // moment of binding.
        RecyclerView.ViewHolder none = bind(adapter, parent, 0);
        RecyclerView.ViewHolder style1 = bind(adapter, parent, 2);
        RecyclerView.ViewHolder style3 = bind(adapter, parent, 4);
        int normal = colour(none);
        int selected = colour(style1);
        assertNotEquals(normal, selected);
        assertEquals(normal, colour(style3));

        // Clicking style 3 and then clear must report both in that order. Rebinding afterwards
        // shows the selected colour on item 0 and the normal colour back on item 2.
        style3.itemView.performClick();
        none.itemView.performClick();
        assertEquals("[style 3, clear]", calls.toString());
        assertEquals(selected, colour(bind(adapter, parent, 0)));
        assertEquals(normal, colour(bind(adapter, parent, 2)));
    }

    /**
     * Creates a holder with view type 0 and binds it to the given position.
     */
    private static CollageAdapter.Holder bind(CollageAdapter adapter, FrameLayout parent, int item) {
        CollageAdapter.Holder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, item);
        return holder;
    }

    private static int colour(RecyclerView.ViewHolder holder) {
        // Throws ClassCastException if the item background is not a plain ColorDrawable.
        return ((ColorDrawable) holder.itemView.getBackground()).getColor();
    }
}
