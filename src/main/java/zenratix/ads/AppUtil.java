package zenratix.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * The start screen's privacy policy, share and rate actions.
 */
public class AppUtil {

    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=";

    public static void privacyPolicy(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + "\n"
                + STORE_LINK + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, "Share"));
    }

    /** Opens the app's page in the store app, or on the web where no store app is there. */
    public static void rateApp(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_LINK + packageName)));
        }
    }
}
