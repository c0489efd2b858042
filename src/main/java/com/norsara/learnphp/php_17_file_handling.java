/*
 * Shows a PHP file handling lesson as two local HTML asset pages in two WebViews, and surrounds it
 * with ads: a banner, two native ads drawn into template views, and an interstitial that a
 * background scheduler tries to show every 180 seconds. onCreate does all of the setup in order
 * and builds one AdRequest that every ad load reuses. The lifecycle callbacks keep the static
 * isPaused flag at 0 from onRestart, onStart or onResume until onPause, and at 1 after onPause,
 * onStop or onDestroy. The scheduled task does nothing while the flag is 1, and onDestroy shuts
 * the scheduler down so no further periodic runs start.
 */
package com.norsara.learnphp;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import c.c.b.b.a.b0.a.d3;
import c.c.b.b.a.b0.a.d4;
import c.c.b.b.a.b0.a.e3;
import c.c.b.b.a.b0.a.g0;
import c.c.b.b.a.b0.a.n;
import c.c.b.b.a.b0.a.p;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.internal.Preconditions;
import c.c.b.b.h.a.dg0;
import c.c.b.b.h.a.w80;
import c.c.b.b.h.a.y50;
import app.prefs.FileHandlingLessonListener;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class php_17_file_handling extends AppCompatActivity {
    /**
     * Single-thread scheduler created in onCreate that drives the repeating interstitial;
     * onDestroy shuts it down.
     */
    ScheduledExecutorService scheduler;
    public AdRequest adRequest;
    /**
     * Shown by the scheduled task only while non-null; nothing in this class assigns it, but the
     * field is public and each FileHandlingLessonListener is handed this activity.
     */
    public InterstitialAd interstitialAd;
    public AdView adView;
    /**
     * Static, so one value is shared by every instance of this activity class; 0 lets a scheduled
     * tick show and reload ads, and 1 turns each tick into a no-op.
     */
    public static int isPaused = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_php_17_file_handling);
        setTitle("PHP File Handling");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final WebView webView = findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/17_file_handling.html");
        // Overview mode together with a wide viewport zooms the page out to fit the view's width;
        // pinch zoom stays available, while the on-screen zoom buttons are hidden.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        //disable long click
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the WebView starts no text selection
                // or context menu for it.
                return true;
            }
        });
        webView.setLongClickable(false);

        // The second view loads the companion page for the same lesson, with identical settings
        // and long-press handling.
        final WebView webView1 = findViewById(R.id.webView1);
        webView1.loadUrl("file:///android_asset/17_1_file_handling.html");
        webView1.getSettings().setLoadWithOverviewMode(true);
        webView1.getSettings().setUseWideViewPort(true);
        webView1.getSettings().setBuiltInZoomControls(true);
        webView1.getSettings().setDisplayZoomControls(false);
        //disable long click
        webView1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webView1.setLongClickable(false);

        //banner Ad
        adView = findViewById(R.id.adView);
        // This single AdRequest is reused by the banner, both native loads, the first interstitial
        // load and every reload from the scheduler.
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //native Ad 1
        String nativeAd = getResources().getString(R.string.native_PHP);
        Preconditions.checkNotNull(this,"context cannot be null");
        n clientFactory = p.f.b;
        y50 adapterCreator =
                new y50();
        // The builder for the first native ad is created from the native_PHP string resource with
        // this activity as context; the listener and loader steps below both go through it.
        g0 builder = (g0) new c.c.b.b.a.b0.a.j(clientFactory, this, nativeAd, adapterCreator).a(this, false);

        NativeAd.OnNativeAdLoadedListener nativeAdListener =
                new NativeAd.OnNativeAdLoadedListener() {
                    // When the ad arrives, it is drawn into the my_template TemplateView using a
                    // style built with a null main background color.
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(null).build();
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(unifiedNativeAd);
                    }
                };
        // If registering the wrapped listener throws RemoteException, the message and exception go
        // to dg0.c and setup carries on with no listener to fill the template.
        try {
            builder.a(new w80(nativeAdListener));
        } catch (RemoteException ex) {
            dg0.c("Failed to add google native ad listener", ex);
        }
        // adLoader is assigned on both paths: when building it from the builder throws
        // RemoteException, a loader around a new e3 wrapped in d3 is used instead, so loadAd below
        // always has an object to call.
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, builder.a(), d4.a);
        } catch (RemoteException ex) {
            dg0.c("Failed to build AdLoader.", ex);
            e3 fallbackLoader = new e3();
            adLoader = new AdLoader(this, new d3(fallbackLoader), d4.a);
        }
        adLoader.loadAd(adRequest);


        // native Ad 2
        String nativeAd1 = getResources().getString(R.string.native_PHP1);
        // The second native ad repeats these steps with the native_PHP1 resource and fills
        // my_template1, using its own builder and loader so the two requests stay independent.
        Preconditions.checkNotNull(this,"context cannot be null");
        n clientFactory1 = p.f.b;
        y50 adapterCreator1 =
                new y50();
        g0 builder1 = (g0) new c.c.b.b.a.b0.a.j(clientFactory1, this, nativeAd1, adapterCreator1).a(this, false);
        NativeAd.OnNativeAdLoadedListener nativeAdListener1 =
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(null).build();
                        TemplateView template = findViewById(R.id.my_template1);
                        template.setStyles(styles);
                        template.setNativeAd(unifiedNativeAd);
                    }
                };
        try {
            builder1.a(new w80(nativeAdListener1));
        } catch (RemoteException ex) {
            dg0.c("Failed to add google native ad listener", ex);
        }
        AdLoader adLoader1;
        try {
            adLoader1 = new AdLoader(this, builder1.a(), d4.a);
        } catch (RemoteException ex) {
            dg0.c("Failed to build AdLoader.", ex);
            e3 fallbackLoader1 = new e3();
            adLoader1 = new AdLoader(this, new d3(fallbackLoader1), d4.a);
        }
        adLoader1.loadAd(adRequest);


        //Interstitial Ad
        String interstitialAdId = getResources().getString(R.string.interstitial_full_screen_PHP1);
        // The first interstitial load starts at once with the interstitial_full_screen_PHP1
        // resource, and its result goes to a FileHandlingLessonListener that is given this
        // activity.
        FileHandlingLessonListener fileHandlingLessonListener = new FileHandlingLessonListener(this);
        InterstitialAd.load(this, interstitialAdId, adRequest, fileHandlingLessonListener);

        //showing interstitial ads again and again
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // The first run comes 180 seconds after onCreate and then one every 180 seconds (at 180,
        // 360 and 540 s); each run posts to the UI thread, where the ad is shown and the flag is
        // read.
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A tick that lands while isPaused is 1 is skipped entirely, with no show
                        // and no reload; leaving at 200 s and returning at 500 s skips the 360 s
                        // tick, and the 540 s tick runs.
                        if(isPaused==0) {
                            if (interstitialAd != null) {
                                interstitialAd.show(php_17_file_handling.this);
                            }
                            // After any show, a fresh load starts with a new listener, so each
                            // tick shows whatever interstitial is held and then requests the next
                            // one.
                            String interstitialAdId = getResources().getString(R.string.interstitial_full_screen_PHP1);
                            FileHandlingLessonListener fileHandlingLessonListener = new FileHandlingLessonListener(php_17_file_handling.this);
                            InterstitialAd.load(php_17_file_handling.this, interstitialAdId, adRequest, fileHandlingLessonListener);
                        }
                    }
                });
            }
        },180,180, TimeUnit.SECONDS);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate; it closes this activity and
        // returns true to mark the item handled, while other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // No periodic run starts after shutdown; a UI runnable that was already posted can still
        // run, and because isPaused is set to 1 here it skips.
        scheduler.shutdown();
        isPaused = 1;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onRestart, onStart and onResume all set 0, so a return through them re-enables ads from
        // the first of these calls.
        isPaused = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = 0;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        isPaused = 0;
    }

    @Override
    public void onStop() {
        super.onStop();
        isPaused = 1;
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause comes before onStop, so ads stop as soon as the activity is paused, even while
        // it may still be partly visible.
        isPaused = 1;
    }
}
