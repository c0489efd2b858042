/*
 * Runs a ten-question multiple-choice quiz on PHP sessions and MySQL on one Android screen, with
 * the questions drawn in a shuffled order and ads shown around it. onCreate shuffles the question
 * indices and wires the four option buttons to give instant right or wrong feedback. It also wires
 * the Next button to tally each answer and move through the shuffled order, and after the tenth
 * answer to save a new high score and show a result dialog. Scores live in static fields, so they
 * outlast a single instance, and the back, quit and home paths and the end of a run zero them. The
 * lifecycle callbacks set a static flag that a background timer reads before it shows a fullscreen
 * ad.
 */
package com.norsara.learnphp;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.AdRequest;
import app.prefs.ScorePrefs;
import app.prefs.Quiz10Listener;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class php_quiz_10 extends AppCompatActivity {
    /**
     * Single-thread timer created in onCreate that runs the fullscreen-ad routine every two
     * minutes; onDestroy shuts it down so no further runs are queued.
     */
    ScheduledExecutorService scheduler;

    public TextView questionText, highScoreText;
    public RadioGroup answerGroup;
    public RadioButton option1, option2, option3, option4;

    public Button nextButton, quitButton;

    public ScorePrefs highScoreStore;

    /**
     * Static, so shared by every instance of this activity class; correctCount and finalScore are
     * zeroed on back, quit, home and after the result dialog, while activityPaused is 0 when the
     * screen is active and 1 after onPause, onStop or onDestroy.
     */
    public static int correctCount = 0, wrongCount = 0, finalScore = 0, activityPaused = 0;

    public AdRequest adRequest;
    public AdView mAdView;

    /**
     * A question's index here also picks its entry in correctAnswers and its block of four in
     * options, so the three arrays must stay in the same order.
     */
    public String[] questions = {
        "Which one of the following is the very first task executed by a session enabled page?",
        "Which directive determines how the session information will be stored?",
        "Which one of the following is the default PHP session name?",
        "Which one of the following function is used to start a session?",
        "Which function is used to erase all session variables stored in the current session?",
        "The session_start() function must appear",
        "What is the return type of session_set_save_handler() function?",
        "Which one of the following databases has PHP supported almost since the beginning?",
        "Which one of the following statements is used to create a table?",
        "Which one of the following statements instantiates the mysqli class?"
    };

    /**
     * Compared by exact string equality with the chosen option's text, so each entry must match
     * one of its question's four options character for character.
     */
    public String[] correctAnswers = {
        "Check whether a valid session exists",
        "session.save_handler",
        "PHPSESSID",
        "session_start()",
        "session_unset()",
        "before the html tag",
        "boolean",
        "MySQL",
        "CREATE TABLE table_name (column_name column_type);",
        "$mysqli = new mysqli()"
    };

    /**
     * Four choices per question, flattened: question i uses options[4i] to options[4i+3]. For
     * example, question 3 maps to indices 12 to 15, and the second of these, "session_start()",
     * equals correctAnswers[3].
     */
    public String[] options = {
        "Delete the previous session", "Start a new session",
        "Check whether a valid session exists", "Handle the session",

        "save_data", "session.save",
        "session.save_data", "session.save_handler",

        "PHPSESSID", "PHPSESID",
        "PHPSESSIONID", "PHPIDSESS",

        "start_session()", "session_start()",
        "session_begin()", "begin_session()",

        "session_destroy()", "session_change()",
        "session_remove()", "session_unset()",

        "after the html tag", "after the body tag",
        "before the body tag", "before the html tag",

        "boolean", "integer", "float", "character",

        "Oracle Database", "SQL",
        "SQL+", "MySQL",

        "CREATE TABLE table_name (column_name column_type);", "CREATE table_name (column_type column_name);",
        "CREATE table_name (column_name column_type);", "CREATE TABLE table_name (column_type column_name);",

        "mysqli = new mysqli()", "$mysqli = new mysqli()",
        "$mysqli->new.mysqli()", "mysqli->new.mysqli()"
    };

    /**
     * questionIndex is the position in the shuffled order, from 0 up to 10, and is the displayed
     * number minus one; currentQuestion is the array index stored at that position.
     */
    public int currentQuestion = 0, questionIndex = 0;
    /**
     * Filled once in onCreate with a permutation of 0 to 9.
     */
    public ArrayList<Integer> questionOrder;
    public Random random;

    public Vibrator vibrator;

    //fullscreen ad
    public InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        // Back zeroes the static tallies before the default back handling, so the next run starts
        // from zero.
        correctCount = 0;
        finalScore = 0;
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_php_quiz_10);

        //change the title of actionbar
        setTitle("Quiz 10");

        //to show back button on actionbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // View for the HIGH SCORE
        highScoreText = findViewById(R.id.high_score);
        highScoreStore = new ScorePrefs(this);
        // Key "10" is this quiz's slot in the score store; the stored string is shown unchanged in
        // front of "/10".
        String highscore = highScoreStore.getScore("10");
        highScoreText.setText(highscore + "/10");

        // for the random questions
        correctCount = 0;
        random = new Random();

        questionOrder = new ArrayList<>();

        // Rejection sampling: each draw from 0 to 9 is kept only if it is not yet in the list, so
        // the loop ends once all ten values are present, giving a random permutation; late draws
        // mostly hit values already taken, so the number of iterations varies.
        while (questionOrder.size() < 10) {

            // The local variable shadows the Random field, which is why the field is reached
            // through this.random.
            int random = this.random.nextInt(10);

            if (!questionOrder.contains(random)) {
                questionOrder.add(random);
            }

        }

        this.mAdView = (AdView) findViewById(R.id.adView);
        // One request object is reused for the banner, the native ad and every fullscreen ad load.
        adRequest = new AdRequest.Builder().build();
        this.mAdView.loadAd(adRequest);

        //native ad
        String AD_UNIT_ID = this.getResources().getString(R.string.native_PHP);
        AdLoader adLoader = new AdLoader.Builder(this, AD_UNIT_ID)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        // When the native ad arrives, it is drawn into the template view with a
                        // style that sets no main background colour.
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
                                .withMainBackgroundColor(null)
                                .build();

                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(unifiedNativeAd);
                    }
                })
                .build();

        adLoader.loadAd(adRequest);

        // load fullscreen ad
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_full_screen_PHP1), adRequest, new Quiz10Listener(this));

        // to manage fullscreen ad
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // The first run comes two minutes after onCreate and then every two minutes; the work is
        // posted to the UI thread because the ad and the views belong to it.
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Skips both showing and reloading while the activity is paused or
                        // stopped.
                        if (activityPaused == 0) {

                            if (interstitialAd != null) {
                                interstitialAd.show(php_quiz_10.this);
                            }

                            // Requests another fullscreen ad after each attempt, so a fresh one
                            // can be ready for the next tick.
                            InterstitialAd.load(php_quiz_10.this, getResources().getString(R.string.interstitial_full_screen_PHP1), adRequest, new Quiz10Listener(php_quiz_10.this));

                        }

                    }

                });

            }

        }, 2, 2, TimeUnit.MINUTES);

        // May be null if the layout lacks this id, which the Next handler checks before writing
        // the running score.
        final TextView score = findViewById(R.id.textView4);

        nextButton = findViewById(R.id.button3);
        quitButton = findViewById(R.id.buttonquit);

        questionText = findViewById(R.id.tvque);
        // Starts at the first entry of the shuffled order, since questionIndex is 0 here.
        currentQuestion = questionOrder.get(questionIndex);
        answerGroup = findViewById(R.id.answersgrp);

        option1 = findViewById(R.id.radioButton);
        option2 = findViewById(R.id.radioButton2);
        option3 = findViewById(R.id.radioButton3);
        option4 = findViewById(R.id.radioButton4);

        questionText.setText((questionIndex + 1) + ". " + questions[currentQuestion]);

        option1.setText(options[currentQuestion * 4]);
        option2.setText(options[currentQuestion * 4 + 1]);
        option3.setText(options[currentQuestion * 4 + 2]);
        option4.setText(options[currentQuestion * 4 + 3]);

        option1.setOnClickListener(new View.OnClickListener() {
            String opt1;
            @Override
            public void onClick(View v) {

                // Reads the group's checked button rather than option1 itself; by the time the
                // click listener runs, the tapped button is the checked one, so this is the tapped
                // option's text.
                int selectedId = answerGroup.getCheckedRadioButtonId();
                final RadioButton radioButton = findViewById(selectedId);
                opt1 = radioButton.getText().toString();

                if(opt1.equals(correctAnswers[currentQuestion]))
                {

                    // border_1 marks a right answer and border_2 a wrong one; disabling the other
                    // three stops the player from switching after seeing the feedback, while the
                    // tapped button stays enabled. No score is counted here; the Next handler does
                    // that.
                    option1.setBackgroundResource(R.drawable.radiobutton_border_1);

                    option2.setEnabled(false);
                    option3.setEnabled(false);
                    option4.setEnabled(false);

                }

                else {
                    // in correct
                    option1.setBackgroundResource(R.drawable.radiobutton_border_2);

                    option2.setEnabled(false);
                    option3.setEnabled(false);
                    option4.setEnabled(false);

                    vibrateOnWrong();
                }

            }
        });

        // Same check as option1's listener, but this button is highlighted and the other three are
        // disabled.
        option2.setOnClickListener(new View.OnClickListener() {
            String opt1;
            @Override
            public void onClick(View v) {

                int selectedId = answerGroup.getCheckedRadioButtonId();
                final RadioButton radioButton = findViewById(selectedId);
                opt1 = radioButton.getText().toString();

                if(opt1.equals(correctAnswers[currentQuestion]))
                {

                    option2.setBackgroundResource(R.drawable.radiobutton_border_1);

                    option1.setEnabled(false);
                    option3.setEnabled(false);
                    option4.setEnabled(false);

                }

                else {
                    // in correct
                    option2.setBackgroundResource(R.drawable.radiobutton_border_2);

                    option1.setEnabled(false);
                    option3.setEnabled(false);
                    option4.setEnabled(false);

                    vibrateOnWrong();

                }

            }
        });

        // Same check as option1's listener, with this button highlighted and the other three
        // disabled.
        option3.setOnClickListener(new View.OnClickListener() {
            String opt1;
            @Override
            public void onClick(View v) {

                int selectedId = answerGroup.getCheckedRadioButtonId();
                final RadioButton radioButton = findViewById(selectedId);
                opt1 = radioButton.getText().toString();

                if(opt1.equals(correctAnswers[currentQuestion]))
                {

                    option3.setBackgroundResource(R.drawable.radiobutton_border_1);

                    option2.setEnabled(false);
                    option1.setEnabled(false);
                    option4.setEnabled(false);

                }

                else {
                    // in correct
                    option3.setBackgroundResource(R.drawable.radiobutton_border_2);

                    option2.setEnabled(false);
                    option1.setEnabled(false);
                    option4.setEnabled(false);

                    vibrateOnWrong();

                }

            }
        });

        // Same check as option1's listener, with this button highlighted and the other three
        // disabled.
        option4.setOnClickListener(new View.OnClickListener() {
            String opt1;
            @Override
            public void onClick(View v) {

                int selectedId = answerGroup.getCheckedRadioButtonId();
                final RadioButton radioButton = findViewById(selectedId);
                opt1 = radioButton.getText().toString();

                if(opt1.equals(correctAnswers[currentQuestion]))
                {

                    option4.setBackgroundResource(R.drawable.radiobutton_border_1);

                    option2.setEnabled(false);
                    option3.setEnabled(false);
                    option1.setEnabled(false);

                }

                else {
                    // in correct
                    option4.setBackgroundResource(R.drawable.radiobutton_border_2);

                    option2.setEnabled(false);
                    option3.setEnabled(false);
                    option1.setEnabled(false);

                    vibrateOnWrong();

                }

            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            String opt1;

            @Override
            public void onClick(View v) {

                // With nothing checked, only a toast is shown, and the index, the tallies and the
                // buttons stay unchanged.
                if(answerGroup.getCheckedRadioButtonId() == View.NO_ID){
                    Toast.makeText(getApplicationContext(), "Please select option", Toast.LENGTH_SHORT).show();
                }
                else {

                    int selectedId = answerGroup.getCheckedRadioButtonId();
                    final RadioButton radioButton = findViewById(selectedId);
                    opt1 = radioButton.getText().toString();

                    // Scored against the option that is checked when Next is pressed, which is the
                    // one the option listeners locked in.
                    if (opt1.equals(correctAnswers[currentQuestion])) {
                        correctCount++;
                    } else {
                        wrongCount++;
                    }

                    // Restores the neutral border and re-enables all four buttons, so the next
                    // question shows no leftover feedback.
                    option1.setBackgroundResource(R.drawable.radiobutton_border);
                    option2.setBackgroundResource(R.drawable.radiobutton_border);
                    option3.setBackgroundResource(R.drawable.radiobutton_border);
                    option4.setBackgroundResource(R.drawable.radiobutton_border);

                    option1.setEnabled(true);
                    option2.setEnabled(true);
                    option3.setEnabled(true);
                    option4.setEnabled(true);

                    // Advances before the bounds check: after the tenth answer questionIndex
                    // reaches 10, which equals questions.length and so leads to the results
                    // branch.
                    questionIndex++;

                    if (score != null) {
                        // Shows the running count of correct answers, for example "4/10" after
                        // four right.
                        score.setText(correctCount + "/10");
                    }

                    if (questionIndex < questions.length) {

                        currentQuestion = questionOrder.get(questionIndex);

                        questionText.setText((questionIndex + 1) + ". " + questions[currentQuestion]);

                        option1.setText(options[currentQuestion * 4]);
                        option2.setText(options[currentQuestion * 4 + 1]);
                        option3.setText(options[currentQuestion * 4 + 2]);
                        option4.setText(options[currentQuestion * 4 + 3]);

                    } else {

                        finalScore = correctCount;

                        // The high score is stored as a string, trimmed and parsed here, and it is
                        // overwritten only when the new score is strictly greater, so an equal
                        // score keeps the stored value.
                        int storedHighScore = Integer.parseInt(highScoreStore.getScore("10").trim());
                        if (storedHighScore < finalScore) {
                            highScoreStore.saveScore("10", finalScore + "");
                        }

                        String message = "";
                        String title = "";

                        // 7 of 10 is exactly 70 percent, so a finalScore of 7 gets the
                        // congratulation message and 6 gets the bad-luck one; the title is built
                        // the same way in both branches.
                        if (finalScore >= 7) {
                            title = "Your Score: " + finalScore + "/10";
                            //getting message
                            message = "Congratulation your Score is above or equal to 70%.";
                        } else {
                            title = "Your Score: " + finalScore + "/10";
                            //getting message
                            message = "Bad Luck your Score is below 70%.";
                        }

                        //calling method to show Dialog
                        showResultDialog(title, message);

                        // Zeroed after the dialog has received its text, so a later run starts
                        // from zero.
                        correctCount = 0;
                        finalScore = 0;

                    }

                    // Clears the selection after every accepted answer, so the next question's
                    // check starts from NO_ID again.
                    answerGroup.clearCheck();
                }

            }
        });

        quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quitting ends the screen and zeroes the static tallies, so a new quiz starts
                // from zero.
                php_quiz_10.this.finish();
                correctCount = 0;
                finalScore = 0;
            }
        });

    }

    //method to get custom dialog box
    public void showResultDialog(String title, String message){

        //creating a dialog
        final Dialog dialog = new Dialog(this);

        //setting the view of the dialog to our custom layout
        dialog.setContentView(R.layout.custom_dialog);
        // Not cancelable, so the back key and taps outside do not dismiss it; only its button
        // closes it, and that also finishes the activity.
        dialog.setCancelable(false);

        //to remove the background
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //initializing the views of the dialog with id present in the dialog layout
        Button cancelBTn = dialog.findViewById(R.id.cancelBTN);

        final TextView titleTV = dialog.findViewById(R.id.title);
        final TextView descriptionTV = dialog.findViewById(R.id.description);
        final ImageView smileWink = dialog.findViewById(R.id.icon);

        //setting the title and description texts
        titleTV.setText(title);
        descriptionTV.setText(message);

        cancelBTn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the quiz screen along with closing the dialog, so the player returns to
                // the previous screen and does not stay on the finished quiz.
                php_quiz_10.this.finish();
                dialog.dismiss();
            }
        });

        dialog.show();  //displaying the dialog box

    }

    // method to add vibration
    public void vibrateOnWrong(){
        // On API 26 and above, a 100 ms one-shot VibrationEffect at default amplitude is used;
        // older versions use the plain millisecond overload.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        }else {
            vibrator.vibrate(100);
        }
    }

    @Override
    public void onStart(){
        super.onStart();
        // Marks the screen active, so the timer may show ads again.
        activityPaused = 0;
    }

    @Override
    public void onResume(){
        super.onResume();
        activityPaused = 0;
    }

    @Override
    public void onPause(){
        super.onPause();
        // Marks the screen inactive, so the timer skips showing and reloading ads.
        activityPaused = 1;
    }

    @Override
    public void onStop(){
        super.onStop();
        activityPaused = 1;
    }

    @Override
    public void onRestart(){
        super.onRestart();
        activityPaused = 0;
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        scheduler.shutdown();
        // Stopping the timer and setting the flag keeps ads from being shown over a destroyed
        // screen.
        activityPaused = 1;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Any menu item zeroes the tallies before the id is checked; home finishes the screen and
        // consumes the event, and other items go to the default handling.
        correctCount = 0;
        finalScore = 0;

        if (id == android.R.id.home) {
            php_quiz_10.this.finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
