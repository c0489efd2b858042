/*
 * Finds the launcher Activity through the package manager's launch Intent for the app package and
 * builds it with Robolectric. It then prints its title and every list row to standard output, and
 * checks the title and a count of 36 rows.
 */
package com.norsara.learnphp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a launcher would, from the manifest's MAIN/LAUNCHER activity, and prints what
 * its first screen shows: the README's start command runs this test.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    @Test
    public void launcherOpensWithTitleAndList() throws Exception {
        // getLaunchIntentForPackage resolves the component from the manifest, so this test follows
        // whatever the launcher entry names.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.norsara.learnphp");
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        // The list is the first child of the content frame, found the same way as in the other
        // tests.
        ListView list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println(activity.getTitle());
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println("  " + list.getItemAtPosition(i));
        }
        assertEquals("Learn PHP", activity.getTitle().toString());
        // The count covers every start-screen row together, lessons and the other items alike.
        assertEquals(36, list.getCount());
    }
}
