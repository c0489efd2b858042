package com.norsara.learnphp;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The start screen: a list whose items open the app's screens.
 */
public class MainActivity extends AppCompatActivity {

    public final List<String> titles = new ArrayList<>();
    public final List<Intent> screens = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        add("Quiz", php_quiz_main.class);

        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        listView.setOnItemClickListener((parent, view, position, id) -> startActivity(screens.get(position)));
        setContentView(listView);
    }

    private Intent add(String title, Class<?> screen) {
        Intent intent = new Intent(this, screen);
        titles.add(title);
        screens.add(intent);
        return intent;
    }
}
