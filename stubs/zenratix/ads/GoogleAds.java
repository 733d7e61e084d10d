// Stand-in for the ad service, which is not rebuilt here: it loads and shows no ad, and an
// interstitial request ends at once with the listener's onFinish().
package zenratix.ads;

import android.app.Activity;
import android.widget.LinearLayout;

public class GoogleAds {

    private static final GoogleAds INSTANCE = new GoogleAds();

    public static GoogleAds getInstance() {
        return INSTANCE;
    }

    /** Loads no banner: the slot stays empty. */
    public void admobBanner(Activity activity, LinearLayout container) {
    }

    /** Loads no native ad: the slot stays empty. */
    public void addNativeView(Activity activity, LinearLayout container) {
    }

    /** Shows no interstitial and goes on at once. */
    public void showCounterInterstitialAd(Activity activity, CustomAdsListener listener) {
        listener.onFinish();
    }
}
