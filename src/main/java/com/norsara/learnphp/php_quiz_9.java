/*
 * Runs a ten-question multiple-choice PHP quiz on a single screen. onCreate shuffles the question
 * order, fills the question text and four radio buttons, and wires every listener. A radio click
 * only marks the choice with a border and locks the other buttons; the Next button does the
 * counting into the static correctCount, moves position through the shuffled order, and after the
 * last question stores a new best score through ScorePrefs and shows a result dialog. Banner,
 * native and interstitial ads are loaded in onCreate, and a background scheduler shows an
 * interstitial every two minutes while the static pauseState, kept by the lifecycle callbacks, is
 * 0. The three arrays must stay aligned: questions[i], answers[i] and options[4*i..4*i+3] belong
 * to the same question.
 */
package com.norsara.learnphp;

import android.app.Dialog;
import android.content.Context;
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.prefs.ScorePrefs;
import app.prefs.Quiz9Listener;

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

public class php_quiz_9 extends AppCompatActivity {
    /**
     * Single-thread scheduler for the periodic interstitial; it is created in onCreate and shut
     * down in onDestroy.
     */
    ScheduledExecutorService scheduler;

    /**
     * Static, so these counters outlive a single activity instance; correctCount and finalScore
     * are zeroed on back, on quit, on any options item and after the result dialog is shown, so a
     * new quiz does not inherit an old score.
     */
    public static int finalScore = 0;
    public static int correctCount = 0;
    public static int wrongCount = 0;
    // 0 while the activity is in the foreground, 1 otherwise
    public static int pauseState = 0;
    /**
     * Question text indexed 0..9; the index, not the display order, is what links each entry to
     * answers and options.
     */
    public String[] questions= new String[]
            {
                    /*0*/"When you use the $_POST variable to collect data, the data is visible to",
                    /*1*/"Which variable is used to collect form data sent with both the GET and POST methods?",
                    /*2*/"Which function is used to remove all HTML tags from a string passed to a form?",
                    /*3*/"To validate an email address, which flag is to be passed to the function filter_var()?",
                    /*4*/"Which function is used to verify whether a variable contains a value?",
                    /*5*/"Which directive determines whether PHP scripts on the server can accept file uploads?",
                    /*6*/"Which function is used to determine whether a file was uploaded?",
                    /*7*/"What is the full form of DNS?",
                    /*8*/"What is the default port number of HTTPs?",
                    /*9*/"Which one of the following function is used to send an email using PHP script?",
            };

    /**
     * answers[i] must match one of options[4*i..4*i+3] character for character, because grading
     * compares the checked button's text with String.equals; e.g. question 8 expects "443", which
     * is options[35].
     */
    public String[] answers= new String[]
            {
                    /*0*/"only you",
                    /*1*/"$_REQUEST",
                    /*2*/"strip_tags()",
                    /*3*/"FILTER_VALIDATE_EMAIL",
                    /*4*/"isset()",
                    /*5*/"file_uploads",
                    /*6*/"is_uploaded_file()",
                    /*7*/"Domain Name System",
                    /*8*/"443",
                    /*9*/"mail()",

            };

    /**
     * Four options per question in display order: options[4*i] goes to rb1 through options[4*i+3]
     * to rb4, so for question 2 the buttons show entries 8..11.
     */
    public String[] options= new String[]
            {
                    /*0*/"none",
                    /*1*/"only you",
                    /*2*/"everyone",
                    /*3*/"selected few",
                    /*4*/"$BOTH",
                    /*5*/"$_BOTH",
                    /*6*/"$REQUEST",
                    /*7*/"$_REQUEST",
                    /*8*/"remove_tags()",
                    /*9*/"strip_tags()",
                    /*10*/"tags_strip()",
                    /*11*/"tags_remove()",
                    /*12*/"FILTER_VALIDATE_EMAIL",
                    /*13*/"FILTER_VALIDATE_MAIL",
                    /*14*/"VALIDATE_EMAIL",
                    /*15*/"VALIDATE_MAIL",
                    /*16*/"header()",
                    /*17*/"footer()",
                    /*18*/"inset()",
                    /*19*/"isset()",
                    /*20*/"file_uploads",
                    /*21*/"file_upload",
                    /*22*/"file_input",
                    /*23*/"file_intake",
                    /*24*/"is_file_uploaded()",
                    /*25*/"is_uploaded_file()",
                    /*26*/"file_uploaded(“filename”)",
                    /*27*/"uploaded_file(“filename”)",
                    /*28*/"Digital Network System",
                    /*29*/"Domain Network System",
                    /*30*/"Digital Name System",
                    /*31*/"Domain Name System",
                    /*32*/"70",
                    /*33*/"80",
                    /*34*/"90",
                    /*35*/"443",
                    /*36*/"mail_send()",
                    /*37*/"send_mail()",
                    /*38*/"mailrr()",
                    /*39*/"mail()",
            };

    /**
     * currentQuestion is the array index of the question on screen; position counts the questions
     * already passed, serves as the index into my_random_numbers, and is one less than the number
     * shown to the user.
     */
    public int currentQuestion = 0,position=0;
    public TextView tv1, high;
    public Button btnnext, btnquit;
    public RadioGroup rdg;
    public RadioButton rb1, rb2, rb3, rb4;
    public Random random;
    public ScorePrefs sp;
    /**
     * Shuffled order of question indices 0..9, filled once in onCreate.
     */
    public ArrayList<Integer> my_random_numbers;


    public Vibrator vibrator;

    // AD
    public AdRequest request;
    public InterstitialAd interstitialAd;

    public AdView adView;

    @Override
    public void onBackPressed() {
        // Zeroes the static score so that a later start of the quiz begins from nothing.
        correctCount = 0;
        finalScore = 0;
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_php_quiz_9);

        setTitle("Quiz 9");

        ActionBar actionBar = getSupportActionBar();
        // Relies on the theme supplying an action bar, since getSupportActionBar returns null
        // otherwise; the Up arrow enabled here is handled in onOptionsItemSelected.
        actionBar.setDisplayHomeAsUpEnabled(true);

        vibrator = (android.os.Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        high = findViewById(R.id.high_score);

        // Define ScorePrefs
        sp = new ScorePrefs(this);



        // show High score value on highscore area
        String highscore =sp.getScore("9");
        // The stored best score is displayed as stored text; the same string is parsed as an
        // integer when the quiz ends.
        high.setText(highscore + "/10");



        // Here random integer array of 10 size unique and it is required for question set random
        correctCount = 0;
        random = new Random();
        my_random_numbers = new ArrayList<>();


        // Rejection sampling: values are drawn from 0..9 and only unseen ones are kept until every
        // index is present, which yields a random permutation. Because only 0..9 can be drawn, the
        // loop ends only while questions.length is at most 10; with ten questions it takes about
        // 29 draws on average.
        while(my_random_numbers.size() < questions.length) {
            //generate a random number
            int randomNumber = random.nextInt(10);

            //check if the random number already exists in the ArrayList
            if (!my_random_numbers.contains(randomNumber)) {
                //if the number is not found, add it to ArrayList
                my_random_numbers.add(randomNumber);
            }
        }


        // Ad initializer
        adView = findViewById(R.id.adView);
        // One AdRequest is reused for the banner, the native ad and every interstitial load.
        request = new AdRequest.Builder().build();
        adView.loadAd(request);

        String NATIVE_ad = getResources().getString(R.string.native_PHP);

        AdLoader.Builder adBuilder = new AdLoader.Builder(this, NATIVE_ad);
        // When a native ad arrives it is placed into the template view with the default style.
        adBuilder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd ad) {
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styles);
                template.setNativeAd(ad);
            }
        });

        AdLoader adLoader = adBuilder.build();

        adLoader.loadAd(request);

        // Starts loading the first interstitial; the load callback is a Quiz9Listener built around
        // this activity.
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_full_screen_PHP1), request, new Quiz9Listener(this));

        // Every 120 seconds, while the activity is in the foreground, show the loaded
        // interstitial ad and start loading the next one
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // The first run comes 120 s after onCreate and the next ones every 120 s after that. Each
        // run is posted to the UI thread with runOnUiThread, so the ad calls and field reads
        // happen there rather than on the scheduler thread.
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // pauseState is 1 after onPause, onStop or onDestroy, so ticks that arrive
                        // while the screen is not in the foreground do nothing.
                        if (pauseState == 0) {
                            // This class never assigns interstitialAd, so this check skips the
                            // show until something has set it; a fresh load is started on every
                            // foreground tick either way.
                            if (interstitialAd != null) {
                                interstitialAd.show(php_quiz_9.this);
                            }

                            InterstitialAd.load(php_quiz_9.this, getResources().getString(R.string.interstitial_full_screen_PHP1), request, new Quiz9Listener(php_quiz_9.this));
                        }

                    }
                });
            }
        }, 120, 120, TimeUnit.SECONDS);


        // Assignments
        TextView tv = findViewById(R.id.textView4);
        btnnext = findViewById(R.id.button3);
        btnquit = findViewById(R.id.buttonquit);
        tv1 = findViewById(R.id.tvque);


        // The first question shown is the first index of the shuffled order.
        currentQuestion = my_random_numbers.get(position);


        // RadioGroup initialize
        rdg = findViewById(R.id.answersgrp);
        rb1 = findViewById(R.id.radioButton);
        rb2 = findViewById(R.id.radioButton2);
        rb3 = findViewById(R.id.radioButton3);
        rb4 = findViewById(R.id.radioButton4);

        // Then set question number and set question on text
        tv1.setText((position+1) + ". " +questions[currentQuestion]);
        // Options for question i start at 4*i; e.g. currentQuestion 7 fills rb1..rb4 with entries
        // 28..31, the DNS choices.
        rb1.setText(options[currentQuestion * 4]);
        rb2.setText(options[currentQuestion * 4 + 1]);
        rb3.setText(options[currentQuestion * 4 + 2]);
        rb4.setText(options[currentQuestion * 4 + 3]);


        // When onClick runs, the clicked button is already checked, so the group's checked id is
        // this button. The handler only marks the choice and never touches correctCount, which the
        // Next button updates. Disabling the other three buttons locks in the first pick, while
        // rb1 itself stays enabled.
        rb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // get integer select radio button
                int radioId = rdg.getCheckedRadioButtonId();

                // get radio button according to integer values
                RadioButton btn_radio = findViewById(radioId);
                // get radio button string called as user answer
                String userans = btn_radio.getText().toString();
                // Exact, case-sensitive text comparison against the answer for the question on
                // screen; border_1 marks a right pick and border_2 a wrong one.
                if (userans.equals(answers[currentQuestion])) {

                    rb1.setBackgroundResource(R.drawable.radiobutton_border_1);

                    rb2.setEnabled(false);
                    rb3.setEnabled(false);
                    rb4.setEnabled(false);

                } else {

                    // if user answer is wrong so it will show answer is wrong as background change and vibrator
                    rb1.setBackgroundResource(R.drawable.radiobutton_border_2);

                    rb2.setEnabled(false);
                    rb3.setEnabled(false);
                    rb4.setEnabled(false);

                    // set vibrate
                    vibrateOnWrong();
                }

            }
        });

        // Same marking logic as rb1's handler, for the second button.
        rb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int radioId = rdg.getCheckedRadioButtonId();
                RadioButton btn_radio = findViewById(radioId);
                String userans = btn_radio.getText().toString();

                if (userans.equals(answers[currentQuestion])) {

                    rb2.setBackgroundResource(R.drawable.radiobutton_border_1);

                    rb1.setEnabled(false);
                    rb3.setEnabled(false);
                    rb4.setEnabled(false);
                } else {
                    rb2.setBackgroundResource(R.drawable.radiobutton_border_2);

                    rb1.setEnabled(false);
                    rb3.setEnabled(false);
                    rb4.setEnabled(false);


                    vibrateOnWrong();

                }

            }
        });

        // Same marking logic, for the third button.
        rb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int radioId = rdg.getCheckedRadioButtonId();
                RadioButton btn_radio = findViewById(radioId);
                String userans = btn_radio.getText().toString();

                if (userans.equals(answers[currentQuestion])) {

                    rb3.setBackgroundResource(R.drawable.radiobutton_border_1);

                    rb1.setEnabled(false);
                    rb2.setEnabled(false);
                    rb4.setEnabled(false);
                } else {
                    rb3.setBackgroundResource(R.drawable.radiobutton_border_2);

                    rb1.setEnabled(false);
                    rb2.setEnabled(false);
                    rb4.setEnabled(false);


                    vibrateOnWrong();

                }

            }
        });
        // Same marking logic, for the fourth button.
        rb4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int radioId = rdg.getCheckedRadioButtonId();
                RadioButton btn_radio = findViewById(radioId);
                String userans = btn_radio.getText().toString();

                if (userans.equals(answers[currentQuestion])) {

                    rb4.setBackgroundResource(R.drawable.radiobutton_border_1);

                    rb1.setEnabled(false);
                    rb2.setEnabled(false);
                    rb3.setEnabled(false);
                } else {
                    rb4.setBackgroundResource(R.drawable.radiobutton_border_2);

                    rb1.setEnabled(false);
                    rb2.setEnabled(false);
                    rb3.setEnabled(false);


                    vibrateOnWrong();

                }

            }
        });

        btnnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // NO_ID means nothing is checked, so the user is asked to pick an option before
                // anything is counted or the question advances.
                if (rdg.getCheckedRadioButtonId() == View.NO_ID) {
                    Toast.makeText(getApplicationContext(),
                            "Please select option", Toast.LENGTH_SHORT)
                            .show();
                } else {

                    int radioId = rdg.getCheckedRadioButtonId();

                    RadioButton btn_radio = findViewById(radioId);
                    String userans = btn_radio.getText().toString();

                    // check condition if user answer is correct or not
                    if (userans.equals(answers[currentQuestion])) {
                        // This is the only place the score grows, so with ten questions it stays
                        // within 0..10.
                        correctCount = correctCount + 1;
                    } else {
                        wrongCount = wrongCount + 1;
                    }

                    // Restores the neutral border and re-enables all four buttons, so the next
                    // question starts unmarked even after a wrong pick locked the others.
                    rb1.setBackgroundResource(R.drawable.radiobutton_border);
                    rb2.setBackgroundResource(R.drawable.radiobutton_border);
                    rb3.setBackgroundResource(R.drawable.radiobutton_border);
                    rb4.setBackgroundResource(R.drawable.radiobutton_border);

                    rb1.setEnabled(true);
                    rb2.setEnabled(true);
                    rb3.setEnabled(true);
                    rb4.setEnabled(true);

                    // Advancing before the bounds check lets position == 10 signal that all ten
                    // questions have been answered.
                    position = position + 1;




                    if (tv != null) {
                        // tv is a local captured by this listener, so it must stay effectively
                        // final; it shows the running score, e.g. "4/10" after four correct
                        // answers.
                        tv.setText(correctCount + "/" + 10);
                    }

                    // After the tenth answer position is 10, which ends the quiz instead of
                    // reading past the end of the shuffled list.
                    if (position < questions.length) {
                        currentQuestion = my_random_numbers.get(position);
                        tv1.setText((position+1) + ". " +questions[currentQuestion]);
                        rb1.setText(options[currentQuestion * 4]);
                        rb2.setText(options[currentQuestion * 4 + 1]);
                        rb3.setText(options[currentQuestion * 4 + 2]);
                        rb4.setText(options[currentQuestion * 4 + 3]);
                    } else {

                        // on last question after done all question show score
                        finalScore = correctCount;
                        // set score on shared preference if user score is greater then old score
                        int storedBest =  Integer.parseInt(sp.getScore("9").trim());
                        // The stored best is read back as text and trimmed before parsing;
                        // Integer.parseInt throws NumberFormatException if that text is not an
                        // integer. Only a strictly higher score is saved, so a tie leaves the
                        // stored value as it is.
                        if (storedBest < finalScore) {
                            sp.saveScore("9", "" + finalScore);
                        }
                        // 7 out of 10 is the 70% pass mark named in both messages; e.g. a score of
                        // 6 takes the second branch.
                        if (finalScore >= 7) {
                            showResultDialog("Your Score: " + finalScore + "/10", "Congratulation your Score is above or equal to 70%.");
                        } else {
                            showResultDialog("Your Score: " + finalScore + "/10", "Bad Luck your Score is below 70%.");
                        }


                        // Safe to clear here because the dialog text was already built from
                        // finalScore.
                        correctCount = 0;
                        finalScore = 0;
                    }
                    // clear check of radio button
                    rdg.clearCheck();
                }

            }
        });

        btnquit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() only requests the close, so the statics reset below still run.
                finish();
                correctCount = 0;
                finalScore = 0;
            }
        });
    }

    // Custom Dialog show result achievement congratulation or Bad luck
    public void showResultDialog(String title, String description) {
        // Not cancelable, so neither back nor an outside tap dismisses it; its button is the only
        // way out, and that button also finishes the activity.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_dialog);
        dialog.setCancelable(false);
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button cancelBTN = dialog.findViewById(R.id.cancelBTN);
        TextView dialogTitle = dialog.findViewById(R.id.title);
        TextView dialogDescription = dialog.findViewById(R.id.description);
        ImageView dialogIcon = dialog.findViewById(R.id.icon);

        dialogTitle.setText(title);
        dialogDescription.setText(description);
        cancelBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    // Vibrate when user choose wrong answer
    public void vibrateOnWrong() {
        // VibrationEffect exists from API 26 (O); older devices use the millisecond overload. Both
        // branches vibrate for 100 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        int id = item.getItemId();
        // The score is reset for any menu item, before the code checks which item it was.
        correctCount = 0;
        finalScore = 0;
        // android.R.id.home is the Up arrow enabled in onCreate; it closes the quiz the same way
        // as the quit button.
        if (id == android.R.id.home) {
            finish(); // close this activity and return to preview activity (if there is any)
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Makes the scheduled ad task skip its ticks while the screen is partly hidden.
        pauseState = 1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further ad ticks; shutdown lets a tick that is already running finish but starts
        // no new ones.
        scheduler.shutdown();

        pauseState = 1;
    }


    @Override
    public void onRestart() {
        super.onRestart();
        // onRestart, onStart and onResume all set 0, while onPause, onStop and onDestroy all set
        // 1, so the flag follows the last lifecycle step taken.
        pauseState = 0;

    }

    @Override
    public void onResume() {
        super.onResume();
        pauseState = 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        pauseState = 0;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Also set by onPause, which runs first; setting it again keeps the flag at 1 while the
        // activity is stopped.
        pauseState = 1;

    }
}
