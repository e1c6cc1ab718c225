// Stand-in for the Yandex Mobile Ads SDK, which is not served here: no ads are fetched or shown.
package com.yandex.mobile.ads.common;

public interface InitializationListener {
    void onInitializationCompleted();
}
