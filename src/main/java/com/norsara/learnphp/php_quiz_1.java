/*
 * Runs a ten-question multiple-choice PHP quiz screen. onCreate shuffles the question order, fills
 * the question text and four radio buttons, wires the answer and button handlers, and starts
 * banner, native and timed interstitial ads. Tapping an option only colours it and locks the other
 * three as instant feedback. The submit handler does the scoring, resets the options and loads the
 * next question by walking questionOrder with questionIndex. After the tenth submit the score is
 * compared with the stored best under key "1", saved if higher, and shown in a result dialog whose
 * button closes the screen. The static paused flag, set by the lifecycle callbacks, gates the
 * interstitial timer.
 */
package com.norsara.learnphp;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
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

import app.prefs.ScorePrefs;
import app.prefs.Quiz1Listener;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class php_quiz_1 extends AppCompatActivity {
    /**
     * Single-thread timer created in onCreate and shut down in onDestroy; it drives the
     * interstitial cycle every 120 seconds.
     */
    ScheduledExecutorService scheduler;

    // Quiz questions
    public String[] questions = { "PHP Stands for?", "PHP is which type of scripting language.", "PHP scripts are enclosed within", "Which version of PHP introduced Try/catch Exception?", "Which of the below symbols is a newline character?", "Which one is cocatenation operator in PHP ?", "Which of following is used to add multiple line comments in PHP ?", "PHP is a case sensitive?", "Which of the following is the PHP files default file extension", "What will be the output of the following PHP code?\n\n    <?php\n    $num  = 1;\n    $num1 = 2;\n    print $num . \"+\". $num1;\n    ?>"};
    /**
     * Correct option text for each question, in the same order as questions. Answers are checked
     * by exact string equality with the chosen button's text, so each entry must match one of that
     * question's four options character for character.
     */
    public String[] correctAnswers = {"Hypertext Preprocessor","Server-side", "<?php . . . ?>","PHP 5", "\\n",". (dot)", "/* */","True",".php","1+2"};
    /**
     * Flat list of four options per question: question q uses indices q*4 to q*4+3. For example,
     * question 3 maps to entries 12-15 ("PHP 4", "PHP 5", "PHP 5.3", "PHP 3"), and its correct
     * answer "PHP 5" is entry 13. The length must stay four times the question count.
     */
    public String[] options = { "Hypertex Processor", "Hyper Markup Processor", "Hyper Markup Preprocessor", "Hypertext Preprocessor",
            "Server-side", "Client-side", "Browser-side", "In-side", "<php> . . . </php>", "<?php . . . ?>", "?php . . . ?php", "<p> . . . </p>",
            "PHP 4", "PHP 5", "PHP 5.3", "PHP 3",
            "\\r", "\\n", "/n", "/r", "+ (plus)", ". (dot)", "^", "-","//", "/* */",  "{{ }}", "{/ \\}",
            "True", "False", "Depends on PHP Version", "None of the above",
            ".html", ".xml", ".php", ".ph", "3", "1+2", "1.+.2", "Error"};


    /**
     * Index into questions, correctAnswers and the option blocks for the question on screen, taken
     * from questionOrder.
     */
    public int currentQuestion = 0;

    // Shuffled question order
    public ArrayList<Integer> questionOrder;
    public Random random;
    /**
     * Position in questionOrder; it also gives the displayed number (questionIndex + 1) and drives
     * the end-of-quiz test.
     */
    public int questionIndex = 0;

    // Vibration
    public Vibrator vibrator;

    // High score
    public TextView highScoreText;
    public ScorePrefs scoreStore;

    public TextView questionText;
    public RadioGroup answerGroup;
    public RadioButton optionA;
    public RadioButton optionB;
    public RadioButton optionC;
    public RadioButton optionD;
    public Button submitButton;
    public Button quitButton;
    /**
     * These counters are static, so they outlive a single activity instance and are shared between
     * instances. correctCount and finalScore are reset explicitly on create, quit, back, home and
     * after the result.
     */
    public static int correctCount = 0;
    public static int wrongCount = 0;
    public static int finalScore = 0;
    /**
     * Static pause flag: 0 while the screen is started or resumed, 1 after pause, stop or destroy;
     * the interstitial timer does nothing while it is 1.
     */
    public static int paused = 0;

    public AdView mAdView;
    /**
     * Not assigned in this class; the timer shows it only when it is non-null.
     */
    public InterstitialAd mInterstitialAd;
    public AdRequest adRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_php_quiz_1);
        setTitle("Quiz 1");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Initialize vibrator
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // Initialize score store
        highScoreText = findViewById(R.id.high_score);
        scoreStore = new ScorePrefs(this);
        // The stored best score is read as a string under key "1" and shown out of 10; the submit
        // handler later parses the same value as an integer.
        String var_score = scoreStore.getScore("1");
        highScoreText.setText(var_score+"/10");

        // Initialize shuffled question list
        correctCount = 0;
        random = new Random();
        questionOrder = new ArrayList<Integer>();
        // Rejection sampling: draw 0-9 and keep only unseen values until all ten are present,
        // which gives a random permutation. The loop ends because any missing value can still be
        // drawn.
        while (questionOrder.size() < 10) {
            int next = random.nextInt(10);

            // Avoid duplication
            if (!questionOrder.contains(next)) {
                questionOrder.add(next);
            }
        }

        // Load an ad in the AdMob SDK
        mAdView = findViewById(R.id.adView);
        // The same request object is reused for the banner, the native ad and every interstitial
        // load.
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Load native ad
        Resources resources = getResources();
        String admob_unit_id = resources.getString(R.string.native_PHP);

        AdLoader.Builder builder = new AdLoader.Builder(this, admob_unit_id);

        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {

                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {

                        // Show the ad.
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(null).build();
                        // When a native ad arrives it is placed into the template view, styled
                        // with a null main background colour.
                        TemplateView template = (TemplateView) findViewById(R.id.my_template);
                        template.setStyles(styles);

                        template.setNativeAd(nativeAd);
                    }
                });

        AdLoader adLoader = builder.build();

        adLoader.loadAd(adRequest);

        // Load admob interstitial ad
        Resources resources1 = getResources();
        String admob_interstitial = resources1.getString(R.string.interstitial_full_screen_PHP1);

        // First interstitial load; its result is delivered to a Quiz1Listener built from this
        // activity.
        InterstitialAd.load(this,admob_interstitial,adRequest,new Quiz1Listener(this));

        // Every 120 seconds, show the loaded interstitial ad and load a new one
        scheduler =
                Executors.newSingleThreadScheduledExecutor();

        // Fires first after 120 seconds and then every 120 seconds on the scheduler's thread. The
        // work is posted to the UI thread because showing and loading ads use the activity.
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // While paused, neither show nor reload happens, so ticks during a pause
                        // are skipped rather than queued.
                        if (paused == 0) {
                            if (mInterstitialAd != null) {
                                mInterstitialAd.show(php_quiz_1.this);
                            }

                            Resources _resources = getResources();
                            String admob_interstitial = _resources.getString(R.string.interstitial_full_screen_PHP1);

                            // A new load is requested on every unpaused tick, whether or not an ad
                            // was just shown.
                            InterstitialAd.load(php_quiz_1.this,admob_interstitial,adRequest,new Quiz1Listener(php_quiz_1.this));
                        }
                    }
                });
            }
        }, 120, 120, TimeUnit.SECONDS);

        final TextView scoreLabel = (TextView) findViewById(R.id.textView4);
        submitButton = (Button) findViewById(R.id.button3);
        quitButton = (Button) findViewById(R.id.buttonquit);

        questionText = (TextView) findViewById(R.id.tvque);
        // Shows the first shuffled question; questionIndex is 0 here, so it is numbered 1.
        currentQuestion = questionOrder.get(questionIndex);

        answerGroup = (RadioGroup) findViewById(R.id.answersgrp);
        optionA = (RadioButton) findViewById(R.id.radioButton);
        optionB = (RadioButton) findViewById(R.id.radioButton2);
        optionC = (RadioButton) findViewById(R.id.radioButton3);
        optionD = (RadioButton) findViewById(R.id.radioButton4);

        questionText.setText((questionIndex + 1) + ". " + questions[currentQuestion]);
        optionA.setText(options[(currentQuestion * 4)]);
        optionB.setText(options[(currentQuestion * 4 + 1)]);
        optionC.setText(options[(currentQuestion * 4 + 2)]);
        optionD.setText(options[(currentQuestion * 4 + 3)]);

        // Tapping an option gives immediate feedback only. The tapped button gets the right or
        // wrong border, the other three are disabled so the choice is locked until submit, and a
        // wrong choice also vibrates. No score changes here; the next three listeners repeat this
        // for their own buttons.
        optionA.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The tapped button is already checked in the group, so the checked id resolves to
                // it.
                RadioButton answerChoice = (RadioButton) findViewById(answerGroup.getCheckedRadioButtonId());
                String userAnswer = answerChoice.getText().toString();

                if (userAnswer.equals(correctAnswers[currentQuestion])) {

                    optionA.setBackgroundResource(R.drawable.radiobutton_border_1);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);

                } else {

                    optionA.setBackgroundResource(R.drawable.radiobutton_border_2);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);

                    vibrate();
                }


            }

        });

        optionB.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                RadioButton answerChoice = (RadioButton) findViewById(answerGroup.getCheckedRadioButtonId());
                String userAnswer = answerChoice.getText().toString();

                if (userAnswer.equals(correctAnswers[currentQuestion])) {

                    optionB.setBackgroundResource(R.drawable.radiobutton_border_1);
                    optionA.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);

                } else {

                    optionB.setBackgroundResource(R.drawable.radiobutton_border_2);
                    optionA.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);

                    vibrate();
                }


            }

        });

        optionC.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                RadioButton answerChoice = (RadioButton) findViewById(answerGroup.getCheckedRadioButtonId());
                String userAnswer = answerChoice.getText().toString();

                if (userAnswer.equals(correctAnswers[currentQuestion])) {

                    optionC.setBackgroundResource(R.drawable.radiobutton_border_1);
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionD.setEnabled(false);

                } else {

                    optionC.setBackgroundResource(R.drawable.radiobutton_border_2);
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionD.setEnabled(false);

                    vibrate();
                }


            }

        });

        optionD.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                RadioButton answerChoice = (RadioButton) findViewById(answerGroup.getCheckedRadioButtonId());
                String userAnswer = answerChoice.getText().toString();

                if (userAnswer.equals(correctAnswers[currentQuestion])) {

                    optionD.setBackgroundResource(R.drawable.radiobutton_border_1);
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);

                } else {

                    optionD.setBackgroundResource(R.drawable.radiobutton_border_2);
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);

                    vibrate();
                }


            }

        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // With nothing checked, a toast asks for a choice and the question stays
                // unchanged.
                if (answerGroup.getCheckedRadioButtonId() == View.NO_ID)
                {
                    Toast.makeText(getApplicationContext(), "Please select option", Toast.LENGTH_SHORT).show();
                    return;
                }
                RadioButton answerChoice = (RadioButton) findViewById(answerGroup.getCheckedRadioButtonId());
                String userAnswer = answerChoice.getText().toString();

                // Scoring happens only here, once per submit, comparing the checked button's text
                // with correctAnswers for the current question.
                if (userAnswer.equals(correctAnswers[currentQuestion]))
                {
                    correctCount++;
                }
                else {
                    wrongCount++;

                }

                // Reset background
                optionA.setBackgroundResource(R.drawable.radiobutton_border);
                optionB.setBackgroundResource(R.drawable.radiobutton_border);
                optionC.setBackgroundResource(R.drawable.radiobutton_border);
                optionD.setBackgroundResource(R.drawable.radiobutton_border);

                // Reset clickable
                optionA.setEnabled(true);
                optionB.setEnabled(true);
                optionC.setEnabled(true);
                optionD.setEnabled(true);

                questionIndex++;

                // Update score label
                if (scoreLabel != null){
                    scoreLabel.setText(correctCount + "/10");
                }

                // If next question available
                if (questionIndex < questions.length) {

                    currentQuestion = questionOrder.get(questionIndex);

                    questionText.setText((questionIndex + 1) + ". " + questions[currentQuestion]);
                    optionA.setText(options[(currentQuestion * 4)]);
                    optionB.setText(options[(currentQuestion * 4 + 1)]);
                    optionC.setText(options[(currentQuestion * 4 + 2)]);
                    optionD.setText(options[(currentQuestion * 4 + 3)]);

                } else
                {

                    finalScore = correctCount;

                    // Compares with the stored best: if it is 5 and this run scored 7, "7" is
                    // saved; a tie or a lower score leaves it unchanged.
                    int var_score = Integer.parseInt(scoreStore.getScore("1").trim());

                    if(var_score<finalScore)
                    {
                        scoreStore.saveScore("1",""+finalScore);
                    }

                    // A score of 7 of 10 is the 70% threshold that selects between the two
                    // messages.
                    if(finalScore>= 7)
                    {
                        showResultDialog("Your Score: " + finalScore + "/10", "Congratulation your Score is above or equal to 70%.");
                    }
                    else {
                        showResultDialog("Your Score: " + finalScore + "/10", "Bad Luck your Score is below 70%.");
                    }


                    // Counters are cleared after the dialog is shown so a later run starts from
                    // zero.
                    correctCount = 0;
                    finalScore = 0;
                }

                // Reset radiobuttons
                answerGroup.clearCheck();
            }
        });

        quitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // finish() only schedules the close, so the counters are still reset right after
                // it.
                finish();
                correctCount = 0;
                finalScore = 0;


            }
        });

    }

    /**
     * Shows a non-cancelable result dialog with the given title and message. The back key and
     * outside taps cannot close it, so its button is the only way out, and that button also closes
     * the quiz screen.
     */
    public void showResultDialog(String title, String message){

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_dialog);
        dialog.setCancelable(false);
        // A transparent window background lets only the custom layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button okBtn = (Button) dialog.findViewById(R.id.cancelBTN);

        TextView titleText = (TextView) dialog.findViewById(R.id.title);
        TextView messageText = (TextView) dialog.findViewById(R.id.description);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.icon );

        titleText.setText(title);
        messageText.setText(message);

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Vibrates for 100 ms, using VibrationEffect on API 26 and later and the older duration call
     * below that.
     */
    public void vibrate(){

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }

    }

    @Override
    public void onStop() {
        // call the superclass method first
        super.onStop();
        paused = 1;
    }

    @Override
    public void onResume() {

        super.onResume();
        paused = 0;
    }

    @Override
    public void onPause() {

        super.onPause();
        paused = 1;
    }

    @Override
    public void onStart() {

        super.onStart();
        paused = 0;
    }

    @Override
    public void onRestart() {

        super.onRestart();
        paused = 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops future timer ticks; shutdown lets a tick that is already running finish.
        scheduler.shutdown();
        paused = 1;
    }

    @Override
    public void onBackPressed() {
        // Back resets the static counters before leaving so the next visit does not inherit them.
        correctCount = 0;
        finalScore = 0;
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Counters are reset for any menu item, not only home; the up arrow then closes the
        // screen.
        correctCount = 0;
        finalScore = 0;
        switch (itemId) {
            case android.R.id.home:
                finish();

                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }
}
