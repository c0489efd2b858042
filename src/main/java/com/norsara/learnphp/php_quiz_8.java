/*
 * Runs a ten-question PHP multiple-choice quiz in a random order, showing ads around it. onCreate
 * shuffles the question indices, fills the question and four radio buttons, and wires the
 * handlers. A radio click only marks the chosen answer and locks the other choices; the Next
 * button does the scoring, moves on, and after the tenth question saves a new best score and shows
 * a result dialog. The score counters and the paused flag are static, so they outlive one instance
 * and are reset explicitly on each exit path. The lifecycle callbacks keep paused in step with
 * visibility, and a background timer reads it to decide whether to show an interstitial.
 */
package com.norsara.learnphp;

import android.app.Dialog;
import android.content.Context;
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
import app.prefs.Quiz8Listener;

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

public class php_quiz_8 extends AppCompatActivity {
    /**
     * Single-thread timer that drives the periodic interstitial; created in onCreate and shut down
     * in onDestroy.
     */
    ScheduledExecutorService scheduler;

    public AdRequest adRequest;
    public AdView adView;
    public InterstitialAd interstitialAd;
    public TextView questionText;
    public TextView highScoreText;
    public Button nextButton,quitButton;
    public RadioGroup answersGroup;
    public RadioButton option1,option2,option3,option4;
    /**
     * Static, so a score left here would carry into the next launch of the quiz; that is why back,
     * home, quit and the end of the quiz set correctCount and finalScore to zero.
     */
    public static  int finalScore=0,correctCount=0,wrongCount=0;
    /**
     * 0 while the activity is started or resumed, 1 after onPause, onStop or onDestroy; the timer
     * task skips its work while it is 1.
     */
    public static int paused=0;
    public Random random;
    public ScorePrefs scorePrefs;
    /**
     * A permutation of 0..9; entry k is the index of the question shown k-th.
     */
    public ArrayList<Integer> questionOrder;
    public Vibrator vibrator;
    /**
     * Indexed by question number. options holds four entries per question starting at index*4, and
     * answers holds one entry per question, so all three arrays must keep the same order and the
     * counts 10, 40 and 10.
     */
    public String questions[] = {"PHP is a", "What will be the output of the following PHP code?\n" +
            "\n" +
            "<?php\n" +
            "echo \"Hello world </br> I am learning PHP\";\n" +
            "?>", "What will be the output of the following PHP code?\n" +
            "\n" +
            "<?php\n" +
            "$a = 10;\n" +
            "echo ++$a;\n" +
            "echo $a++;\n" +
            "echo $a;\n" +
            "echo ++$a;\n" +
            "?>", "What will be the output of the following PHP code?\n" +
            "\n" +
            "<?php\n" +
            "$a = 12;\n" +
            "--$a;\n" +
            "echo $a++;\n" +
            "?>", "What will be the output of the following PHP code?\n" +
            "\n" +
            "<?php\n" +
            "$x = 1;\n" +
            "$y = 2;\n" +
            "if (++$x == $y++)\n" +
            "{\n" +
            "    echo \"true \", $y, $x;\n" +
            "}\n" +
            "?>", "What will be the output of the following PHP code?\n" +
            "\n" +
            "<?php\n" +
            "$i = 0;\n" +
            "while ($i = 10)\n" +
            "{   \n" +
            "    print \"hi\";\n" +
            "}\n" +
            "print \"hello\";\n" +
            "?>", "What will be the output of the following PHP code?\n" +
            "\n" +
            "<?php\n" +
            "echo 5 * 9 / 3 + 9;\n" +
            "?>", "What will be the output of the following PHP code?\n" +
            "\n" +
            "<?php\n" +
            "$a = 1; $b = 3;\n" +
            "$d = $a++ + ++$b;\n" +
            "echo $d;\n" +
            "?>", "Which two predefined variables are used to retrieve information from forms?", "When you use the $_GET variable to collect data, the data is visible to"};
    public String options[] = {"Server side language", "Scripting language", "both of above", "Markup language", "Hello world", "Hello world I am learning PHP", "Hello world\n" +
            "I am learning PHP", "Error", "11111213", "11121213", "11111212", "11111112", "11", "12", "10", "error", "no output", "true 32", "true 22", "true 33", "hello", "infinite loop", "hihello", "error", "24", "3.7", "3.85", "0", "5", "4", "3", "error", "$GET & $SET", "$_GET & $_POST", "$__GET & $__SET", "GET & SET", "none", "only you", "everyone", "selected few"};
    /**
     * Matched against the chosen button's text with String.equals, so each answer must equal one
     * of its four option strings exactly, including the embedded line break in the second answer.
     */
    public String answers[] = {"both of above", "Hello world\n" +
            "I am learning PHP", "11111213", "11", "true 32", "infinite loop", "24", "5", "$_GET & $_POST", "everyone"};
    /**
     * currentQuestion is an index into the arrays; questionNumber is the position in
     * questionOrder, 0 to 10, and drives the "n." prefix.
     */
    public int currentQuestion=0,questionNumber=0;
    @Override
    public void onBackPressed() {
        // Clears the static score before leaving, so that a later run starts from zero.
        correctCount=0;
        finalScore=0;
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_php_quiz_8);
        setTitle("Quiz 8");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        vibrator=(Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        highScoreText = findViewById(R.id.high_score);
        scorePrefs=new ScorePrefs(this);
        // The stored best score for quiz "8" is shown as text, for example "6/10".
        String s = scorePrefs.getScore("8");
        highScoreText.setText(s+"/10");
        correctCount = 0;
        random=new Random();
        questionOrder =new ArrayList<>();
        // Rejection sampling: draws from 0..9 and keeps only unseen values, so the loop ends once
        // all ten indices have appeared. The bound 10 must match the number of questions.
        while (questionOrder.size() < 10) // generate 10 random integer(index)
        {
            int next = random.nextInt(10) ;
            if(!questionOrder.contains(next))
                questionOrder.add(next);
        }
        adView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        String nativeAdUnitId = getResources().getString(R.string.native_PHP);
        Preconditions.checkNotNull(this, "context cannot be null");
        n clientFactory = p.f.b;
        y50 adapterCreator = new y50();
        g0 adLoaderBuilder = (g0) new c.c.b.b.a.b0.a.j(clientFactory, this, nativeAdUnitId, adapterCreator).a(this, false);
        // shows the loaded native ad in the template view
        NativeAd.OnNativeAdLoadedListener nativeAdListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(null).build();
                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styles);
                template.setNativeAd(nativeAd);
            }
        };
        // Registers the template-filling listener; a RemoteException is only logged, and loading
        // continues.
        try {
            adLoaderBuilder.a(new w80(nativeAdListener));
        } catch (RemoteException e) {
            dg0.c("Failed to add google native ad listener", e);
        }
        AdLoader adLoader;
        // Either branch assigns adLoader, so loadAd below always has a loader. The fallback is
        // built from d3 when building from adLoaderBuilder throws.
        try {
            adLoader = new AdLoader(this, adLoaderBuilder.a(), d4.a);
        } catch (RemoteException e) {
            dg0.c("Failed to build AdLoader.", e);
            adLoader = new AdLoader(this, new d3(new e3()), d4.a);
        }
        adLoader.loadAd(adRequest);
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_full_screen_PHP1), adRequest, new Quiz8Listener(this));
        // every two minutes, show the loaded interstitial and load the next one while the activity is in front
        scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        if (paused == 0) {
                            if (interstitialAd != null) {
                                // Skipped while interstitialAd is null. A fresh load is requested
                                // on every tick that is not paused, whether or not an ad was
                                // shown.
                                interstitialAd.show(php_quiz_8.this);
                            }
                            InterstitialAd.load(php_quiz_8.this, getResources().getString(R.string.interstitial_full_screen_PHP1), adRequest, new Quiz8Listener(php_quiz_8.this));
                        }
                    }

                });
            }
        }, 120, 120, TimeUnit.SECONDS);
        final TextView textView=findViewById(R.id.textView4);
        nextButton=findViewById(R.id.button3);
        quitButton=findViewById(R.id.buttonquit);
        questionText=findViewById(R.id.tvque);
        // Shows the first shuffled question; for example, if questionOrder starts with 2, the
        // buttons get options[8] to options[11].
        currentQuestion=questionOrder.get(questionNumber);
        answersGroup = findViewById(R.id.answersgrp);
        option1 =  findViewById(R.id.radioButton);
        option2 =  findViewById(R.id.radioButton2);
        option3 =  findViewById(R.id.radioButton3);
        option4 =  findViewById(R.id.radioButton4);
        questionText.setText((questionNumber+1)+". "+questions[currentQuestion]);
        option1.setText(options[currentQuestion*4]);
        option2.setText(options[(currentQuestion*4)+1]);
        option3.setText(options[(currentQuestion*4)+2]);
        option4.setText(options[(currentQuestion*4)+3]);
        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The group's checked button is the one just clicked, so its text decides the
                // feedback. The score is not touched here; only Next counts the answer.
                RadioButton rb = findViewById(answersGroup.getCheckedRadioButtonId());
                String value = rb.getText().toString();
                if (value.equals(answers[currentQuestion])) {
                    option1.setBackgroundResource(R.drawable.radiobutton_border_1);
                    // The other three choices are disabled so the answer cannot change before
                    // Next; Next enables them again.
                    option2.setEnabled(false);
                    option3.setEnabled(false);
                    option4.setEnabled(false);
                } else {
                    option1.setBackgroundResource(R.drawable.radiobutton_border_2);
                    option2.setEnabled(false);
                    option3.setEnabled(false);
                    option4.setEnabled(false);
                    vibrate();
                }
            }
        });

        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RadioButton rb = findViewById(answersGroup.getCheckedRadioButtonId());
                String value = rb.getText().toString();
                if (value.equals(answers[currentQuestion])) {
                    option2.setBackgroundResource(R.drawable.radiobutton_border_1);
                    option1.setEnabled(false);
                    option3.setEnabled(false);
                    option4.setEnabled(false);
                } else {
                    option2.setBackgroundResource(R.drawable.radiobutton_border_2);
                    option1.setEnabled(false);
                    option3.setEnabled(false);
                    option4.setEnabled(false);
                    vibrate();
                }
            }
        });
        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RadioButton rb = findViewById(answersGroup.getCheckedRadioButtonId());
                String value = rb.getText().toString();
                if (value.equals(answers[currentQuestion])) {
                    option3.setBackgroundResource(R.drawable.radiobutton_border_1);
                    option2.setEnabled(false);
                    option1.setEnabled(false);
                    option4.setEnabled(false);
                } else {
                    option3.setBackgroundResource(R.drawable.radiobutton_border_2);
                    option2.setEnabled(false);
                    option1.setEnabled(false);
                    option4.setEnabled(false);
                    vibrate();
                }
            }
        });
        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RadioButton rb = findViewById(answersGroup.getCheckedRadioButtonId());
                String value = rb.getText().toString();
                if (value.equals(answers[currentQuestion])) {
                    option4.setBackgroundResource(R.drawable.radiobutton_border_1);
                    option2.setEnabled(false);
                    option3.setEnabled(false);
                    option1.setEnabled(false);
                } else {
                    option4.setBackgroundResource(R.drawable.radiobutton_border_2);
                    option2.setEnabled(false);
                    option3.setEnabled(false);
                    option1.setEnabled(false);
                    vibrate();
                }
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing checked, the quiz does not advance.
                if(answersGroup.getCheckedRadioButtonId()==View.NO_ID)
                {
                    Toast.makeText(getApplicationContext(),"Please select option",Toast.LENGTH_SHORT).show();
                }else {
                    RadioButton selected =  findViewById(answersGroup.getCheckedRadioButtonId());
                    String value = selected.getText().toString();
                    // Every answered question adds to exactly one of correctCount or wrongCount.
                    if (value.equals(answers[currentQuestion])) {
                        correctCount++;
                    }
                    else
                    {
                        wrongCount++;
                    }
                    // Restores the neutral border and enables all four buttons, undoing whatever a
                    // radio click changed.
                    option1.setBackgroundResource(R.drawable.radiobutton_border);
                    option2.setBackgroundResource(R.drawable.radiobutton_border);
                    option3.setBackgroundResource(R.drawable.radiobutton_border);
                    option4.setBackgroundResource(R.drawable.radiobutton_border);
                    option1.setEnabled(true);
                    option2.setEnabled(true);
                    option3.setEnabled(true);
                    option4.setEnabled(true);

                    questionNumber++;
                    // The running score on textView4 is updated after every answer, for example
                    // "3/10" after three correct.
                    if(textView!=null)
                    {
                        textView.setText(correctCount+"/10");

                    }
                    // questions.length is 10, so positions 0..9 load a question and reaching 10
                    // ends the quiz.
                    if(questionNumber<questions.length) {

                        currentQuestion=questionOrder.get(questionNumber);
                        questionText.setText((questionNumber+1)+ ". " + questions[currentQuestion]);
                        option1.setText(options[currentQuestion*4]);
                        option2.setText(options[(currentQuestion*4)+1]);
                        option3.setText(options[(currentQuestion*4)+2]);
                        option4.setText(options[(currentQuestion*4)+3]);
                    }
                    else {
                        finalScore=correctCount;
                        // The saved text is trimmed and parsed; Integer.parseInt throws
                        // NumberFormatException if it is not an integer. A score is saved only
                        // when strictly higher, so equalling the best keeps the old value.
                        if(Integer.parseInt(scorePrefs.getScore("8").trim()) < finalScore)
                            scorePrefs.saveScore("8", "" + finalScore);


                            // Without braces, only the save depends on the comparison above; the
                            // dialog and the resets run at the end of every quiz. The threshold 7
                            // is 70% of 10: a score of 7 gets the congratulation text, and 6 gets
                            // the bad-luck text.
                            if(finalScore>=7)
                                showResultDialog("Your Score: " + finalScore + "/10", "Congratulation your Score is above or equal to 70%.");
                            else
                                showResultDialog("Your Score: "+finalScore+"/10", "Bad Luck your Score is below 70%.");
                            // The counters are cleared once the result has been shown, so that the
                            // next run starts at zero.
                            correctCount=0;
                            finalScore=0;

                    }

                    // Unchecks the group for the next question. A programmatic clearCheck does not
                    // fire the buttons' click listeners.
                    answersGroup.clearCheck();
                }
            }
        });
        quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counters are still reset after finish(), because finish() only schedules the
                // activity to close.
                finish();
                correctCount=0;
                finalScore=0;
            }
        });
    }
    /**
     * Shows the final score in a custom dialog that cannot be cancelled, so its button is the only
     * way out. That button closes both the dialog and the quiz.
     */
    public void showResultDialog(String title, String description)
    {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_dialog);
        dialog.setCancelable(false);
        // A transparent window background lets the shapes in custom_dialog show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new
                ColorDrawable(Color.TRANSPARENT));
        Button cancelbutton = dialog.findViewById(R.id.cancelBTN);
        TextView dialogTitle = dialog.findViewById(R.id.title);
        TextView dialogDescription = dialog.findViewById(R.id.description);
        ImageView img = dialog.findViewById(R.id.icon);

        dialogTitle.setText(title);
        dialogDescription.setText(description);

        cancelbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              finish();
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Gives a 100 ms buzz on a wrong choice. It uses VibrationEffect on API 26 and later, and the
     * older vibrate(long) call below that.
     */
    public void vibrate(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the interstitial timer. Setting paused also blocks a task that is already queued
        // on the UI thread.
        scheduler.shutdown();
        paused = 1;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Counters are reset for any menu item, but only the home/up item finishes the activity;
        // other items go to the default handling.
        correctCount = 0;
        finalScore = 0;
        if (itemId != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the timer task from showing or loading interstitials while the activity is not in
        // front.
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
