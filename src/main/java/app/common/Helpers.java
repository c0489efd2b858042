package app.common;

import android.os.RemoteException;
import android.webkit.WebSettings;
import android.webkit.WebView;

import c.c.b.b.a.b0.a.e3;
import c.c.b.b.h.a.dg0;

/**
 * Steps that the screens share.
 */
public class Helpers {

    /**
     * Turns on JavaScript in the page and zoom in the given settings, which it returns for the
     * caller to finish.
     */
    public static WebSettings configureWebView(WebView webView, boolean javaScript, WebSettings settings, boolean builtInZoom, boolean supportZoom) {
        webView.getSettings().setJavaScriptEnabled(javaScript);
        settings.setBuiltInZoomControls(builtInZoom);
        settings.setSupportZoom(supportZoom);
        return settings;
    }

    /** Logs why a native ad loader could not be built and gives what stands in its place. */
    public static e3 adLoaderError(String message, RemoteException error) {
        dg0.c(message, error);
        return new e3();
    }
}
