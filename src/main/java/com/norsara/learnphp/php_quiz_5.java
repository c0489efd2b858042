/*
 * Runs a ten-question PHP multiple-choice quiz in a shuffled order, keeps the score in static
 * counters, and saves the best score under the key "5" through ScorePrefs. onCreate builds the
 * question order and loads the banner, native and interstitial ads. It also starts a timer that
 * shows an interstitial every two minutes and wires up the four option buttons and the next and
 * quit buttons. Tapping an option only gives instant feedback and locks the other choices; the
 * next button is what scores the answer and moves on. Lifecycle callbacks flip the static isPaused
 * flag, so the timer shows ads only while the screen is in the foreground.
 */
package com.norsara.learnphp;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import c.c.b.b.a.b0.a.d3;
import c.c.b.b.a.b0.a.d4;
import c.c.b.b.a.b0.a.e3;
import c.c.b.b.a.b0.a.g0;
import c.c.b.b.a.b0.a.n;
import c.c.b.b.a.b0.a.p;
import c.c.b.b.h.a.dg0;
import c.c.b.b.h.a.w80;
import c.c.b.b.h.a.y50;
import app.prefs.ScorePrefs;
import app.prefs.Quiz5Listener;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Question i uses questions[i], correctAnswers[i] and the four optionTexts entries starting at i *
 * 4, so the three arrays must stay aligned and optionTexts must hold four entries per question.
 */
public class php_quiz_5 extends AppCompatActivity {
    /**
     * A single background thread whose only job is to post the periodic interstitial work back to
     * the UI thread; onDestroy shuts it down.
     */
    ScheduledExecutorService scheduler;

    /**
     * Static, so the count outlives any one instance of the activity; back, up, quit and finishing
     * the quiz each reset it to zero along with finalScore.
     */
    public static int correctCount = 0;
    public static int wrongCount = 0;
    public static int finalScore = 0;
    /**
     * 0 after onStart, onRestart or onResume and 1 after onPause, onStop or onDestroy; the ad
     * timer reads it on the UI thread to decide whether to show an ad.
     */
    public static int isPaused = 0;
    public TextView questionView;
    /**
     * Indexed by the values in questionOrder, not by display position.
     */
    public String[] questions = {"Which one of the following PHP functions can be used to find files?",
            "Which of the following PHP functions can be used to get the current memory usage?",
            "Which of the following PHP functions can be used for generating unique ids?",
            "What will be the output of the following PHP code?\n\n" +
                    "    <?php\n" +
                    "    echo chr(52);\n" +
                    "    ?>",
            "What will be the output of the following PHP code?\n\n" +
                    "    <?php\n" +
                    "    echo ord (\"hi\");\n" +
                    "    ?>",
            "What will be the output of the following PHP code?\n\n" +
                    "    <?php\n" +
                    "    echo ucwords(\"hello how are you\");\n" +
                    "    ?>",
            "PHP’s numerically indexed array begin with position ",
            "Which of the following PHP function will return true if a variable is an array or false if it is not an array?",
            "Which in-built function will add a value to the end of an array?",
            "Which of the following function is used to get the value of the previous element in an array?"};
    /**
     * Each entry must match one of its question's four option strings exactly, because answers are
     * checked with String.equals against the chosen button's text.
     */
    public String[] correctAnswers = {"glob()", "memory_get_usage()", "uniqid()", "4", "104", "Hello How Are You", "0", "is_array()", "array_push()", "prev()"};

    /**
     * Four options per question, in question order; for example question index 3 uses entries 12
     * to 15, which are "1", "2", "3" and "4", and "4" is its correct answer.
     */
    public String[] optionTexts = {"glob()", "file()", "fold()", "get_file()", "get_usage()", "get_peak_usage()",
            "memory_get_usage()", "memory_get_peak_usage()", "uniqid()", "id()", "md5()", "mdid()", "1",
            "2", "3", "4", "106", "103", "104", "209", "hello How are You", "Hello How Are You", "Hello how are you",
            "hello how are You", "1", "2", "0", "-1", "this_array()", "is_array()", "do_array()", "in_array()",
            "array_unshift()", "into_array()", "inend_array()", "array_push()", "last()", "before()", "prev()", "previous()"};
    public Button nextButton,quitButton;
    public int currentQuestion = 0;
    public TextView highscore;
    /**
     * A permutation of 0 to 9 that sets the order in which questions are shown.
     */
    public ArrayList<Integer> questionOrder;
    /**
     * Display position within questionOrder; reaching questions.length ends the quiz.
     */
    public int questionIndex = 0;
    public RadioButton optionOne, optionTwo, optionThree, optionFour;
    public AdRequest adRequest;
    public InterstitialAd interstitialAd;
    public Vibrator vibrator;
    public Random random;
    public RadioGroup answerGroup;
    public ScorePrefs scorePrefs;
    public AdView adView;

    @Override
    public void onBackPressed() {
        // Clears the static score so the next visit does not start with this session's points.
        correctCount = 0;
        finalScore = 0;
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_php_quiz_5);
        setTitle("Quiz 5");
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        highscore = (TextView) findViewById(R.id.high_score);
        scorePrefs = new ScorePrefs(this);
        // Shows the best stored result for quiz "5" as a fraction of 10.
        highscore.setText(scorePrefs.getScore("5") + "/10");
        correctCount = 0;
        random = new Random();
        questionOrder = new ArrayList<>();
        // Draws random indices and keeps only unseen ones until ten are collected, so each
        // question appears exactly once; both 10s here must equal the number of questions,
        // otherwise some questions are never shown or the loop cannot finish.
        while (questionOrder.size() < 10) {
            int randomIndex = random.nextInt(10);
            if (!questionOrder.contains(randomIndex)) {
                questionOrder.add(randomIndex);
            }
        }
        // The same AdRequest is reused for the banner, the native ad and every interstitial load.
        adView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        String PHP_AD_UNIT_ID =getResources().getString(R.string.native_PHP);
        Preconditions.checkNotNull(this, "context cannot be null");
        n adsProvider = p.f.b;
        y50 adapterCreator = new y50();
        // Builds the native ad loader for the unit id read from resources; the listener is
        // attached before the loader is built, so a loaded ad reaches the template view.
        g0 adLoaderBuilder = (g0) new c.c.b.b.a.b0.a.j(adsProvider, this, PHP_AD_UNIT_ID, adapterCreator).a(this, false);
        // When a native ad arrives, it is placed in the my_template view with the default template
        // style and no main background colour.
        NativeAd.OnNativeAdLoadedListener nativeAdListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(null).build();
                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styles);
                template.setNativeAd(unifiedNativeAd);
            }
        };
        // If attaching the listener fails, the error is logged and loading goes on; a native ad
        // that then loads has nowhere to be displayed.
        try {
            adLoaderBuilder.a(new w80(nativeAdListener));
        } catch (RemoteException e) {
            dg0.c("Failed to add google native ad listener", e);
        }
        AdLoader adLoader;
        // If building the loader fails, a placeholder loader is used so that the loadAd call below
        // still has an object to call.
        try {
            adLoader = new AdLoader(this, adLoaderBuilder.a(), d4.a);
        } catch (RemoteException e) {
            // Fall back to a loader that does nothing
            dg0.c("Failed to build AdLoader.", e);
            adLoader = new AdLoader(this, new d3(new e3()), d4.a);
        }
        adLoader.loadAd(adRequest);
        // First interstitial load; Quiz5Listener is given this activity as its target.
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_full_screen_PHP1), adRequest, new Quiz5Listener(this));
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // First runs after 120 seconds and then every 120 seconds; the work is posted to the UI
        // thread because showing an ad and touching the activity must happen there.
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Skips both showing and reloading while the activity is paused or
                        // stopped, so no ad appears over another screen.
                        if (isPaused == 0) {
                            if (interstitialAd != null) {
                                interstitialAd.show(php_quiz_5.this);
                            }
                            // Requests the next interstitial right after the show attempt so that
                            // a fresh ad can be ready by the next tick; this also runs while
                            // interstitialAd is still null.
                            InterstitialAd.load(php_quiz_5.this, getResources().getString(R.string.interstitial_full_screen_PHP1), adRequest, new Quiz5Listener(php_quiz_5.this));
                        }
                    }
                });
            }
        }, 120, 120, TimeUnit.SECONDS);

        final TextView tvScore = findViewById(R.id.textView4);
        nextButton = findViewById(R.id.button3);
        quitButton = findViewById(R.id.buttonquit);
        questionView = findViewById(R.id.tvque);
        // Shows the first question of the shuffled order, numbered from 1.
        currentQuestion = questionOrder.get(questionIndex);
        answerGroup = findViewById(R.id.answersgrp);
        optionOne = findViewById(R.id.radioButton);
        optionTwo = findViewById(R.id.radioButton2);
        optionThree = findViewById(R.id.radioButton3);
        optionFour = findViewById(R.id.radioButton4);
        questionView.setText(String.valueOf(questionIndex + 1) + ". " + questions[currentQuestion]);
        // Options for question i are read from optionTexts at i * 4 through i * 4 + 3.
        optionOne.setText(optionTexts[currentQuestion * 4]);
        optionTwo.setText(optionTexts[currentQuestion * 4 + 1]);
        optionThree.setText(optionTexts[currentQuestion * 4 + 2]);
        optionFour.setText(optionTexts[currentQuestion * 4 + 3]);

        optionOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the click listener runs, the tapped button is already the checked one in
                // answerGroup, so this reads the tapped option's text.
                String selectedAnswer = ((RadioButton) findViewById(answerGroup.getCheckedRadioButtonId())).getText().toString();
                // A right answer gets radiobutton_border_1 and a wrong one gets
                // radiobutton_border_2 plus a vibration; either way the other three options are
                // disabled, so the choice cannot change before next is pressed.
                if (selectedAnswer.equals(correctAnswers[currentQuestion])) {
                    optionOne.setBackgroundResource(R.drawable.radiobutton_border_1);
                    optionTwo.setEnabled(false);
                    optionThree.setEnabled(false);
                    optionFour.setEnabled(false);
                } else {
                    optionOne.setBackgroundResource(R.drawable.radiobutton_border_2);
                    optionTwo.setEnabled(false);
                    optionThree.setEnabled(false);
                    optionFour.setEnabled(false);
                    vibrate();
                }
            }
        });
        // Same check as the first option, with this button highlighted and the other three locked.
        optionTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String selectedAnswer = ((RadioButton) findViewById(answerGroup.getCheckedRadioButtonId())).getText().toString();
                if (selectedAnswer.equals(correctAnswers[currentQuestion])) {
                    optionTwo.setBackgroundResource(R.drawable.radiobutton_border_1);
                    optionOne.setEnabled(false);
                    optionThree.setEnabled(false);
                    optionFour.setEnabled(false);
                } else {
                    optionTwo.setBackgroundResource(R.drawable.radiobutton_border_2);
                    optionOne.setEnabled(false);
                    optionThree.setEnabled(false);
                    optionFour.setEnabled(false);
                    vibrate();

                }
            }
        });
        // Same check as the first option, applied to the third button.
        optionThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String selectedAnswer = ((RadioButton) findViewById(answerGroup.getCheckedRadioButtonId())).getText().toString();
                if (selectedAnswer.equals(correctAnswers[currentQuestion])) {
                    optionThree.setBackgroundResource(R.drawable.radiobutton_border_1);
                    optionTwo.setEnabled(false);
                    optionOne.setEnabled(false);
                    optionFour.setEnabled(false);
                } else {
                    optionThree.setBackgroundResource(R.drawable.radiobutton_border_2);
                    optionTwo.setEnabled(false);
                    optionOne.setEnabled(false);
                    optionFour.setEnabled(false);
                    vibrate();
                }
            }
        });

        // Same check as the first option, applied to the fourth button.
        optionFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String selectedAnswer = ((RadioButton) findViewById(answerGroup.getCheckedRadioButtonId())).getText().toString();
                if (selectedAnswer.equals(correctAnswers[currentQuestion])) {
                    optionFour.setBackgroundResource(R.drawable.radiobutton_border_1);
                    optionTwo.setEnabled(false);
                    optionThree.setEnabled(false);
                    optionOne.setEnabled(false);
                } else {
                    optionFour.setBackgroundResource(R.drawable.radiobutton_border_2);
                    optionTwo.setEnabled(false);
                    optionThree.setEnabled(false);
                    optionOne.setEnabled(false);
                    vibrate();
                }
            }
        });

        // Scores the checked answer, resets the option styling and enabled state, then either
        // shows the next question or ends the quiz.
        nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With no option checked, getCheckedRadioButtonId returns NO_ID and there would be
                // no button to read, so the click is refused with a toast and nothing advances.
                if (answerGroup.getCheckedRadioButtonId() == View.NO_ID) {
                    Toast.makeText(getApplicationContext(), "Please select option",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                String selectedAnswer = ((RadioButton) findViewById(answerGroup.getCheckedRadioButtonId())).getText().toString();
                if (selectedAnswer.equals(correctAnswers[currentQuestion])) {
                    correctCount++;
                } else {
                    wrongCount++;
                }
                // Restores the neutral border and re-enables the options that the option click
                // handlers disabled.
                optionOne.setBackgroundResource(R.drawable.radiobutton_border);
                optionTwo.setBackgroundResource(R.drawable.radiobutton_border);
                optionThree.setBackgroundResource(R.drawable.radiobutton_border);
                optionFour.setBackgroundResource(R.drawable.radiobutton_border);
                optionOne.setEnabled(true);
                optionTwo.setEnabled(true);
                optionThree.setEnabled(true);
                optionFour.setEnabled(true);
                questionIndex++;
                // tvScore is looked up once in onCreate and findViewById returns null when the
                // layout lacks that id, so the running score is shown only if the view exists.
                if (tvScore != null) {
                    tvScore.setText(String.valueOf(correctCount) + "/" + "10");
                }
                // Example: after the tenth answer questionIndex becomes 10, which equals
                // questions.length, so the else branch ends the quiz.
                if (questionIndex < questions.length) {
                    currentQuestion = questionOrder.get(questionIndex);

                    questionView.setText(String.valueOf(questionIndex + 1) + ". " + questions[currentQuestion]);

                    optionOne.setText(optionTexts[currentQuestion * 4 + 0]);

                    optionTwo.setText(optionTexts[currentQuestion * 4 + 1]);

                    optionThree.setText(optionTexts[currentQuestion * 4 + 2]);

                    optionFour.setText(optionTexts[currentQuestion * 4 + 3]);

                } else {
                    finalScore = correctCount;
                    // The stored best score is text and must parse as an integer after trimming;
                    // it is replaced only by a strictly higher score, so a tie keeps the old
                    // value.
                    if (Integer.parseInt(scorePrefs.getScore("5").trim()) < finalScore) {
                        scorePrefs.saveScore("5", ""+finalScore);
                    }
                    // The pass mark is 7 of 10, matching the 70 percent wording: 7 correct shows
                    // the congratulation message and 6 shows the bad luck one.
                    if (finalScore >= 7) {
                        showResultDialog("Your Score: " + finalScore + "/" + "10", "Congratulation your Score is above or equal to 70%.");
                    } else {
                        showResultDialog("Your Score: " + finalScore + "/" + "10", "Bad Luck your Score is below 70%.");
                    }
                    // The static counters are cleared at once because the dialog's button closes
                    // the activity and a new visit must start at zero.
                    correctCount = 0;
                    finalScore=0;
                }
                // Clears the selection so the next question starts with nothing checked; this also
                // runs after the final question.
                answerGroup.clearCheck();
            }
        });
        // Closes the quiz and discards the current session's score; the stored best score is left
        // as it is.
        quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                correctCount = 0;
                finalScore = 0;
            }
        });

    }

    /**
     * Shows the result dialog with the given title and message; its only button finishes the
     * activity and then dismisses the dialog, so leaving the result also leaves the quiz.
     */
    public void showResultDialog(String title, String description) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_dialog);
        // Not cancelable, so neither back nor an outside tap can close it without going through
        // the button that finishes the activity.
        dialog.setCancelable(false);
        // A transparent window background, so only the custom layout's own shape shows.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button cancelButton = dialog.findViewById(R.id.cancelBTN);
        TextView titleTextView = dialog.findViewById(R.id.title);
        TextView descriptionTextView = dialog.findViewById(R.id.description);
        ImageView imageView = dialog.findViewById(R.id.icon);
        titleTextView.setText(title);
        descriptionTextView.setText(description);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close the dialog
                finish();
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    /**
     * A short 100 millisecond buzz used as wrong-answer feedback by the option click handlers.
     */
    public void vibrate() {
        // Check if the device's SDK version is Oreo or higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create a VibrationEffect object
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            // Use the vibrate method for SDK versions below Oreo
            vibrator.vibrate(100);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the two-minute ad timer so that it does not keep running after the activity is
        // gone.
        scheduler.shutdown();
        isPaused = 1;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The score is reset for any menu item, not only for the up button.
        correctCount = 0;
        finalScore = 0;
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onPause() {
        super.onPause();
        // Stops the periodic ad display until onStart, onRestart or onResume sets the flag back to
        // 0.
        isPaused = 1;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        isPaused = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets the timer show ads again once the screen is back in the foreground.
        isPaused = 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        isPaused = 0;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Also marks the activity as paused, so the timer stays idle while the activity is not
        // visible.
        isPaused = 1;
    }
}
