/*
 * Runs a ten-question multiple-choice quiz screen with banner, native and interstitial ads.
 * onCreate shuffles the question numbers into questionOrder, fills four radio buttons from the
 * flat options array, and wires the listeners. Tapping an option colours it and disables the other
 * three; the next button counts the answer into static counters and advances. After the tenth
 * question the score is checked against the stored best under key "11" and a result dialog is
 * shown. The lifecycle callbacks set the static paused flag, which a background timer reads every
 * two minutes before it tries to show an interstitial.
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
import app.prefs.Quiz11Listener;
import app.prefs.ScorePrefs;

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

public class php_quiz_11 extends AppCompatActivity
{
    /**
     * Single-thread scheduler created in onCreate and shut down in onDestroy. Its periodic task
     * only posts work to the UI thread.
     */
    ScheduledExecutorService scheduleTaskExecutor;
    public TextView questionView;
    public TextView highScoreView;
    /**
     * Indexed by question number 0..9. answers[i] must match the text of one of question i's
     * options exactly, because scoring compares strings with equals. Any character difference,
     * such as straight instead of curly quotes, makes a correct choice count as wrong.
     */
    public String[] questions = {"Which one of the following statements can be used to select the database?", "If there is no error, then what will the error() method return?", "Which one of the following statements should be used to include a file?", "Which one of the following methods is responsible for sending the query to the database?",
            "Which method rolls back the present transaction?", "Which keyword precedes a method name?", "Which function is used to determine whether the variable’s value is either TRUE or FALSE?", "Inheritance is the means by which one or more classes can be derived from which class.", "Which method or property can only be accessed from within the enclosing class? Even subclasses have no access.", "A mutator method is also called as"
    };
    public String[] answers = {"$mysqli->select_db('databasename');", "Empty String", "include ‘filename’;","mysqli_query()", "mysqli_rollback()", "function","is_bool()", "base", "private", "Setter"
    };
    /**
     * Flat array with four entries per question: question i uses indices i*4 to i*4+3. For
     * example, question 3 uses indices 12 to 15, "query()" through "mysqli_query()". Its length
     * must stay four times questions.length.
     */
    public String[] options = {"$mysqli=select_db('databasename');", "mysqli=select_db('databasename');", "mysqli->select_db('databasename');", "$mysqli->select_db('databasename');",
            "TRUE", "FALSE", "Empty String", "0",
            "#include ‘filename’;", "include ‘filename’;", "@include ‘filename’;", "#include <filename>;",
            "query()", "send_query()", "sendquery()", "mysqli_query()",
            "commit()", "undo()", "mysqli_rollback()", "rollback()",
            "method", "function", "public", "protected",
            "boolean()", "is_boolean()", "bool()", "is_bool()",
            "base", "abstract", "null", "predefined",
            "public", "friendly", "private", "protected",
            "Setter", "Accessor", "Getter", "Destructor"

    };
    /**
     * questionIndex is the position in the shuffled order, from 0 up to 10 after the last answer.
     * currentQuestion is the question number at that position, and it indexes questions, answers
     * and options.
     */
    public int currentQuestion=0,questionIndex=0;
    public RadioGroup optionsGroup;
    public RadioButton option1, option2, option3, option4;
    public Button nextButton, quitButton;
    public ScorePrefs highScoreStore;

    public AdView adView;
    public AdRequest adRequest;
    public InterstitialAd interstitialAd;
    /**
     * Static, so it is shared by every instance of this activity. 0 means started or resumed, and
     * 1 means paused, stopped or destroyed. The ad timer acts only while it is 0.
     */
    public static int paused=0;
    /**
     * These counters are static and outlive an activity instance. correctCount and finalScore are
     * therefore zeroed on back, quit, home and after the final dialog.
     */
    public static int correctCount = 0;
    public static int wrongCount = 0;
    public static int finalScore = 0;

    /**
     * A permutation of 0..9 built once in onCreate, which sets the order in which questions are
     * asked.
     */
    public ArrayList<Integer> questionOrder;
    public Random random;
    public Vibrator vibrator;

    @Override
    public void onBackPressed() {
        correctCount = 0;
        finalScore = 0;
        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_php_quiz_11);
        setTitle("Quiz 11");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        highScoreView= (TextView)findViewById(R.id.high_score);
        highScoreStore = new ScorePrefs(this);
        // The best score is stored as a string under key "11" and shown as, for example, "6/10".
        highScoreView.setText(highScoreStore.getScore("11")+ "/10");
        correctCount = 0;
        random = new Random();
        questionOrder = new ArrayList<>();
        // Draws 0..9 at random and discards duplicates until all ten distinct values are in the
        // list, giving a new order on each launch. On average about 29 draws are needed (10 × the
        // harmonic number of 10).
        while (questionOrder.size()<10){
            int question = random.nextInt(10);
            if (!questionOrder.contains(question))
                questionOrder.add(question);
        }
        // The same adRequest is reused later for the native loader, the first interstitial and the
        // timer reloads.
        adView = (AdView)findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Build the native ad loader and show the loaded ad in the template view
        String nativeAdUnitId = getResources().getString(R.string.native_PHP);
        Preconditions.checkNotNull(this, "context cannot be null");
        n clientFactory = p.f.b;
        y50 adapterCreator = new y50();
        g0 adLoaderBuilder = (g0) new c.c.b.b.a.b0.a.j(clientFactory, this, nativeAdUnitId, adapterCreator).a(this, false);
        NativeAd.OnNativeAdLoadedListener nativeAdListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // Each loaded native ad is put into the template view with a null main background
                // colour in its style.
                NativeTemplateStyle styles=new NativeTemplateStyle.Builder().withMainBackgroundColor(null).build();
                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styles);
                template.setNativeAd(nativeAd);
            }
        };
        // If registering the listener throws, the exception is passed with a message to dg0.c and
        // construction continues.
        try {
            adLoaderBuilder.a(new w80(nativeAdListener));
        } catch (RemoteException ex) {
            dg0.c("Failed to add google native ad listener", ex);
        }
        AdLoader adLoader1;
        // If building the loader throws, a loader is built from e3 wrapped in d3 instead, so
        // adLoader1 is never left unassigned before loadAd.
        try {
            adLoader1 = new AdLoader(this, adLoaderBuilder.a(), d4.a);
        } catch (RemoteException ex) {
            dg0.c("Failed to build AdLoader.", ex);
            e3 fallbackLoader = new e3();
            adLoader1 = new AdLoader(this, new d3(fallbackLoader), d4.a);
        }
        adLoader1.loadAd(adRequest);

        // First interstitial request at creation time. The load result is handed to a
        // Quiz11Listener that holds this activity.
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_full_screen_PHP1), adRequest, new Quiz11Listener(this));
        scheduleTaskExecutor = Executors.newSingleThreadScheduledExecutor();

        // This schedule a task to run every 2 minutes:
        scheduleTaskExecutor.scheduleAtFixedRate(new Runnable() {
            public void run() {
                php_quiz_11.this.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {

                                                            // While paused is 1 the tick does nothing, not even
                                                            // a reload. Otherwise the current interstitial is
                                                            // shown if one is set, and a new one is requested.
                                                            if(paused==0){
                                                                if (interstitialAd != null) {
                                                                    interstitialAd.show(php_quiz_11.this);
                                                                }

                                                                InterstitialAd.load(php_quiz_11.this, getResources().getString(R.string.interstitial_full_screen_PHP1), adRequest, new Quiz11Listener(php_quiz_11.this));
                                                            }
                                                        }
                                                    }
                );

            }
        }, 120, 120, TimeUnit.SECONDS);
        final TextView scoreView = (TextView)findViewById(R.id.textView4);
        nextButton = (Button)findViewById(R.id.button3);
        quitButton = (Button)findViewById(R.id.buttonquit);
        questionView = (TextView) findViewById(R.id.tvque);
        // Shows the question at position 0 of the shuffled order.
        currentQuestion= questionOrder.get(questionIndex);
        optionsGroup = (RadioGroup) findViewById(R.id.answersgrp);
        option1 = (RadioButton) findViewById(R.id.radioButton);
        option2 = (RadioButton) findViewById(R.id.radioButton2);
        option3 = (RadioButton) findViewById(R.id.radioButton3);
        option4 = (RadioButton) findViewById(R.id.radioButton4);
        // Evaluated left to right, so questionIndex+1 is integer addition before the string is
        // joined: index 0 gives "1. " plus the question text.
        questionView.setText(questionIndex+1 + ". " + questions[currentQuestion]);
        option1.setText(options[currentQuestion * 4]);
        option2.setText(options[currentQuestion * 4 + 1]);
        option3.setText(options[currentQuestion * 4 + 2]);
        option4.setText(options[currentQuestion * 4 + 3]);

        // The option listeners give immediate feedback only; scoring happens in the next button. A
        // click checks the clicked button, so the group's checked id points to it. A wrong pick
        // gets border_2 and a vibration, and a right pick gets border_1. In both cases the other
        // three options are disabled, which locks the choice until Next enables them again.
        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String answerSelected = ((RadioButton)findViewById(optionsGroup.getCheckedRadioButtonId())).getText().toString();
                if(!answerSelected.equals(answers[currentQuestion]))
                {
                    option1.setBackgroundResource(R.drawable.radiobutton_border_2);
                    option2.setEnabled(false);option3.setEnabled(false);option4.setEnabled(false);
                    vibrateOnWrong();
                }
                else
                {
                    option1.setBackgroundResource(R.drawable.radiobutton_border_1);
                    option2.setEnabled(false);option3.setEnabled(false);option4.setEnabled(false);
                }
            }
        });


        // Same feedback for the second option: border by correctness, vibration on a wrong pick,
        // and the other three disabled.
        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String answerSelected = ((RadioButton)findViewById(optionsGroup.getCheckedRadioButtonId())).getText().toString();
                if(!answerSelected.equals(answers[currentQuestion]))
                {
                    option2.setBackgroundResource(R.drawable.radiobutton_border_2);
                    option1.setEnabled(false);option3.setEnabled(false);option4.setEnabled(false);
                    vibrateOnWrong();
                }
                else
                {
                    option2.setBackgroundResource(R.drawable.radiobutton_border_1);
                    option1.setEnabled(false);option3.setEnabled(false);option4.setEnabled(false);
                }
            }
        });
        // Same feedback for the third option.
        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String answerSelected = ((RadioButton)findViewById(optionsGroup.getCheckedRadioButtonId())).getText().toString();
                if(!answerSelected.equals(answers[currentQuestion]))
                {
                    option3.setBackgroundResource(R.drawable.radiobutton_border_2);
                    option2.setEnabled(false);option1.setEnabled(false);option4.setEnabled(false);
                    vibrateOnWrong();
                }
                else
                {
                    option3.setBackgroundResource(R.drawable.radiobutton_border_1);
                    option2.setEnabled(false);option1.setEnabled(false);option4.setEnabled(false);
                }
            }
        });
        // Same feedback for the fourth option.
        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String answerSelected = ((RadioButton)findViewById(optionsGroup.getCheckedRadioButtonId())).getText().toString();
                if(!answerSelected.equals(answers[currentQuestion]))
                {
                    option4.setBackgroundResource(R.drawable.radiobutton_border_2);
                    option2.setEnabled(false);option3.setEnabled(false);option1.setEnabled(false);
                    vibrateOnWrong();
                }
                else
                {
                    option4.setBackgroundResource(R.drawable.radiobutton_border_1);
                    option2.setEnabled(false);option3.setEnabled(false);option1.setEnabled(false);
                }
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // With nothing checked, the button shows a toast and returns early. Nothing is
                // counted and the question does not change.
                if (optionsGroup.getCheckedRadioButtonId() == View.NO_ID)
                {
                    Toast.makeText(getApplicationContext(),"Please select option",Toast.LENGTH_SHORT).show();
                    return;
                }
                String answerSelected = ((RadioButton)findViewById(optionsGroup.getCheckedRadioButtonId())).getText().toString();
                // This comparison is the only place the score changes. It runs once per Next
                // press, so each question adds exactly one to either correctCount or wrongCount.
                if(answerSelected.equals(answers[currentQuestion]))
                {
                    correctCount++;
                }else{
                    wrongCount++;
                }
                // Clears the feedback borders and enables all four options again before the next
                // question is loaded.
                option1.setBackgroundResource(R.drawable.radiobutton_border);
                option2.setBackgroundResource(R.drawable.radiobutton_border);
                option3.setBackgroundResource(R.drawable.radiobutton_border);
                option4.setBackgroundResource(R.drawable.radiobutton_border);
                option1.setEnabled(true);option2.setEnabled(true);option3.setEnabled(true);option4.setEnabled(true);
                questionIndex++;
                // Updates the running score shown during the quiz, for example "4/10".
                if(scoreView != null){
                    scoreView.setText(correctCount + "/10");
                }
                // questions.length is 10, so the tenth press raises questionIndex to 10 and takes
                // the else branch, which ends the quiz.
                if(questionIndex < questions.length)
                {
                    currentQuestion= questionOrder.get(questionIndex);
                    questionView.setText(questionIndex+1 + ". " + questions[currentQuestion]);
                    option1.setText(options[currentQuestion * 4]);
                    option2.setText(options[currentQuestion * 4 + 1]);
                    option3.setText(options[currentQuestion * 4 + 2]);
                    option4.setText(options[currentQuestion * 4 + 3]);
                }else
                {
                    finalScore = correctCount;
                    // The stored score is trimmed, parsed and replaced only when the new score is
                    // strictly higher. Stored 6 with final 8 saves "8"; stored 8 with final 8
                    // leaves it unchanged.
                    int highScoreCurrent = Integer.parseInt(highScoreStore.getScore("11").trim());
                    if(highScoreCurrent<finalScore){
                        highScoreStore.saveScore("11", ""+finalScore);
                    }
                    // 7 out of 10 is the 70% pass mark named in the message.
                    if (finalScore>=7)
                        showResultDialog("Your Score: " +finalScore + "/10", "Congratulation your Score is above or equal to 70%.");
                    else
                        showResultDialog("Your Score: " + finalScore + "/10", "Bad Luck your Score is below 70%.");

                    // Safe to zero here because the dialog text was already built from finalScore.
                    correctCount = 0;finalScore=0;
                }
                // Clears the selection so that no option starts checked on the next question.
                optionsGroup.clearCheck();

            }});
        quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the quiz and zeroes the shared counters.
                finish();
                correctCount = 0;finalScore=0;
            }
        });
    }
    /**
     * Builds the end-of-quiz dialog. It is not cancelable, so only its button closes it, and that
     * button also finishes the activity. The window background is made transparent so that the
     * custom layout's own shape shows.
     */
    public void showResultDialog(String title, String description) {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_dialog);
        dialog.setCancelable(false);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button dialogButton = (Button) dialog.findViewById(R.id.cancelBTN);
        TextView title1 = (TextView) dialog.findViewById(R.id.title);
        TextView description1= (TextView) dialog.findViewById(R.id.description);
        ImageView icon= (ImageView) dialog.findViewById(R.id.icon);
        title1.setText(title);
        description1.setText(description);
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
     * Vibrates for 100 ms after a wrong pick. On API 26 and above it uses a one-shot
     * VibrationEffect at default amplitude; below that it uses the older duration-only call.
     */
    public void vibrateOnWrong() {
        // Vibrate for 100 milliseconds
// Deprecated in API 26
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the scheduler so that no further timer ticks run after the activity is destroyed.
        scheduleTaskExecutor.shutdown();
        paused =1;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        // Counters are zeroed for any menu item. Only the home item is handled here, by finishing
        // the activity; other items go to the superclass.
        int id = menuItem.getItemId();
        correctCount = 0;finalScore=0;
        if (id == android.R.id.home) {

            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPause() {
        super.onPause();
        paused =1;
    }


    @Override
    public void onResume()
    {
        // Sets paused back to 0 so that timer ticks may show ads again.
        super.onResume();
        paused =0;
    }

    public void onStart() {
        // Also sets paused to 0, as onResume does.
        super.onStart();
        paused =0;
    }
    public void onRestart() {
        // Also sets paused to 0 when the activity returns from stopped.
        super.onRestart();
        paused =0;
    }

    public void onStop() {
        // Sets paused to 1 once the activity is no longer visible.
        super.onStop();
        paused =1;
    }
}
