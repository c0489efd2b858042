/*
 * Shows the MySQL update-and-delete lesson as two bundled HTML pages in WebViews, with one banner,
 * two native ad slots and a repeating interstitial. onCreate sets up the pages first, then the
 * banner, then two native loaders that each fill their own template view, then the first
 * interstitial request, then a 180-second scheduler. Each tick is posted to the UI thread. If the
 * static isInBackground flag is 0, the tick shows any interstitial held in interstitialAd and
 * requests another using the interstitial_full_screen_PHP1 unit. The lifecycle callbacks set that
 * flag, and onDestroy stops the scheduler.
 */
package com.norsara.learnphp;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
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
import app.common.Helpers;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class php_23_delete extends AppCompatActivity {
    /**
     * Created once in onCreate and shared by the banner, both native loaders and all interstitial
     * requests, the timer's included.
     */
    public AdRequest adRequest;
    /**
     * Runs only the interstitial timer; created in onCreate and shut down in onDestroy.
     */
    ScheduledExecutorService scheduleTaskExecutor;
    /**
     * The tick reads this and shows it only when it is non-null; this class never assigns it
     * itself.
     */
    public InterstitialAd interstitialAd;
    /**
     * 0 while the activity is in front, 1 once it is paused, stopped or destroyed. Because it is
     * static, all instances of this class share it.
     */
    public static int isInBackground = 0;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_php_23_delete);
        setTitle("PHP MySQL Update and Delete");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        /**
         * Load tutorial 1
         **/
        WebView simpleWebView = findViewById(R.id.webView);
        // Lesson pages come from the app's asset folder rather than the network.
        simpleWebView.loadUrl("file:///android_asset/23_sql_update.html");
        WebSettings webSettings = simpleWebView.getSettings();
        // The helper configures the view, and zoom controls are then turned off on the object it
        // returns.
        Helpers.configureWebView(simpleWebView, true, webSettings, true, true)
                .setDisplayZoomControls(false);
        // The listener returns true to consume every long press, so the WebView's default
        // long-press handling never starts.
        simpleWebView.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                return true;
            }
        });
        simpleWebView.setLongClickable(false);


        /**
         * Load the second page
         **/
        WebView simpleWebView1 = findViewById(R.id.webView1);
        // Same setup as the first page: asset load, helper settings, zoom controls off, long press
        // swallowed.
        simpleWebView1.loadUrl("file:///android_asset/23_1_sql_update.html");
        Helpers.configureWebView(simpleWebView1, true, simpleWebView1.getSettings(), true, true)
                .setDisplayZoomControls(false);
        simpleWebView1.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                return true;
            }
        });
        simpleWebView1.setLongClickable(false);

        /**
         * ADs Stuff
         */
        adView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Native ad shown in my_template
        String adUnitId1 = getResources().getString(R.string.native_PHP);
        Preconditions.checkNotNull(this, "context cannot be null");
        n adClient1 = p.f.b;
        y50 adapterCreator1 = new y50();
        // a(this, false) yields the object cast to g0, on which the listener is registered and the
        // loader is built below.
        g0 loaderBuilder1 = (g0) new c.c.b.b.a.b0.a.j(adClient1, this, adUnitId1, adapterCreator1).a(this, false);
        // Fills only my_template, keeping this unit apart from the one shown in my_template1.
        NativeAd.OnNativeAdLoadedListener nativeAdListener1 = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // Styles are applied before the ad is bound, and the main background color given
                // to the builder is null.
                NativeTemplateStyle s = new NativeTemplateStyle.Builder().withMainBackgroundColor(null).build();
                TemplateView t = findViewById(R.id.my_template);
                t.setStyles(s);
                t.setNativeAd(nativeAd);
            }
        };
        // If registering the listener throws, the error is logged and setup continues to the build
        // step.
        try {
            loaderBuilder1.a(new w80(nativeAdListener1));
        } catch (RemoteException ex) {
            dg0.c("Failed to add google native ad listener", ex);
        }
        AdLoader aL1;
        try {
            // On success the loader comes from the built object. On a RemoteException it comes
            // from the helper's stub wrapped in d3, so aL1 is never left unassigned.
            aL1 = new AdLoader(this, loaderBuilder1.a(), d4.a);
        } catch (RemoteException ex) {
            e3 stub = Helpers.adLoaderError("Failed to build AdLoader.", ex);
            aL1 = new AdLoader(this, new d3(stub), d4.a);
        }
        // Starts the first native request with the shared AdRequest.
        aL1.loadAd(adRequest);

        // Native ad shown in my_template1
        String adUnitId2 = getResources().getString(R.string.native_PHP1);
        // The second native unit follows the same steps using native_PHP1 and my_template1.
        Preconditions.checkNotNull(this, "context cannot be null");
        n adClient2 = p.f.b;
        y50 adapterCreator2 = new y50();
        g0 loaderBuilder2 = (g0) new c.c.b.b.a.b0.a.j(adClient2, this, adUnitId2, adapterCreator2).a(this, false);
        NativeAd.OnNativeAdLoadedListener nativeAdListener2 = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                NativeTemplateStyle s = new NativeTemplateStyle.Builder().withMainBackgroundColor(null).build();
                TemplateView t = findViewById(R.id.my_template1);
                t.setStyles(s);
                t.setNativeAd(nativeAd);
            }
        };
        try {
            loaderBuilder2.a(new w80(nativeAdListener2));
        } catch (RemoteException ex) {
            dg0.c("Failed to add google native ad listener", ex);
        }
        AdLoader aL2;
        try {
            aL2 = new AdLoader(this, loaderBuilder2.a(), d4.a);
        } catch (RemoteException ex) {
            e3 stub = Helpers.adLoaderError("Failed to build AdLoader.", ex);
            aL2 = new AdLoader(this, new d3(stub), d4.a);
        }
        aL2.loadAd(adRequest);
        // The first interstitial request is sent at creation, ahead of the first tick at 180
        // seconds, and the activity is passed to DeleteLessonListener.
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_full_screen_PHP1), adRequest, new DeleteLessonListener (this));
        // With one thread, two ticks can never run at the same time.
        scheduleTaskExecutor = Executors.newSingleThreadScheduledExecutor();
        // The first tick comes 180 seconds after onCreate, then every 180 seconds after that (360,
        // 540 and so on) until the scheduler is shut down.
        scheduleTaskExecutor.scheduleAtFixedRate(new Runnable() {
            public void run() {
                // Posting to the UI thread puts the flag check and the ad calls on the thread that
                // also runs the lifecycle callbacks.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Runs every 180 seconds, only while the activity is in the foreground
                        if (isInBackground == 0) {
                            // If nothing is held, showing is skipped but the next request below is
                            // still made.
                            if(interstitialAd != null){
                                interstitialAd.show(php_23_delete.this);
                            }
                            InterstitialAd.load(php_23_delete.this, getResources().getString(R.string.interstitial_full_screen_PHP1), adRequest, new DeleteLessonListener (php_23_delete.this));
                        }
                    }
                });
            }
        }, 180, 180, TimeUnit.SECONDS);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Only onPause, onStop and onDestroy write 1. The other three callbacks write 0, so ticks
        // act only from onResume until the next onPause.
        isInBackground = 0;
    }

    @Override
    public void onStop() {
        super.onStop();
        isInBackground = 1;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        isInBackground = 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        // A paused activity already counts as background here, so ticks stop showing ads from this
        // point.
        isInBackground = 1;
    }

    @Override
    public void onResume() {
        super.onResume();
        isInBackground = 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag goes to 1 first, so a tick already queued on the UI thread does nothing when it
        // runs.
        isInBackground = 1;
        if (scheduleTaskExecutor != null) {
            // The periodic tick will not run again after shutdown; without this call the scheduler
            // would keep ticking after the activity is destroyed.
            scheduleTaskExecutor.shutdown();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives as android.R.id.home and closes the activity;
        // any other item goes to the base class.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
