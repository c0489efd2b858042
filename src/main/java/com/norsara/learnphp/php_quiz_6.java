/*
 * A ten-question multiple-choice PHP quiz screen that also loads banner, native and interstitial
 * ads. onCreate shuffles the question order, shows the first question and wires the listeners.
 * Tapping an option marks it right or wrong and locks the other three. Submit tallies the choice
 * and moves to the next question. After the tenth submit, the score is compared with the stored
 * high score under key "6" and a result dialog is shown. The static counters and the static paused
 * flag are shared with the lifecycle callbacks and with a 120-second timer that shows
 * interstitials only while paused is 0.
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
import app.prefs.Quiz6Listener;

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

public class php_quiz_6 extends AppCompatActivity {
    /**
     * Single-thread timer that triggers interstitial display; it is created in onCreate and shut
     * down in onDestroy.
     */
    ScheduledExecutorService scheduler;
    public Button quitButton,submitButton;
    public ScorePrefs scoreStore;
    /**
     * Position in questionOrder of the question on screen, from 0 up to 10; reaching 10
     * (questions.length) ends the quiz.
     */
    public int progress=0;
    public TextView questionView,highScoreView;
    public Vibrator vibrator;
    public RadioGroup answersGroup;
    public Random random;
    /**
     * A random permutation of 0..9 built in onCreate; entry progress gives the question shown at
     * step progress+1.
     */
    public ArrayList<Integer> questionOrder;
    public RadioButton option1, option2, option3, option4;
    /**
     * Static, so these values outlive this activity instance; the quit, back and home handlers
     * reset finalScore and correctCount to 0 for the next run.
     */
    public static int finalScore=0;
    public static int correctCount=0,wrongCount=0;
    /**
     * 1 while the activity is paused, stopped or destroyed, and 0 once it is started or resumed;
     * the timer task reads it before showing an ad.
     */
    public static int paused=0;
    public AdRequest adRequest;
    public AdView adView;
    /**
     * Only read in this class: the timer shows it when it is non-null.
     */
    public InterstitialAd interstitialAd;

    /**
     * Parallel to answers, so questions[i] pairs with answers[i] and with options[i*4] through
     * options[i*4+3].
     */
    public String[] questions = {
            "Which function returns an array consisting of associative key/value pairs?",
            "The filesize() function returns the file size in",
            "Which one of the following PHP function is used to determine a file’s last access time?",
            "Which one of the following function is capable of reading a file into a string variable?",
            "Which one of the following function is capable of reading a specific number of characters form a file?",
            "Which one of the following function outputs the contents of a string variable to the specified resource?",
            "Which one of the following functions will convert a string to all uppercase?",
            "Which one of the following functions finds the last occurrence of a string, returning its numerical position?",
            "What will be the output of the following PHP code?\n\n<?php\n$x = 4;\n$y = 3;\n$z = 1;\necho \"$x = $x + $y + $z\";\n?>",
            "What will be the output of the following PHP code?\n\n<?php\n$x = 3.3;\n$y = 2;\necho $x % $y;\n?>",
    };

    /**
     * Checked by exact String.equals against the chosen button's text, so each entry must match
     * one of its question's four options character for character.
     */
    public String[] answers = {
            "array_count_values()",
            "bytes",
            "fileatime()",
            "file_get_contents()",
            "fgets()",
            "fwrite()",
            "strtoupper()",
            "strrpos()",
            "4 = 4 + 3 + 1",
            "1",
    };

    /**
     * Flat list in which question i owns four slots starting at i*4; for example index 7 maps to
     * slots 28..31, "strlastpos()" through "strrpos()", and its answer "strrpos()" sits in slot
     * 31.
     */
    public String[] options = {
            //qno1
            "count()",
            "array_count()",
            "array_count_values()",
            "count_values()",
            //qno2
            "bits",
            "bytes",
            "kilobytes",
            "gigabytes",
            //qno3
            "fileltime()",
            "filectime()",
            "fileatime()",
            "filetime()",
            //qno4
            "file_contents()",
            "file_get_contents()",
            "file_content()",
            "file_get_content()",
            //qno5
            "fgets()",
            "fget()",
            "fileget()",
            "filegets()",
            //qno6
            "filewrite()",
            "fwrite()",
            "filewrites()",
            "fwrites()",
            //qno7
            "strtoupper()",
            "uppercase()",
            "str_uppercase()",
            "struppercase()",
            //qno8
            "strlastpos()",
            "strpos()",
            "strlast()",
            "strrpos()",
            //qno9
            "4 = 4 + 3 + 1",
            "8",
            "8 = 4 + 3 +1",
            "Error",
            //qno10
            "0",
            "1",
            "2",
            "Error",

    };

    /**
     * Index into questions, answers and options for the question on screen; always equals
     * questionOrder.get(progress) while progress < 10.
     */
    public int questionIndex = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_php_quiz_6);

        setTitle("Quiz 6");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);


        // Shows the best stored score for this quiz as "N/10"; the same key "6" is read and
        // written when the quiz ends.
        highScoreView = (TextView) findViewById(R.id.high_score);
        scoreStore = new ScorePrefs(this);
        highScoreView.setText(scoreStore.getScore("6")+"/10");

        // correctCount is static, so it is cleared here in case a previous run ended without
        // reaching a reset path.
        correctCount = 0;
        random = new Random();
        questionOrder = new ArrayList<>();
        // Draws random values in 0..9 and keeps only unseen ones until all ten are collected,
        // which yields a random ordering of the ten questions; duplicates are simply redrawn.
        while (questionOrder.size() < 10) {
            int random_int = random.nextInt(10);
            if (!questionOrder.contains(random_int)) {
                questionOrder.add(random_int);
            }
        }

        // The banner ad and the native loader below share this single AdRequest.
        adView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        // The native ad unit id comes from resources; the builder is created from it and this
        // activity as context.
        String adUnitId = getResources().getString(R.string.native_PHP);
        Preconditions.checkNotNull(this, "context cannot be null");
        n adClient = p.f.b;
        g0 adLoaderBuilder = (g0) new c.c.b.b.a.b0.a.j(adClient, this, adUnitId, new y50()).a(this, false);

        try {
            // On success, the native ad is placed into the template view with a style whose main
            // background color is null; if adding the listener throws RemoteException, it is
            // logged and setup continues.
            adLoaderBuilder.a(new w80(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {

                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(null).build();

                    TemplateView template = (TemplateView) findViewById(R.id.my_template);
                    template.setStyles(styles);
                    template.setNativeAd(nativeAd);

                }
            }));

        } catch (RemoteException e) {
            dg0.c("Failed to add google native ad listener", e);
        }

        AdLoader adLoader;
        // If building the loader throws, a fallback loader is built instead, so adLoader is always
        // assigned before loadAd is called.
        try {
            adLoader = new AdLoader(this, adLoaderBuilder.a(), d4.a);
        } catch (RemoteException ex) {
            dg0.c("Failed to build AdLoader.", ex);
            adLoader = new AdLoader(this, new d3(new e3()), d4.a);
        }

        adLoader.loadAd(adRequest);

        // Requests the first interstitial; the listener receives this activity so the loaded ad
        // can be handled there.
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_full_screen_PHP1),
               adRequest, new Quiz6Listener(this));

        scheduler = Executors.newSingleThreadScheduledExecutor();

        // First fires 120 seconds after creation, then every 120 seconds. The body runs on the UI
        // thread because showing an ad and touching the activity must happen there.
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Skips both showing and reloading while the activity is not in the
                        // foreground; after a show, a fresh interstitial is requested for the next
                        // tick.
                        if(paused==0) {
                            if (interstitialAd != null) {
                                interstitialAd.show(php_quiz_6.this);
                            }

                            InterstitialAd.load(php_quiz_6.this, getResources().getString(R.string.interstitial_full_screen_PHP1),
                                    adRequest, new Quiz6Listener(php_quiz_6.this));
                        }
                    }
                });
            }
        }, 120, 120, TimeUnit.SECONDS);


        // The score view is checked for null before use in the submit handler, so the quiz still
        // works with a layout that lacks it.
        final TextView score = (TextView) findViewById(R.id.textView4);


        submitButton = (Button) findViewById(R.id.button3);
        quitButton = (Button) findViewById(R.id.buttonquit);

        questionView = (TextView) findViewById(R.id.tvque);


        // progress is 0 here, so the first question shown is questionOrder.get(0).
        questionIndex = questionOrder.get(progress);


        answersGroup = (RadioGroup) findViewById(R.id.answersgrp);

        option1 = (RadioButton) findViewById(R.id.radioButton);
        option2 = (RadioButton) findViewById(R.id.radioButton2);
        option3 = (RadioButton) findViewById(R.id.radioButton3);
        option4 = (RadioButton) findViewById(R.id.radioButton4);

        //set first question and answers
        questionView.setText((progress+1) + ". "+questions[questionIndex]);

        // Fills the four buttons from the question's block of options; for questionIndex 2 this
        // reads slots 8..11.
        option1.setText(options[questionIndex * 4]);
        option2.setText(options[questionIndex * 4 + 1]);
        option3.setText(options[questionIndex * 4 + 2]);
        option4.setText(options[questionIndex * 4 + 3]);




        // Instant feedback only, with no scoring: the tapped option is colored with border_1 if
        // right or border_2 if wrong (wrong also vibrates), and the other three are disabled so
        // the choice cannot change before submit.
        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the checked button through the group rather than using option1 directly;
                // after a click the checked id is that button.
                String selectedAnswer = ((RadioButton) findViewById(answersGroup.getCheckedRadioButtonId()))
                        .getText().toString();
                if(selectedAnswer.equals(answers[questionIndex])){
                    option1.setBackgroundResource(R.drawable.radiobutton_border_1);
                    option2.setEnabled(false);
                    option3.setEnabled(false);
                    option4.setEnabled(false);



                }else{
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
            public void onClick(View view) {
                String selectedAnswer = ((RadioButton) findViewById(answersGroup.getCheckedRadioButtonId()))
                        .getText().toString();
                if(selectedAnswer.equals(answers[questionIndex])){
                    option2.setBackgroundResource(R.drawable.radiobutton_border_1);
                    option1.setEnabled(false);
                    option3.setEnabled(false);
                    option4.setEnabled(false);


                }else{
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
            public void onClick(View view) {
                String selectedAnswer = ((RadioButton) findViewById(answersGroup.getCheckedRadioButtonId()))
                        .getText().toString();
                if(selectedAnswer.equals(answers[questionIndex])){
                    option3.setBackgroundResource(R.drawable.radiobutton_border_1);
                    option2.setEnabled(false);
                    option1.setEnabled(false);
                    option4.setEnabled(false);


                }else{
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
            public void onClick(View view) {
                String selectedAnswer = ((RadioButton) findViewById(answersGroup.getCheckedRadioButtonId()))
                        .getText().toString();
                if(selectedAnswer.equals(answers[questionIndex])){
                    option4.setBackgroundResource(R.drawable.radiobutton_border_1);
                    option2.setEnabled(false);
                    option3.setEnabled(false);
                    option1.setEnabled(false);

                }else{
                    option4.setBackgroundResource(R.drawable.radiobutton_border_2);
                    option2.setEnabled(false);
                    option3.setEnabled(false);
                    option1.setEnabled(false);
                    vibrate();

                }

            }
        });




        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //check selected to ensure a selected answer has been selected
                if (answersGroup.getCheckedRadioButtonId()==View.NO_ID){
                    Toast.makeText(getApplicationContext(), "Please select option", Toast.LENGTH_SHORT).show();
                    return;
                }

                //get reference to selected radio button
                String answer = ((RadioButton) findViewById(answersGroup.getCheckedRadioButtonId()))
                        .getText().toString();

                // The only place correctCount and wrongCount change; both follow the same
                // exact-text match as the option listeners.
                if(answer.equals(answers[questionIndex])){
                    correctCount += 1;
                }else{
                    wrongCount += 1;
                }

                // Restores the neutral border and re-enables all four options, undoing what the
                // click listeners set, before the next question loads.
                option1.setBackgroundResource(R.drawable.radiobutton_border);
                option2.setBackgroundResource(R.drawable.radiobutton_border);
                option3.setBackgroundResource(R.drawable.radiobutton_border);
                option4.setBackgroundResource(R.drawable.radiobutton_border);
                option1.setEnabled(true);
                option2.setEnabled(true);
                option3.setEnabled(true);
                option4.setEnabled(true);

                //go to next question and answers
                progress += 1;

                // Shows the running number of correct answers after every submit.
                if(score!=null){
                    score.setText(correctCount+"/10");
                }

                // Ten submits in total: progress 1..9 loads the next question, and progress 10
                // enters the end branch.
                if(progress < questions.length){

                    questionIndex = questionOrder.get(progress);


                    questionView.setText((progress+1) + ". "+questions[questionIndex]);
                    option1.setText(options[questionIndex * 4]);
                    option2.setText(options[questionIndex * 4 + 1]);
                    option3.setText(options[questionIndex * 4 + 2]);
                    option4.setText(options[questionIndex * 4 + 3]);
                }else{
                    // Assumes the stored high score is an integer string; it is trimmed and
                    // parsed, and it is replaced only when the new score is strictly greater, so a
                    // tie keeps the stored value.
                    finalScore = correctCount;
                    String high_score = scoreStore.getScore("6");

                    if (Integer.parseInt(high_score.trim())<finalScore) {
                        scoreStore.saveScore("6", "" + finalScore);
                    }

                    // 7 out of 10 is the 70% pass line; for example, 6 correct goes to the "below
                    // 70%" message.
                    if(finalScore>=7){
                        showResultDialog("Your Score: "+finalScore+"/10" ,"Congratulation your Score is above or equal to 70%.");
                    }else{
                        showResultDialog("Your Score: "+finalScore+"/10" ,"Bad Luck your Score is below 70%.");
                    }
                    // Clears the static counters so a new run starts from zero; the dialog has
                    // already received the score as text.
                    correctCount = 0;
                    finalScore =0;
                }

                // clear answer
                answersGroup.clearCheck();

            }
        });

        quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving through quit discards the run, so the static counters are reset as well.
                finish();
                correctCount = 0;
                finalScore =0;
            }
        });


    }

    /**
     * Shows the end-of-quiz result in a custom layout. It cannot be cancelled by back or an
     * outside tap, so its button is the only way out, and that button also finishes the activity.
     */
    public void showResultDialog(String title,String description){
        final Dialog dialog = new Dialog(this);

        dialog.setContentView(R.layout.custom_dialog);
        dialog.setCancelable(false);
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button cancelBTN=(Button)  dialog.findViewById(R.id.cancelBTN);
        TextView txt_title=(TextView) dialog.findViewById(R.id.title);
        TextView txt_description=(TextView) dialog.findViewById(R.id.description);
        ImageView iv_icon=(ImageView) dialog.findViewById(R.id.icon);
        //set title + description
        txt_title.setText(title);
        txt_description.setText(description);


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
     * Buzzes for 100 ms on a wrong pick; API 26 and later use a one-shot VibrationEffect at
     * default amplitude, and older versions use the plain duration overload.
     */
    public void vibrate(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator .vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator .vibrate(100);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops future timer ticks after this activity is gone; paused is also set to 1 so a tick
        // already queued on the UI thread will not show an ad.
        scheduler.shutdown();
        paused = 1;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){

        //-- when user presses home button
        //-- when home button pressed we use id android.R.id.home
        correctCount = 0;
        finalScore =0;

        switch (item.getItemId())
        {
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // These lifecycle callbacks keep paused in step with visibility: onPause and onStop set it
        // to 1, while onStart, onRestart and onResume set it back to 0.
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

    @Override
    public void onBackPressed() {
        // Back also abandons the run, so the statics are reset before the default back handling
        // finishes the activity.
        correctCount = 0;
        finalScore =0;
        super.onBackPressed();
    }
}
