/*
 * Lists twelve PHP quiz sets with each one's best score, opens the chosen quiz, and shows a banner
 * ad plus a periodic full-screen interstitial. Scores come from ScorePrefs under the keys "1" to
 * "12" and are turned into labels in scoreLabels, which the ScoreAdapter receives when it is
 * built. Labels are rebuilt and the adapter is set again on restart, start and resume, so scores
 * saved by a quiz show up on return. The lifecycle callbacks toggle the static paused flag, which
 * the timer task reads so that interstitials only appear while the screen is in front.
 */
package com.norsara.learnphp;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.prefs.QuizMainListener;
import app.core.prefs.ScoreAdapter;
import app.prefs.ScorePrefs;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class php_quiz_main extends AppCompatActivity {
    /**
     * Runs the interstitial timer on a background thread; created in onCreate and shut down in
     * onDestroy.
     */
    ScheduledExecutorService scheduler;

    /**
     * Persistent store of the best score per quiz set, keyed by the set number as a string.
     */
    public ScorePrefs scoreStore;
    /**
     * One label per quiz set, where index i holds the set with key i+1; these "0" values are
     * replaced by updateScoreLabels before the adapter is built.
     */
    public String[] scoreLabels = new String[]{ "0","0", "0", "0", "0","0","0","0","0","0","0","0" };
    // 0 while the activity is in the foreground, 1 otherwise; gates the periodic interstitial.
    public static int paused = 0;
    public ScoreAdapter scoreAdapter;
    public AdView adView;
    public AdRequest adRequest;
    public InterstitialAd interstitialAd;
    public String firstScore;
    public ListView quizListView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_php_quiz_main);
        setTitle("Quiz");
        // Show the home/up button in the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Create the prefs object to store scores:
        scoreStore = new ScorePrefs(this);
        // Only key "1" is checked: an empty value is taken to mean that no score has ever been
        // seeded.
        firstScore = scoreStore.getScore("1");

        // If scores object is empty, set all to 0:
        if(firstScore.length() == 0){
            scoreStore.saveScore("1", "0");
            scoreStore.saveScore("2", "0");
            scoreStore.saveScore("3", "0");
            scoreStore.saveScore("4", "0");
            scoreStore.saveScore("5", "0");
            scoreStore.saveScore("6", "0");
            scoreStore.saveScore("7", "0");
            scoreStore.saveScore("8", "0");
            scoreStore.saveScore("9", "0");
            scoreStore.saveScore("10", "0");
            scoreStore.saveScore("11", "0");
            scoreStore.saveScore("12", "0");
        }   // END - if for storing the scores.

        // Must run before the adapter is created so the list starts with real labels rather than
        // the "0" placeholders.
        updateScoreLabels();

        adView = (AdView)findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The same AdRequest serves the banner and the interstitial; the listener is given this
        // activity.
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_full_screen_PHP1), adRequest, new QuizMainListener(this));


        // Every 180 seconds, show the loaded interstitial and load the next one while in the foreground.
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // The first run comes 180 seconds after creation and then every 180 seconds after that;
        // the work moves to the main thread because it uses the activity and ad objects.
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run()
            {
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if(paused == 0)
                        {
                            // Nothing in this class assigns interstitialAd, so this null check
                            // decides whether a tick shows an ad or only requests one.
                            if (interstitialAd != null) {
                                interstitialAd.show(php_quiz_main.this);
                            }
                            // A new load is requested on every foreground tick, whether or not an
                            // ad was just shown.
                            InterstitialAd.load(php_quiz_main.this, getResources().getString(R.string.interstitial_full_screen_PHP1), adRequest, new QuizMainListener(php_quiz_main.this));
                        }
                    }
                });
            }
        }, 180L, 180L, TimeUnit.SECONDS);

// ============================================================= QUIZ LIST VIEW: =============================================================

        quizListView = (ListView) findViewById(R.id.listView);

        final String[] quizzes = new String[]{
                "Quiz set 1",
                "Quiz set 2",
                "Quiz set 3",
                "Quiz set 4",
                "Quiz set 5",
                "Quiz set 6",
                "Quiz set 7",
                "Quiz set 8",
                "Quiz set 9",
                "Quiz set 10",
                "Quiz set 11",
                "Quiz set 12"
        };

        // Rows pair each quiz title with the label at the same index, so quizzes and scoreLabels
        // must stay the same length and order.
        scoreAdapter = new ScoreAdapter(this, quizzes, scoreLabels);
        quizListView.setAdapter(scoreAdapter);

        quizListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Row position p opens php_quiz_(p+1); for example, position 4 starts php_quiz_5.
                // Any position above 11 does nothing.
                if(position == 0){
                    Intent intent  = new Intent(php_quiz_main.this, php_quiz_1.class);
                    startActivity(intent);
                }else if (position == 1){
                    Intent intent  = new Intent(php_quiz_main.this, php_quiz_2.class);
                    startActivity(intent);
                }else if (position == 2){
                    Intent intent  = new Intent(php_quiz_main.this, php_quiz_3.class);
                    startActivity(intent);
                }else if (position == 3){
                    Intent intent  = new Intent(php_quiz_main.this, php_quiz_4.class);
                    startActivity(intent);
                }else if (position == 4){
                    Intent intent  = new Intent(php_quiz_main.this, php_quiz_5.class);
                    startActivity(intent);
                }else if (position == 5){
                    Intent intent  = new Intent(php_quiz_main.this, php_quiz_6.class);
                    startActivity(intent);
                }else if (position == 6){
                    Intent intent  = new Intent(php_quiz_main.this, php_quiz_7.class);
                    startActivity(intent);
                }else if (position == 7){
                    Intent intent  = new Intent(php_quiz_main.this, php_quiz_8.class);
                    startActivity(intent);
                }else if (position == 8){
                    Intent intent  = new Intent(php_quiz_main.this, php_quiz_9.class);
                    startActivity(intent);
                }else if (position == 9){
                    Intent intent  = new Intent(php_quiz_main.this, php_quiz_10.class);
                    startActivity(intent);
                }else if (position == 10){
                    Intent intent  = new Intent(php_quiz_main.this, php_quiz_11.class);
                    startActivity(intent);
                }else if (position == 11){
                    Intent intent  = new Intent(php_quiz_main.this, php_quiz_12.class);
                    startActivity(intent);
                }
            }
        });
    }

    // Helper function to update scores:
    public void updateScoreLabels()
    {
        // Build each best score label from the stored score of its quiz set.
       scoreLabels[0] = "Best Score: " + scoreStore.getScore("1") + "/10";
        // Each line reads key i+1 into index i; a stored "7" under key "3" gives scoreLabels[2] =
        // "Best Score: 7/10".
        scoreLabels[1] = "Best Score: " + scoreStore.getScore("2") + "/10";
        scoreLabels[2] = "Best Score: " + scoreStore.getScore("3") + "/10";
        scoreLabels[3] = "Best Score: " + scoreStore.getScore("4") + "/10";
        scoreLabels[4] = "Best Score: " + scoreStore.getScore("5") + "/10";
        scoreLabels[5] = "Best Score: " + scoreStore.getScore("6") + "/10";
        scoreLabels[6] = "Best Score: " + scoreStore.getScore("7") + "/10";
        scoreLabels[7] = "Best Score: " + scoreStore.getScore("8") + "/10";
        scoreLabels[8] = "Best Score: " + scoreStore.getScore("9") + "/10";
        scoreLabels[9] = "Best Score: " + scoreStore.getScore("10") + "/10";
        scoreLabels[10] = "Best Score: " + scoreStore.getScore("11") + "/10";
        scoreLabels[11] = "Best Score: " + scoreStore.getScore("12") + "/10";

    }

    @Override
    public void onResume()
    {
        // Set score labels:
        updateScoreLabels();
        // Setting the adapter again makes the list rebuild its rows, so the updated labels are
        // shown.
        quizListView.setAdapter(scoreAdapter);
        super.onResume();

        // Cleared after super.onResume so the next timer tick may show an ad.
        paused = 0;
    }

    @Override
    public void onPause()
    {
        super.onPause();

        // Makes later timer ticks skip both showing and loading ads until the screen is resumed.
        paused = 1;
    }

    @Override
    public void onStart()
    {
        // Set score labels:
        updateScoreLabels();
        // When the activity comes back, onRestart, onStart and onResume run in that order, so the
        // labels are refreshed three times; onStart still needs this for the first display.
        quizListView.setAdapter(scoreAdapter);
        super.onStart();

        paused = 0;
    }

    @Override
    public void onStop()
    {
        super.onStop();

        // A stopped activity also suppresses ads, matching onPause.
        paused = 1;
    }

    @Override
    public void onRestart()
    {
        // Set score labels:
        updateScoreLabels();
        // Picks up scores that a quiz activity saved while this screen was stopped.
        quizListView.setAdapter(scoreAdapter);
        super.onRestart();

        paused = 0;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Stops future timer runs; without this, the task would keep posting to a destroyed
        // activity.
        scheduler.shutdown();

        // The flag is static, so this value is shared with any other instance of this activity.
        paused = 1;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // Treats the action bar's up button as back by closing this screen, which shows
                // the activity that opened it.
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
