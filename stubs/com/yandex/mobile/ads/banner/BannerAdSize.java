// Stand-in for the Yandex Mobile Ads SDK, which is not served here: no ads are fetched or shown.
package com.yandex.mobile.ads.banner;

import android.content.Context;

public class BannerAdSize {

    public static BannerAdSize stickySize(Context context, int width) {
        // Width is ignored here, unlike the SDK.
        return new BannerAdSize();
    }
}
