package com.norsara.learnphp;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import b.b.k.j;

import c.c.b.b.a.b0.a.d3;
import c.c.b.b.a.b0.a.d4;
import c.c.b.b.a.b0.a.e3;
import c.c.b.b.a.b0.a.g0;
import c.c.b.b.a.b0.a.n;
import c.c.b.b.a.b0.a.p;
import c.c.b.b.a.e;
import c.c.b.b.a.f;
import c.c.b.b.e.n.m;
import c.c.b.b.h.a.dg0;
import c.c.b.b.h.a.w80;
import c.c.b.b.h.a.y50;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Lesson screen that shows two bundled HTML pages, each with its own native ad slot, plus a banner
 * and a timed interstitial tick.
 */
public class php_12_function extends j {

    public f adRequest;
    public AdView adView;
    public c.c.b.b.a.c0.a_2 interstitialAd;
    /**
     * This field is static, so all instances of this class share one value. onPause, onStop and
     * onDestroy set it to 1, while onStart, onRestart and onResume set it to 0. The tick does
     * nothing unless it is 0.
     */
    public static int paused;

    @Override
    public void onStop() {
        super.onStop();
        this.paused = 1;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.paused = 1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.paused = 1;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.paused = 0;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        this.paused = 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        this.paused = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_php_12_function);

        setTitle("PHP Function");
        j().c(true);

        WebView webView = (WebView) findViewById(R.id.webView);
        WebSettings webViewParam = webView.getSettings();

        webView.loadUrl("file:///android_asset/12_function.html");

        c.a.a.a.a_2.a(webView,true,webViewParam,true,true).setDisplayZoomControls(false);
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Consuming the long press keeps the WebView from running its default long-press
                // handling.
                return true;
            }
        });

        webView.setLongClickable(false);

        WebView webView1 = (WebView) findViewById(R.id.webView1);
        WebSettings webViewParam1 = webView1.getSettings();

        webView1.loadUrl("file:///android_asset/12_1_function.html");

        c.a.a.a.a_2.a(webView1,true,webViewParam1,true,true).setDisplayZoomControls(false);
        webView1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        webView1.setLongClickable(false);

        adView = (AdView)findViewById(R.id.adView);
        // The shared request is created before the banner, both native loaders and the
        // interstitial calls that reuse it.
        adRequest = new f(new f.a_2());
        adView.a(adRequest);

        // LOAD NATIVE ADVERTISEMENT
        String nativeID = getResources().getString(R.string.native_PHP);
        m.a(this, "context cannot be null");

        n adService = p.f.b;
        y50 adapterCreator = new y50();

        g0 loaderBuilder = (g0) new c.c.b.b.a.b0.a.j(adService, this, nativeID, adapterCreator).a(this,false);

        c.c.b.b.a.e0.b_2.b_3 onUnifiedNativeAdLoadedListener = new c.c.b.b.a.e0.b_2.b_3() {
            @Override
            public void a(c.c.b.b.a.e0.b_2 unifiedNativeAd) {

                c.c.b.a.a.a_2 styles = new c.c.b.a.a.a_2();
                styles.e= null;

                // Each listener targets its own template id, my_template here and my_template1
                // below. Reusing one id would stack both ads in one slot.
                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styles);
                template.setNativeAd(unifiedNativeAd);

            }

        };

        try {
            // A listener registration failure is logged and otherwise ignored, so the loader below
            // is still built.
            loaderBuilder.a(new w80(onUnifiedNativeAdLoadedListener));
        } catch (RemoteException e) {
            dg0.c("Failed to add google native ad listener", e);
        }
        // END NATIVE ADVERTISEMENT

        // BUILD NATIVE AD LOADER
        e adLoader;

        try {
            // Java needs adLoader definitely assigned on both paths before the load call. A build
            // failure falls back to a loader built from the logged error.
            adLoader = new e(this, loaderBuilder.a(), d4.a);
        } catch (RemoteException e) {
            e3 fallbackBuilder = c.a.a.a.a_2.a("Failed to build AdLoader.", e);
            adLoader = new e(this, new d3(fallbackBuilder), d4.a);
        }
        adLoader.a(adRequest);


        // LOAD NATIVE ADVERTISEMENT
        String nativeID1 = getResources().getString(R.string.native_PHP1);
        m.a(this, "context cannot be null");

        n adService1 = p.f.b;
        y50 adapterCreator1 = new y50();

        // The second native slot repeats the first with native_PHP1, keeping its own builder,
        // listener and loader.
        g0 loaderBuilder1 = (g0) new c.c.b.b.a.b0.a.j(adService1, this, nativeID1, adapterCreator1).a(this,false);

        c.c.b.b.a.e0.b_2.b_3 onUnifiedNativeAdLoadedListener1 = new c.c.b.b.a.e0.b_2.b_3() {
            @Override
            public void a(c.c.b.b.a.e0.b_2 unifiedNativeAd) {

                c.c.b.a.a.a_2 styles = new c.c.b.a.a.a_2();
                styles.e= null;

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
        e adLoader1;

        try {
            adLoader1 = new e(this, loaderBuilder1.a(), d4.a);
        } catch (RemoteException e) {
            e3 fallbackBuilder = c.a.a.a.a_2.a("Failed to build AdLoader.", e);
            adLoader1 = new e(this, new d3(fallbackBuilder), d4.a);
        }
        adLoader1.a(adRequest);

        c.c.b.b.a.c0.a_2.a(this, getResources().getString(R.string.interstitial_full_screen_PHP),this.adRequest,new FunctionLessonListener(this));

        // SHOW AND RELOAD INTERSTITIAL WHILE THE SCREEN IS VISIBLE
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        // The initial delay and period are both 180 seconds. Ticks that land while paused are
        // dropped, not queued: coming back at second 250 means the next action comes at second
        // 360.
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // Running the body on the UI thread keeps the paused read on the thread that
                // writes it in the lifecycle callbacks, and allows activity and view calls.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(paused == 0) {
                            // The field may still be null on early ticks, so it is checked before
                            // use.
                            if(interstitialAd!=null){
                                interstitialAd.a(php_12_function.this);
                            }
                            // This uses the same interstitial_full_screen_PHP string as the first
                            // load in onCreate, so reloads stay on one ad unit.
                            c.c.b.b.a.c0.a_2.a(php_12_function.this, getResources().getString(R.string.interstitial_full_screen_PHP),adRequest,new FunctionLessonListener(php_12_function.this));
                        }

                    }
                });

            }
        }, 180, 180, TimeUnit.SECONDS); // 180 seconds / 3 min

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home item finishes the activity and returns true. Other items fall through to the
        // superclass.
        if(id == android.R.id.home ){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
