/*
 * Shows one of eleven PHP lessons, chosen by the intent extra "key", as a main and a detail HTML
 * asset page in two WebViews, with the title taken from the extra "key1". After choosing the page
 * pair, onCreate sets up the same ads as the other lesson screens: a banner, two native template
 * ads and an interstitial that a scheduler tries to show every 180 seconds, all sharing one
 * AdRequest. The lifecycle callbacks set the static isPaused flag, which the scheduled task checks
 * before showing or reloading; onDestroy shuts the scheduler down. The intent must carry extras
 * with both keys.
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
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.internal.Preconditions;
import c.c.b.b.h.a.dg0;
import c.c.b.b.h.a.w80;
import c.c.b.b.h.a.y50;
import app.prefs.FormLessonListener;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class php_19_form extends AppCompatActivity {
    /**
     * Single-thread scheduler for the repeating interstitial; created in onCreate and shut down in
     * onDestroy.
     */
    ScheduledExecutorService scheduler;

    public AdRequest adRequest;
    /**
     * Shown by the scheduled task only when non-null; no code in this class assigns it, but it is
     * public and each FormLessonListener is given this activity.
     */
    public InterstitialAd interstitialAd;
    public AdView adView;
    /**
     * Static, so its value is shared across every instance of this activity class; 1 makes
     * scheduled ticks do nothing.
     */
    public static int isPaused = 0;
    /**
     * Asset file name for the first WebView, set from the "key" extra; it stays null when the key
     * matches no branch.
     */
    public String mainPage;
    /**
     * Asset file name for the second WebView, chosen in the same branch as mainPage.
     */
    public String detailPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_php_19_form);
        // getExtras() must be non-null here; the same extras bundle supplies "key" below.
        setTitle(getIntent().getExtras().getString("key1"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if(getIntent().getExtras().getString("key").equals("18")){
            mainPage = "19_form_handling.html";
            detailPage = "19_1_form_handling.html";
        } else if(getIntent().getExtras().getString("key").equals("19")){
            mainPage = "24_class.html";
            detailPage = "24_1_class.html";
        } else if(getIntent().getExtras().getString("key").equals("20")){
            mainPage = "25_object.html";
            detailPage = "25_1_object.html";
        } else if(getIntent().getExtras().getString("key").equals("21")){
            mainPage = "26_constructor.html";
            detailPage = "26_1_constructor.html";
        } else if(getIntent().getExtras().getString("key").equals("22")){
            mainPage = "27_destructor.html";
            detailPage = "27_1_destructor.html";
        } else if(getIntent().getExtras().getString("key").equals("23")){
            mainPage = "28_access_modifier.html";
            detailPage = "28_1_access_modifier.html";
        } else if(getIntent().getExtras().getString("key").equals("24")){
            mainPage = "29_static_method.html";
            detailPage = "29_1_static_method.html";
        } else if(getIntent().getExtras().getString("key").equals("25")){
            mainPage = "30_static_properties.html";
            detailPage = "30_1_static_properties.html";
        } else if(getIntent().getExtras().getString("key").equals("26")){
            mainPage = "31_inheritance.html";
            detailPage = "31_1_inheritance.html";
        } else if(getIntent().getExtras().getString("key").equals("27")){
            mainPage = "32_abstraction.html";
            detailPage = "32_1_abstraction.html";
        } else if(getIntent().getExtras().getString("key").equals("28")){
            mainPage = "33_interface.html";
            // For an unmatched key both fields keep null, and the string concatenation below then
            // yields a path ending in "null".
            detailPage = "33_1_interface.html";
        }

        final WebView webView = findViewById(R.id.webView);
        // Page is loaded from the app's bundled assets by joining the asset prefix with the chosen
        // file name.
        webView.loadUrl("file:///android_asset/"+mainPage);
        // Overview mode and a wide viewport fit the page to the view's width; pinch zoom is on,
        // while the zoom buttons are hidden.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        //disable long click
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the WebView shows no text selection
                // or context menu.
                return true;
            }
        });
        webView.setLongClickable(false);

        final WebView webView1 = findViewById(R.id.webView1);
        // The second view shows detailPage, the companion page of the same lesson, with the same
        // settings.
        webView1.loadUrl("file:///android_asset/"+detailPage);
        webView1.getSettings().setLoadWithOverviewMode(true);
        webView1.getSettings().setUseWideViewPort(true);
        webView1.getSettings().setBuiltInZoomControls(true);
        webView1.getSettings().setDisplayZoomControls(false);
        //disable long click
        webView1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        webView1.setLongClickable(false);

        //banner Ad
        adView = findViewById(R.id.adView);
        // This request is reused for the banner, both native ads and every interstitial load,
        // including those made by the scheduler.
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //native Ad 1
        String nativeAd = getResources().getString(R.string.native_PHP);
        Preconditions.checkNotNull(this,"context cannot be null");
        n clientFactory = p.f.b;
        y50 adapterCreator =
                new y50();
        // The first native ad's builder uses the native_PHP string resource and this activity;
        // listener registration and loader creation both go through it.
        g0 builder = (g0) new c.c.b.b.a.b0.a.j(clientFactory, this, nativeAd, adapterCreator).a(this, false);

        NativeAd.OnNativeAdLoadedListener nativeAdListener =
                new NativeAd.OnNativeAdLoadedListener() {
                    // A loaded ad is placed into the my_template view with a style whose main
                    // background color is null.
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(null).build();
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(unifiedNativeAd);
                    }
                };
        // If adding the wrapped listener throws RemoteException, the message and exception go to
        // dg0.c and onCreate keeps going.
        try {
            builder.a(new w80(nativeAdListener));
        } catch (RemoteException ex) {
            dg0.c("Failed to add google native ad listener", ex);
        }
        // Both branches assign adLoader; on RemoteException the fallback wraps a new e3 in d3, so
        // loadAd below always has a loader.
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, builder.a(), d4.a);
        } catch (RemoteException ex) {
            dg0.c("Failed to build AdLoader.", ex);
            e3 fallbackLoader = new e3();
            adLoader = new AdLoader(this, new d3(fallbackLoader), d4.a);
        }
        adLoader.loadAd(adRequest);


        // native Ad 2
        String nativeAd1 = getResources().getString(R.string.native_PHP1);
        // The second native ad repeats the same steps with the native_PHP1 resource and fills
        // my_template1 through its own builder and loader.
        Preconditions.checkNotNull(this,"context cannot be null");
        n clientFactory1 = p.f.b;
        y50 adapterCreator1 =
                new y50();
        g0 builder1 = (g0) new c.c.b.b.a.b0.a.j(clientFactory1, this, nativeAd1, adapterCreator1).a(this, false);
        NativeAd.OnNativeAdLoadedListener nativeAdListener1 =
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(null).build();
                        TemplateView template = findViewById(R.id.my_template1);
                        template.setStyles(styles);
                        template.setNativeAd(unifiedNativeAd);
                    }
                };
        try {
            builder1.a(new w80(nativeAdListener1));
        } catch (RemoteException ex) {
            dg0.c("Failed to add google native ad listener", ex);
        }
        AdLoader adLoader1;
        try {
            adLoader1 = new AdLoader(this, builder1.a(), d4.a);
        } catch (RemoteException ex) {
            dg0.c("Failed to build AdLoader.", ex);
            e3 fallbackLoader1 = new e3();
            adLoader1 = new AdLoader(this, new d3(fallbackLoader1), d4.a);
        }
        adLoader1.loadAd(adRequest);


        //Interstitial Ad
        String interstitialAdId = getResources().getString(R.string.interstitial_full_screen_PHP1);
        // The first interstitial load uses the interstitial_full_screen_PHP1 resource and reports
        // to a FormLessonListener that holds this activity.
        FormLessonListener formLessonListener = new FormLessonListener(this);
        InterstitialAd.load(this, interstitialAdId, adRequest, formLessonListener);

        //showing interstitial ads again and again
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // Ticks run every 180 seconds, the first 180 seconds after onCreate; each one posts to the
        // UI thread before touching the ad or the flag.
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A tick while isPaused is 1 does nothing; leaving at 100 s and returning
                        // at 250 s skips the 180 s tick, and the 360 s tick shows and reloads.
                        if(isPaused==0) {
                            if (interstitialAd != null) {
                                interstitialAd.show(php_19_form.this);
                            }
                            // Each unpaused tick starts a new load with a new listener after
                            // trying to show, so a fresh interstitial is requested every 180
                            // seconds.
                            String interstitialAdId = getResources().getString(R.string.interstitial_full_screen_PHP1);
                            FormLessonListener formLessonListener = new FormLessonListener(php_19_form.this);
                            InterstitialAd.load(php_19_form.this, interstitialAdId, adRequest, formLessonListener);
                        }
                    }
                });
            }
        },180,180, TimeUnit.SECONDS);

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate finishes the activity and returns true; other items
        // fall through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // No periodic run starts after shutdown, and isPaused set to 1 makes any UI runnable still
        // queued skip its work.
        scheduler.shutdown();
        isPaused = 1;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onRestart, onStart and onResume all clear the flag, so scheduled ads resume from the
        // first of these callbacks.
        isPaused = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = 0;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        isPaused = 0;
    }

    @Override
    public void onStop() {
        super.onStop();
        isPaused = 1;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs before onStop, so ads stop as soon as the activity is paused.
        isPaused = 1;
    }
}
