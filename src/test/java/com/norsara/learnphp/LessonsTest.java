/*
 * Robolectric tests that build the start screen (MainActivity), click its list rows by position
 * and launch the Activity named by the Intent that each click started. They then check the lesson
 * screen's class, its title, both WebView pages, its two native ad templates, the interstitial it
 * keeps, its handling of the Up item and whether its timer threads end. open and start share one
 * row-clicking path, and start checks the row's title against LESSONS before clicking, so a
 * reordered list fails there. assertTimersEnded is static with package access, so other test
 * classes can reuse it with their own thread snapshot.
 */
package com.norsara.learnphp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.google.android.ads.nativetemplates.TemplateView;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Opens the lessons from the start screen, as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonsTest {

    /**
     * The start screen's first items, in order: screen, title, first page (the second page has
     * "_1" after the number). The first 22 rows are the 22 lesson screens, each once.
     */
    private static final Object[][] LESSONS = {
            {php_1_intro.class, "PHP Introduction", "1_intro"},
            {php_2_syntax.class, "PHP Syntax", "2_syntax"},
            {php_3_variable.class, "PHP Variables", "3_variable"},
            {php_4_echo.class, "PHP echo and Print", "4_echo"},
            {php_5_datatype.class, "PHP Data Types", "5_datatypes"},
            {php_6_constant.class, "PHP Constants", "6_constant"},
            {php_7_operator.class, "PHP Operator", "7_operator"},
            {php_8_ifelse.class, "PHP IF Else", "8_ifelse"},
            {php_9_loop.class, "PHP Loops", "9_loop"},
            {php_11_array.class, "PHP Array", "11_array"},
            {php_12_function.class, "PHP Function", "12_function"},
            {php_13_include.class, "PHP Include", "13_include"},
            {php_14_cookies.class, "PHP Cookies", "14_cookie"},
            {php_15_session.class, "PHP Session", "15_session"},
            {php_16_date.class, "PHP Date and Time", "16_date"},
            {php_17_file_handling.class, "PHP File Handling", "17_file_handling"},
            {php_18_file_upload.class, "PHP File Upload", "18_file_upload"},
            {php_19_form.class, "Form Handling", "19_form_handling"},
            {php_20_mysql.class, "PHP MySQL Database", "20_sql"},
            {php_21_mysql_creating.class, "PHP MySQL Database Creation", "21_create_sql"},
            {php_22_insert.class, "PHP MySQL Insert and Select", "22_sql_insert"},
            {php_23_delete.class, "PHP MySQL Update and Delete", "23_sql_update"},
            {php_19_form.class, "Class", "24_class"},
            {php_19_form.class, "Object", "25_object"},
            {php_19_form.class, "Constructor", "26_constructor"},
            {php_19_form.class, "Destructor", "27_destructor"},
            {php_19_form.class, "Access Modifier", "28_access_modifier"},
            {php_19_form.class, "Static Method", "29_static_method"},
            {php_19_form.class, "Static Properties", "30_static_properties"},
            {php_19_form.class, "Inheritance", "31_inheritance"},
            {php_19_form.class, "Abstraction", "32_abstraction"},
            {php_19_form.class, "Interface", "33_interface"},
    };
    /**
     * Only the first 22 rows of LESSONS are checked for ads, the kept interstitial, Up and timers;
     * the later rows are checked only for their class, title and pages in the first test.
     */
    private static final int SCREENS = 22;

    @Test
    public void everyItemOpensItsLessonWithTitleAndBothPages() throws Exception {
        // setup() drives MainActivity through create, start and resume, so its list is laid out
        // before any row is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One MainActivity serves every row; each click queues one started Intent, and start takes
        // it right away with getNextStartedActivity, so the queue never hands back an earlier
        // row's Intent.
        for (int i = 0; i < LESSONS.length; i++) {
            Activity lesson = open(main, i);
            String page = (String) LESSONS[i][2];
            assertEquals(LESSONS[i][0], lesson.getClass());
            assertEquals(LESSONS[i][1], lesson.getTitle().toString());
            assertPage(lesson, R.id.webView, page + ".html");
            // The second page name has "_1" inserted after the number, and replaceFirst changes
            // only the first underscore: "17_file_handling" becomes "17_1_file_handling.html", and
            // the later underscores stay as they are.
            assertPage(lesson, R.id.webView1, page.replaceFirst("_", "_1_") + ".html");
        }
    }

    @Test
    public void bothNativeTemplatesGetTheirAd() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // TemplateView keeps nativeAd in a private field with no getter, so the test reads it by
        // reflection; setAccessible lifts the private check once for the whole loop.
        Field nativeAd = TemplateView.class.getDeclaredField("nativeAd");
        nativeAd.setAccessible(true);
        for (int i = 0; i < SCREENS; i++) {
            Activity lesson = open(main, i);
            // A non-null field means setNativeAd was called on that template with an ad; the
            // message names the lesson and the template, so a failure shows which screen and which
            // view.
            assertNotNull(LESSONS[i][1] + " my_template", nativeAd.get(lesson.findViewById(R.id.my_template)));
            assertNotNull(LESSONS[i][1] + " my_template1", nativeAd.get(lesson.findViewById(R.id.my_template1)));
        }
    }

    @Test
    public void loadedInterstitialIsKeptForTheTimer() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < SCREENS; i++) {
            Activity lesson = open(main, i);
            // getField finds only public fields, so each lesson class must declare a public
            // interstitialAd, or NoSuchFieldException fails the test. For php_2_syntax,
            // SyntaxLessonListener.onAdLoaded is what stores it.
            assertNotNull((String) LESSONS[i][1], lesson.getClass().getField("interstitialAd").get(lesson));
        }
    }

    @Test
    public void upItemClosesTheLesson() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < SCREENS; i++) {
            Activity lesson = open(main, i);
            // clickMenuItem hands android.R.id.home, the action bar's Up item, to the activity's
            // menu handling; isFinishing is true only if the screen called finish in response.
            shadowOf(lesson).clickMenuItem(android.R.id.home);
            assertTrue((String) LESSONS[i][1], lesson.isFinishing());
        }
    }

    @Test
    public void noLessonTimerOutlivesItsScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The snapshot is taken before any lesson starts, so threads that were already alive are
        // left out of the check.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        for (int i = 0; i < SCREENS; i++) {
            // Each lesson is driven through pause, stop and destroy, so any timer it scheduled has
            // had every end-of-life callback run before the check.
            start(main, i).pause().stop().destroy();
        }
        assertTimersEnded(before);
    }

    /** Every interstitial timer thread started since `before` ends. */
    static void assertTimersEnded(Set<Thread> before) throws InterruptedException {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // A thread counts as a timer when it is new since the snapshot and its stack mentions
            // ScheduledThreadPoolExecutor, the pool class behind scheduled executors; other new
            // threads are ignored.
            if (!before.contains(thread) && Arrays.toString(thread.getStackTrace()).contains("ScheduledThreadPoolExecutor")) {
                // join waits up to 5000 ms for the thread to end; a thread still alive after that
                // fails the assertion, which reports the thread's name.
                thread.join(5000);
                assertFalse(thread.getName(), thread.isAlive());
            }
        }
    }

    /** Clicks the start screen's item at the position and opens the screen it starts. */
    private static Activity open(MainActivity main, int position) throws Exception {
        return start(main, position).get();
    }

    private static ActivityController<? extends Activity> start(MainActivity main, int position) throws Exception {
        // The start screen's list is the first child of the content frame that
        // findViewById(android.R.id.content) returns.
        ListView list = (ListView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        // Checking the title before the click makes a shifted or renamed row fail here, with both
        // the expected and the shown title in the message.
        assertEquals(LESSONS[position][1], list.getItemAtPosition(position));
        // performItemClick with a null view passes position as both the row and its id to the
        // list's click listener.
        list.performItemClick(null, position, position);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The screen class is read from the Intent, not from LESSONS, so the class assertion in
        // the first test checks what the click really launched.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The Intent is passed on, so the screen gets the same extras as on a real start.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** The WebView loaded the bundled page, and the app's assets hold it. */
    private static void assertPage(Activity lesson, int webView, String page) throws Exception {
        WebView view = lesson.findViewById(webView);
        assertEquals("file:///android_asset/" + page, shadowOf(view).getLastLoadedUrl());
        // Opening the asset proves the file exists. The "<h" check only asks for some tag starting
        // with h, such as a heading, and try-with-resources closes the stream.
        try (InputStream in = lesson.getAssets().open(page)) {
            assertTrue(page, new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h"));
        }
    }
}
