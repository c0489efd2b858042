/*
 * Robolectric tests of the quiz screens. openQuizList reaches the quiz list from the start screen
 * and keeps its controller in list, so tests can pause, restart or destroy it and read the best
 * score labels again. startQuiz clicks row n-1 and builds the quiz that the click started. choose
 * finds the shown question's right answer by reflection on the quiz's public ten-item String[]
 * fields, clicks a right or wrong option and checks its background colour. next taps the next
 * button, and play answers all ten questions and returns the latest dialog.
 */
package com.norsara.learnphp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * The quizzes, reached as a user does: start screen, "Quiz", then a quiz set from the list.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * The four option buttons of a question in screen order; choose takes the first one that fits.
     */
    private static final int[] OPTIONS = {R.id.radioButton, R.id.radioButton2, R.id.radioButton3, R.id.radioButton4};

    /**
     * Set by openQuizList, which each test must call before openQuiz, startQuiz or label, since
     * these read the list's activity.
     */
    private ActivityController<php_quiz_main> list;

    @Test
    public void firstOpeningSetsEveryBestScoreToZeroAndAnItemOpensItsQuiz() throws Exception {
        openQuizList();
        // Twelve quiz sets fill rows 0 to 11, and on first opening each row's best score reads
        // 0/10.
        for (int i = 0; i < 12; i++) {
            assertEquals("Best Score: 0/10", label(i));
        }
        // openQuiz counts from 1, so quiz 3 is row 2 and opens php_quiz_3.
        Activity quiz = openQuiz(3);
        assertEquals(php_quiz_3.class, quiz.getClass());
        assertEquals("0/10", text(quiz, R.id.high_score));
    }

    @Test
    public void nextNeedsAnOptionAndAChoiceShowsRightOrWrong() throws Exception {
        openQuizList();
        Activity quiz = openQuiz(1);
        // Next with no option chosen shows a toast and leaves the first question, numbered "1. ",
        // on screen.
        next(quiz);
        assertEquals("Please select option", ShadowToast.getTextOfLatestToast());
        assertTrue(text(quiz, R.id.tvque).startsWith("1. "));

        // After a wrong choice, only the chosen option stays enabled and the others are disabled,
        // so the choice cannot be changed.
        RadioButton wrong = choose(quiz, false);
        for (int id : OPTIONS) {
            assertEquals(id == wrong.getId(), quiz.findViewById(id).isEnabled());
        }
        next(quiz);
        // On the next question a right choice is accepted, and choose itself asserts the
        // right-answer background.
        choose(quiz, true);
    }

    @Test
    public void aHigherBestScoreIsSavedALowerOneIsNot() throws Exception {
        openQuizList();
        // The list is paused and stopped as if hidden behind the quiz, so the label read after
        // restart and resume shows what the list shows on return.
        list.pause().stop();
        Activity quiz = openQuiz(2);
        // Eight right answers and then two wrong ones give 8/10 in the result dialog's title.
        Dialog result = play(quiz, 8);
        assertEquals("Your Score: 8/10", text(result, R.id.title));
        // The dialog's cancel button must also finish the quiz screen.
        result.findViewById(R.id.cancelBTN).performClick();
        assertTrue(quiz.isFinishing());
        list.restart().resume();
        // Quiz 2 sits in row 1, so its label now shows the saved 8.
        assertEquals("Best Score: 8/10", label(1));

        quiz = openQuiz(2);
        assertEquals("8/10", text(quiz, R.id.high_score));
        // A lower score of 5 must not replace the saved 8.
        play(quiz, 5);
        list.pause().stop().restart().resume();
        assertEquals("Best Score: 8/10", label(1));
    }

    @Test
    public void everyQuizHasItsRightAnswersAmongItsOwnOptions() throws Exception {
        openQuizList();
        for (int n = 1; n <= 12; n++) {
            // A full score on each of the twelve sets shows that every question's right answer, as
            // rightAnswer finds it, is among that question's four options.
            assertEquals("quiz " + n, "Your Score: 10/10", text(play(openQuiz(n), 10), R.id.title));
        }
    }

    @Test
    public void sevenOfTenPassesSixDoesNot() throws Exception {
        openQuizList();
        // Seven of ten is 70%, the lowest passing score; six is 60% and gets the other message.
        assertEquals("Congratulation your Score is above or equal to 70%.", text(play(openQuiz(4), 7), R.id.description));
        assertEquals("Bad Luck your Score is below 70%.", text(play(openQuiz(4), 6), R.id.description));
    }

    @Test
    public void backHomeAndQuitResetTheCounters() throws Exception {
        openQuizList();
        for (int n = 1; n <= 12; n++) {
            Activity quiz = openQuiz(n);
            choose(quiz, true);
            next(quiz);
            // Each set is left three ways, by Back, Up and the quit button, each time after one
            // right answer.
            for (int exit = 0; exit < 3; exit++) {
                if (exit == 0) {
                    quiz.onBackPressed();
                } else if (exit == 1) {
                    shadowOf(quiz).clickMenuItem(android.R.id.home);
                } else {
                    quiz.findViewById(R.id.buttonquit).performClick();
                }
                assertTrue(quiz.isFinishing());
                quiz = openQuiz(n);
                choose(quiz, true);
                next(quiz);
                // textView4 shows the running score; 1/10 after a single right answer means the
                // counter started again from zero rather than carrying 1 over.
                assertEquals("quiz " + n + " after exit " + exit, "1/10", text(quiz, R.id.textView4));
            }
            // Quitting after the last round leaves no quiz open before the next set starts.
            quiz.findViewById(R.id.buttonquit).performClick();
        }
    }

    @Test
    public void aRecreatedQuizStartsFromZeroAndNoTimerOutlivesItsScreen() throws Exception {
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        openQuizList();
        for (int n = 1; n <= 12; n++) {
            ActivityController<? extends Activity> quiz = startQuiz(n);
            choose(quiz.get(), true);
            next(quiz.get());
            // recreate destroys and rebuilds the quiz as on a configuration change; a full run
            // must then score exactly 10/10, so the right answer given before recreate is not
            // counted.
            quiz.recreate();
            assertEquals("quiz " + n, "Your Score: 10/10", text(play(quiz.get(), 10), R.id.title));
            quiz.pause().stop().destroy();
        }
        // The quiz list is destroyed too, so its threads are covered by the timer check.
        list.pause().stop().destroy();
        LessonsTest.assertTimersEnded(before);
    }

    @Test
    public void keysTakeTheRightPhpAnswers() throws Exception {
        // Each row holds a quiz set, part of a question's text and the expected right-answer text.
        Object[][] keys = {
                {9, "default port number of HTTPs?", "443"},
                {5, "generating unique ids?", "uniqid()"},
                {8, "echo \"true \", $y, $x;", "true 32"},
                {8, "retrieve information from forms?", "$_GET & $_POST"},
        };
        openQuizList();
        for (Object[] key : keys) {
            Activity quiz = openQuiz((Integer) key[0]);
            while (!text(quiz, R.id.tvque).contains((String) key[1])) {
                choose(quiz, true);
                next(quiz);
            }
            // This checks the answer arrays against known PHP facts, where the other tests check
            // them only against the options.
            assertEquals(key[2], choose(quiz, true).getText().toString());
        }
    }

    /** Opens the start screen, taps "Quiz" and opens the quiz list it starts. */
    private void openQuizList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView items = (ListView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        int position = main.titles.indexOf("Quiz");
        items.performItemClick(null, position, position);
        // Keeping the controller, and not just the activity, lets tests drive the list's lifecycle
        // later.
        list = Robolectric.buildActivity(php_quiz_main.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    /** Taps quiz set n in the quiz list and opens the screen it starts. */
    private Activity openQuiz(int n) throws Exception {
        return startQuiz(n).get();
    }

    private ActivityController<? extends Activity> startQuiz(int n) throws Exception {
        ListView quizzes = list.get().findViewById(R.id.listView);
        // Quiz n sits in row n-1, and the position is also passed as the id.
        quizzes.performItemClick(null, n - 1, n - 1);
        Intent intent = shadowOf(list.get()).getNextStartedActivity();
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** The best score label of list row i. */
    private String label(int i) {
        ListView quizzes = list.get().findViewById(R.id.listView);
        // getView with no recycled view builds a fresh row from the adapter, so the label reflects
        // the adapter's current data, not a row already on screen.
        return ((TextView) quizzes.getAdapter().getView(i, null, quizzes).findViewById(R.id.best_score)).getText().toString();
    }

    /** Answers ten questions, the first `right` of them rightly, and gives the result dialog. */
    private static Dialog play(Activity quiz, int right) throws Exception {
        for (int i = 0; i < 10; i++) {
            // i < right makes the first `right` answers correct: play(quiz, 8) answers questions 0
            // to 7 rightly and 8 and 9 wrongly.
            choose(quiz, i < right);
            next(quiz);
        }
        // After the tenth next, the result dialog is the latest dialog ShadowDialog has recorded.
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the first right (or wrong) option of the shown question and checks its colour. */
    private static RadioButton choose(Activity quiz, boolean right) throws Exception {
        String answer = rightAnswer(quiz);
        for (int id : OPTIONS) {
            RadioButton option = quiz.findViewById(id);
            // equals(answer) == right matches the right option when right is true and any other
            // option when it is false, and the first fitting option in OPTIONS order wins.
            if (option.getText().toString().equals(answer) == right) {
                option.performClick();
                // The option's background fill must equal the fill of the right or wrong border
                // drawable, compared through each GradientDrawable's colour list.
                int colour = right ? R.drawable.radiobutton_border_1 : R.drawable.radiobutton_border_2;
                assertEquals(((GradientDrawable) quiz.getDrawable(colour)).getColor().getDefaultColor(),
                        ((GradientDrawable) option.getBackground()).getColor().getDefaultColor());
                return option;
            }
        }
        // The loop finds no option when, for a right choice, no option shows the answer text, or,
        // for a wrong one, all four do.
        throw new AssertionError("no " + (right ? "right" : "wrong") + " option: " + text(quiz, R.id.tvque));
    }

    /** The right answer of the shown question, from the quiz's own question and answer arrays. */
    private static String rightAnswer(Activity quiz) throws IllegalAccessException {
        String shown = text(quiz, R.id.tvque);
        // The question number is cut off at the first ". ", so "3. What is PHP?" becomes "What is
        // PHP?".
        shown = shown.substring(shown.indexOf(". ") + 2);
        List<List<String>> tens = new ArrayList<>();
        // getFields sees only public fields, so the quiz must expose its questions and answers as
        // public String[] fields of ten items each.
        for (Field field : quiz.getClass().getFields()) {
            if (field.getType() == String[].class && ((String[]) field.get(quiz)).length == 10) {
                tens.add(Arrays.asList((String[]) field.get(quiz)));
            }
        }
        // Of the first two ten-item arrays, the one holding the shown question is taken as the
        // questions and the other as the answers, in either order. Each answer is taken from the
        // same index as its question.
        List<String> questions = tens.get(tens.get(0).contains(shown) ? 0 : 1);
        return tens.get(tens.get(0).contains(shown) ? 1 : 0).get(questions.indexOf(shown));
    }

    private static void next(Activity quiz) {
        quiz.findViewById(R.id.button3).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
