/*
 * Runs a ten-question multiple-choice PHP quiz screen with banner, native and interstitial ads.
 * onCreate shuffles the question indices, binds the views, starts the ad loads and schedules a
 * repeating interstitial task. The four option listeners give instant right-or-wrong feedback. The
 * submit listener scores the answer and steps through questionOrder; after the last question it
 * saves a new high score and shows a result dialog. Scores sit in static fields that outlive the
 * activity, so back, up, quit and quiz completion each reset them, while the static paused flag
 * set by the lifecycle callbacks gates the timed interstitial.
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
import app.common.Helpers;
import app.prefs.ScorePrefs;
import app.prefs.Quiz3Listener;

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

public class php_quiz_3 extends AppCompatActivity {
    /**
     * Drives the repeating interstitial task started in onCreate; onDestroy shuts it down so no
     * further ticks run.
     */
    ScheduledExecutorService executor;

    /**
     * Static counters shared by every instance of this screen; paused is 0 while started or
     * resumed and 1 after onPause, onStop or onDestroy, and the timed ad task reads it. wrongCount
     * is only ever incremented.
     */
    public static int correctCount = 0,wrongCount, finalScore, paused=0;

    public AdView adView;
    public InterstitialAd interstitialAd;
    public AdRequest adRequest;
    public TextView questionText, highScoreView;
    public Button submitButton, quitButton;

    public Vibrator vibrator;

    public ScorePrefs prefs;

    public RadioGroup answerGroup;
    public RadioButton option1, option2, option3, option4;
    public ArrayList<Integer> questionOrder;
    public Random random;


    /**
     * Parallel data: questions[i] pairs with answers[i] and with options[4*i] through
     * options[4*i+3]. A choice is graded by exact string equality with answers[i], so each answer
     * must match one of its four option strings character for character.
     */
    public String[] questions = {
            "Correct syntax to print \"Hello\" in PHP",
            "Which of the following is the correct way of declaring variables",
            "What is the Output of following code? \n" +
                    "<?php\n" +
                    "for($i=0; $i<5; $i++){\n" +
                    "    $i = $i+1;\n" +
                    "}\n" +
                    "echo \"$i\";\n" +
                    "?>",
            "What is the Output of following code? \n" +
                    "<?php\n" +
                    "for($i=0; $i<=5; $i++){\n" +
                    "    $i = $i+1;\n" +
                    "}\n" +
                    "echo \"$i\";\n" +
                    "?>",
            "What is the Output of following code?\n" +
                    "<?php\n" +
                    "for($i=0; $i<=5; $i++){\n" +
                    "    $i = $i*2;\n" +
                    "}\n" +
                    "echo \"$i\";\n" +
                    "?>",
            "What is the Output of following code?\n" +
                    "<?php\n" +
                    "for($i=0; $i<=5; $i++){\n" +
                    "    if($i%2==0)\n" +
                    "    echo \"$i\";\n" +
                    "}\n" +
                    "?>",
            "What is the Output of following code?\n" +
                    "<?php\n" +
                    "$a = 10 + 10 * (2 + 3) / 3+ 1;\n" +
                    "echo \"$a\";\n" +
                    "?>",
            "What is the Output of following code?\n" +
                    "<?php\n" +
                    "$a = (10+10)*5+15/5;\n" +
                    "echo \"$a\";\n" +
                    "?>",
            "Which of the following operators has highest precedence?",
            "What is the Output of following code?\n" +
                    "<?php\n" +
                    "\n" +
                    "$a = 5/3;\n" +
                    "echo \"$a\";\n" +
                    "\n" +
                    "?>"
    };
    /**
     * Correct answer text per question, same order as questions.
     */
    public String[] answers = {
            "<?php echo \"Hello\"; ?>",
            "$a1 = 10;",
            "6",
            "6",
            "7",
            "024",
            "27.67",
            "103",
            "()",
            "1.6666666666667"
    };
    /**
     * Four option strings per question, laid out in blocks of four in question order.
     */
    public String[] options = {
            "<?php echo \"Hello\" ?>", "<php? echo \"Hello\"; ?>", "<?php echo Hello; ?>", "<?php echo \"Hello\"; ?>",
            "$-a = 10;", "$1a = 10;", "$1a1 = 10;", "$a1 = 10;",
            "5", "6", "7", "8",
            "5", "6", "7", "8",
            "5", "6", "7", "8",
            "01234", "012345", "24", "024",
            "32", "27.67", "27", "34.33",
            "63", "103", "23", "160",
            "()", "*", "/", "++",
            "1.67", "1.60", "1.6666666666667", "1.0"

    };

    /**
     * questionIndex is the position in the data arrays; questionNumber is the 0-based position in
     * play order, used to read questionOrder and to show the 1-based number.
     */
    public int questionIndex = 0;
    public int questionNumber = 0;

    /**
     * Resets the static scores before leaving, since static fields would otherwise carry a partial
     * score into the next visit.
     */
    @Override
    public void onBackPressed() {
        correctCount = 0;
        finalScore = 0;
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_php_quiz_3);
        this.setTitle("Quiz 3");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        highScoreView = (TextView)findViewById(R.id.high_score);
        prefs = new ScorePrefs(this);

        // Key "3" selects this quiz's stored high score, shown as "<score>/10".
        String highScore = prefs.getScore("3");
        highScoreView.setText(highScore+"/10");

        // Generate a random order for questions
        correctCount = 0;
        random = new Random();
        questionOrder = new ArrayList<>();
        // Rejection sampling: draws from 0 to 9 and discards repeats until all ten indices are
        // present, giving a shuffled play order with no duplicates.
        while (questionOrder.size() < 10) {
            int randomIndex = random.nextInt(10);
            if (!questionOrder.contains(randomIndex)) {
                questionOrder.add(randomIndex);
            }
        }

        this.adView = (AdView) findViewById(R.id.adView);

        adRequest = new AdRequest.Builder().build();
        // Starts the banner load with the shared request, which the native and interstitial loads
        // also reuse.
        this.adView.loadAd(adRequest); // Load the banner

        // Builds a native ad loader for the PHP native unit id, registers a listener that places
        // the ad in the template view, then builds and loads it.
        String nativeAdUnitId = getResources().getString(R.string.native_PHP);
        Preconditions.checkNotNull(this, "context cannot be null");
        n adClient = p.f.b;
        y50 adapterCreator = new y50();
        g0 builder = (g0) new c.c.b.b.a.b0.a.j(adClient, this, nativeAdUnitId, adapterCreator).a(this, false);
        NativeAd.OnNativeAdLoadedListener nativeAdListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                // Passing null as the background color leaves the template's own background in
                // place.
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(null).build();

                TemplateView template = php_quiz_3.this.findViewById(R.id.my_template);
                template.setStyles(styles);
                template.setNativeAd(unifiedNativeAd);
            }
        };
        // If adding the listener fails with RemoteException, the failure is logged and the loader
        // is still built and loaded.
        try {
            builder.a(new w80(nativeAdListener));
        } catch (RemoteException e1) {
            dg0.c("Failed to add google native ad listener", e1);
        }
        AdLoader adLoader;
        // On RemoteException the fallback from Helpers.adLoaderError is wrapped so adLoader is
        // always assigned before loadAd is called.
        try {
            adLoader = new AdLoader(this, builder.a(), d4.a);
        } catch (RemoteException e2) {
            e3 fallbackBuilder = Helpers.adLoaderError("Failed to build AdLoader.", e2);
            adLoader = new AdLoader(this, new d3(fallbackBuilder), d4.a);
        }
        adLoader.loadAd(adRequest);
        // Requests the first interstitial; Quiz3Listener receives the load result for this
        // activity.
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_full_screen_PHP1), adRequest, new Quiz3Listener(this));

        // Schedule the task to execute every 120 seconds
        executor = Executors.newSingleThreadScheduledExecutor();
        // The first run comes 120 seconds after creation, then every 120 seconds; each tick hops
        // to the UI thread because ad display works against the activity's views.
        executor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // Run the code on the main thread
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Show the interstitial ad
                        if (paused == 0) {
                            // Shows an interstitial only when the field holds one, then requests a
                            // fresh one for the next tick.
                            if (interstitialAd != null) {
                                interstitialAd.show(php_quiz_3.this);
                            }
                            InterstitialAd.load(php_quiz_3.this, getResources().getString(R.string.interstitial_full_screen_PHP1), adRequest, new Quiz3Listener(php_quiz_3.this));
                        }
                    }
                });
            }
        }, 120, 120, TimeUnit.SECONDS);
        // scoreView is final so the submit listener can capture it.
        final TextView scoreView = (TextView) findViewById(R.id.textView4);  submitButton = (Button) findViewById(R.id.button3);

        quitButton = (Button) findViewById(R.id.buttonquit); // Initialize Quit button

        questionText = (TextView) findViewById(R.id.tvque);

        // Maps play position 0 to the first shuffled data index.
        questionIndex = questionOrder.get(questionNumber);

        answerGroup = (RadioGroup) findViewById(R.id.answersgrp);
        option1 = (RadioButton) findViewById(R.id.radioButton);
        option2 = (RadioButton) findViewById(R.id.radioButton2);
        option3 = (RadioButton) findViewById(R.id.radioButton3);
        option4 = (RadioButton) findViewById(R.id.radioButton4);

        // Set question and options for the first question
        questionText.setText((questionNumber + 1) + ". " + questions[questionIndex]);
        // Options come from block questionIndex*4; for example questionIndex 2 reads options[8]
        // through options[11], giving "5", "6", "7" and "8".
        option1.setText(options[questionIndex * 4]);
        option2.setText(options[questionIndex * 4 + 1]);
        option3.setText(options[questionIndex * 4 + 2]);
        option4.setText(options[questionIndex * 4 + 3]);


        // The radio group checks the button before its click listener runs, so the checked id is
        // the tapped option. A correct pick gets border_1 and a wrong pick gets border_2 plus a
        // vibration. The other three are disabled so the choice stays locked until submit
        // re-enables them.
        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedId = answerGroup.getCheckedRadioButtonId();
                RadioButton selectedOption = findViewById(selectedId);
                String ansText = selectedOption.getText().toString();
                if (ansText.equals(answers[questionIndex])) {
                    option1.setBackgroundResource(R.drawable.radiobutton_border_1);
                    option2.setEnabled(false);
                    option3.setEnabled(false);
                    option4.setEnabled(false);
                } else {
                    option1.setBackgroundResource(R.drawable.radiobutton_border_2);
                    option2.setEnabled(false);
                    option3.setEnabled(false);
                    option4.setEnabled(false);
                    triggerVibration();
                }
            }
        });
        // Same feedback logic as the first option, applied to the second button.
        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedId = answerGroup.getCheckedRadioButtonId();
                RadioButton selectedOption = findViewById(selectedId);
                String ansText = selectedOption.getText().toString();
                if (ansText.equals(answers[questionIndex])) {
                    option2.setBackgroundResource(R.drawable.radiobutton_border_1);
                    option1.setEnabled(false);
                    option3.setEnabled(false);
                    option4.setEnabled(false);
                } else {
                    option2.setBackgroundResource(R.drawable.radiobutton_border_2);
                    option1.setEnabled(false);
                    option3.setEnabled(false);
                    option4.setEnabled(false);
                    triggerVibration();
                }
            }
        });
        // Same feedback logic, applied to the third button.
        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedId = answerGroup.getCheckedRadioButtonId();
                RadioButton selectedOption = findViewById(selectedId);
                String ansText = selectedOption.getText().toString();
                if (ansText.equals(answers[questionIndex])) {
                    option3.setBackgroundResource(R.drawable.radiobutton_border_1);
                    option2.setEnabled(false);
                    option1.setEnabled(false);
                    option4.setEnabled(false);
                } else {
                    option3.setBackgroundResource(R.drawable.radiobutton_border_2);
                    option2.setEnabled(false);
                    option1.setEnabled(false);
                    option4.setEnabled(false);
                    triggerVibration();
                }
            }
        });
        // Same feedback logic, applied to the fourth button.
        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedId = answerGroup.getCheckedRadioButtonId();
                RadioButton selectedOption = findViewById(selectedId);
                String ansText = selectedOption.getText().toString();
                if (ansText.equals(answers[questionIndex])) {
                    option4.setBackgroundResource(R.drawable.radiobutton_border_1);
                    option2.setEnabled(false);
                    option3.setEnabled(false);
                    option1.setEnabled(false);
                } else {
                    option4.setBackgroundResource(R.drawable.radiobutton_border_2);
                    option2.setEnabled(false);
                    option3.setEnabled(false);
                    option1.setEnabled(false);
                    triggerVibration();
                }
            }
        });

        // Grades the checked option, resets the option styling, and either loads the next question
        // or finishes the quiz.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing checked it only shows a toast; the question does not advance and
                // nothing is scored.
                if (answerGroup.getCheckedRadioButtonId() == View.NO_ID) {
                    Toast.makeText(getApplicationContext(), "Please select option", Toast.LENGTH_SHORT).show();
                } else {
                    int selectedId = answerGroup.getCheckedRadioButtonId();
                    RadioButton selectedOption = findViewById(selectedId);
                    String ansText = selectedOption.getText().toString();
                    // Grading uses the selected button's text, not its position, so the shuffled
                    // play order does not affect scoring.
                    if (ansText.equals(answers[questionIndex])) {
                        correctCount++;
                    } else {
                        wrongCount++;
                    }
                    // Restores the neutral border and re-enables all four options, undoing the
                    // lock applied by the option listeners.
                    option1.setBackgroundResource(R.drawable.radiobutton_border);
                    option2.setBackgroundResource(R.drawable.radiobutton_border);
                    option3.setBackgroundResource(R.drawable.radiobutton_border);
                    option4.setBackgroundResource(R.drawable.radiobutton_border);
                    option1.setEnabled(true);
                    option2.setEnabled(true);
                    option3.setEnabled(true);
                    option4.setEnabled(true);

                    questionNumber++;

                    // Update score textView
                    if (scoreView != null) {
                        scoreView.setText(correctCount + "/10");
                    }

                    // Load the next question or finish the quiz
                    if (questionNumber < questions.length) {
                        questionIndex = questionOrder.get(questionNumber);

                        questionText.setText((questionNumber + 1) + ". " + questions[questionIndex]);
                        option1.setText(options[questionIndex * 4]);
                        option2.setText(options[questionIndex * 4 + 1]);
                        option3.setText(options[questionIndex * 4 + 2]);
                        option4.setText(options[questionIndex * 4 + 3]);
                    } else {

                        finalScore = correctCount;
                        // The stored score must parse as an integer after trimming. It is replaced
                        // only when the new score is strictly higher, so a tie keeps the old
                        // value.
                        int highScore = Integer.parseInt(prefs.getScore("3").trim());
                        if(highScore < finalScore){
                            prefs.saveScore("3", "" + finalScore);
                        }
                        // Threshold 7 of 10 is the 70% pass mark; for example 7 correct takes the
                        // congratulation branch and 6 takes the other.
                        if (finalScore >= 7) {
                            showResultDialog("Your Score: " + finalScore + "/10", "Congratulation your Score is above or equal to 70%.");
                        } else {
                            showResultDialog("Your Score: " + finalScore + "/10", "Bad Luck your Score is below 70%.");
                        }
                        // Cleared after the dialog is built, because the dialog text already holds
                        // the score string.
                        correctCount = 0;
                        finalScore = 0;
                    }
                    // Clears the selection so the next question starts unchecked; otherwise the
                    // old checked id would satisfy the empty-selection test on the next submit.
                    answerGroup.clearCheck();
                }
            }
        });
        // Closes the screen and clears the static scores so the next visit starts from zero.
        quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                correctCount = 0;
                finalScore = 0;
            }
        });
    }

    /**
     * Shows a non-cancelable dialog, so back and outside touches do nothing; its button is the
     * only way out, and it also finishes the activity.
     */
    public void showResultDialog(String title, String description) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_dialog);
        dialog.setCancelable(false);
        // The transparent window background leaves only the custom layout's own shape visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button cancelButton = dialog.findViewById(R.id.cancelBTN);
        TextView textViewTitle = dialog.findViewById(R.id.title);
        TextView textViewDescription = dialog.findViewById(R.id.description);
        ImageView imageIcon = dialog.findViewById(R.id.icon);

        textViewTitle.setText(title);
        textViewDescription.setText(description);

        // Finishes the activity as well as dismissing the dialog, returning the user to the
        // previous screen.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Vibrates for 100 ms. API 26 and above use a one-shot VibrationEffect at default amplitude;
     * older versions use the duration-only call.
     */
    public void triggerVibration() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }


    /**
     * Stops future ad ticks and marks the screen paused, so any tick already queued on the UI
     * thread does nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        executor.shutdown();
        paused = 1;
    }

    /**
     * Clears the static scores for any menu item; only the home (up) item finishes the activity
     * here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        correctCount = 0;
        finalScore = 0;
        // Handle item selection
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Marks the screen paused so the timed task skips showing or loading ads.
     */
    @Override
    public void onPause() {
        super.onPause();
        paused = 1;
    }

    /**
     * Coming back from stopped re-enables the timed interstitial.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        paused = 0;
    }

    /**
     * The screen is in the foreground again, so ticks may show ads.
     */
    @Override
    public void onResume() {
        super.onResume();
        paused = 0;
    }

    /**
     * Also covers the first start, so ticks run while the screen is visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        paused = 0;
    }

    /**
     * Marks the screen paused once it is no longer visible.
     */
    @Override
    public void onStop(){
        super.onStop();
        paused = 1;
    }
}
