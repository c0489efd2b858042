/*
 * Shows the PHP introduction lesson as two bundled HTML pages in web views, with a banner ad, two
 * native ads and a full-screen interstitial around them. onCreate sets all of these up in order
 * and then starts a single-thread timer. Every 180 seconds the timer moves to the UI thread, shows
 * the current interstitial and requests the next one. The static isInBackground flag controls that
 * timer: onStart, onRestart and onResume set it to 0, and onPause, onStop and onDestroy set it to
 * 1, so ads are only shown while the screen is in front. onDestroy shuts the timer down.
 */
package com.norsara.learnphp;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import app.prefs.IntroLessonListener;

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

public class php_1_intro extends AppCompatActivity {
    ScheduledExecutorService scheduleTaskExecutor;

    public AdView adView;
    /**
     * Built once in onCreate and reused for the banner, both native loaders, the first
     * interstitial and every timed reload.
     */
    public AdRequest adRequest;
    /**
     * Only the timer task reads this field, and it shows the ad only when the field is non-null;
     * each load hands this activity to IntroLessonListener.
     */
    public InterstitialAd interstitialAd;
    /**
     * Static, so every instance of this class shares one value; 0 means started or resumed, 1
     * means paused, stopped or destroyed, and the timer acts only on 0.
     */
    public static int isInBackground=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_php_1_intro);
        setTitle("PHP Introduction");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        WebView webView = (WebView) findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/1_intro.html");
        Helpers.configureWebView(webView,true,webView.getSettings(),true,true).setDisplayZoomControls(false);
        // Returning true consumes the long press, so the page opens no selection or context menu;
        // the second web view is set up the same way.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webView.setLongClickable(false);

        WebView webView1 = (WebView) findViewById(R.id.webView1);
        webView1.loadUrl("file:///android_asset/1_1_intro.html");
        Helpers.configureWebView(webView1,true,webView1.getSettings(),true,true).setDisplayZoomControls(false);
        webView1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webView1.setLongClickable(false);

        adView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //NATIVE ADS
        //native ad 1
        String ADMOB_AD_UNIT_ID = getResources().getString(R.string.native_PHP);
        Preconditions.checkNotNull(this, "context cannot be null");
        n clientFactory = p.f.b;
        y50 adapterCreator = new y50();
        // Builder for the first native unit; the listener must be added to it before it is turned
        // into an AdLoader below.
        g0 adLoaderBuilder = (g0) new c.c.b.b.a.b0.a.j(clientFactory, this, ADMOB_AD_UNIT_ID, adapterCreator).a(this, false);
        NativeAd.OnNativeAdLoadedListener nativeAdListener = new NativeAd.OnNativeAdLoadedListener() {

                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        // Runs once for each delivered ad: it builds a style with a null main
                        // background colour and applies that style to the template before handing
                        // the template the ad.
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(null).build();

                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(unifiedNativeAd);
                    }

                };
        // If adding the listener throws RemoteException, the exception is passed to dg0.c and
        // onCreate still goes on to build and load the loader.
        try {
            adLoaderBuilder.a(new w80(nativeAdListener));
        } catch (RemoteException ex) {
            dg0.c("Failed to add google native ad listener", ex);
        }
        AdLoader adLoader;
        // If building throws RemoteException, Helpers.adLoaderError turns it into a failure value
        // and the AdLoader is made from that instead, so adLoader is always set before loadAd.
        try {
            adLoader = new AdLoader(this, adLoaderBuilder.a(), d4.a);
        } catch (RemoteException ex) {
            e3 failure = Helpers.adLoaderError("Failed to build AdLoader.", ex);
            adLoader = new AdLoader(this, new d3(failure), d4.a);
        }

        adLoader.loadAd(adRequest);
        //native ad 2
        ADMOB_AD_UNIT_ID = getResources().getString(R.string.native_PHP1);
        Preconditions.checkNotNull(this, "context cannot be null");
        clientFactory = p.f.b;
        adapterCreator = new y50();
        // Repeats the first native sequence with the native_PHP1 unit and the my_template1 view,
        // so each ad fills its own slot.
        adLoaderBuilder = (g0) new c.c.b.b.a.b0.a.j(clientFactory, this, ADMOB_AD_UNIT_ID, adapterCreator).a(this, false);
        nativeAdListener = new NativeAd.OnNativeAdLoadedListener() {

                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(null).build();

                        TemplateView template = findViewById(R.id.my_template1);
                        template.setStyles(styles);
                        template.setNativeAd(unifiedNativeAd);
                    }

                };
        try {
            adLoaderBuilder.a(new w80(nativeAdListener));
        } catch (RemoteException ex) {
            dg0.c("Failed to add google native ad listener", ex);
        }
        try {
            adLoader = new AdLoader(this, adLoaderBuilder.a(), d4.a);
        } catch (RemoteException ex) {
            e3 failure = Helpers.adLoaderError("Failed to build AdLoader.", ex);
            adLoader = new AdLoader(this, new d3(failure), d4.a);
        }

        adLoader.loadAd(adRequest);

        //INTERSTITIAL ADS
        //FULL SCREEN AD
        ADMOB_AD_UNIT_ID = getResources().getString(R.string.interstitial_full_screen_PHP1);
        // Starts loading the first interstitial right away, so one may be ready when the timer
        // first fires.
        InterstitialAd.load(php_1_intro.this, ADMOB_AD_UNIT_ID, adRequest, new IntroLessonListener(this));

        //PERIODIC FULL SCREEN AD
        scheduleTaskExecutor = Executors.newSingleThreadScheduledExecutor();

        // This schedule a runnable task every 3 minutes
        scheduleTaskExecutor.scheduleAtFixedRate(new Runnable() {
            // Runs on the executor thread after a 180-second initial delay and then every 180
            // seconds; it only posts work to the UI thread, where the ad is shown and loaded.
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {

                            // The flag is read when the posted task runs, so a tick that lands
                            // while the screen is paused or stopped is skipped rather than kept
                            // for later.
                            if(isInBackground==0) {
                                if (interstitialAd != null)
                                    interstitialAd.show(php_1_intro.this);
                                // A fresh load always follows, with the same unit as the first
                                // load, even when there was nothing to show.
                                String ADMOB_AD_UNIT_ID = getResources().getString(R.string.interstitial_full_screen_PHP1);
                                InterstitialAd.load(php_1_intro.this, ADMOB_AD_UNIT_ID, adRequest, new IntroLessonListener(php_1_intro.this));
                            }
                    }
                });
            }
        }, 180, 180, TimeUnit.SECONDS);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up arrow is handled, and it finishes the activity; other items go to the
        // superclass.
        switch (item.getItemId())
        {
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        isInBackground=0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After shutdown the executor starts no more ticks. A tick already posted to the UI thread
        // runs only after onDestroy returns, and it then sees the flag as 1.
        scheduleTaskExecutor.shutdown();
        isInBackground=1;
    }

    @Override
    public void onPause() {
        super.onPause();
        isInBackground=1;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        isInBackground=0;
    }

    @Override
    public void onResume() {
        super.onResume();
        isInBackground=0;
    }

    @Override
    public void onStop() {
        super.onStop();
        isInBackground=1;
    }
}
