/*
 * Base for the gallery screens. onCreate makes the window full-screen with no title bar and
 * inflates the subclass layout. It then copies the launch intent's images, title and toolbar
 * colours into fields and calls initViews last, so subclasses can read those fields there.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;

public abstract class BaseGalleryActivity extends AppCompatActivity {
    protected TextColor toolbarTitleColor;
    protected Toolbar toolbar;
    protected int toolbarColorId;
    public ArrayList<String> images;
    private String title;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView below, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(getLayoutId());
        images = getIntent().getStringArrayListExtra("images");
        // Holds -1 when the intent carries no such extra.
        toolbarColorId = getIntent().getIntExtra("toolbarColorId", -1);
        title = getIntent().getStringExtra("title");
        toolbarTitleColor = (TextColor) getIntent().getSerializableExtra("toolbarTitleColor");

        initViews();
    }

    protected abstract void initViews();
}
