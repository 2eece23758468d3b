/*
 * Shows the activity_native layout as this activity's content when it is created.
 */
package fsit.app.nativetest;

import android.app.Activity;
import android.os.Bundle;

public class NativeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native);
    }
}
