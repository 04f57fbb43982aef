/*
 * Shows the files in one app folder on external storage as a grid, with a native express ad and an
 * empty-state text. onCreate builds the adapter around imagePaths, then lists the folder and adds
 * every non-directory entry through the adapter. The delete callback and grid taps both work on
 * that same list. Tapping an item decodes it into a bitmap and hands bitmap and path to FulwA
 * through SharedData static fields instead of intent extras. Deleting asks first, then removes the
 * path and the file and rescans it.
 */
package dev.waka;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;

import dev.bridavia.R;

import java.io.File;
import java.util.ArrayList;

import unnamed.AlbumAdapter;
import unnamed.AppConstants;
import unnamed.SharedData;

public class AlbumActivity extends Activity {
    GridView gridView;
    AlbumAdapter adapter;
    ArrayList<String> imagePaths;
    TextView emptyText;
    private Bitmap selectedBitmap;

    /**
     * Requests a native express ad into adView1, with any video content set to start muted.
     */
    private void loadAd() {
        final NativeExpressAdView adView = this.findViewById(R.id.adView1);
        VideoOptions videoOptions =
                new VideoOptions.Builder().setStartMuted(true).build();
        adView.setVideoOptions(videoOptions);
        final VideoController videoController = adView.getVideoController();
        videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (videoController.hasVideoContent()) {
                } else {
                }
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }
    public void showDeleteDialog(final String path) {

        AlertDialog.Builder builder = new AlertDialog.Builder(AlbumActivity.this);
        builder.setMessage("Are you sure to delete ?");
        builder.setCancelable(true);
        builder.setPositiveButton(
                "Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        System.out.println("DD-"+path);
                        // Runs only after the user picks Yes, and a path no longer on disk is
                        // ignored. Removal from the list comes before the delete. The media scan
                        // afterwards lets the system index drop the missing file.
                        if (new File(path).exists()) {
                            imagePaths.remove(path);
                            new File(path).delete();
                            MediaScannerConnection.scanFile(AlbumActivity.this,new String[]{path}, null, null);

                            // Once the last item goes, the grid is hidden and the empty text
                            // shown; otherwise the adapter is refreshed.
                            if(imagePaths.size()>0){
                                gridView.setVisibility(View.VISIBLE);
                                emptyText.setVisibility(View.GONE);
                                adapter.notifyDataSetChanged();
                            } else {
                                gridView.setVisibility(View.GONE);
                                emptyText.setVisibility(View.VISIBLE);
                            }
                        }



                    }
                });

        builder.setNegativeButton(
                "No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.albumact);
        loadAd();

        Toast.makeText(AlbumActivity.this,"Swipe Up to See More",Toast.LENGTH_LONG).show();

        emptyText = findViewById(R.id.img_mycreation);
        imagePaths = new ArrayList<>();
        gridView = findViewById(R.id.grv_mycreation);
        // Delete taps on an item are routed to the confirmation dialog rather than deleting
        // straight away.
        adapter = new AlbumAdapter(this,R.layout.album_adpater, imagePaths, new AlbumAdapter.OnDeleteListener() {
            @Override
            public void onDelete(String path) {
               showDeleteDialog(path);
            }
        });

        adapter.notifyDataSetChanged();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent intent = new Intent(getApplicationContext(),
                        FulwA.class);
                // The full file is decoded here and passed through static SharedData fields, so
                // FulwA has to read it from there. CLEAR_TOP closes any screens above an existing
                // FulwA in the task.
                selectedBitmap = BitmapFactory.decodeFile(imagePaths.get(position));
                SharedData.bitmap = selectedBitmap;
                SharedData.path = imagePaths.get(position);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        // Any failure while listing is swallowed and leaves the list empty, which the check below
        // turns into the empty-state text. One such case is a folder that does not exist yet,
        // where listFiles returns null.
        try {
            String externalStoragePath = Environment
                    .getExternalStorageDirectory().getAbsolutePath();

            String targetPath = externalStoragePath + "/"
                    + AppConstants.FOLDER_NAME + "/";

            File targetDirectory = new File(targetPath);

            File[] files = targetDirectory.listFiles();
            for (File file : files) {
                // Subfolders are skipped, and every other entry is listed regardless of file type.
                if(!file.isDirectory()){
                    adapter.add(file.getAbsolutePath());
                }

            }

        } catch (Exception e) {
        }

        // Only the empty text is toggled here; the grid keeps the visibility set in its layout.
        if (!imagePaths.isEmpty()) {
            emptyText.setVisibility(View.GONE);
        } else {
            emptyText.setVisibility(View.VISIBLE);
        }
    }
}
