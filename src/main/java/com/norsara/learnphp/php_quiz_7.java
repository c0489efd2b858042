/*
 * Runs a ten-question PHP multiple-choice quiz on one screen, with banner, native and timed
 * interstitial ads around it. onCreate shuffles the question order, fills the question text and
 * four radio options from parallel arrays, and wires the listeners. Tapping an option only colors
 * it and locks the other three. The answer button scores the checked option and moves to the next
 * shuffled question. After the last question it stores a new best score and shows a result dialog.
 * Back, quit, the home button and the end of the quiz all reset the static correctCount and
 * finalScore, and lifecycle callbacks set a static pause flag that the 120-second ad timer reads.
 */
package com.norsara.learnphp;

import android.app.Dialog;
import android.content.Context;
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
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.internal.Preconditions;
import c.c.b.b.h.a.dg0;
import c.c.b.b.h.a.w80;
import c.c.b.b.h.a.y50;
import app.common.Helpers;
import app.prefs.ScorePrefs;
import app.prefs.Quiz7Listener;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class php_quiz_7 extends AppCompatActivity {
    /**
     * Single-thread scheduler created in onCreate that runs the periodic interstitial task;
     * onDestroy shuts it down.
     */
    ScheduledExecutorService scheduler;
    public Vibrator vibrator;
    public TextView highScore;
    /**
     * Holds the best score per quiz as a string; this screen reads and writes it under the key
     * "7".
     */
    public ScorePrefs scorePrefs;
    /**
     * Entry i pairs with answers[i] and with options[4*i] to options[4*i+3], so the three arrays
     * must stay aligned. The count of 10 also matches the shuffle loop and the "/10" labels.
     */
    public String[] questions = new String[]{
            "What will be the output of the following PHP code?\n\n"+"<?php\n" +
                    "$x = 3.5;\n" +
                    "$y = 2;\n" +
                    "$z = 2;\n" +
                    "echo $x / $y / $z;\n" +
                    "?>",
            "What will be the output of the following PHP code?\n\n"+"<?php\n" +
                    "$x = 5;\n" +
                    "{\n" +
                    "    $x = 10;\n" +
                    "    echo \"$x\";\n" +
                    "}\n" +
                    "echo \"$x\";\n" +
                    "?>",
            "What will be the output of the following PHP code?\n\n"+"<?php\n" +
                    "$x = 5;\n" +
                    "{\n" +
                    "    echo \"$x\";\n" +
                    "}\n" +
                    "?>",
            "What will be the output of the following PHP code?\n\n"+"<?php\n" +
                    "\"Hello World\"\n" +
                    "?>",
            "Which from following bug occurs during program execution in PHP?",
            "Client side error indication series is",
            "500 series codes indicates a",
            "What type of bugs are difficult to fix?",
            "Most famous HTTP response error \"Not Found\", code is",
            "For redirection which response code series is used"
    };
    /**
     * Compared with String.equals against the checked button's text, so each answer must match one
     * of its four options exactly; for example, answers[3] "Nothing" equals options[14].
     */
    public String[] answers = new String[]{
            "0.875",
            "1010",
            "5",
            "Nothing",
            "All of the above",
            "400",
            "Server side error",
            "Logical bugs",
            "404",
            "300"
    };
    /**
     * Flat list with four options per question, in the order they fill option1 to option4.
     */
    public String[] options = new String[]{
            "1.75", "0.875", "3.5", "Error",
            "1010", "105", "510", "error",
            "0", "5", "Nothing", "Error",
            "Error", "Hello World", "Nothing", "Missing semicolon error",
            "Runtime bugs", "Compile time bugs", "Logical bugs", "All of the above",
            "300", "400", "500", "600",
            "Client side error", "Server side error", "Redirection", "Success",
            "Logical bugs", "Runtime bugs", "Compile time bugs", "None of the above",
            "400", "404", "405", "408",
            "200", "300", "400", "500"
            };
    /**
     * Static, so the value outlives this activity instance; that is why it is zeroed in onCreate
     * and on every exit path.
     */
    public static int correctCount;
    /**
     * Incremented on each wrong submission; static like correctCount.
     */
    public static int wrongCount;
    public TextView questionField;
    /**
     * Position in the question arrays of the question on screen; the number shown to the user
     * comes from questionsAnswered instead.
     */
    public int questionIndex = 0;
    public RadioButton option1;
    public RadioButton option2;
    public RadioButton option3;
    public RadioButton option4;
    public RadioGroup answersGroup;
    public Button answerButton;
    public Button quit;
    public static int finalScore = 0;
    /**
     * Number of submitted answers, and also the position in questionIndices of the next question
     * to show.
     */
    public int questionsAnswered = 0;

    public Random random;
    /**
     * A permutation of 0..9 that gives the order in which questions are asked.
     */
    public ArrayList<Integer> questionIndices;
    @Override
    public void onBackPressed() {
        // Clears the shared static score before leaving, so the next quiz does not start from this
        // one's count.
        correctCount = 0;
        finalScore = 0;
        super.onBackPressed();
    }


    public AdView mAdView;
    public InterstitialAd interstitialAd;
    /**
     * Static flag: 0 while the screen is started or resumed, 1 after pause, stop or destroy. The
     * ad timer shows nothing while it is 1.
     */
    public static int isPaused = 0;
    /**
     * One request is reused for the banner, native and interstitial loads.
     */
    public AdRequest mAdRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_php_quiz_7);
        setTitle("Quiz 7");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        highScore = (TextView) findViewById(R.id.high_score);
        scorePrefs = new ScorePrefs(this);
        String high = scorePrefs.getScore("7");
        // getScore returns a string, which is shown as "best/10".
        highScore.setText(high + "/" + 10);

        // Reset here because the static counter may still hold a value from an earlier instance.
        correctCount = 0;
        random = new Random();

        // Initialize a list to store randomly shuffled question indices.
        questionIndices = new ArrayList<>();
        // Draws random values from 0..9 and keeps only unseen ones until all ten are present. For
        // example, the draws 3, 7, 3, 0 keep 3, 7, 0. The loop cannot stop early, because it needs
        // every value once.
        while (questionIndices.size() < 10) {
            int rand_idx = random.nextInt(10);
            if (!questionIndices.contains(rand_idx)) {
                questionIndices.add(rand_idx);
            }
        }

        mAdView = (AdView) findViewById(R.id.adView);

        mAdRequest = new AdRequest.Builder().build();
        mAdView.loadAd(mAdRequest);

        //Template Ad
        String nativeAdUnitId = getResources().getString(R.string.native_PHP);
        Preconditions.checkNotNull(this,"context cannot be null");
        n clientFactory = p.f.b;
        y50 adapterCreator = new y50();

        g0 adLoaderBuilder = (g0) new c.c.b.b.a.b0.a.j(clientFactory, this, nativeAdUnitId, adapterCreator).a(this, false);


        // Called for a loaded native ad: applies a template style with no main background color
        // and hands the ad to the TemplateView.
        NativeAd.OnNativeAdLoadedListener listener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {

                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(null).build();
                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styles);
                template.setNativeAd(unifiedNativeAd);

            }
        };


        // A failure to attach the listener is passed to dg0.c with a message, and setup goes on
        // without rethrowing.
        try {
            adLoaderBuilder.a(new w80(listener));
        } catch (RemoteException e) {
            dg0.c("Failed to add google native ad listener", e);
        }

        // Both branches assign adLoader, so the load call below always has a loader. A remote
        // failure falls back to a loader built around the logged error.
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, adLoaderBuilder.a(), d4.a);
        } catch (RemoteException e) {
            e3 fallback = Helpers.adLoaderError("Failed to build AdLoader.", e);
            adLoader = new AdLoader(this, new d3(fallback), d4.a);
        }


        // Only one native load is requested, with the shared request.
        adLoader.loadAd(mAdRequest);

        //Interstitial Ad
        InterstitialAd.load(this, getResources()
                        .getString(R.string.interstitial_full_screen_PHP1), mAdRequest,
                new Quiz7Listener(php_quiz_7.this));

        // The interstitial timer runs its task on a background thread. The task hops to the UI
        // thread, because showing and loading ads touches views.
        scheduler = Executors.newSingleThreadScheduledExecutor();
        final Runnable ads = new Runnable() {
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the whole tick while the screen is not visible, so no ad appears
                        // over another screen.
                        if (isPaused == 0) {
                            // interstitialAd is public and only read in this class. When it is
                            // null the show is skipped, but a new load is still requested.
                            if (interstitialAd != null) {
                                interstitialAd.show(php_quiz_7.this);
                            }
                            InterstitialAd.load(php_quiz_7.this,
                                    getResources().getString(R.string.interstitial_full_screen_PHP1), mAdRequest,
                                    new Quiz7Listener(php_quiz_7.this));
                        }
                    }

                });
            }
        };
        // The first run comes after 120 seconds, then one runs every 120 seconds until onDestroy
        // shuts the scheduler down.
        scheduler.scheduleAtFixedRate(ads, 120, 120, TimeUnit.SECONDS);

        final TextView score_text = (TextView) findViewById(R.id.textView4);
        answerButton = (Button) findViewById(R.id.button3);
        quit = (Button) findViewById(R.id.buttonquit);
        questionField = (TextView) findViewById(R.id.tvque);

        // The first question shown is the one at shuffle position 0.
        questionIndex = questionIndices.get(questionsAnswered);
        answersGroup = (RadioGroup) findViewById(R.id.answersgrp);
        option1 = (RadioButton) findViewById(R.id.radioButton);
        option2 = (RadioButton) findViewById(R.id.radioButton2);
        option3 = (RadioButton) findViewById(R.id.radioButton3);
        option4 = (RadioButton) findViewById(R.id.radioButton4);

        // The shown number is questionsAnswered + 1, so the first question reads "1. ".
        questionField.setText((questionsAnswered + 1) + ". " + questions[questionIndex]);
        // Options for question q sit at 4*q to 4*q+3. For example, questionIndex 2 fills "0", "5",
        // "Nothing" and "Error".
        option1.setText(options[4 * questionIndex]);
        option2.setText(options[4 * questionIndex + 1]);
        option3.setText(options[4 * questionIndex + 2]);
        option4.setText(options[4 * questionIndex + 3]);

        // Instant feedback only: no counter changes here. The tapped option is colored and the
        // others are disabled until the answer button re-enables them.
        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs, the tapped radio button is already checked, so the
                // group's checked id refers to it.
                int selectedId = answersGroup.getCheckedRadioButtonId();
                RadioButton radioButton = (RadioButton) findViewById(selectedId);
                String selectedString = radioButton.getText().toString();
                // radiobutton_border_1 marks a correct pick and radiobutton_border_2 a wrong one;
                // only a wrong pick vibrates.
                if (selectedString.equals(answers[questionIndex])) {
                    option1.setBackgroundResource(R.drawable.radiobutton_border_1);
                    option2.setEnabled(false);
                    option3.setEnabled(false);
                    option4.setEnabled(false);
                } else {
                    option1.setBackgroundResource(R.drawable.radiobutton_border_2);
                    option2.setEnabled(false);
                    option3.setEnabled(false);
                    option4.setEnabled(false);
                    vibrateOnWrongAnswer();
                }
            }
        });

        // Same feedback as option1, coloring option2 and disabling the other three.
        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedId = answersGroup.getCheckedRadioButtonId();
                RadioButton radioButton = (RadioButton) findViewById(selectedId);
                String selectedString = radioButton.getText().toString();

                if (selectedString.equals(answers[questionIndex])) {
                    option2.setBackgroundResource(R.drawable.radiobutton_border_1);
                    option1.setEnabled(false);
                    option3.setEnabled(false);
                    option4.setEnabled(false);
                } else {
                    option2.setBackgroundResource(R.drawable.radiobutton_border_2);
                    option1.setEnabled(false);
                    option3.setEnabled(false);
                    option4.setEnabled(false);
                    vibrateOnWrongAnswer();
                }
            }
        });

        // Same feedback as option1, coloring option3 and disabling the other three.
        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedId = answersGroup.getCheckedRadioButtonId();
                RadioButton radioButton = (RadioButton) findViewById(selectedId);
                String selectedString = radioButton.getText().toString();

                if (selectedString.equals(answers[questionIndex])) {
                    option3.setBackgroundResource(R.drawable.radiobutton_border_1);
                    option2.setEnabled(false);
                    option1.setEnabled(false);
                    option4.setEnabled(false);
                } else {
                    option3.setBackgroundResource(R.drawable.radiobutton_border_2);
                    option2.setEnabled(false);
                    option1.setEnabled(false);
                    option4.setEnabled(false);
                    vibrateOnWrongAnswer();
                }
            }
        });

        // Same feedback as option1, coloring option4 and disabling the other three.
        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedId = answersGroup.getCheckedRadioButtonId();
                RadioButton radioButton = (RadioButton) findViewById(selectedId);
                String selectedString = radioButton.getText().toString();

                if (selectedString.equals(answers[questionIndex])) {
                    option4.setBackgroundResource(R.drawable.radiobutton_border_1);
                    option2.setEnabled(false);
                    option3.setEnabled(false);
                    option1.setEnabled(false);
                } else {
                    option4.setBackgroundResource(R.drawable.radiobutton_border_2);
                    option2.setEnabled(false);
                    option3.setEnabled(false);
                    option1.setEnabled(false);
                    vibrateOnWrongAnswer();
                }
            }
        });

        answerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a checked option there is nothing to score, so the question stays as it
                // is and a toast asks for a choice.
                if (answersGroup.getCheckedRadioButtonId() == View.NO_ID) {
                    Toast.makeText(getApplicationContext(), "Please select option", Toast.LENGTH_SHORT)
                            .show();
                    return;
                }

                int selectedId = answersGroup.getCheckedRadioButtonId();
                RadioButton radioButton = (RadioButton) findViewById(selectedId);
                String selectedString = radioButton.getText().toString();
                // Scoring happens only here, on submit, and not in the option listeners.
                if (selectedString.equals(answers[questionIndex])) {
                    correctCount++;
                } else {
                    wrongCount++;
                }

                // Undoes the feedback colors and the disabled state from the option listeners
                // before the next question is shown.
                option1.setBackgroundResource(R.drawable.radiobutton_border);
                option2.setBackgroundResource(R.drawable.radiobutton_border);
                option3.setBackgroundResource(R.drawable.radiobutton_border);
                option4.setBackgroundResource(R.drawable.radiobutton_border);
                option1.setEnabled(true);
                option2.setEnabled(true);
                option3.setEnabled(true);
                option4.setEnabled(true);

                // Increments before the bounds check, so after the tenth submit the value is 10
                // and the else branch ends the quiz.
                questionsAnswered++;
                if (score_text != null) {
                    // Shows the running count of correct answers, for example "4/10" after four
                    // correct submits.
                    score_text.setText(correctCount + "/" + 10);
                }
                if (questionsAnswered < questions.length) {
                    questionIndex = questionIndices.get(questionsAnswered);
                    questionField.setText((questionsAnswered + 1) + ". " + questions[questionIndex]);
                    option1.setText(options[4 * questionIndex]);
                    option2.setText(options[4 * questionIndex + 1]);
                    option3.setText(options[4 * questionIndex + 2]);
                    option4.setText(options[4 * questionIndex + 3]);
                }
                else{
                    finalScore = correctCount;

                    // The stored best score is a string, trimmed and parsed before comparing. It
                    // is saved only when strictly beaten: with a stored "6", a final 8 saves "8"
                    // and a final 6 leaves it.
                    if (Integer.parseInt(scorePrefs.getScore("7").trim()) < finalScore) {
                        scorePrefs.saveScore("7", "" + finalScore);
                    }
                    // 7 out of 10 is the 70% pass mark named in the message.
                    if(finalScore >= 7) {
                        showResultDialog("Your Score: " + finalScore + "/10", "Congratulation your Score is above or equal to 70%.");
                    }
                    else{
                        showResultDialog("Your Score: " + finalScore + "/10", "Bad Luck your Score is below 70%.");
                    }
                    // The dialog already holds its text, so the counters can be cleared right
                    // after it is shown.
                    correctCount = 0;
                    finalScore = 0;
                }

                // Clears the selection so the next question starts with no option checked.
                answersGroup.clearCheck();
            }
        });

        quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the quiz and clears the shared score so a later quiz starts from zero.
                finish();
                correctCount = 0;
                finalScore = 0;
            }
        });
    }

    /**
     * Builds the end-of-quiz dialog from custom_dialog, fills in the title and description, and
     * finishes the activity when its button is pressed.
     */
    public void showResultDialog(String title, String description){
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_dialog);
        // Not cancelable, so back and outside taps cannot close it; only its button leaves the
        // quiz.
        dialog.setCancelable(false);
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        Button dialogButton = (Button) dialog.findViewById(R.id.cancelBTN);
        TextView titleTV = (TextView) dialog.findViewById(R.id.title);
        TextView descriptionTV = (TextView) dialog.findViewById(R.id.description);
        ImageView icon = (ImageView) dialog.findViewById(R.id.icon);

        titleTV.setText(title);
        descriptionTV.setText(description);

        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Short 100 ms buzz used by the option listeners for a wrong pick.
     */
    public void vibrateOnWrongAnswer() {
        int milliseconds = 100;
        // VibrationEffect exists from Android O on; older versions use the duration-only vibrate
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(milliseconds);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Marks the screen visible again after a stop, so the ad timer resumes showing ads.
        isPaused = 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the timer task from showing an interstitial while the screen is partly or fully
        // hidden.
        isPaused = 1;
    }

    @Override
    public void onStop() {
        super.onStop();
        isPaused = 1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further timer runs; without it, the task would keep posting to a destroyed
        // activity.
        scheduler.shutdown();
        isPaused = 1;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Start, restart and resume all set the flag to 0, and pause, stop and destroy set it to
        // 1.
        isPaused = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = 0;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The score is cleared for any menu item, not only for the home arrow; the home arrow also
        // finishes the quiz.
        final int itemId = item.getItemId();
        correctCount = 0;
        finalScore = 0;
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }



}
