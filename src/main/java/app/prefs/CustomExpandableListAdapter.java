/*
 * Backs an expandable list whose group at position n is titles.get(n) and whose children are the
 * list the map holds under that title. Counts, items and views all go through the title lookup, so
 * every title needs a map entry; a missing one makes the child calls throw NullPointerException.
 * Group and child rows share one helper that inflates a layout only when no recycled view is
 * offered.
 */
package app.prefs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.norsara.learnphp.R;

import java.util.HashMap;
import java.util.List;

/**
 * Expandable list whose groups are the titles and whose children are the map's list for each
 * title.
 */
public class CustomExpandableListAdapter extends BaseExpandableListAdapter {

    private final Context context;
    private final List<String> titles;
    private final HashMap<String, List<String>> children;

    public CustomExpandableListAdapter(Context context, List<String> titles, HashMap<String, List<String>> children) {
        this.context = context;
        this.titles = titles;
        this.children = children;
    }

    @Override
    public int getGroupCount() {
        return titles.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // An empty list here gives a group that expands to nothing, while a title with no map
        // entry throws.
        return children.get(titles.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return titles.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children.get(titles.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is just the position, so child ids repeat across groups and shift when lists are
        // reordered, which is why hasStableIds answers false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return row(R.layout.list_group, getGroup(groupPosition), convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return row(R.layout.list_item, getChild(groupPosition, childPosition), convertView, parent);
    }

    /** Fills a row of the given layout, reusing convertView when there is one. */
    private View row(int layout, Object text, View convertView, ViewGroup parent) {
        // Casting the root means both list_group and list_item must have a TextView as their root
        // view, or this throws ClassCastException.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layout, parent, false));
        // The cast to String holds because getGroup and getChild only return elements of String
        // lists.
        view.setText((String) text);
        return view;
    }

    // Children must be selectable, or the list never reports a child click.
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
