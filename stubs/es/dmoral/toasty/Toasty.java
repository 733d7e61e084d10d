// Stand-in for the Toasty library, which the package registries here do not serve: a warning is
// a plain Toast with the given text and duration.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public class Toasty {

    public static Toast warning(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }
}
