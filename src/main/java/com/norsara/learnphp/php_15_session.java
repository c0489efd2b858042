/*
 * Presents the PHP session lesson as two asset HTML pages in WebViews that ignore long presses,
 * alongside a banner, two native template ads and a repeating interstitial. A single AdRequest
 * built in onCreate serves every ad load on this screen. Every 180 seconds a single-thread
 * scheduler posts a task to the UI thread. If the shared static paused flag is 0, that task shows
 * interstitialAd when it is non-null and requests the next interstitial from the
 * interstitial_full_screen_PHP1 unit. Lifecycle callbacks flip paused between 0 (start, restart,
 * resume) and 1 (pause, stop, destroy), and onDestroy shuts down the scheduler.
 */
package com.norsara.learnphp;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.prefs.SessionLessonListener;
import app.common.Helpers;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import c.c.b.b.a.b0.a.d3;
import c.c.b.b.a.b0.a.d4;
import c.c.b.b.a.b0.a.e3;
import c.c.b.b.a.b0.a.g0;
import c.c.b.b.a.b0.a.n;
import c.c.b.b.a.b0.a.p;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.common.internal.Preconditions;
import c.c.b.b.h.a.dg0;
import c.c.b.b.h.a.w80;
import c.c.b.b.h.a.y50;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class php_15_session extends AppCompatActivity {
    /**
     * Owns the timer thread for the interstitial tick; it is started in onCreate and shut down in
     * onDestroy.
     */
    ScheduledExecutorService scheduler;
    /**
     * Static, so every instance of this activity shares one value. The tick acts only when it is 0
     * and skips when it is 1.
     */
    public static int paused;
    public AdView adView;
    /**
     * One request, built in onCreate, used by the banner, both native loaders and every
     * interstitial load, both initial and scheduled.
     */
    public AdRequest adRequest;

    /**
     * Checked on each tick; a null value means nothing is shown that round and only a new load is
     * requested.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_php_15_session);
        setTitle("PHP Session");

        // show the back button on the ActionBar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        WebView session = findViewById(R.id.webView);


        String pString = "15_session.html";
        session.loadUrl("file:///android_asset/"+pString);
        WebSettings settings = session.getSettings();
        // shared WebView setup, returns the settings to finish configuring
        WebSettings webSetting = Helpers.configureWebView(session, true, settings, true, true);
        // Runs after the shared helper, so the zoom buttons end up hidden whatever the helper set
        // for this option.
        webSetting.setDisplayZoomControls(false);


        // The listener returns true to swallow the long press before the WebView handles it, and
        // the view is also flagged as not long-clickable.
        session.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        session.setLongClickable(false);

        WebView session1 = findViewById(R.id.webView1);


        pString = "15_1_session.html";
        session1.loadUrl("file:///android_asset/"+pString);
        WebSettings settings1 = session1.getSettings();
        WebSettings webSetting1 = Helpers.configureWebView(session1, true, settings1, true, true);
        webSetting1.setDisplayZoomControls(false);


        session1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        session1.setLongClickable(false);


        adView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Native slot one: the unit id is read from native_PHP, and ads that arrive are drawn into
        // my_template with no main background color passed to the style.
        String adNative = getResources().getString(R.string.native_PHP);
        Preconditions.checkNotNull(this, "context cannot be null");
        n adsClient = p.f.b;
        y50 adapterCreator = new y50();
        g0 builder = (g0) new c.c.b.b.a.b0.a.j(adsClient, this, adNative, adapterCreator).a(this, false);
        NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(null).build();

                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styles);
                template.setNativeAd(unifiedNativeAd);

            }
        };
        // If attaching the listener throws RemoteException, the error is logged and the code
        // continues to build and run the loader anyway.
        try {
            builder.a(new w80(nativeAdLoadedListener));
        } catch (RemoteException e) {
            dg0.c("Failed to add google native ad listener", e);
        }

        AdLoader adLoader;
        try {
            // If the build throws, the fallback wraps Helpers.adLoaderError's result in d3, so
            // adLoader is never left unassigned.
            adLoader = new AdLoader(this, builder.a(), d4.a);
        } catch (RemoteException e) {
            e3 failure = Helpers.adLoaderError("Failed to build AdLoader.", e);
            adLoader = new AdLoader(this, new d3(failure), d4.a);
        }

        // Load the native ad
        adLoader.loadAd(adRequest);


        // Native slot two mirrors slot one, using native_PHP1 and my_template1.
        String adNative1 = getResources().getString(R.string.native_PHP1);

        Preconditions.checkNotNull(this, "context cannot be null");
        n adsClient1 = p.f.b;
        y50 adapterCreator1 = new y50();
        g0 builder1 = (g0) new c.c.b.b.a.b0.a.j(adsClient1, this, adNative1, adapterCreator1).a(this, false);
        NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener1 = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd1) {
                NativeTemplateStyle styles1 = new NativeTemplateStyle.Builder().withMainBackgroundColor(null).build();

                TemplateView template1 = findViewById(R.id.my_template1);
                template1.setStyles(styles1);
                template1.setNativeAd(unifiedNativeAd1);

            }
        };
        try {
            builder1.a(new w80(nativeAdLoadedListener1));
        } catch (RemoteException e) {
            dg0.c("Failed to add google native ad listener", e);
        }

        AdLoader adLoader1;
        try {
            adLoader1 = new AdLoader(this, builder1.a(), d4.a);
        } catch (RemoteException e) {
            e3 failure1 = Helpers.adLoaderError("Failed to build AdLoader.", e);
            adLoader1 = new AdLoader(this, new d3(failure1), d4.a);
        }

        // Load the native ad
        adLoader1.loadAd(adRequest);

    // This screen uses the interstitial_full_screen_PHP1 unit, both here and in the scheduled
    // tick; SessionLessonListener receives the result of each load.
    String interad = getResources().getString(R.string.interstitial_full_screen_PHP1);

        InterstitialAd.load(this, interad, adRequest, new SessionLessonListener(this));

        scheduler = Executors.newSingleThreadScheduledExecutor();

        // Fixed rate with a 180-second initial delay and a 180-second period, so ticks come at 3,
        // 6, 9 minutes after onCreate. A tick that throws stops every later one.
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable(){
                    @Override
                    public void run() {
                        // update your UI component here.
                        if(paused == 0) {
                            // Show and reload happen only while paused is 0; a skipped tick is not
                            // made up later. When interstitialAd is null, only the load runs.
                            if (interstitialAd != null) {
                                interstitialAd.show(php_15_session.this);
                            }
                            String interad = getResources().getString(R.string.interstitial_full_screen_PHP1);
                            InterstitialAd.load(php_15_session.this, interad, adRequest, new SessionLessonListener(php_15_session.this));
                        }

                    }
                });
            }
        }, 180, 180, TimeUnit.SECONDS);
    }
    @Override
    public void onStart(){
        super.onStart();
        paused = 0;


    }

    // exits the activity when the back button is
// selected in the toolbar
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // The home id is the up arrow turned on in onCreate and closes the activity; anything else
        // is left to super.
        if (item.getItemId() == android.R.id.home){
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //this is when the activity is not running (screen is off, user open another app on top of this one, etc.)
    @Override
    public void onStop() {
        super.onStop();
        //indicate that we are paused
        paused = 1;
    }

    //this is when the app is being closed (user press Back, finish() is called here)
    @Override
    public void onDestroy() {
        super.onDestroy();
        // No new ticks are scheduled after shutdown. A tick already posted to the UI thread then
        // sees paused set to 1 and does nothing, unless another instance has reset the flag.
        scheduler.shutdown();
        //indicate that we are paused
        paused = 1;
    }
    @Override
    public void onRestart() {

        super.onRestart();
        //indicate that we are not paused
        paused = 0;
    }

    @Override
    public void onPause() {

        // Sets the flag on pause as well as stop, so ticks also stop while the screen is partly
        // covered.
        super.onPause();
        //indicate that we are paused
        paused = 1;
    }
    @Override
    public void onResume() {

        super.onResume();
        //indicate that we are not paused
        paused = 0;
    }
}
