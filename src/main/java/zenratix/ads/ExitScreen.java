package zenratix.ads;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Asks before leaving the app: yes closes every screen of it, no goes back.
 */
public class ExitScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_screen);
        findViewById(R.id.txt_yes).setOnClickListener(view -> finishAffinity());
        findViewById(R.id.txt_no).setOnClickListener(view -> finish());
    }
}
