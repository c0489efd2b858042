package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Best quiz scores, one per quiz under the keys "1" to "12", kept as decimal strings.
 */
public class ScorePrefs {

    private final SharedPreferences prefs;

    public ScorePrefs(Context context) {
        prefs = context.getSharedPreferences("quiz_scores", Context.MODE_PRIVATE);
    }

    /** The stored score of a quiz, or "" when none is stored. */
    public String getScore(String key) {
        return prefs.getString(key, "");
    }

    /** Stores the score of a quiz. */
    public void saveScore(String key, String score) {
        prefs.edit().putString(key, score).apply();
    }
}
