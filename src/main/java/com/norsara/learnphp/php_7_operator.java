/*
 * Shows the PHP operators lesson in two WebViews that load bundled HTML pages and ignore long
 * presses, around a banner, two native ad slots and a repeating interstitial. onCreate creates one
 * AdRequest used by every load, connects each native loader to a separate template view, and then
 * starts a single-thread scheduler. The scheduler ticks every 180 seconds and posts its work to
 * the main thread. That work shows and reloads the interstitial only while the static paused flag,
 * which the lifecycle callbacks set, is 0.
 */
package com.norsara.learnphp;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.View;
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
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.internal.Preconditions;
import c.c.b.b.h.a.dg0;
import c.c.b.b.h.a.w80;
import c.c.b.b.h.a.y50;
import app.prefs.OperatorLessonListener;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class php_7_operator extends AppCompatActivity {
    /**
     * Started at the end of onCreate and shut down in onDestroy; it owns the single thread that
     * drives the interstitial timer.
     */
    ScheduledExecutorService scheduler;
    public AdView adView;
    /**
     * Only the timer task reads it here; a null value skips the show call, while the next load is
     * still requested.
     */
    public InterstitialAd interstitialAd;
    /**
     * One request object shared by the banner, both native loaders and each interstitial load, so
     * it has to exist before those calls.
     */
    public AdRequest adRequest;
    /**
     * Static, so every instance of this class sees the same value; 1 is set on pause, stop and
     * destroy, and 0 on start, restart and resume.
     */
    public static int paused;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_php_7_operator);

        setTitle("PHP Operator");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final WebView webView = (WebView) findViewById(R.id.webView);
        // Loaded from the app's assets folder; webView1 below loads the second page in the same
        // way.
        webView.loadUrl("file:///android_asset/7_operator.html");
        Helpers.configureWebView(webView, true, webView.getSettings(), true, true).setDisplayZoomControls(false);
        // Consuming the long press by returning true keeps the WebView's own long-press handling,
        // such as text selection, from starting.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webView.setLongClickable(false);

        final WebView webView1 = (WebView) findViewById(R.id.webView1);
        webView1.loadUrl("file:///android_asset/7_1_operator.html");
        Helpers.configureWebView(webView1, true, webView1.getSettings(), true, true).setDisplayZoomControls(false);
        webView1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webView1.setLongClickable(false);

        adView = (AdView) findViewById(R.id.adView);
        // Must come before the native and interstitial requests further down, which reuse this
        // same object.
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        final String androidPubId = getResources().getString(R.string.native_PHP);
        Preconditions.checkNotNull(this, "context cannot be null");
        n adClient = p.f.b;

        y50 adapterCreator = new y50();
        g0 loaderBuilder = (g0) new c.c.b.b.a.b0.a.j(adClient, this, androidPubId, adapterCreator).a(this, false);

        NativeAd.OnNativeAdLoadedListener unifiedNativeAdLoadedListener =
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        // Show the ad.
                        NativeTemplateStyle aa = new NativeTemplateStyle.Builder().withMainBackgroundColor(null).build();
                        // Runs for each loaded native ad: it finds the template view, applies a
                        // style with no main background colour, and then hands it the ad.
                        TemplateView mTemplate = (TemplateView) findViewById(R.id.my_template);
                        mTemplate.setStyles(aa);
                        mTemplate.setNativeAd(unifiedNativeAd);
                    }
                };

        try {
            // A RemoteException here is only logged, and the loader is still built and asked to
            // load below.
            loaderBuilder.a(new w80(unifiedNativeAdLoadedListener));
        } catch (RemoteException e) {
            dg0.c("Failed to add google native ad listener", e);
        }

        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, loaderBuilder.a(), d4.a);

        } catch (RemoteException re) {
            // If building the loader throws, a loader wrapping the fallback is used instead. Both
            // branches assign adLoader, so the request below is always issued.
            e3 fallbackLoader = Helpers.adLoaderError("Failed to build AdLoader.", re);
            adLoader = new AdLoader(this, new d3(fallbackLoader), d4.a);
        }
        adLoader.loadAd(adRequest);

        // The second native slot repeats the steps above with the native_PHP1 id, and its listener
        // targets my_template1, so each slot fills its own view.
        final String androidPubId1 = getResources().getString(R.string.native_PHP1);
        Preconditions.checkNotNull(this, "context cannot be null");
        n adClient1 = p.f.b;

        y50 adapterCreator1 = new y50();
        g0 loaderBuilder1 = (g0) new c.c.b.b.a.b0.a.j(adClient1, this, androidPubId1, adapterCreator1).a(this, false);

        NativeAd.OnNativeAdLoadedListener unifiedNativeAdLoadedListener1 =
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        // Show the ad.
                        NativeTemplateStyle aa = new NativeTemplateStyle.Builder().withMainBackgroundColor(null).build();
                        TemplateView mTemplate = (TemplateView) findViewById(R.id.my_template1);
                        mTemplate.setStyles(aa);
                        mTemplate.setNativeAd(unifiedNativeAd);
                    }
                };
        try {
            loaderBuilder1.a(new w80(unifiedNativeAdLoadedListener1));
        } catch (RemoteException e) {
            dg0.c("Failed to add google native ad listener", e);
        }

        AdLoader adLoader1;
        try {
            adLoader1 = new AdLoader(this, loaderBuilder1.a(), d4.a);

        } catch (RemoteException re) {
            e3 fallbackLoader1 = Helpers.adLoaderError("Failed to build AdLoader.", re);
            adLoader1 = new AdLoader(this, new d3(fallbackLoader1), d4.a);
        }
        adLoader1.loadAd(adRequest);

        String androidPubId2= getResources().getString(R.string.interstitial_full_screen_PHP1);
        // The first load uses the interstitial_full_screen_PHP1 id, which is the same id the timer
        // reloads with.
        InterstitialAd.load(this, androidPubId2, adRequest, new OperatorLessonListener(this));

        // Every three minutes, while the screen is active, show the loaded interstitial and load the next one.
        scheduler =
                Executors.newSingleThreadScheduledExecutor();
        // Both the delay and the period are 60 * 3 = 180 seconds, giving ticks at 3, 6 and 9
        // minutes after onCreate. runOnUiThread moves each tick's work to the main thread.
        scheduler.scheduleAtFixedRate
                (new Runnable() {
                    public void run() {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                // Evaluated when the posted work reaches the main thread. Ticks
                                // that fall while paused is 1 are skipped, not queued: leaving at
                                // 5:00 and returning at 6:30 skips the 6-minute tick, and the next
                                // chance comes at 9 minutes.
                                if (paused == 0) {
                                    if (interstitialAd != null) {
                                        interstitialAd.show(php_7_operator.this);
                                    }
                                    // Requests another interstitial on each active tick, even when
                                    // interstitialAd was null and nothing was shown.
                                    InterstitialAd.load(php_7_operator.this, getResources().getString(R.string.interstitial_full_screen_PHP1) , adRequest, new OperatorLessonListener(php_7_operator.this));
                                }
                            }
                        });
                    }
                }, 60 * 3, 60 * 3, TimeUnit.SECONDS);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow enabled in onCreate finishes this activity, and true reports the item as
        // handled; any other item goes to the superclass.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Prevents further periodic runs. Work posted to the main thread before this point runs
        // after onDestroy returns, by which time paused is 1, so it does nothing.
        scheduler.shutdown();
        paused = 1;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Coming back to the screen calls onRestart, onStart and onResume, and all three set 0;
        // leaving calls onPause and onStop, which set 1.
        paused = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Because this sets 0 ahead of onResume, a tick handled between the two already shows and
        // reloads.
        paused = 0;
    }

    @Override
    public void onStop() {
        super.onStop();
        paused = 1;
    }

    @Override
    public void onPause() {
        super.onPause();
        // As the first callback on leaving, this stops timer actions as soon as the screen is no
        // longer in the foreground.
        paused = 1;
    }
}
