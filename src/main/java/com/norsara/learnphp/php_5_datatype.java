/*
 * Presents the PHP data types lesson as two bundled HTML pages in two WebViews with long-press
 * turned off, together with a banner, two native ad slots each loaded from its own ad unit, and an
 * interstitial requested at start. A single-thread scheduler posts a task to the UI thread every
 * 180 seconds that shows the held interstitial, if there is one, and requests the next. The static
 * paused flag, written only by the lifecycle callbacks, decides whether each tick does anything.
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
import c.c.b.b.h.a.dg0;
import c.c.b.b.h.a.w80;
import c.c.b.b.h.a.y50;
import app.common.Helpers;
import app.prefs.DatatypeLessonListener;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class php_5_datatype extends AppCompatActivity {
    /**
     * Created in onCreate, shut down in onDestroy; its single thread only hands each tick to the
     * UI thread.
     */
    ScheduledExecutorService scheduler;
    /**
     * Static, so shared by every instance of this class: 0 after onStart, onRestart or onResume, 1
     * after onPause, onStop or onDestroy, whichever ran last. The scheduled task acts only on 0.
     */
    public static int paused;
    /**
     * Read by the scheduled task, which shows it only if non-null; this class never assigns it,
     * and each interstitial load gives the activity to DatatypeLessonListener.
     */
    public InterstitialAd interstitialAd;

    public AdView adView;
    /**
     * Built once in onCreate and shared by the banner, both native loads and every interstitial
     * load.
     */
    public AdRequest adRequest;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_php_5_datatype);
        setTitle("PHP Data Types");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        WebView mWebView = findViewById(R.id.webView);
        mWebView.loadUrl("file:///android_asset/5_datatypes.html");
        // configureWebView is given the view and its settings; zoom buttons are switched off on
        // the object it returns.
        Helpers.configureWebView(mWebView, true, mWebView.getSettings(), true, true).setDisplayZoomControls(false);
        // Returning true consumes the long press, so the WebView's own long-press handling, such
        // as text selection, never starts.
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        mWebView.setLongClickable(false);

        WebView mWebView1 = findViewById(R.id.webView1);
        mWebView1.loadUrl("file:///android_asset/5_1_datatypes.html");
        Helpers.configureWebView(mWebView1, true, mWebView1.getSettings(), true, true).setDisplayZoomControls(false);
        mWebView1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        mWebView1.setLongClickable(false);

        adView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        String addPhpId = getResources().getString(R.string.native_PHP);
        Preconditions.checkNotNull(this, "context cannot be null");
        n adClient = p.f.b;
        // The builder takes the context, the native_PHP unit id and a new y50; the a(this, false)
        // result, cast to g0, is handed the wrapped listener below and supplies the AdLoader
        // constructor argument.
        g0 adLoader = (g0) new c.c.b.b.a.b0.a.j(adClient, this, addPhpId, new y50()).a(this, false);

        NativeAd.OnNativeAdLoadedListener listener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(null).build();
                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styles);
                template.setNativeAd(unifiedNativeAd);
            }
        };

        // A RemoteException is only logged, so the AdLoader is still built and the second slot
        // still loads.
        try {
            adLoader.a(new w80(listener));
        } catch (RemoteException e) {
            dg0.c("Failed to add google native ad listener", e);
        }

        AdLoader adLd = null;
        // adLd is assigned in both branches, so loadAd never gets null; only RemoteException is
        // caught, and any other exception leaves onCreate.
        try {
            adLd = new AdLoader(this, adLoader.a(), d4.a);
        } catch (RemoteException e) {
            // On failure the AdLoader is built around a d3 holding the Helpers.adLoaderError
            // delegate in place of the g0 result.
            e3 errorDelegate = Helpers.adLoaderError("Failed to build AdLoader.", e);
            adLd = new AdLoader(this, new d3(errorDelegate), d4.a);
        }
        adLd.loadAd(adRequest);

        // Second slot with separate loader and listener, from the native_PHP1 unit into
        // my_template1, so the slots fill independently.
        String addPhpId1 = getResources().getString(R.string.native_PHP1);
        Preconditions.checkNotNull(this, "context cannot be null");
        n adClient1 = p.f.b;
        g0 adLoader1 = (g0) new c.c.b.b.a.b0.a.j(adClient1, this, addPhpId1, new y50()).a(this, false);

        NativeAd.OnNativeAdLoadedListener listener1 = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(null).build();
                TemplateView template1 = findViewById(R.id.my_template1);
                template1.setStyles(styles);
                template1.setNativeAd(unifiedNativeAd);
            }
        };

        try {
            adLoader1.a(new w80(listener1));
        } catch (RemoteException e) {
            dg0.c("Failed to add google native ad listener", e);
        }

        AdLoader adLd1 = null;
        try {
            adLd1 = new AdLoader(this, adLoader1.a(), d4.a);
        } catch (RemoteException e) {
            e3 errorDelegate1 = Helpers.adLoaderError("Failed to build AdLoader.", e);
            adLd1 = new AdLoader(this, new d3(errorDelegate1), d4.a);
        }
        adLd1.loadAd(adRequest);
        // Interstitials here use the interstitial_full_screen_PHP1 unit; the scheduled task below
        // reloads from the same unit.
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_full_screen_PHP1), adRequest, new DatatypeLessonListener(this));

        scheduler =
                Executors.newSingleThreadScheduledExecutor();
        // Initial delay and period are both 180 seconds, giving ticks at 3, 6, 9 minutes and so on
        // after onCreate.
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // Ad display and resource reads happen on the UI thread, which also orders the
                // flag check against the lifecycle callbacks.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Skipped ticks neither show nor reload: paused across the 9 minute tick
                        // and resumed at 10, the next show is at 12 minutes.
                        if (paused == 0) {
                            if (interstitialAd != null) {
                                interstitialAd.show(php_5_datatype.this);
                            }
                            // Requested on each active tick whether or not an ad was shown.
                            InterstitialAd.load(php_5_datatype.this, getResources().getString(R.string.interstitial_full_screen_PHP1), adRequest, new DatatypeLessonListener(php_5_datatype.this));
                        }
                    }
                });
            }
        }, 180, 180, TimeUnit.SECONDS);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // home is the up arrow turned on in onCreate and finishes the activity; other items go to
        // the superclass and its result is returned.
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Set here and in onStop so a tick reaching the UI thread while the activity is not in
        // front skips.
        paused = 1;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared here, in onStart and in onRestart.
        paused = 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        paused = 0;
    }

    @Override
    public void onStop() {
        super.onStop();
        paused = 1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdown stops future ticks but leaves an already posted task queued; setting paused
        // afterwards makes that task skip.
        scheduler.shutdown();
        paused = 1;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        paused = 0;
    }
}
