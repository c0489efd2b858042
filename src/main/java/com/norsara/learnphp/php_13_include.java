/*
 * Shows the PHP include lesson as two local asset pages in WebViews with long press disabled, plus
 * a banner, two native template slots and an interstitial that comes back every three minutes, all
 * requested with one AdRequest. onCreate builds these in order, creating each native slot from its
 * own builder, listener and AdLoader with a fallback if building fails. A static paused flag is
 * set to 1 by onPause, onStop and onDestroy and to 0 by onStart, onRestart and onResume. A
 * single-thread scheduler's task reads that flag on the UI thread before showing and reloading the
 * interstitial. onDestroy shuts the scheduler down, and the Up button finishes the activity.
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

public class php_13_include extends AppCompatActivity {
    /**
     * Runs the 180-second interstitial task on its own thread from onCreate until onDestroy calls
     * shutdown.
     */
    ScheduledExecutorService scheduler;

    public AdRequest adRequest;
    public AdView adView;
    /**
     * The scheduled task shows this only when it is non-null. This class itself never assigns it,
     * so it depends on outside code setting the public field.
     */
    public InterstitialAd interstitialAd;
    /**
     * Static and shared by every instance of this class. The tick acts only while it is 0.
     */
    public static int paused;

    /**
     * Both onStop and onPause mark the screen as hidden, so a tick that lands then is skipped.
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
        // Stops further ticks; scheduler already exists because onCreate created it.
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
        setContentView(R.layout.activity_php_13_include);

        setTitle("PHP Include");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        WebView webView = (WebView) findViewById(R.id.webView);
        WebSettings webViewParam = webView.getSettings();

        webView.loadUrl("file:///android_asset/13_include.html");

        // setDisplayZoomControls(false) is applied to the settings object returned by the helper
        // and hides the on-screen zoom buttons.
        Helpers.configureWebView(webView,true,webViewParam,true,true).setDisplayZoomControls(false);
        // Returning true swallows each long press, so no selection or context menu appears on the
        // page.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        webView.setLongClickable(false);

        WebView webView1 = (WebView) findViewById(R.id.webView1);
        WebSettings webViewParam1 = webView1.getSettings();

        webView1.loadUrl("file:///android_asset/13_1_include.html");

        Helpers.configureWebView(webView1,true,webViewParam1,true,true).setDisplayZoomControls(false);
        webView1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        webView1.setLongClickable(false);

        adView = (AdView)findViewById(R.id.adView);
        // This one request also serves both native loaders and every interstitial load below, so
        // it is built before any of them.
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        // LOAD NATIVE ADVERTISEMENT
        String nativeID = getResources().getString(R.string.native_PHP);
        Preconditions.checkNotNull(this, "context cannot be null");

        n adService = p.f.b;
        y50 adapterCreator = new y50();

        // The first native slot's builder, created with this activity and the native_PHP unit id.
        g0 loaderBuilder = (g0) new c.c.b.b.a.b0.a.j(adService, this, nativeID, adapterCreator).a(this,false);

        NativeAd.OnNativeAdLoadedListener onUnifiedNativeAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {

                // A null main background leaves the template without a background color of its
                // own.
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(null).build();

                // Looked up on each callback, so a newly loaded ad replaces the previous one in
                // this slot.
                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styles);
                template.setNativeAd(unifiedNativeAd);

            }

        };


        try {
            // A failure to add the listener is only logged, so setup carries on with a loader that
            // may fill nothing.
            loaderBuilder.a(new w80(onUnifiedNativeAdLoadedListener));
        } catch (RemoteException e) {
            dg0.c("Failed to add google native ad listener", e);
        }
        // END NATIVE ADVERTISEMENT

        // BUILD NATIVE AD LOADER
        AdLoader adLoader;

        try {
            // If building throws, the fallback from Helpers.adLoaderError is wrapped in d3, so
            // loadAd below always has a loader to call.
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

        // The second slot mirrors the first but uses unit id native_PHP1 and the my_template1
        // view.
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

        // The first interstitial load starts at once with the interstitial_full_screen_PHP1 unit,
        // so an ad may be ready by the first tick.
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_full_screen_PHP1),this.adRequest,new IncludeLessonListener(this));

        // SHOW AND RELOAD INTERSTITIAL WHILE THE SCREEN IS VISIBLE
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // The delay and the period are both 180 seconds, so the task first runs three minutes
        // after onCreate and then every three minutes.
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // Moves the work onto the main thread, where the flag is read and the ad is shown.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // When the flag is 1, both the show and the reload are skipped for this
                        // tick.
                        if(paused == 0) {
                            if(interstitialAd!=null){
                                interstitialAd.show(php_13_include.this);
                            }
                            // Every visible tick ends by loading the next interstitial, using the
                            // same unit id and request.
                            InterstitialAd.load(php_13_include.this, getResources().getString(R.string.interstitial_full_screen_PHP1), adRequest, new IncludeLessonListener(php_13_include.this));
                        }

                    }
                });

            }
        }, 180, 180, TimeUnit.SECONDS); // 180 seconds / 3 min
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The Up arrow turned on in onCreate arrives as android.R.id.home and closes this
        // activity; anything else goes to the superclass.
        if(id == android.R.id.home ){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
