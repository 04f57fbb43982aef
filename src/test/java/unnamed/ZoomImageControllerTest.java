/*
 * Tests ZoomImageController on an ImageView showing a 100 x 50 bitmap fitted into 200 x 200, with
 * a listener recording taps. A tap on the picture must be reported as fractions of the picture's
 * width and height, and a tap beside it as outside. A two-finger spread must raise the matrix
 * scale above 2.5 without reporting any tap. Events are built by hand with rising times.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZoomImageControllerTest {
    /**
     * Each tap is recorded as "x,y", or as "outside".
     */
    private final List<String> taps = new ArrayList<>();
    private ImageView imageView;
    /**
     * The event clock; send moves it 20 ms forward each time, so events arrive in time order with
     * a steady spacing.
     */
    private long time;

    /** A 100x50 picture fitted into a 200x200 view: shown at scale 2 from y 50 to 150. */
    @Before
    public void setUp() {
        imageView = new ImageView(RuntimeEnvironment.getApplication());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageDrawable(new BitmapDrawable(imageView.getResources(),
                Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)));
        // Laying out sets the view size, so FIT_CENTER gives scale 2 with 50-pixel empty bands
        // above and below.
        imageView.layout(0, 0, 200, 200);
        // The test keeps no reference to the controller and reaches it only by dispatching touches
        // to the view.
        new ZoomImageController(imageView).setZoomListener(new ZoomImageController.ZoomListener() {
            @Override
            public void onImageTap(View view, float x, float y) {
                taps.add(x + "," + y);
            }

            @Override
            public void onOutsideTap() {
                taps.add("outside");
            }
        });
    }

    private float scale() {
        float[] values = new float[9];
        imageView.getImageMatrix().getValues(values);
        // The x scale of the view's image matrix, which is 2 after fitting.
        return values[Matrix.MSCALE_X];
    }

    /**
     * xy holds one x, y pair per pointer, and pointer ids are numbered from 0.
     */
    private void send(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        time += 20;
        // The arguments are: down time 0, the running event time, pointer count, meta and button
        // state 0, precision 1 and 1, and device id, edge flags, source and flags 0.
        MotionEvent event = MotionEvent.obtain(0, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        imageView.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void tapsReportTheirPlaceOnThePictureOrOutside() {
        // At scale 2 the picture spans x 0..200 and y 50..150. So (50, 125) reports 50 / 200 =
        // 0.25 and (125 − 50) / 100 = 0.75.
        send(MotionEvent.ACTION_DOWN, 50, 125);
        send(MotionEvent.ACTION_UP, 50, 125);
        // y 20 falls in the empty band above the picture.
        send(MotionEvent.ACTION_DOWN, 100, 20);
        send(MotionEvent.ACTION_UP, 100, 20);
        assertEquals("[0.25,0.75, outside]", taps.toString());
    }

    @Test
    public void pinchEnlargesThePictureAndNoTapIsReported() {
        assertEquals(2f, scale(), 0.001f);
        send(MotionEvent.ACTION_DOWN, 0, 100);
        // The second finger, at pointer index 1, goes down; its index is stored in the action's
        // upper bits.
        send(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 100, 200, 100);
        for (int step = 1; step <= 5; step++)
            send(MotionEvent.ACTION_MOVE, -20 * step, 100, 200 + 20 * step, 100);
        send(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), -100, 100, 300, 100);
        send(MotionEvent.ACTION_UP, -100, 100);
        // The message shows the actual scale if the check fails.
        assertTrue("scale " + scale(), scale() > 2.5f);
        assertEquals(0, taps.size());
    }
}
