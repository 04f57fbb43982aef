/*
 * Start screen that loads an ad and picks a temp file location. On newer releases it asks at run
 * time for camera and storage access. It wires buttons to the editor, the album, the store page
 * and a privacy-policy label. The start and album buttons open their screens and call
 * AdHelper.showAd, in opposite order. Back must be pressed twice within two seconds to close the
 * app's activities; exitPressed holds that state and a delayed Handler task clears it.
 */
package dev.waka;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;

import dev.bridavia.MainActivity;
import dev.bridavia.R;

import java.io.File;

import unnamed.AdHelper;
import unnamed.SharedData;

public class First extends Activity
{
    private boolean exitPressed = false;
    private ImageView startButton;
    private TextView privacyPolicyText;
    private File tempFile;
    private ImageView rateButton;
    private ImageView albumButton;

    /**
     * Acts only when SharedData.hasInternet reports a connection. The market Uri is tried first,
     * and when no activity can handle it the same package is opened through a web Uri instead. The
     * flags keep the store out of this app's history and open it as a separate document task.
     */
    private void openStore()
    {
        if (SharedData.hasInternet(this))
        {
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try
            {
                startActivity(goToMarket);
            }
            catch (ActivityNotFoundException e)
            {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }
        else
        {
            Toast.makeText(getApplicationContext(), "No Internet Conection Available", Toast.LENGTH_SHORT).show();
        }

    }

    private void loadAd() {
        // Same ad setup as the album screen, but into the adView view, with video starting muted.
        final NativeExpressAdView adView = this.findViewById(R.id.adView);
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

    private void requestPermissions()
    {
        // Request code 1 is matched in onRequestPermissionsResult, where grantResults are read in
        // this array's order: camera, read, write.
        ActivityCompat.requestPermissions(First.this, new String[]{Manifest.permission.CAMERA , Manifest.permission.READ_EXTERNAL_STORAGE , Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }

    public boolean hasPermissions()
    {
        int cameraResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
        int readResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int writeResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // True only when all three permissions are granted.
        if(cameraResult == PackageManager.PERMISSION_GRANTED && readResult == PackageManager.PERMISSION_GRANTED && writeResult == PackageManager.PERMISSION_GRANTED)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        // A second press inside the window finishes this activity and every one below it in the
        // task with the same affinity, via finishAffinity.
        if (exitPressed) {
            finishAffinity();
        } else {
            exitPressed = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            // The Handler is bound to the main looper. After 2000 ms it clears exitPressed, so a
            // later single press only shows the toast again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPressed = false;
                }
            },2000);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first);
        loadAd();
        // Without external storage the temp file goes to private app storage.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
        {
            // Only the MEDIA_MOUNTED state qualifies, so a read-only mount also takes the fallback
            // below.
            tempFile = new File(Environment.getExternalStorageDirectory(), "tem.jpg");
        }
        else
        {
            tempFile = new File(getFilesDir(), "tem.jpg");
        }


        // Runtime checks run only above LOLLIPOP (API 21), that is from API 22 on. The check
        // repeats on each onCreate, so a recreated activity asks again if any permission is still
        // missing.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)
        {

            if(!hasPermissions())
            {
                requestPermissions();
            }
        }

        startButton = findViewById(R.id.ivstart);
        albumButton = findViewById(R.id.ivalbum);
        rateButton = findViewById(R.id.rate);
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                openStore();
            }
        });
        SpannableString content = new SpannableString("Privacy Policy");
        // The underline span runs from index 0 to the text length, underlining the full label.
        content.setSpan(new UnderlineSpan(),0,content.length(),0);

        privacyPolicyText = findViewById(R.id.privacy_policy);
        privacyPolicyText.setText(content);
        privacyPolicyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

            }
        });
        startButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // Any exception from starting the editor or showing the ad is caught and ignored,
                // which leaves the user on this screen if startActivity itself fails.
                try{
                    Intent intent = new Intent(First.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    AdHelper.showAd(First.this);
                }
                catch (Exception e){

                }

            }
        });
        albumButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(First.this, AlbumActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // No try/catch is used here, so an exception from showAd stops the album from
                // opening.
                AdHelper.showAd(First.this);
                startActivity(intent);

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only request code 1 from requestPermissions is handled. The toast appears only when
        // camera, read and write all come back granted, and nothing is shown on any denial.
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0) {
                    boolean camera = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean readExternalStorage = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean writeExternalStorage = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                    if(camera && readExternalStorage && writeExternalStorage)
                    {
                            Toast.makeText(this, "Permission Granted", Toast.LENGTH_LONG).show();
                    }

                }

                return;
            }
        }
    }
}
