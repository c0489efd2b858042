package app.core.prefs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norsara.learnphp.R;

/**
 * The quiz list: each row shows a quiz name and its best score label. The labels array is read
 * on every bind, so the owner may refill it in place.
 */
public class ScoreAdapter extends BaseAdapter {

    private final Context context;
    private final String[] names;
    private final String[] labels;

    public ScoreAdapter(Context context, String[] names, String[] labels) {
        this.context = context;
        this.names = names;
        this.labels = labels;
    }

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.quiz_list_row, parent, false);
        ((TextView) row.findViewById(R.id.quiz_name)).setText(names[position]);
        ((TextView) row.findViewById(R.id.best_score)).setText(labels[position]);
        return row;
    }
}
