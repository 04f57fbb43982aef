package dev.bridavia.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.executor.FifoPriorityThreadPoolExecutor;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import unnamed.shadows.DeviceMediaStore;
import unnamed.shadows.GlTestRunner;

/**
 * Stands in for the phone's home screen and its user: starts the app's MAIN/LAUNCHER activity as
 * the launcher does, then taps the views whose id names the system property taps lists
 * (comma-separated; "back" presses the back key, "name:n" taps item n of a list or grid) in the
 * activity in front, on a phone's screen of 1080x1920 px. After the start and after each tap it
 * lets the app settle (its background tasks, Glide's loads and the view animations that end), then
 * saves a PNG of the window under target/screens/ and prints the activity with its visible texts
 * and tappable ids. It plays the GL host's part for the camera view (its surface is created and
 * sized) and, without the system property camera.picture, gives the camera target/picture.jpg. Run
 * by the README's command; `mvn test` leaves it out.
 */
@RunWith(GlTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class Launcher {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Set<Activity> hosted = new HashSet<>();
    private final List<ThreadPoolExecutor> pools = new ArrayList<>();
    private final File screens = new File("target/screens");
    private int shot;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        shadowOf(app).grantPermissions(pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        if (System.getProperty("camera.picture") == null) {
            System.setProperty("camera.picture", picture().getAbsolutePath());
        }
        Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
        pools.add((ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR);
        pools.add(new FifoPriorityThreadPoolExecutor(Math.max(1, Runtime.getRuntime().availableProcessors())));
        pools.add(new FifoPriorityThreadPoolExecutor(1));
        Glide.setup(new GlideBuilder(app).setResizeService(pools.get(1)).setDiskCacheService(pools.get(2)));
        screens.mkdirs();
        for (File old : screens.listFiles()) {
            old.delete();
        }
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = pm.resolveActivity(launch, 0);
        launch.setClassName(app.getPackageName(), info.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(launch);
        show("start");
        for (String name : System.getProperty("taps", "").split(",")) {
            name = name.trim();
            if (name.isEmpty()) {
                continue;
            }
            Activity front = front();
            if (name.equals("back")) {
                front.onBackPressed();
            } else {
                String[] parts = name.split(":");
                int id = app.getResources().getIdentifier(parts[0], "id", "dev.bridavia");
                View view = id == 0 ? null : window(front).findViewById(id);
                if (view == null) {
                    throw new IllegalStateException("no view " + parts[0] + " in " + front.getClass().getName());
                } else if (parts.length > 1) {
                    View item = item(view, Integer.parseInt(parts[1]));
                    tap(view, item.getLeft() + item.getWidth() / 2f, item.getTop() + item.getHeight() / 2f);
                } else {
                    tap(view, view.getWidth() / 2f, view.getHeight() / 2f);
                }
            }
            show(name);
        }
    }

    /** A finger down and up at x, y of the view, as a user taps it. */
    private static void tap(View view, float x, float y) {
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            long now = SystemClock.uptimeMillis();
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** Item n of a list or grid, scrolled into sight. */
    private View item(View list, int n) throws InterruptedException {
        if (list instanceof RecyclerView) {
            ((RecyclerView) list).scrollToPosition(n);
            idle();
            return ((RecyclerView) list).findViewHolderForAdapterPosition(n).itemView;
        }
        AdapterView<?> adapterView = (AdapterView<?>) list;
        adapterView.setSelection(n);
        idle();
        return adapterView.getChildAt(n - adapterView.getFirstVisiblePosition());
    }

    /** What is in front: a dialog the activity shows, or else its window. */
    private static View window(Activity front) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : front.getWindow().getDecorView();
    }

    private Activity front() {
        return stack.get(stack.size() - 1).get();
    }

    private void start(Intent intent) throws ClassNotFoundException {
        if (!stack.isEmpty()) {
            leave(stack.get(stack.size() - 1).pause()).stop();
        }
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        stack.add(controller.windowFocusChanged(true));
    }

    /** Lets the app settle, follows the activities it started or finished, and shows the front. */
    private void show(String after) throws Exception {
        for (int frames = 0; ; ) {
            idle();
            Activity front = front();
            Intent next = shadowOf(front).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                start(next);
            } else if (next != null) {
                System.out.println("(started outside the app: " + next + ")");
            } else if (front.isFinishing()) {
                leave(stack.remove(stack.size() - 1).pause()).stop().destroy();
                if (stack.isEmpty()) {
                    System.out.println("== " + after + ": the app closed");
                    return;
                }
                stack.get(stack.size() - 1).restart().resume().windowFocusChanged(true);
            } else if (hostSurface(front)) {
                continue;
            } else if (frames == 0 || frames < 10 && animating(window(front))) {
                // a frame starts what runs as it is drawn (view animations, drawables' transitions);
                // ten frames, some seconds, are as long as a user waits
                frames++;
                frame(window(front));
            } else {
                break;
            }
        }
        Activity front = front();
        View decor = window(front);
        Bitmap bitmap = frame(decor);
        File png = new File(screens, String.format("%02d-%s.png", shot++, front.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + after + ": " + front.getClass().getName() + "  -> " + png);
        print(decor);
    }

    /** Draws the window as its screen does, at the clock's time, which runs its view animations on. */
    private static Bitmap frame(View decor) {
        ReflectionHelpers.setField(ReflectionHelpers.getField(decor, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Whether a view in sight runs, or is due to run, a view animation that ends (a spinner's doesn't). */
    private static boolean animating(View view) {
        if (!view.isShown()) {
            return false;
        }
        Animation animation = view.getAnimation();
        if (animation != null && !animation.hasEnded() && ends(animation)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (animating(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean ends(Animation animation) {
        if (animation instanceof AnimationSet) {
            for (Animation part : ((AnimationSet) animation).getAnimations()) {
                if (!ends(part)) {
                    return false;
                }
            }
            return true;
        }
        return animation.getRepeatCount() != Animation.INFINITE;
    }

    private static SurfaceView camera(Activity activity) {
        View view = activity.findViewById(activity.getResources().getIdentifier("glsurfaceview_camera", "id", "dev.bridavia"));
        return view instanceof SurfaceView ? (SurfaceView) view : null;
    }

    /** The GL host's part: the camera view's surface is made and sized while its activity is in front. */
    private boolean hostSurface(Activity front) {
        SurfaceView view = camera(front);
        if (view == null || !hosted.add(front)) {
            return false;
        }
        ((SurfaceHolder.Callback) view).surfaceCreated(view.getHolder());
        ((SurfaceHolder.Callback) view).surfaceChanged(view.getHolder(), PixelFormat.RGBA_8888,
                view.getWidth() > 0 ? view.getWidth() : 1080, view.getHeight() > 0 ? view.getHeight() : 1440);
        return true;
    }

    /** The window of a paused activity goes out of sight, and with it the camera view's surface. */
    private <T extends ActivityController<?>> T leave(T controller) {
        if (hosted.remove(controller.get())) {
            SurfaceView view = camera(controller.get());
            ((SurfaceHolder.Callback) view).surfaceDestroyed(view.getHolder());
        }
        return controller;
    }

    /**
     * Runs the main looper, a user's pause at a time (property animations play out), until the
     * app's background tasks, Glide's loads and the messages they post are done.
     */
    private void idle() throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (int quiet = 0; quiet < 3; ) {
            main.idleFor(300, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            boolean busy = !main.isIdle();
            for (ThreadPoolExecutor pool : pools) {
                busy |= pool.getActiveCount() > 0 || !pool.getQueue().isEmpty();
            }
            quiet = busy ? 0 : quiet + 1;
        }
    }

    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        String id = null;
        try {
            id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : null;
        } catch (RuntimeException e) {
            // an id made at run time has no name
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + (id != null ? id + ": " : "") + ((TextView) view).getText());
        } else if (id != null && view.isClickable()) {
            System.out.println("  " + id + " (tap)");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The camera's default picture: colour bars, so that filters and crops show. */
    private static File picture() throws Exception {
        File file = new File("target/picture.jpg");
        Bitmap bitmap = Bitmap.createBitmap(1440, 1080, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        int[] colors = {Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE};
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            canvas.drawRect(i * 360, 0, (i + 1) * 360, 1080 - i * 180, paint);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
