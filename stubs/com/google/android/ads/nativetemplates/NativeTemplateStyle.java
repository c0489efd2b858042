/* Stand-in for the Google Mobile Ads SDK (an ad service, not served here): no network. */
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

/** How a template draws its ad; e is the main background. */
public class NativeTemplateStyle {

    public ColorDrawable e;

    public static class Builder {

        private final NativeTemplateStyle styles = new NativeTemplateStyle();

        public Builder withMainBackgroundColor(ColorDrawable mainBackgroundColor) {
            styles.e = mainBackgroundColor;
            return this;
        }

        public NativeTemplateStyle build() {
            return styles;
        }
    }
}
