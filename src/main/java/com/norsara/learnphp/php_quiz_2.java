/*
 * Runs a ten-question PHP quiz screen. onCreate shuffles the question indices, fills the question
 * text and four radio buttons, and wires listeners that mark a tapped option right or wrong and
 * that move on when Next is pressed. Correct answers are counted in static fields. At the end that
 * count is compared with the best score read from ScorePrefs under key "2" and shown in a result
 * dialog. Alongside the quiz the screen loads a banner, a native ad and an interstitial. A
 * scheduled task tries to show an interstitial every two minutes while the static paused flag, set
 * by the lifecycle callbacks, is 0.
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
import app.prefs.Quiz2Listener;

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

public class php_quiz_2 extends AppCompatActivity {
    /**
     * Created in onCreate and shut down in onDestroy; its only task is the two-minute interstitial
     * loop.
     */
    ScheduledExecutorService scheduler;

    public RadioGroup answersgrp;
    public RadioButton ans1, ans2, ans3, ans4;
    public Button nextButton;
    public Button quitButton;
    public TextView High_Score, tv_que;
    /**
     * Parallel to answers and options: question i pairs with answers[i] and with options[4*i]
     * through options[4*i+3].
     */
    public String[] question =  {
            "What will be the output of the following PHP code?\n" +
                    "\n" +
                    "    <?php\n" +
                    "    $num  = \"1\";\n" +
                    "    $num1 = \"2\";\n" +
                    "    print $num+$num1;\n" +
                    "    ?>",

            "PHP scripts are executed on",
            "Which of the following statements prints in PHP?",
            "In PHP, each statement must be end with",
            "In PHP Language variables name starts with",
            "Which of the following is not the scope of Variable in PHP?",
            "Which of following variables can be assigned a value to it?\n" +
                    "(i) $3abc\n" +
                    "(ii) $_abc\n" +
                    "(iii) $abc\n" +
                    "(iv) $Abc",
            "If $a = 12 what will be returned when ($a == 12) ? 5 : 1 is executed?",
            "Which of the following variables is not a predefined variable?",
            "Which of the following method sends input to a script via a URL?"
    };
    /**
     * Each entry must equal one of its question's four options character for character, because
     * grading compares the checked button's text with equals; for example, answers[2] "Echo"
     * matches options[10].
     */
    public  String[] answers = {"3","Server Computer",  "Echo",  "; (semicolon)",  "$ (Dollar)",  "Extern",  "(ii) and (iv)",  "5",  "$ask",  "Get" };
    /**
     * Four options per question in one flat array, 40 entries for 10 questions; question 5 uses
     * indices 20 to 23, "Local" through "Extern".
     */
    public  String[] options = {"3","1+2","Error", "12","ISP Computer","Client Computer","Server Computer","It depends on PHP scripts","Out","Write","Echo","Display",". (dot)","; (semicolon)","/ (slash)",": (colon)","! (Exclamation)","& (Ampersand)","* (Asterisk)","$ (Dollar)","Local","Global","Static","Extern","All of the mentioned","Only (ii)","(ii), (iii) and (iv)","(ii) and (iv)","12","1","Error","5","$get","$ask","$request","$post","Get","Post","Both","None of the above"};
    /**
     * Index into question, answers and options for the question on screen, taken from
     * questionOrder.
     */
    public int currentquestion = 0;
    /**
     * Position in the shuffled order, starting at 0; it drives the "n." prefix and the end-of-quiz
     * check.
     */
    public int currentq=0;

    public ArrayList<Integer> questionOrder;
    /**
     * Static, so it is shared by every instance of this activity; 0 lets the scheduled task show
     * ads and 1 holds them back.
     */
    public static int paused;
    public Random random;
    public ScorePrefs scoreStore;
    public InterstitialAd mInterstitialAd;
    public AdRequest adRequest;
    public AdView adView;
    public Vibrator vibrator;

    /**
     * These counters are static and outlive a finished activity, which is why back, home, quit and
     * the end of the quiz reset correctCount and finalScore.
     */
    public static int finalScore;
    public static int correctCount=0;
    public static int wrongCount=0;

    @Override
    public void onBackPressed()
    {
        // Reset before leaving so a later run does not start with this run's static score.
        correctCount =0;
        finalScore=0;
        super.onBackPressed();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_php_quiz_2);
        setTitle("Quiz 2");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        //Showing the stored High Score in the "High_Score"
        High_Score= findViewById(R.id.high_score);
        scoreStore = new ScorePrefs(this);
        // The best score comes back as a string and is shown out of 10.
        String storedBest = scoreStore.getScore("2");
        High_Score.setText(storedBest+"/10");

        // correctCount is static, so it is cleared here in case an earlier run left it above zero.
        correctCount = 0;
        random = new Random();
        questionOrder = new ArrayList<>();
        // Draws values from 0 to 9 and keeps only values not seen yet, until all ten are
        // collected, which gives a random ordering of every question index, for example 3, 7, 0,
        // and so on.
        while (questionOrder.size() < 10) {
            int addval = random.nextInt(10);
            if (!questionOrder.contains(addval)) {
                questionOrder.add(addval);
            }
        }


        //Banner Ad
        adView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //Native Ad
        String NativeId=getResources().getString(R.string.native_PHP);
        Preconditions.checkNotNull(this, "context cannot be null");
        n adClient = p.f.b;
        g0 adLoaderBuilder = (g0) new c.c.b.b.a.b0.a.j(adClient, this, NativeId, new y50()).a(this, false);
        NativeAd.OnNativeAdLoadedListener nativeAdListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                // A null main background colour leaves the template's own background in place.
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(null).build();
                TemplateView my_template = findViewById(R.id.my_template);
                my_template.setStyles(styles);
                my_template.setNativeAd(unifiedNativeAd);

            }
        };
        // A RemoteException while attaching the native listener is only logged, so the banner,
        // interstitial and quiz setup still go ahead.
        try {
            adLoaderBuilder.a(new w80(nativeAdListener));
        } catch (RemoteException ex) {
            dg0.c("Failed to add google native ad listener", ex);
        }
        AdLoader adLoader;
        try {
            // If this throws, the catch builds a loader from other objects, so adLoader is
            // assigned on both paths before loadAd.
            adLoader = new AdLoader(this, adLoaderBuilder.a(), d4.a);
        } catch (RemoteException ex) {
            // Fall back to a loader that does nothing
            dg0.c("Failed to build AdLoader.", ex);
            adLoader = new AdLoader(this, new d3(new e3()), d4.a);
        }
        adLoader.loadAd(adRequest);

        //Interstitial
        InterstitialAd.load(this,getResources().getString(R.string.interstitial_full_screen_PHP1), adRequest, new Quiz2Listener(this));

        scheduler = Executors.newSingleThreadScheduledExecutor();
        // The first run comes 120 seconds after onCreate and then repeats every 120 seconds; the
        // worker thread only posts to the UI thread, where the paused check and the ad calls run.
        scheduler.scheduleAtFixedRate(new Runnable(){
            @Override
            public void run(){
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (paused == 0) {

                            if (mInterstitialAd != null) {
                                mInterstitialAd.show(php_quiz_2.this);
                            }
                            // A new load starts on every tick while not paused, whether or not an
                            // ad was shown.
                            InterstitialAd.load(php_quiz_2.this, getResources().getString(R.string.interstitial_full_screen_PHP1), adRequest, new Quiz2Listener(php_quiz_2.this));

                        }
                    }

                });
            }
        },120, 120, TimeUnit.SECONDS);

        final TextView tv=(TextView)findViewById(R.id.textView4);
        nextButton=findViewById(R.id.button3);
        quitButton=findViewById(R.id.buttonquit);

        tv_que = (TextView) findViewById(R.id.tvque);
        // The first shown question is the first entry of the shuffled order.
        currentquestion = questionOrder.get(currentq);

        answersgrp=findViewById(R.id.answersgrp);
        ans1=findViewById(R.id.radioButton);
        ans2=findViewById(R.id.radioButton2);
        ans3=findViewById(R.id.radioButton3);
        ans4=findViewById(R.id.radioButton4);

        tv_que.setText((currentq + 1) + ". " + question[currentquestion]);
        // Each question's options start at currentquestion * 4; if currentquestion is 2, the
        // buttons get indices 8 to 11: "Out", "Write", "Echo", "Display".
        ans1.setText(options[currentquestion * 4]);
        ans2.setText(options[currentquestion * 4 + 1]);
        ans3.setText(options[currentquestion * 4 + 2]);
        ans4.setText(options[currentquestion * 4 + 3]);

        // Gives feedback on the tap straight away: border_1 if the tapped text equals the answer,
        // border_2 and a vibration if not. The other three buttons are disabled so the choice
        // cannot change before Next. The score is counted only in the Next handler.
        ans1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RadioButton radioButton = (RadioButton) findViewById(answersgrp.getCheckedRadioButtonId());
                String answer = radioButton.getText().toString();
                if (answer.equals(answers[currentquestion])) {
                    ans1.setBackgroundResource(R.drawable.radiobutton_border_1);
                    ans2.setEnabled(false);
                    ans3.setEnabled(false);
                    ans4.setEnabled(false);
                } else {
                    ans1.setBackgroundResource(R.drawable.radiobutton_border_2);
                    ans2.setEnabled(false);
                    ans3.setEnabled(false);
                    ans4.setEnabled(false);
                    vibrateOnWrong();
                }
            }
        });
        // Same immediate feedback as the first option, for the second button.
        ans2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                RadioButton radioButton = (RadioButton) findViewById(answersgrp.getCheckedRadioButtonId());
                String answer = radioButton.getText().toString();
                if (answer.equals(answers[currentquestion])) {
                    ans2.setBackgroundResource(R.drawable.radiobutton_border_1);
                    ans1.setEnabled(false);
                    ans3.setEnabled(false);
                    ans4.setEnabled(false);

                } else {
                    ans2.setBackgroundResource(R.drawable.radiobutton_border_2);
                    ans1.setEnabled(false);
                    ans3.setEnabled(false);
                    ans4.setEnabled(false);
                    vibrateOnWrong();
                }
            }
        });
        // Same immediate feedback, for the third button.
        ans3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RadioButton radioButton = (RadioButton) findViewById(answersgrp.getCheckedRadioButtonId());
                String answer = radioButton.getText().toString();
                if (answer.equals(answers[currentquestion])) {
                    ans3.setBackgroundResource(R.drawable.radiobutton_border_1);
                    ans2.setEnabled(false);
                    ans1.setEnabled(false);
                    ans4.setEnabled(false);
                } else {
                    ans3.setBackgroundResource(R.drawable.radiobutton_border_2);
                    ans2.setEnabled(false);
                    ans1.setEnabled(false);
                    ans4.setEnabled(false);
                    vibrateOnWrong();
                }
            }
        });
        // Same immediate feedback, for the fourth button.
        ans4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RadioButton radioButton = (RadioButton) findViewById(answersgrp.getCheckedRadioButtonId());
                String answer = radioButton.getText().toString();
                if (answer.equals(answers[currentquestion])) {
                    ans4.setBackgroundResource(R.drawable.radiobutton_border_1);
                    ans2.setEnabled(false);
                    ans3.setEnabled(false);
                    ans1.setEnabled(false);
                } else {
                    ans4.setBackgroundResource(R.drawable.radiobutton_border_2);
                    ans2.setEnabled(false);
                    ans3.setEnabled(false);
                    ans1.setEnabled(false);
                    vibrateOnWrong();
                }
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // Without a checked button findViewById would have nothing to grade, so Next just
                // asks for a choice and keeps the same question.
                if (answersgrp.getCheckedRadioButtonId() == View.NO_ID) {
                    Toast.makeText(getApplicationContext(), "Please select option", Toast.LENGTH_SHORT).show();
                    return;
                }

                    RadioButton radioButton = (RadioButton) findViewById(answersgrp.getCheckedRadioButtonId());
                    String answer = radioButton.getText().toString(); //getting the text of Radio Text

                    // This is the only place the score changes; a tap alone never counts.
                    if (answer.equals(answers[currentquestion])) {
                        correctCount++; //Updating the Score
                    }
                    else
                    {
                        ++wrongCount;
                    }
                    //Setting the Radio button to normal
                    ans1.setBackgroundResource(R.drawable.radiobutton_border);
                    ans2.setBackgroundResource(R.drawable.radiobutton_border);
                    ans3.setBackgroundResource(R.drawable.radiobutton_border);
                    ans4.setBackgroundResource(R.drawable.radiobutton_border);
                    // The tap handlers disabled three buttons, so all four are enabled again for
                    // the next question.
                    ans1.setEnabled(true);
                    ans2.setEnabled(true);
                    ans3.setEnabled(true);
                    ans4.setEnabled(true);

                    currentq++; //Incrementing the Question Number
                    if (tv != null) {
                        // Shows the running count of correct answers out of 10.
                        tv.setText(correctCount + "/10");
                    }


                    if (currentq < question.length) //Obstructs from going beyond the Question List
                    {
                        // Looks up the next array index from the shuffled order; for example, if
                        // questionOrder is [4, 9, ...] and currentq is now 1, question 9 and
                        // options 36 to 39 are shown.
                        currentquestion = questionOrder.get(currentq);
                        tv_que.setText((currentq + 1) + ". " + question[currentquestion]);
                        ans1.setText(options[currentquestion * 4]);
                        ans2.setText(options[currentquestion * 4 + 1]);
                        ans3.setText(options[currentquestion * 4 + 2]);
                        ans4.setText(options[currentquestion * 4 + 3]);
                    }



                    else
                    {

                        // Reached after Next on the tenth question, when currentq has become 10.
                        finalScore=correctCount;
                        String scorev = scoreStore.getScore("2");
                        String trimmed=scorev.trim();
                        // parseInt needs the stored value, after spaces are trimmed, to be a plain
                        // whole number.
                        int top = Integer.parseInt(trimmed);

                        // Only a strictly higher score replaces the stored best; a tie leaves it
                        // as it is.
                        if (top < finalScore)
                        {
                            scoreStore.saveScore("2",""+finalScore);
                        }

                        // 7 out of 10 is the 70% line: a score of 7 gets the congratulation text
                        // and 6 gets the other message.
                        if(finalScore>=7)
                        {
                            showResultDialog("Your Score: "+finalScore+"/10","Congratulation your Score is above or equal to 70%.");
                        }
                        else {
                            showResultDialog("Your Score: "+finalScore+"/10","Bad Luck your Score is below 70%.");
                        }


                        // Cleared after the dialog text is built, so the dialog still shows the
                        // final score.
                        correctCount=0;
                        finalScore=0;
                    }
                // Runs on both branches so the next question starts with no option checked.
                answersgrp.clearCheck();
            }
        });

        quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish only asks the activity to close, so the resets after it still run.
                finish();
                correctCount=0;
                finalScore=0;
            }
        });


    }
    /**
     * Shows the end-of-quiz result in the custom dialog layout with the given title and
     * description. Closing it through its button also closes the quiz screen.
     */
    public void showResultDialog(String title,String description){

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_dialog);
        // Not cancelable, so back or an outside tap cannot dismiss it; only the button can.
        dialog.setCancelable(false);
        // A transparent window background leaves only the custom layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button cancelBTN = dialog.findViewById(R.id.cancelBTN);
        TextView titlefirst = dialog.findViewById(R.id.title);
        TextView descriptionfirst = dialog.findViewById(R.id.description);
        ImageView icon = dialog.findViewById(R.id.icon);

        titlefirst.setText(title);
        descriptionfirst.setText(description);

        cancelBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the quiz screen along with the dialog, which returns the user to the
                // previous screen.
                finish();
                dialog.dismiss();
            }
        });
        dialog.show();

    }
    /**
     * Short buzz when a tapped option is wrong.
     */
    public void vibrateOnWrong() {
        // Vibrate for 100 milliseconds
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // API 26 and later use VibrationEffect at default strength; older devices use the
            // plain vibrate(long) call.
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops future ticks; paused is also set to 1 so a tick already queued does not show an
        // ad.
        scheduler.shutdown();
        paused =1;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The counters are reset for any menu item, not only home, before the home check.
        correctCount =0;
        finalScore=0;
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and stop set the flag to 1 so no interstitial is shown while the screen is not in
        // front.
        paused =1;
    }
    @Override
    public void onRestart() {
        super.onRestart();
        // Restart, start and resume set the flag back to 0 so the two-minute ads start again.
        paused=0;
    }
    @Override
    public void onResume() {
        super.onResume();
        paused=0;
    }
    @Override
    public void onStart() {
        super.onStart();
        paused=0;
    }
    @Override
    public void onStop() {
        super.onStop();
        paused =1;
    }

}
