/*
 * Robolectric tests of three start-screen items: the programs list, the compiler and the questions
 * screen, each reached by its title. startedBy finds the row with main.titles.indexOf, clicks it
 * and returns the started Intent; start builds whichever Activity that Intent names. clickChild
 * expands a program group and clicks one child, returning the compiler Intent. The compiler's tabs
 * and expected output and the output view are static, so the tests read them directly, and one
 * test clears the expected output between examples.
 */
package com.norsara.learnphp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import app.prefs.OutputFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;

/**
 * The programs list, the compiler screen and the questions, reached from the start screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramCompilerQuestionTest {

    @Test
    public void programChildOpensCompilerWithItsPositions() {
        // Group 3, child 1 is chosen so that both positions show up in the extras as the strings
        // "3" and "1".
        Intent intent = clickChild(open("PHP Programs"), 3, 1);

        assertEquals(php_Compiler.class.getName(), intent.getComponent().getClassName());
        assertEquals("code", intent.getStringExtra("key1"));
        assertEquals("3", intent.getStringExtra("key2"));
        assertEquals("1", intent.getStringExtra("key3"));
    }

    @Test
    public void compilerShowsExampleRunsAndSharesOutput() {
        // Group 0, child 3 is the example whose code holds the welcome echo checked below.
        php_Compiler compiler = start(clickChild(open("PHP Programs"), 0, 3));
        assertTrue(editor(compiler).getText().toString().contains("echo \"Welcome to Learn PHP\";"));

        // Tapping the output tab before any run shows a toast instead of output.
        php_Compiler.secondTab.performClick();
        assertEquals("Press on Run Button to see Output", ShadowToast.getTextOfLatestToast());

        // A run fills the shared output view and switches tabs: the output tab's text turns white
        // and the code tab's text black.
        compiler.findViewById(R.id.runButton).performClick();
        assertEquals("Hello world! \nWelcome to Learn PHP", OutputFragment.outputText.getText().toString());
        assertEquals(Color.WHITE, php_Compiler.secondTab.getCurrentTextColor());
        assertEquals(Color.BLACK, php_Compiler.firstTab.getCurrentTextColor());

        // The share item sends the output as text through an ACTION_SEND Intent; startsWith leaves
        // room for extra text after the output.
        shadowOf(compiler).clickMenuItem(R.id.nav_share);
        Intent sent = shadowOf(compiler).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("Hello world! \nWelcome to Learn PHP"));
    }

    @Test
    public void startScreenCompilerOpensEmptyEditor() {
        // Opened from the start screen rather than from a program, the compiler gets no example:
        // the editor is empty and PhpCode stays null.
        php_Compiler compiler = (php_Compiler) open("PHP Compiler");

        assertEquals("", editor(compiler).getText().toString());
        assertNull(compiler.PhpCode);
    }

    @Test
    public void questionExpandsToItsAnswer() {
        ExpandableListView list = ((php_question_1) open("Question and Answer")).expandableListView;
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        int group = 0;
        // The question is found by its title, not by a fixed group index, so adding or reordering
        // questions does not break the test.
        while (!adapter.getGroup(group).equals("What is PHP?")) {
            group++;
        }

        list.expandGroup(group);
        list.setSelectedGroup(group);
        // Idling the main looper lets the list lay out its expanded rows before their text is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        // shownText reads only the rows laid out now, so the question and its answer must both be
        // on screen after the selection.
        assertTrue(shownText(list).contains("What is PHP?"));
        assertTrue(shownText(list).contains("PHP: Hypertext Preprocessor is open source server-side scripting language"));
    }

    @Test
    public void questionTimerEndsWithItsScreen() throws Exception {
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        // The questions screen starts with the Intent the start screen sends, runs its whole
        // lifecycle and is destroyed; then its timer threads must have ended.
        Robolectric.buildActivity(php_question_1.class, startedBy("Question and Answer")).setup().pause().stop().destroy();
        LessonsTest.assertTimersEnded(before);
    }

    @Test
    public void everyProgramReachesAnExampleWithOutput() {
        php_Program programs = (php_Program) open("PHP Programs");
        ExpandableListAdapter adapter = programs.expandableListView.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                // The output is static: clear it, so an example that sets none cannot pass on the last one's.
                php_Compiler.expectedOutput = null;
                // Every child is opened from the same programs screen, so one programs list serves
                // the whole loop.
                php_Compiler compiler = start(clickChild(programs, g, c));
                compiler.findViewById(R.id.runButton).performClick();

                // where names the group and child titles, so a failing example can be found by
                // name.
                String where = adapter.getGroup(g) + " / " + adapter.getChild(g, c);
                assertFalse(where, editor(compiler).getText().toString().isEmpty());
                // trim rejects output that holds only spaces or line breaks.
                assertFalse(where, OutputFragment.outputText.getText().toString().trim().isEmpty());
            }
        }
    }

    /** Clicks the start screen's item with this title and opens the screen it starts. */
    private static Activity open(String title) {
        return start(startedBy(title));
    }

    private static Intent startedBy(String title) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = (ListView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        // The title must match an entry of titles exactly; its index is used as both the row
        // position and its id.
        int position = main.titles.indexOf(title);
        list.performItemClick(null, position, position);
        return shadowOf(main).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Intent intent) {
        try {
            // The unchecked cast lets each caller assign the result to the screen type it expects;
            // a wrong type throws ClassCastException at the caller.
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // Wrapping ClassNotFoundException in AssertionError spares the callers a throws
            // clause.
            throw new AssertionError(e);
        }
    }

    /** Taps a php_Program child and returns the Intent it starts. */
    private static Intent clickChild(Activity programs, int group, int child) {
        ExpandableListView list = ((php_Program) programs).expandableListView;
        list.expandGroup(group);
        // A child's row in the flat list is not its child index: getPackedPositionForChild packs
        // the pair, and getFlatListPosition counts group headers and earlier expanded rows. This
        // works only after the group is expanded.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        // A touch reaches only enabled rows; performItemClick alone would skip that check.
        assertTrue(list.getAdapter().isEnabled(flat));
        // ExpandableListView turns a click on a flat child row into a child click for that group
        // and child.
        list.performItemClick(null, flat, child);
        return shadowOf(programs).getNextStartedActivity();
    }

    private static EditText editor(Activity compiler) {
        return (EditText) compiler.findViewById(R.id.codeEditor);
    }

    private static String shownText(ViewGroup list) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every child of the list must be a TextView; a row of another view type would throw
            // ClassCastException.
            text.append(((TextView) list.getChildAt(i)).getText()).append('\n');
        }
        return text.toString();
    }
}
