/*
 * Checks under Robolectric that each generated R id maps back to its own resource type and entry
 * name, and that each layout inflates. It also checks that the drawables, the raw sound, the menu,
 * the preferences XML and the transparent color all load.
 */
package fsit.app.nativetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void everyIdOfRResolvesToItsOwnResource() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Resources resources = context.getResources();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // Only int fields are single ids, so any field of another type, such as an int
                // array, is skipped.
                if (field.getType() != int.class) {
                    continue;
                }
                // R fields are static, so getInt takes null as the receiver.
                int id = field.getInt(null);
                // This relies on each nested R class, such as layout or drawable, having the same
                // simple name as its resource type.
                assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
                assertEquals(field.getName(), resources.getResourceEntryName(id));
            }
        }
        for (Field field : R.layout.class.getFields()) {
            int id = field.getInt(null);
            // A null parent leaves the inflated root unattached, and its source layout id is
            // compared with the id that was inflated.
            View view = LayoutInflater.from(context).inflate(id, null);
            assertEquals(id, view.getSourceLayoutResId());
        }
    }

    @Test
    public void drawablesSoundMenuAndPreferencesOpen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Resources resources = context.getResources();
        for (Field field : R.drawable.class.getFields()) {
            assertNotNull(field.getName(), resources.getDrawable(field.getInt(null), null));
        }
        try (InputStream beep = resources.openRawResource(R.raw.beep)) {
            // read() returns -1 on an empty stream, so this requires the sound resource to hold at
            // least one byte.
            assertTrue(beep.read() >= 0);
        }
        // PopupMenu supplies a Menu to inflate into, and a parse error in the menu XML fails the
        // test.
        Menu menu = new PopupMenu(context, new View(context)).getMenu();
        new MenuInflater(context).inflate(R.menu.native_menu, menu);
        XmlResourceParser preferences = resources.getXml(R.xml.preferences);
        int event;
        // Advances past the start-document event and anything else before the first element,
        // stopping at end of document if no element exists.
        do {
            event = preferences.next();
        } while (event != XmlPullParser.START_TAG && event != XmlPullParser.END_DOCUMENT);
        assertEquals("PreferenceScreen", preferences.getName());
        // An expected value of 0 means every ARGB channel of this color, alpha included, is zero.
        assertEquals(0, resources.getColor(R.color.transparent, null));
    }
}
