/*
 * Shows the PHP loops lesson from two bundled HTML pages in web views, fills a banner and two
 * native ad templates, and shows interstitial ads on a three-minute timer. onCreate loads each
 * page and builds two separate native ad loaders, each from its own string resource unit id. It
 * then requests a first interstitial and starts a single-thread scheduler whose task is posted to
 * the UI thread every 180 seconds. The lifecycle callbacks keep the static pausedFlag at 0 while
 * the screen is started or resumed and at 1 once it is paused, stopped or destroyed. The timed
 * task acts only while the flag is 0, and onDestroy shuts the scheduler down.
 */
package com.norsara.learnphp;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.common.Helpers;
import app.prefs.InterstitialLoadCallback;

import c.c.b.b.a.b0.a.d3;
import c.c.b.b.a.b0.a.d4;
import c.c.b.b.a.b0.a.e3;
import c.c.b.b.a.b0.a.g0;
import c.c.b.b.a.b0.a.n;
import c.c.b.b.a.b0.a.p;
import c.c.b.b.h.a.dg0;
import c.c.b.b.h.a.w80;
import c.c.b.b.h.a.y50;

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

@SuppressWarnings("deprecation")


public class php_9_loop extends AppCompatActivity {
    /**
     * Created in onCreate and shut down in onDestroy; it runs the repeating interstitial task on
     * its own thread.
     */
    ScheduledExecutorService scheduler;


    public AdView adView;
    /**
     * Built once in onCreate and reused for the banner, both native loaders and every interstitial
     * load.
     */
    public AdRequest adRequest;
    /**
     * Static, so one value is shared by every instance of this screen; 0 lets the timed task show
     * and reload ads, 1 makes it skip its work.
     */
    public static int pausedFlag = 0 ;
    /**
     * Only read in this class: the timed task shows it when it is not null.
     */
    public InterstitialAd interstitialAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_php_9_loop);
        setTitle("PHP Loops");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final WebView wv = (WebView) findViewById(R.id.webView);
        wv.loadUrl("file:///android_asset/9_loop.html");

        // The object returned by configureWebView is used to hide the on-screen zoom controls.
        Helpers.configureWebView(wv, true, wv.getSettings(), true, true).setDisplayZoomControls(false);

        // Returning true consumes the long press, so the page gets no selection or context menu;
        // setLongClickable(false) below turns long clicks off as well.
        wv.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override

            public boolean onLongClick(View v)
            {
                return true;
            }
        });
        wv.setLongClickable(false);

        // The second page gets the same setup as the first, from a different asset file.
        final WebView wv1 = (WebView) findViewById(R.id.webView1);
        wv1.loadUrl("file:///android_asset/9_1_loop.html");

        Helpers.configureWebView(wv1, true, wv1.getSettings(), true, true).setDisplayZoomControls(false);

        wv1.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override

            public boolean onLongClick(View v)
            {
                return true;
            }
        });
        wv1.setLongClickable(false);

        adView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        String unitId = getResources().getString(R.string.native_PHP);

        // The check throws only on null, and this activity reference is never null, so it always
        // passes.
        Preconditions.checkNotNull(this, "context cannot be null");
        n adFactory = p.f.b;
        y50 adapterCreator = new y50();
        // The builder is made from the factory, this activity, the unit id and a new adapter
        // creator, then a(this, false) is called and the result cast to g0; that object is used
        // twice below, once to register the listener and once to produce the loader.
        g0 loaderBuilder = (g0) new c.c.b.b.a.b0.a.j(adFactory, this, unitId, adapterCreator).a(this, false);


        // Runs when an ad arrives: it applies a style with a null main background and fills
        // my_template, which must exist in the layout set above.
        NativeAd.OnNativeAdLoadedListener listener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(null).build();
                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styles);
                template.setNativeAd(nativeAd);

            }
        };
        // If registering the listener throws RemoteException, the error is logged and loading
        // still goes on, with no listener left to fill the template.
        try {
            loaderBuilder.a(new w80(listener));
        } catch (RemoteException e) {
            dg0.c("Failed to add google native ad listener", e);
        }
        AdLoader adLoader = null;
        // If building fails, a loader is made around the error from Helpers.adLoaderError instead,
        // so adLoader is never null when loadAd is called.
        try {
            adLoader = new AdLoader(this, loaderBuilder.a(), d4.a);
        } catch (RemoteException e) {
            e3 failure = Helpers.adLoaderError("Failed to build AdLoader.", e);
            adLoader = new AdLoader(this, new d3(failure), d4.a);
        }

        adLoader.loadAd(adRequest);



        // The second native ad repeats the same steps with its own unit id, builder and listener,
        // and fills my_template1.
        String unitId1 = getResources().getString(R.string.native_PHP1);

        Preconditions.checkNotNull(this, "context cannot be null");
        n adFactory1 = p.f.b;
        y50 adapterCreator1 = new y50();
        g0 loaderBuilder1 = (g0) new c.c.b.b.a.b0.a.j(adFactory1, this, unitId1, adapterCreator1).a(this, false);


        NativeAd.OnNativeAdLoadedListener listener1 = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd1) {
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(null).build();
                TemplateView template1 = findViewById(R.id.my_template1);
                template1.setStyles(styles);
                template1.setNativeAd(nativeAd1);

            }
        };
        try {
            loaderBuilder1.a(new w80(listener1));
        } catch (RemoteException e) {
            dg0.c("Failed to add google native ad listener", e);
        }
        AdLoader adLoader1 = null;
        try {
            adLoader1 = new AdLoader(this, loaderBuilder1.a(), d4.a);
        } catch (RemoteException e) {
            e3 failure1 = Helpers.adLoaderError("Failed to build AdLoader.", e);
            adLoader1 = new AdLoader(this, new d3(failure1), d4.a);
        }

        adLoader1.loadAd(adRequest);

        // The first interstitial is requested here; the timed task below requests each later one.
        InterstitialAd.load(
                this, getResources().getString(R.string.interstitial_full_screen_PHP1), adRequest, new InterstitialLoadCallback(this));


        // Work from this thread is handed to runOnUiThread, so the ad calls run on the UI thread
        // rather than on the scheduler's thread.
        scheduler = Executors.newSingleThreadScheduledExecutor();

        // Every three minutes, while the screen is active, show the loaded interstitial and load the next one
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The first run comes 180 seconds after onCreate, then every 180 seconds;
                        // if the user left at 100 seconds the flag is 1 and the 180-second run
                        // does nothing, and the next try is at 360 seconds.
                        if (pausedFlag == 0) {
                            // The next interstitial is loaded whether or not one was shown.
                            if (interstitialAd != null) {
                                interstitialAd.show(php_9_loop.this);
                            }
                            InterstitialAd.load(
                                    php_9_loop.this, getResources().getString(R.string.interstitial_full_screen_PHP1), adRequest, new InterstitialLoadCallback(php_9_loop.this));

                        }
                    }
                });
            }
        }, 180L, 180L, TimeUnit.SECONDS);

    }
    /*Called when the Activity is no longer visible*/
    @Override
    public void onStop() {
        super.onStop();
        // Stopped screens must not show interstitials, so the timed task is turned off here.
        pausedFlag = 1;
    }

    /*Called when the Activity is becoming visible.*/
    @Override
    public void onStart() {
        super.onStart();
        pausedFlag = 0;
    }

    /*Called when the activity will start interacting with the user.*/
    @Override
    public void onResume() {
        super.onResume();
        pausedFlag = 0;
    }

    /*Called when the system is about to start resuming a previous activity.*/
    @Override
    public void onPause() {
        super.onPause();
        pausedFlag = 1;
    }

    /*Called when the user navigates to this activity again from the previous activity*/
    @Override
    public void onRestart() {
        super.onRestart();
        pausedFlag = 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Shutdown stops later periodic runs; setting the flag as well makes any run already
        // posted to the UI thread skip its work.
        scheduler.shutdown();
        pausedFlag = 1;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // The up arrow closes this screen and returns true to mark the item handled.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
