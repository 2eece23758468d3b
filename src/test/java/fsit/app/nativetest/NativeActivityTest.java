/*
 * Checks under Robolectric that the package's launch intent starts an activity whose content is
 * the activity_native layout and whose title is the app name.
 */
package fsit.app.nativetest;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NativeActivityTest {

    @Test
    public void launcherOpensTheMainScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher activity is looked up from the manifest instead of naming NativeActivity,
        // so the manifest's launcher entry is what gets tested.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launched =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start and resume, so its layout is inflated
        // before the view lookup.
        Activity activity = Robolectric.buildActivity(launched, launch).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of android.R.id.content is the root view that setContentView added.
        assertEquals(R.layout.activity_native, content.getChildAt(0).getSourceLayoutResId());
        assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
    }
}
