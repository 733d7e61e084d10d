package zenratix.ads;

/**
 * Told when an ad flow is over, whether an ad was shown or not.
 */
public interface CustomAdsListener {
    void onFinish();
}
