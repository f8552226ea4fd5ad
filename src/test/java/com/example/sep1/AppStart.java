/*
 * The start: Robolectric is the app's host here. This class also stands in for the sign-in, which is
 * not part of this program: it writes the "user_details" preferences that the sign-in would have
 * written (user_id, name, base_url) from the -D settings of the same names, launches MainActivity
 * and prints the texts that its screen shows. The default test run leaves it out:
 *   mvn test -Dtest=AppStart -Dbase_url=http://127.0.0.1:8080/ -Duser_id=7 -Dname="Field Officer"
 */
package com.example.sep1;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Robolectric runner gives the test a simulated Android application, so the activity can be
 * built without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        // The preferences are written before the activity is built, so anything that reads
        // user_details during creation already sees them. A -D setting that is left out gives null
        // here.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_details", Context.MODE_PRIVATE).edit()
                .putString("user_id", System.getProperty("user_id"))
                .putString("name", System.getProperty("name"))
                .putString("base_url", System.getProperty("base_url"))
                .apply();
        // setup() runs the activity through create, start and resume and makes it visible, so
        // isShown() in print is true for views that are on screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        print(main.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Walks the decor view depth first and prints only TextViews that are shown. Buttons
        // extend TextView, so their labels print too, and a TextView is never searched for
        // children.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
