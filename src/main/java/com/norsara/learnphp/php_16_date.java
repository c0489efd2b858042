/*
 * Renders the PHP date and time lesson from two asset HTML pages in WebViews with long press
 * blocked, and surrounds them with a banner, two native template ads and a timed interstitial.
 * onCreate makes one AdRequest that every ad load reuses. A single-thread scheduler wakes every
 * 180 seconds and hands a task to the UI thread. While the static paused flag is 0, that task
 * shows interstitialAd if it is set and requests another interstitial. Lifecycle callbacks keep
 * paused at 1 after pause, stop or destroy and at 0 after start, restart or resume, and onDestroy
 * stops the scheduler.
 */
package com.norsara.learnphp;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.prefs.DateLessonListener;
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

public class php_16_date extends AppCompatActivity {
    /**
     * Timer for the repeating interstitial task; it is made in onCreate and shut down in
     * onDestroy.
     */
    ScheduledExecutorService scheduler;

    /**
     * Static and therefore common to all instances of this activity. The periodic task works only
     * when it reads 0.
     */
    public static int paused;
    public AdView adView;
    /**
     * Created once in onCreate and passed to the banner, both native loaders and every
     * interstitial load.
     */
    public AdRequest adRequest;

    /**
     * Examined by the periodic task; while it stays null, each run only requests another load.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_php_16_date);
        setTitle("PHP Date and Time");

        // show the back button on the ActionBar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        WebView webView = findViewById(R.id.webView);


        String pString = "16_date.html";
        // Points at 16_date.html in the assets folder; the webView1 block below repeats these
        // steps for 16_1_date.html.
        webView.loadUrl("file:///android_asset/"+pString);
        WebSettings settings = webView.getSettings();
        // shared WebView setup, returns the settings to finish configuring
        WebSettings webSetting = Helpers.configureWebView(webView, true, settings, true, true);
        // Set after the shared helper returns, so the on-screen zoom buttons stay hidden.
        webSetting.setDisplayZoomControls(false);


        // Consuming the long press by returning true keeps the WebView's default long-press
        // behavior from starting; setLongClickable(false) also turns the flag off.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webView.setLongClickable(false);

        WebView webView1 = findViewById(R.id.webView1);


        pString = "16_1_date.html";
        webView1.loadUrl("file:///android_asset/"+pString);
        WebSettings settings1 = webView1.getSettings();
        WebSettings webSetting1 = Helpers.configureWebView(webView1, true, settings1, true, true);
        webSetting1.setDisplayZoomControls(false);


        webView1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webView1.setLongClickable(false);


        adView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Native ad one uses the native_PHP unit and is rendered into my_template when it arrives.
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
        // A RemoteException while attaching the listener is logged, and setup still goes on to
        // build and run the loader.
        try {
            builder.a(new w80(nativeAdLoadedListener));
        } catch (RemoteException e) {
            dg0.c("Failed to add google native ad listener", e);
        }

        AdLoader adLoader;
        try {
            // The catch builds a stand-by loader from d3 and Helpers.adLoaderError, so adLoader
            // holds a value whichever branch runs.
            adLoader = new AdLoader(this, builder.a(), d4.a);
        } catch (RemoteException e) {
            e3 failure = Helpers.adLoaderError("Failed to build AdLoader.", e);
            adLoader = new AdLoader(this, new d3(failure), d4.a);
        }

        // Load the native ad
        adLoader.loadAd(adRequest);

        // Native ad two repeats these steps with native_PHP1 and my_template1.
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

         // Initial interstitial request from interstitial_full_screen_PHP; a DateLessonListener
         // for this activity receives the result.
         String interad = getResources().getString(R.string.interstitial_full_screen_PHP);
        InterstitialAd.load(this, interad, adRequest, new DateLessonListener(this));

        scheduler = Executors.newSingleThreadScheduledExecutor();

        // First run at 180 seconds, then every 180 seconds (for example 180, 360, 540). With
        // scheduleAtFixedRate, an exception in one run cancels the rest.
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable(){
                    @Override
                    public void run() {
                        // update your UI component here.
                        if(paused == 0) {
                            // Runs on the UI thread only when paused is 0; a missed run is
                            // dropped, not queued. The show step is skipped while no ad is held,
                            // but a new load is always requested.
                            if (interstitialAd != null) {
                                interstitialAd.show(php_16_date.this);
                            }
                            String interad = getResources().getString(R.string.interstitial_full_screen_PHP);
                            InterstitialAd.load(php_16_date.this, interad, adRequest, new DateLessonListener(php_16_date.this));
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
        // Handles the ActionBar up arrow by finishing the activity and passes every other item to
        // super.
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
        // Ends the schedule. Because paused becomes 1 right after, a run already posted to the UI
        // thread does nothing, unless another instance has set the shared flag back to 0.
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

        // The flag is also raised on pause, so runs are skipped while another window partly covers
        // the activity.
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
