/*
 * Runs a ten-question multiple-choice PHP quiz in one activity while also loading banner, native
 * and interstitial ads. onCreate shuffles the question indices into questionOrder, wires the views
 * and ads, and shows the first question. Each answer button's click marks its choice right or
 * wrong and locks the others, and the next button scores the choice and moves along questionOrder.
 * After the tenth question it saves a new high score and shows a result dialog, while the
 * lifecycle callbacks keep the static paused flag that a background scheduler reads before showing
 * an interstitial.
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
import app.prefs.Quiz12Listener;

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

public class php_quiz_12 extends AppCompatActivity {
    /**
     * Runs the two-minute interstitial task; it is shut down in onDestroy so no tick fires against
     * a destroyed activity.
     */
    ScheduledExecutorService scheduler;
    /**
     * A random permutation of 0..9; position frageIndex gives the question shown at that step.
     */
    public ArrayList<Integer> questionOrder;
    /**
     * Static, so the count outlives the activity; the back, quit, home and end-of-quiz paths reset
     * it to 0.
     */
    public static int korrekt = 0;
    public static int falsch = 0;

    public InterstitialAd interstitialAd;
    public AdView mAdView;
    /**
     * 1 while the activity is paused, stopped or destroyed, 0 once it starts, resumes or restarts;
     * the scheduled ad task shows nothing while it is 1.
     */
    public static int paused = 0;
    /**
     * Holds korrekt at the end of the quiz so it can be compared with the stored high score; reset
     * to 0 right after the dialog is shown.
     */
    public static int finalResult = 0;

    public Vibrator vibrator;
    public AdRequest adRequest;
    public TextView highscore;
    public ScorePrefs prefs;
    public Random random;
    public String[] fragen = {"What does SPL stand for?",
            "What will be the output of the following PHP code?\n" +
                    "<?php\n" +
                    "$x;\n" +
                    "if ($x)\n" +
                    "    print \"hi\" ;\n" +
                    "else\n" +
                    "    print \"how are u\";\n" +
                    "?>",
            "Server side scripts is",
            "Which function do you have to use to check whether the $path you’ve stored exists?",
            "Which keyword is used to declare a constant property?",
            "Which one of the following class can not be instantiated?",
            "Which one of the following keywords are used to define an abstract class?",
            "Which one of the following is the correct abstract method?",
            "Which one of the following keyword is used to implement an interface?",
            "Which keyword is used to put a stop on inheritance?"
    };
    /**
     * Correct answer text per question, indexed like fragen; it is matched by exact string
     * equality against the checked radio button's text, so it must equal one of that question's
     * four entries in antworten.
     */
    public String[] loesungen = {"Standard PHP Library", "how are u", "Invisible to the end user", "is_dir()", "const","abstract class", "abstract", "abstract public function write();", "implements", "final"};
    /**
     * Four options per question, laid out flat: question q uses entries q*4 to q*4+3, e.g. q = 3
     * gives entries 12..15 ("path_dir()", "path()", "is_dir()", "path_dir()"), whose correct entry
     * is "is_dir()".
     */
    public String[] antworten = {"Standard PHP Library", "Source PHP Library", "Standard PHP List", "Source PHP List",
            "how are u", "hi", "error", "no output",
            "Visible to the end user", "Invisible to the end user", "Defined to user", "None of the above",
            "path_dir()", "path()", "is_dir()", "path_dir()",
            "const", "con", "constant", "_constant",
            "inherited class", "abstract class", "constant class", "every class",
            "extends", "implements", "abstract", "new",
            "public function write()", "abstract function write()", "abstract public write();", "abstract public function write();",
            "interface", "get", "inherit", "implements",
            "stop", "end", "break", "final"};

    /**
     * Position in questionOrder (0..9), not a question number; it reaches 10 after the last
     * answer.
     */
    public int frageIndex = 0;
    /**
     * The question currently shown, i.e. questionOrder.get(frageIndex), used to index fragen,
     * loesungen and antworten.
     */
    public int questionNum = 0;
    public TextView txt_qst;
    public RadioGroup rg;
    public RadioButton rb1, rb2, rb3, rb4;


    public Button btn_next, btn_quit;

    @Override
    public void onRestart() {
        super.onRestart();
        paused = 0;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further interstitial ticks; scheduler is always assigned in onCreate, so it is set
        // here.
        scheduler.shutdown();
        paused = 1;
    }
    @Override
    public void onStop() {
        super.onStop();
        paused = 1;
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
    public void onPause() {
        super.onPause();
        paused = 1;
    }
    @Override
    public void onBackPressed() {
        // Counters are static, so leaving by back must clear them or the next quiz would start
        // with the old score.
        korrekt = 0;
        finalResult = 0;
        super.onBackPressed();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_php_quiz_12);
        setTitle("Quiz 12");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TextView scoreTxt;
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        highscore = (TextView) findViewById(R.id.high_score);
        prefs = new ScorePrefs(this);
        // The stored high score for quiz "12" is shown as text out of 10; the same key is read and
        // written at the end of the quiz.
        String highscor = prefs.getScore("12");
        highscore.setText((highscor) + "/10");
        // Cleared on each creation because a previous instance may have left the static counter
        // non-zero.
        korrekt = 0;
        random = new Random();
        questionOrder = new ArrayList<>();
        // Draws numbers 0..9 and keeps only ones not yet present, until all ten are in, giving a
        // shuffled order with no repeats.
        while (questionOrder.size() < 10)
        {
            int index = random.nextInt(10);
            if (!questionOrder.contains(index)) {
                questionOrder.add(index);
            }
        }
        mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Builds a native ad loader for this unit id, attaches a listener that puts each loaded
        // NativeAd into the my_template view, and then requests an ad.
        String adUnitId = getResources().getString(R.string.native_PHP);
        Preconditions.checkNotNull(this,"context cannot be null");
        n adClient = p.f.b;
        y50 adapterFactory = new y50();
        g0 loaderBuilder = (g0) new c.c.b.b.a.b0.a.j(adClient, this, adUnitId, adapterFactory).a(this, false);
        try {
            loaderBuilder.a(new w80(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd adData) {
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(null).build();
                    TemplateView mainNative = findViewById(R.id.my_template);
                    mainNative.setStyles(styles);
                    mainNative.setNativeAd(adData);
                }
            }));
        } catch (RemoteException e) {
            dg0.c("Failed to add google native ad listener", e);
        }
        // If building the loader throws RemoteException, the failure is logged and a fallback
        // AdLoader is created, so adLoader is non-null when loadAd is called.
        AdLoader adLoader = null;
        try {
            adLoader = new AdLoader(this, loaderBuilder.a(), d4.a);
        } catch (RemoteException e) {
            dg0.c("Failed to build AdLoader.", e);

            adLoader = new AdLoader(this, new d3(new e3()), d4.a);
        }
        adLoader.loadAd(adRequest);

        // Requests the first interstitial; the scheduled task below shows interstitialAd only once
        // that field is non-null.
        InterstitialAd.load(this,getResources().getString(R.string.interstitial_full_screen_PHP1), adRequest, new Quiz12Listener(php_quiz_12.this));
        // Every two minutes, while the screen is active, show the loaded interstitial and load the next one
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // First tick after two minutes, then every two minutes; the work is posted to the UI
        // thread because showing an ad and reading resources must happen there.
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Skips both showing and reloading while the activity is not in the
                        // foreground, so no ad appears over another screen.
                        if (paused == 0) {
                            if (interstitialAd != null) {
                                interstitialAd.show(php_quiz_12.this);
                            }
                            // Requests the next interstitial after each foreground tick, whether
                            // or not one was shown.
                            InterstitialAd.load(php_quiz_12.this,getResources().getString(R.string.interstitial_full_screen_PHP1), adRequest, new Quiz12Listener(php_quiz_12.this));
                        }
                    }
                });
            }
        }, 2, 2, TimeUnit.MINUTES);
        scoreTxt = findViewById(R.id.textView4);
        btn_next = findViewById(R.id.button3);
        btn_quit = findViewById(R.id.buttonquit);
        txt_qst = findViewById(R.id.tvque);
        // frageIndex is 0 here, so the first question is the first entry of the shuffled order.
        questionNum = questionOrder.get(frageIndex);
        rg = findViewById(R.id.answersgrp);
        rb1 = findViewById(R.id.radioButton);
        rb2 = findViewById(R.id.radioButton2);
        rb3 = findViewById(R.id.radioButton3);
        rb4 = findViewById(R.id.radioButton4);
        // The displayed number is the step (1..10), not the question's position in fragen.
        txt_qst.setText((frageIndex + 1) + ". " + fragen[questionNum]);
        rb1.setText(antworten[questionNum * 4]);
        rb2.setText(antworten[questionNum * 4 + 1]);
        rb3.setText(antworten[questionNum * 4 + 2]);
        rb4.setText(antworten[questionNum * 4 + 3]);

        rb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // By the time onClick runs the clicked button is checked, so the checked id is
                // this button; its text is compared with the correct answer.
                String answer = ((RadioButton) findViewById(rg.getCheckedRadioButtonId())).getText().toString();
                // Correct gives border_1 and wrong gives border_2 plus a vibration; either way the
                // other three buttons are disabled so the choice cannot be changed. The clicked
                // button stays enabled.
                if (answer.equals(loesungen[questionNum])) {
                    rb1.setBackgroundResource(R.drawable.radiobutton_border_1);
                    rb2.setEnabled(false);
                    rb3.setEnabled(false);

                    rb4.setEnabled(false);
                } else {
                    rb1.setBackgroundResource(R.drawable.radiobutton_border_2);
                    rb2.setEnabled(false);
                    rb3.setEnabled(false);
                    rb4.setEnabled(false);
                    vibrateError();
                }
            }

        });

        // Same handling as rb1, with rb2 as the marked button.
        rb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String answer = ((RadioButton) findViewById(rg.getCheckedRadioButtonId())).getText().toString();
                if (answer.equals(loesungen[questionNum])) {
                    rb2.setBackgroundResource(R.drawable.radiobutton_border_1);
                    rb1.setEnabled(false);
                    rb3.setEnabled(false);
                    rb4.setEnabled(false);
                } else {
                    rb2.setBackgroundResource(R.drawable.radiobutton_border_2);
                    rb1.setEnabled(false);
                    rb3.setEnabled(false);
                    rb4.setEnabled(false);
                    vibrateError();
                }
            }
        });

        // Same handling as rb1, with rb3 as the marked button.
        rb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String answer = ((RadioButton) findViewById(rg.getCheckedRadioButtonId())).getText().toString();
                if (answer.equals(loesungen[questionNum])) {
                    rb3.setBackgroundResource(R.drawable.radiobutton_border_1);
                    rb2.setEnabled(false);
                    rb1.setEnabled(false);
                    rb4.setEnabled(false);
                } else {
                    rb3.setBackgroundResource(R.drawable.radiobutton_border_2);
                    rb2.setEnabled(false);
                    rb1.setEnabled(false);
                    rb4.setEnabled(false);
                    vibrateError();
                }
            }
        });

        // Same handling as rb1, with rb4 as the marked button.
        rb4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String answer = ((RadioButton) findViewById(rg.getCheckedRadioButtonId())).getText().toString();
                if (answer.equals(loesungen[questionNum])) {
                    rb4.setBackgroundResource(R.drawable.radiobutton_border_1);
                    rb2.setEnabled(false);
                    rb3.setEnabled(false);
                    rb1.setEnabled(false);

                } else {
                    rb4.setBackgroundResource(R.drawable.radiobutton_border_2);
                    rb2.setEnabled(false);
                    rb3.setEnabled(false);
                    rb1.setEnabled(false);
                    vibrateError();
                }
            }
        });

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is scored until an option is checked; the method returns with a toast
                // and leaves the question unchanged.
                if (rg.getCheckedRadioButtonId() == View.NO_ID) {
                    Toast.makeText(getApplicationContext(), "Please select option", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Scores the choice only here; the per-button click listeners only colour and
                    // lock, so korrekt changes once per question.
                    String answer = ((RadioButton) findViewById(rg.getCheckedRadioButtonId())).getText().toString();
                    if (answer.equals(loesungen[questionNum])) {
                        korrekt++;
                    } else {
                        falsch++;
                    }
                    // Restores the neutral border and re-enables all four buttons that the answer
                    // click locked, before the next question is loaded.
                    rb1.setBackgroundResource(R.drawable.radiobutton_border);
                    rb2.setBackgroundResource(R.drawable.radiobutton_border);
                    rb3.setBackgroundResource(R.drawable.radiobutton_border);
                    rb4.setBackgroundResource(R.drawable.radiobutton_border);
                    rb1.setEnabled(true);
                    rb2.setEnabled(true);
                    rb3.setEnabled(true);
                    rb4.setEnabled(true);
                    frageIndex++;
                    if (scoreTxt != null) {
                        scoreTxt.setText(korrekt + "/10");
                    }

                    // fragen has 10 entries, so steps 0..9 load a question and the tenth press of
                    // next, with frageIndex at 10, ends the quiz.
                    if (frageIndex < fragen.length) {
                        questionNum = questionOrder.get(frageIndex);
                        txt_qst.setText((frageIndex + 1) + ". " + fragen[questionNum]);
                        rb1.setText(antworten[questionNum * 4]);
                        rb2.setText(antworten[questionNum * 4 + 1]);
                        rb3.setText(antworten[questionNum * 4 + 2]);
                        rb4.setText(antworten[questionNum * 4 + 3]);
                    } else {
                        finalResult = korrekt;
                        String highscor = prefs.getScore("12");
                        // Assumes the stored score string parses as an integer after trimming;
                        // parseInt throws otherwise.
                        int highScore = (Integer.parseInt(highscor.trim()));
                        // Saves only a strictly higher score, so tying the old best leaves it
                        // unchanged.
                        if (highScore < finalResult) {
                            prefs.saveScore("12", "" + finalResult);
                        }
                        // 7 of 10 is the pass mark, matching the 70% in the message; 6/10 gets the
                        // other message.
                        if (finalResult >= 7) {
                            showResultDialog("Your Score: " + finalResult + "/10", "Congratulation your Score is above or equal to 70%.");
                        } else {
                            showResultDialog("Your Score: " + finalResult + "/10", "Bad Luck your Score is below 70%.");
                        }
                        // Cleared after the dialog text is built, since the dialog already holds
                        // the score as a string.
                        korrekt = 0;
                        finalResult = 0;
                    }
                    // Runs after either branch so the next question starts with no option checked
                    // and the NO_ID check applies again.
                    rg.clearCheck();
                }
            }
        });
        btn_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish ends the activity; the counters are then cleared because they are static.
                finish();
                korrekt = 0;
                finalResult = 0;

            }
        });
    }

    /**
     * Short 100 ms buzz on a wrong answer; API 26 and later use a one-shot VibrationEffect, older
     * versions the millisecond overload.
     */
    public void vibrateError()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100,
                    VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            //deprecated in API 26
            vibrator.vibrate(100);
        }
    }
    public void showResultDialog(String title, String desc) {
        TextView titleText, descriptionText;
        Button cancelBtn;
        ImageView ok;
        // Not cancelable, so back or an outside tap does not close it; its cancel button is the
        // only way out and it also finishes the activity.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_dialog);
        dialog.setCancelable(false);
        // A transparent window background lets the custom_dialog layout's own shape show instead
        // of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new

                ColorDrawable(Color.TRANSPARENT));
        cancelBtn = dialog.findViewById(R.id.cancelBTN);
        titleText = dialog.findViewById(R.id.title);
        descriptionText = dialog.findViewById(R.id.description);
        ok = dialog.findViewById(R.id.icon);
        titleText.setText(title);
        descriptionText.setText(desc);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                dialog.dismiss();
            }
        });
        dialog.show();

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Counters are cleared for every menu item, not only Home, before Home finishes the
        // activity.
        korrekt = 0;
        finalResult = 0;
        if (id == android.R.id.home) {
            finish();
            return true;

        }
        return super.onOptionsItemSelected(item);
    }
}
