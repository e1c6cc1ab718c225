// Stand-in for the Yandex Mobile Ads SDK, which is not served here: no ads are fetched or shown.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

public class InterstitialAd {

    private InterstitialAdEventListener listener;

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    /** There is nothing to show, so the ad is shown and dismissed at once. */
    public void show(Activity activity) {
        InterstitialAdEventListener shownTo = listener;
        if (shownTo != null) {
            shownTo.onAdShown();
            shownTo.onAdDismissed();
        }
    }
}
