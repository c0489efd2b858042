/*
 * Runs a ten-question PHP multiple-choice quiz in one activity while showing banner, native and
 * timed full-screen ads. onCreate shuffles the question indices into questionOrder, fills four
 * radio buttons with the current question's options and wires the click handlers. Picking an
 * option colors it at once and locks the others; Next scores the pick, clears the screen and moves
 * on. After the tenth question the best score kept under key "4" in ScorePrefs is updated and a
 * result dialog ends the activity. The static paused flag, set by the lifecycle callbacks, decides
 * whether the 120-second timer shows an interstitial.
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
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.internal.Preconditions;
import c.c.b.b.h.a.dg0;
import c.c.b.b.h.a.w80;
import c.c.b.b.h.a.y50;
import app.prefs.ScorePrefs;
import app.prefs.Quiz4Listener;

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

public class php_quiz_4 extends AppCompatActivity  {
    /**
     * Single-thread scheduler that drives the interstitial timer; onDestroy shuts it down.
     */
    ScheduledExecutorService executorService;
    /**
     * Ten questions; an index here is the question id shared by answers, options and
     * questionOrder.
     */
    public String[] questions = {"What is the Output of following code?\n" +
            "<?php\n" +
            "$a = 5;\n" +
            "echo \"$a-$a\";\n" +
            "?>", "How to define a function in PHP?", "What is the use of strlen( ) function in PHP?",
            "What is the use of strpos( ) function in PHP?", "What does the hash (#) sign mean in PHP?",
            "The uses of strcmp( ) function in PHP?", "Which function displays the information about PHP?",
            "What does isset() function do in PHP?", "Which one from the followings is used for configuring PHP?",
            "Which of the following PHP functions accepts any number of parameters?"};
    /**
     * answers[i] must match one of question i's four option strings character for character,
     * because scoring compares the checked button's text with String.equals; for example "5-5" for
     * question 0 equals options[1].
     */
    public String[] answers = {"5-5", "function functionName(parameters) {function body}",
            "It returns the length of a string", "Search for a character/text within a string",
            "It indicates lines that are commented out.", "It compare strings including case", "phpinfo()",
            "It checks whether variable is set or not", "All of the above", "func_get_args()"};

    /**
     * Stored flat, four per question: question i uses options[4*i] through options[4*i+3], so
     * question 9 reads indices 36 to 39 and the array needs exactly 40 entries.
     */
    public String[] options = {"0", "5-5", "$a-$a", "Compilation Error",
            "function {function body}", "data type functionName(parameters) {function body}",
            "functionName(parameters) {function body}", "function functionName(parameters) {function body}",
            "It returns the type of a string", "It returns the value of a string", "It returns the length of a string",
            "It returns the subset value of a string",
            "Search for a number within a string", "Search for a Spaces within a string", "Search for a character/text within a string", "Search for a Capitalized string/text with in a string",
            "It indicates lines that are commented out.", "It indicates variable declaration.", "It indicates function declaration.", "No uses in PHP.",
            "It compare strings including case", "It compare strings excluding case", "It compare strings only Uppercase", "It compare strings only lowercase",
            "info()", "sysinfo()", "phpinfo()", "php_info()",
            "There is no such function in PHP", "It checks whether variable is set or not", "It checks whether variable is free or not", "It checks whether variable is string or integer",
            "Build time flags", "php.ini file", "Apache configuration files", "All of the above",
            "func_get_argv()","func_get_args()", "get_argv()", "get_argc()"};

    public RadioGroup answerGroup;
    public RadioButton optionA, optionB, optionC, optionD;
    public Button nextButton, quitButton;
    /**
     * These counters are static, so they outlive the activity; every exit path (quit, back, home,
     * result) zeroes correctCount and finalScore for that reason.
     */
    public static int finalScore, correctCount = 0, wrongCount = 0;
    /**
     * questionPosition is the 0-based step through questionOrder (the displayed number minus one);
     * currentQuestion is the shuffled index into questions, answers and options.
     */
    public int questionPosition = 0, currentQuestion = 0;
    public TextView questionView;

    public AdView adView;
    public AdRequest adRequest;
    public InterstitialAd interstitialAd;
    public ScorePrefs prefs;
    public Random random;
    /**
     * 0 while the activity is in the foreground and 1 otherwise; the ad timer reads it on the UI
     * thread.
     */
    public static int paused = 0;
    public TextView highScoreView;
    public Vibrator vibrator;
    /**
     * A permutation of 0..9 giving the order in which questions are asked.
     */
    public ArrayList<Integer> questionOrder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_php_quiz_4);
        setTitle("Quiz 4");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        highScoreView = findViewById(R.id.high_score);
        prefs = new ScorePrefs(this);
        // The stored best for quiz "4" is shown as text and later parsed as an int when a run
        // ends.
        String bestScore = prefs.getScore("4");
        highScoreView.setText(bestScore + "/10");

        // Cleared on entry because the static count can still hold a previous run's value.
        correctCount = 0;
        random = new Random();
        questionOrder = new ArrayList<>();
        // Keeps drawing values in 0..9 and skipping any already taken until ten distinct ones are
        // collected, which yields a full shuffle with each question exactly once.
        while (questionOrder.size() < 10) {
            int val = random.nextInt(10);
            if (!questionOrder.contains(val)) {
                questionOrder.add(val);
            }
        }

        // The banner ad and the later native and interstitial loads all share this one request.
        adView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        final String adUnitId = getResources().getString(R.string.native_PHP);
        Preconditions.checkNotNull(this, "context cannot be null");

        n clientFactory = p.f.b;
        y50 adapterCreator = new y50();
        g0 adLoaderBuilder = (g0) new c.c.b.b.a.b0.a.j(clientFactory, this, adUnitId, adapterCreator).a(this, false);

        // If registering the native-ad callback throws RemoteException, the exception goes to
        // dg0.c with a message and setup carries on, so the quiz still works without the native
        // ad.
        try {
            adLoaderBuilder.a(new w80(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                    // Fills the template view with each loaded native ad, using a style whose main
                    // background color is given as null.
                    NativeTemplateStyle mainColor = new NativeTemplateStyle.Builder().withMainBackgroundColor(null).build();
                    TemplateView template = findViewById(R.id.my_template);
                    template.setStyles(mainColor);
                    template.setNativeAd(unifiedNativeAd);
                }
            }));
        } catch (RemoteException e) {
            dg0.c("Failed to add google native ad listener", e);
        }

        AdLoader adLoader;
        try {
            // If building throws RemoteException, a second AdLoader is built from other objects so
            // loadAd below can still be called.
            adLoader = new AdLoader(this, adLoaderBuilder.a(), d4.a);
        } catch (RemoteException e) {
            dg0.c("Failed to build AdLoader.", e);
            adLoader = new AdLoader(this, new d3(new e3()), d4.a);
        }
        adLoader.loadAd(adRequest);
        String interAdId = getResources().getString(R.string.interstitial_full_screen_PHP1);
        // The first interstitial request; Quiz4Listener receives the activity so it can act on it
        // when loading finishes. This class only reads interstitialAd.
        InterstitialAd.load(this, interAdId, adRequest, new Quiz4Listener(this));
        executorService = Executors.newSingleThreadScheduledExecutor();
        // First fires 120 seconds after start and then every 120 seconds on the scheduler's
        // thread, so the work is moved to the UI thread before touching the ad.
        executorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only while in the foreground: show the held interstitial, if one has
                        // arrived, then request another so a later tick has something to show.
                        if (paused == 0) {
                            if (interstitialAd != null) {
                                interstitialAd.show(php_quiz_4.this);
                            }
                            InterstitialAd.load(php_quiz_4.this,
                                    getResources()
                                            .getString(R.string.interstitial_full_screen_PHP1),
                                    adRequest,
                                    new Quiz4Listener(php_quiz_4.this));
                        }
                    }
                });
            }
        }, 120, 120, TimeUnit.SECONDS);

        final TextView score = (TextView) findViewById(R.id.textView4);
        nextButton = (Button) findViewById(R.id.button3);
        quitButton = findViewById(R.id.buttonquit);
        questionView = (TextView) findViewById(R.id.tvque);
        // Shows the first shuffled question, at position 0.
        currentQuestion = questionOrder.get(questionPosition);
        answerGroup = (RadioGroup) findViewById(R.id.answersgrp);
        optionA = (RadioButton) findViewById(R.id.radioButton);
        optionB = (RadioButton) findViewById(R.id.radioButton2);
        optionC = (RadioButton) findViewById(R.id.radioButton3);
        optionD = (RadioButton) findViewById(R.id.radioButton4);
        // The label counts by position, not by question id, so the user always sees 1 to 10 in
        // order.
        questionView.setText((questionPosition + 1) +". "+ questions[currentQuestion]);
        // Example: if currentQuestion is 3, the buttons show options[12] through options[15].
        optionA.setText(options[currentQuestion*4]);
        optionB.setText(options[(currentQuestion*4)+1]);
        optionC.setText(options[(currentQuestion*4)+2]);
        optionD.setText(options[(currentQuestion*4)+3]);

        // Runs after the group has recorded the check, so the checked id refers to this button. A
        // correct pick gets border_1, a wrong one gets border_2 and a vibration, and in both cases
        // the other three buttons are disabled so the choice can't be changed before Next. No
        // scoring happens here.
        optionA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RadioButton answer = (RadioButton) findViewById(answerGroup.getCheckedRadioButtonId());
                String ansText = answer.getText().toString();
                if (ansText.equals(answers[currentQuestion])) {
                    optionA.setBackgroundResource(R.drawable.radiobutton_border_1);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                } else {
                    optionA.setBackgroundResource(R.drawable.radiobutton_border_2);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);

                    vibrateDevice();
                }


            }
        });
        // Same as the optionA handler, with optionB as the chosen button.
        optionB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RadioButton answer = (RadioButton) findViewById(answerGroup.getCheckedRadioButtonId());
                String ansText = answer.getText().toString();
                if (ansText.equals(answers[currentQuestion])) {
                    optionB.setBackgroundResource(R.drawable.radiobutton_border_1);
                    optionA.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                } else {
                    optionB.setBackgroundResource(R.drawable.radiobutton_border_2);
                    optionA.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);

                    vibrateDevice();
                }
            }
        });
        // Same as the optionA handler, with optionC as the chosen button.
        optionC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RadioButton answer = (RadioButton) findViewById(answerGroup.getCheckedRadioButtonId());
                String ansText = answer.getText().toString();
                if (ansText.equals(answers[currentQuestion])) {
                    optionC.setBackgroundResource(R.drawable.radiobutton_border_1);
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionD.setEnabled(false);
                } else {
                    optionC.setBackgroundResource(R.drawable.radiobutton_border_2);
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionD.setEnabled(false);

                    vibrateDevice();
                }
            }
        });
        // Same as the optionA handler, with optionD as the chosen button.
        optionD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RadioButton answer = (RadioButton) findViewById(answerGroup.getCheckedRadioButtonId());
                String ansText = answer.getText().toString();
                if (ansText.equals(answers[currentQuestion])) {
                    optionD.setBackgroundResource(R.drawable.radiobutton_border_1);
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                } else {
                    optionD.setBackgroundResource(R.drawable.radiobutton_border_2);
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);

                    vibrateDevice();
                }
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NO_ID means nothing is checked; the question is kept and the user is prompted.
                if (answerGroup.getCheckedRadioButtonId() == View.NO_ID) {
                    // no radio buttons are checked
                    Toast.makeText(getApplicationContext(), "Please select option", Toast.LENGTH_SHORT).show();
                } else {
                    
                    // one of the radio buttons is checked
                    RadioButton answer = (RadioButton) findViewById(answerGroup.getCheckedRadioButtonId());
                    String ansText = answer.getText().toString();
                    // The only place the score changes: one point per question, decided by the
                    // checked text at the moment Next is pressed.
                    if (ansText.equals(answers[currentQuestion])) {
                        correctCount = correctCount + 1;
                    } else {
                        wrongCount = wrongCount + 1;
                    }
                    // Undoes the option handler's coloring and locking so the next question starts
                    // neutral.
                    optionA.setBackgroundResource(R.drawable.radiobutton_border);
                    optionB.setBackgroundResource(R.drawable.radiobutton_border);
                    optionC.setBackgroundResource(R.drawable.radiobutton_border);
                    optionD.setBackgroundResource(R.drawable.radiobutton_border);
                    optionA.setEnabled(true);
                    optionB.setEnabled(true);
                    optionC.setEnabled(true);
                    optionD.setEnabled(true);
                    questionPosition += 1;

                    // The running score shows correct answers so far out of 10.
                    if (score != null) {
                        score.setText(correctCount + "/10");
                    }
                    // Positions run 0 to 9; when questionPosition reaches 10 after the tenth Next,
                    // the quiz ends instead of loading a question.
                    if (questionPosition < questions.length) {
                        currentQuestion = questionOrder.get(questionPosition);
                        questionView.setText((questionPosition + 1) + ". " + questions[currentQuestion]);
                        optionA.setText(options[currentQuestion * 4]);
                        optionB.setText(options[(currentQuestion * 4) + 1]);
                        optionC.setText(options[(currentQuestion * 4) + 2]);
                        optionD.setText(options[(currentQuestion * 4) + 3]);
                    } else {
                        finalScore = correctCount;
                        // The stored best is replaced only by a strictly higher score, so a tie
                        // leaves it as it is.
                        int best = Integer.parseInt(prefs.getScore("4").trim());
                        if (best < finalScore) {
                            prefs.saveScore("4", finalScore + "");
                        }

                        // 7 of 10 is the 70% mark: a score of 7 gets the congratulation text and 6
                        // gets the bad-luck text.
                        if (finalScore >= 7) {
                            showResultDialog("Your Score: " + finalScore + "/10", "Congratulation your Score is above or equal to 70%.");
                        } else {
                            showResultDialog("Your Score: " + finalScore + "/10", "Bad Luck your Score is below 70%.");
                        }

                        // Reset after the dialog text has been built, since the dialog only holds
                        // the strings.
                        correctCount = 0;
                        finalScore = 0;
                    }

                    // Runs on every Next that passes the check, including the last, so no option
                    // stays selected.
                    answerGroup.clearCheck();
                }
            }
        });

        quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving the quiz early also resets the static counters so the next start begins
                // at zero.
                finish();
                correctCount = 0;
                finalScore = 0;

             }
        });
    }

    @Override
    public void onBackPressed() {
        // Back press resets the static counters before the default back handling closes the
        // activity.
        correctCount = 0;
        finalScore = 0;
        super.onBackPressed();
    }

    // to enable button back to go to home
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Counters reset for any menu item; only the up/home item also finishes the activity.
        int itemId = item.getItemId();
        correctCount = 0;
        finalScore = 0;
        switch (itemId) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Builds the result dialog from custom_dialog. It can't be cancelled, so the only way out is
     * cancelBTN, which finishes the activity and dismisses the dialog. The window background is
     * made transparent so only the layout's own drawing shows.
     */
    public void showResultDialog(String title, String message) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_dialog);
        dialog.setCancelable(false);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        Button cancelBTN = (Button) dialog.findViewById(R.id.cancelBTN);
        TextView titleText = (TextView) dialog.findViewById(R.id.title);
        TextView Description = (TextView) dialog.findViewById(R.id.description);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.icon);

        titleText.setText(title);
        Description.setText(message);

        cancelBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                dialog.dismiss();
                }
                });
                dialog.show();
                }

    /**
     * Buzzes for 100 ms; API 26 and later use a one-shot VibrationEffect at default amplitude,
     * older versions use the millisecond overload.
     */
    public void vibrateDevice() {
    /* create vibrate effect*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further timer ticks; paused is also set so a tick already queued on the UI thread
        // does nothing.
        executorService.shutdown();
        paused = 1;
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause and onStop set paused to 1 and onStart, onRestart and onResume set it back to 0,
        // so interstitials are shown only while the activity is visible and resumed.
        paused = 1;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        paused = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        paused = 0;
    }

    @Override
    public void onStop() {
        super.onStop();
        paused = 1;
    }
}
