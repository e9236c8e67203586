// Stand-in for androidx.appcompat (not served by Maven Central): a plain Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
