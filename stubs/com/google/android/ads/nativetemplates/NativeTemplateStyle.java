/* Stand-in for the Google Mobile Ads SDK (an ad service, not served here): no network. */
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

/** How a template draws its ad. */
public class NativeTemplateStyle {

    ColorDrawable mainBackgroundColor;

    private NativeTemplateStyle() {
    }

    public static class Builder {

        private final NativeTemplateStyle styles = new NativeTemplateStyle();

        public Builder withMainBackgroundColor(ColorDrawable mainBackgroundColor) {
            styles.mainBackgroundColor = mainBackgroundColor;
            return this;
        }

        public NativeTemplateStyle build() {
            return styles;
        }
    }
}
