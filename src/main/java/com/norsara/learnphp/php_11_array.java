/*
 * Shows the PHP array lesson as two local HTML pages in WebViews where long press does nothing,
 * and surrounds them with a banner, two native template slots and a recurring full-screen
 * interstitial, all built from one shared AdRequest. onCreate does the setup in order: pages,
 * banner, then each native slot through its own loader builder and AdLoader, then a first
 * interstitial load and a single-thread scheduler. The lifecycle callbacks keep the static paused
 * flag at 1 while the screen is stopped, paused or destroyed, and at 0 once it starts, restarts or
 * resumes. Every 180 seconds the scheduled task reads that flag on the UI thread to decide whether
 * to show the loaded interstitial and request the next one. onDestroy shuts the scheduler down,
 * and the Up button finishes the activity.
 */
package com.norsara.learnphp;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.common.Helpers;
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

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class php_11_array extends AppCompatActivity {
    /**
     * Created in onCreate and shut down in onDestroy; it owns the one background thread that fires
     * the interstitial task.
     */
    ScheduledExecutorService scheduler;

    public AdRequest adRequest;
    public AdView adView;
    /**
     * Read by the scheduled task, which shows it only when it is non-null. This class never
     * assigns it, so it stays null until something outside the class sets this public field.
     */
    public InterstitialAd interstitialAd;
    /**
     * Static, so every instance of this class shares one value: 0 while visible, 1 after onPause,
     * onStop or onDestroy. Whichever instance ran a lifecycle callback last decides what the next
     * tick does.
     */
    public static int paused;

    /**
     * Setting paused to 1 here and in onPause makes a tick that arrives while the screen is hidden
     * do nothing.
     */
    @Override
    public void onStop() {
        super.onStop();
        paused = 1;
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = 1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any further runs of the fixed-rate task. scheduler was set in onCreate, which runs
        // before onDestroy.
        scheduler.shutdown();
        paused = 1;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = 0;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        paused = 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        paused = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_php_11_array);

        setTitle("PHP Array");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        WebView webView = (WebView) findViewById(R.id.webView);
        WebSettings webViewParam = webView.getSettings();

        webView.loadUrl("file:///android_asset/11_array.html");

        // The call returns a settings object, which is why setDisplayZoomControls can be chained
        // onto it to hide the on-screen zoom buttons.
        Helpers.configureWebView(webView,true,webViewParam,true,true).setDisplayZoomControls(false);
        // Returning true consumes every long press, so the page offers no text selection or
        // context menu.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        webView.setLongClickable(false);

        WebView webView1 = (WebView) findViewById(R.id.webView1);
        WebSettings webViewParam1 = webView1.getSettings();

        webView1.loadUrl("file:///android_asset/11_1_array.html");

        Helpers.configureWebView(webView1,true,webViewParam1,true,true).setDisplayZoomControls(false);
        webView1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        webView1.setLongClickable(false);

        // LOAD BANNER ADVERTISEMENT
        adView = (AdView)findViewById(R.id.adView);
        // This single request is reused for the banner, both native loaders and every interstitial
        // load, so it has to exist before those calls further down.
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        // LOAD NATIVE ADVERTISEMENT
        String nativeID = getResources().getString(R.string.native_PHP);
        Preconditions.checkNotNull(this, "context cannot be null");

        n adService = p.f.b;
        y50 adapterCreator = new y50();

        // The builder for the first native slot, tied to this activity and the native_PHP unit id.
        // The listener and the AdLoader below both go through it.
        g0 loaderBuilder = (g0) new c.c.b.b.a.b0.a.j(adService, this, nativeID, adapterCreator).a(this,false);

        NativeAd.OnNativeAdLoadedListener onUnifiedNativeAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {

                // With a null main background, the template sets no background color of its own.
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(null).build();

                // The view is looked up each time an ad arrives, and the new ad replaces whatever
                // this slot showed before.
                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styles);
                template.setNativeAd(unifiedNativeAd);

            }

        };


        try {
            // If adding the listener fails, the error is only logged and setup continues. The
            // AdLoader is still built, but this slot may never be filled.
            loaderBuilder.a(new w80(onUnifiedNativeAdLoadedListener));
        } catch (RemoteException e) {
            dg0.c("Failed to add google native ad listener", e);
        }
        // END NATIVE ADVERTISEMENT

        // BUILD NATIVE AD LOADER
        AdLoader adLoader;

        try {
            // If building fails, Helpers.adLoaderError supplies a fallback that is wrapped in d3.
            // adLoader is therefore assigned in both branches, and loadAd always runs.
            adLoader = new AdLoader(this, loaderBuilder.a(), d4.a);
        } catch (RemoteException e) {
            e3 fallbackBuilder = Helpers.adLoaderError("Failed to build AdLoader.", e);
            adLoader = new AdLoader(this, new d3(fallbackBuilder), d4.a);
        }
        adLoader.loadAd(adRequest);


        // LOAD NATIVE ADVERTISEMENT
        String nativeID1 = getResources().getString(R.string.native_PHP1);
        Preconditions.checkNotNull(this, "context cannot be null");

        n adService1 = p.f.b;
        y50 adapterCreator1 = new y50();

        // The second slot follows the same steps as the first, but uses unit id native_PHP1 and
        // fills the my_template1 view.
        g0 loaderBuilder1 = (g0) new c.c.b.b.a.b0.a.j(adService1, this, nativeID1, adapterCreator1).a(this,false);

        NativeAd.OnNativeAdLoadedListener onUnifiedNativeAdLoadedListener1 = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {

                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(null).build();

                TemplateView template = findViewById(R.id.my_template1);
                template.setStyles(styles);
                template.setNativeAd(unifiedNativeAd);

            }

        };


        try {
            loaderBuilder1.a(new w80(onUnifiedNativeAdLoadedListener1));
        } catch (RemoteException e) {
            dg0.c("Failed to add google native ad listener", e);
        }
        // END NATIVE ADVERTISEMENT

        // BUILD NATIVE AD LOADER
        AdLoader adLoader1;

        try {
            adLoader1 = new AdLoader(this, loaderBuilder1.a(), d4.a);
        } catch (RemoteException e) {
            e3 fallbackBuilder = Helpers.adLoaderError("Failed to build AdLoader.", e);
            adLoader1 = new AdLoader(this, new d3(fallbackBuilder), d4.a);
        }
        adLoader1.loadAd(adRequest);

        // Starts the first interstitial load right away, so an ad can be ready before the first
        // tick 180 seconds later.
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_full_screen_PHP1),this.adRequest,new ArrayLessonListener(this));

        // SHOW AND RELOAD INTERSTITIAL WHILE THE SCREEN IS VISIBLE
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // The initial delay and the period are both 180 seconds, so ticks fire about 3, 6 and 9
        // minutes after onCreate, and so on, until shutdown.
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // The tick runs on the scheduler thread, so the check and the show are posted to
                // the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // While paused is 1, the tick neither shows nor reloads, and nothing is
                        // queued. The next visible tick does both.
                        if(paused == 0) {
                            if(interstitialAd!=null){
                                interstitialAd.show(php_11_array.this);
                            }
                            // A fresh load follows every visible tick, whether or not an ad was
                            // just shown, using the same unit id and request as the first load.
                            InterstitialAd.load(php_11_array.this, getResources().getString(R.string.interstitial_full_screen_PHP1), adRequest, new ArrayLessonListener(php_11_array.this));
                        }
                    }
                });

            }
        }, 180, 180, TimeUnit.SECONDS); // 180 seconds / 3 min

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The Up arrow enabled in onCreate arrives as android.R.id.home and closes this activity;
        // other items get the default handling.
        if(id == android.R.id.home ){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
