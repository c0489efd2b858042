/*
 * Shows the PHP function lesson in two asset-backed WebViews that ignore long presses, and runs
 * the same ad flow as the other lesson screens from one AdRequest: a banner, two native templates
 * and a timed interstitial. onCreate wires everything up in order, and each native slot gets its
 * own builder, listener and AdLoader. The six lifecycle callbacks toggle a static paused flag: 1
 * on pause, stop and destroy, 0 on start, restart and resume. A single-thread scheduler checks
 * that flag on the UI thread every 180 seconds before showing and reloading the interstitial.
 * onDestroy shuts the scheduler down, and the Up button finishes the activity.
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

public class php_12_function extends AppCompatActivity {
    /**
     * Holds the fixed-rate interstitial task. It must be created in onCreate before onDestroy
     * calls shutdown on it.
     */
    ScheduledExecutorService scheduler;

    public AdRequest adRequest;
    public AdView adView;
    /**
     * Only shown when non-null. Nothing in this class assigns it, so it remains null unless code
     * outside the class sets this public field.
     */
    public InterstitialAd interstitialAd;
    /**
     * Shared by all instances of this class because it is static. A value of 0 lets the next tick
     * show and reload; 1 skips the tick.
     */
    public static int paused;

    /**
     * onStop and onPause both set the flag to 1, so hiding the screen stops ads from showing on
     * the next tick.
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
        // Prevents later ticks from running once the activity is gone.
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
        setContentView(R.layout.activity_php_12_function);

        setTitle("PHP Function");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        WebView webView = (WebView) findViewById(R.id.webView);
        WebSettings webViewParam = webView.getSettings();

        webView.loadUrl("file:///android_asset/12_function.html");

        // The chained setDisplayZoomControls(false) works on the settings object returned by
        // Helpers.configureWebView and hides the zoom buttons.
        Helpers.configureWebView(webView,true,webViewParam,true,true).setDisplayZoomControls(false);
        // Consuming the long press by returning true blocks the default selection behavior on the
        // lesson text.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        webView.setLongClickable(false);

        WebView webView1 = (WebView) findViewById(R.id.webView1);
        WebSettings webViewParam1 = webView1.getSettings();

        webView1.loadUrl("file:///android_asset/12_1_function.html");

        Helpers.configureWebView(webView1,true,webViewParam1,true,true).setDisplayZoomControls(false);
        webView1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        webView1.setLongClickable(false);

        adView = (AdView)findViewById(R.id.adView);
        // Built once and passed to the banner, both native AdLoaders and each interstitial load.
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // LOAD NATIVE ADVERTISEMENT
        String nativeID = getResources().getString(R.string.native_PHP);
        Preconditions.checkNotNull(this, "context cannot be null");

        n adService = p.f.b;
        y50 adapterCreator = new y50();

        // The builder for the first native slot, using this activity and the native_PHP unit id.
        g0 loaderBuilder = (g0) new c.c.b.b.a.b0.a.j(adService, this, nativeID, adapterCreator).a(this,false);

        NativeAd.OnNativeAdLoadedListener onUnifiedNativeAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {

                // Passing null as the main background means the template is given no background
                // color.
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(null).build();

                // Fetched inside the callback, so each newly loaded ad replaces the one this
                // template showed before.
                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styles);
                template.setNativeAd(unifiedNativeAd);

            }

        };

        try {
            // A RemoteException here is logged and swallowed. The AdLoader is still created, but
            // this slot may then receive no ad.
            loaderBuilder.a(new w80(onUnifiedNativeAdLoadedListener));
        } catch (RemoteException e) {
            dg0.c("Failed to add google native ad listener", e);
        }
        // END NATIVE ADVERTISEMENT

        // BUILD NATIVE AD LOADER
        AdLoader adLoader;

        try {
            // The fallback path wraps the value returned by Helpers.adLoaderError in d3, so
            // adLoader is never left unassigned before loadAd.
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

        // The second native slot repeats the first with unit id native_PHP1 and fills
        // my_template1.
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

        // Unlike the array and include screens, this one loads the interstitial_full_screen_PHP
        // unit. The first load starts immediately, ahead of the first tick.
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_full_screen_PHP),this.adRequest,new FunctionLessonListener(this));

        // SHOW AND RELOAD INTERSTITIAL WHILE THE SCREEN IS VISIBLE
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // Both the delay and the period are 180 seconds, so the first tick comes three minutes
        // after onCreate and then every three minutes.
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // Posts the work from the scheduler thread to the main thread, where the flag
                // check and the show call run.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A hidden screen skips the whole tick, including the reload.
                        if(paused == 0) {
                            if(interstitialAd!=null){
                                interstitialAd.show(php_12_function.this);
                            }
                            // Requests the next interstitial after every visible tick, whether or
                            // not an ad was shown on it.
                            InterstitialAd.load(php_12_function.this, getResources().getString(R.string.interstitial_full_screen_PHP),adRequest,new FunctionLessonListener(php_12_function.this));
                        }

                    }
                });

            }
        }, 180, 180, TimeUnit.SECONDS); // 180 seconds / 3 min

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home id comes from the Up arrow enabled in onCreate; finish closes this screen, and
        // other items go to the default handling.
        if(id == android.R.id.home ){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
