/*
 * Builds the start list in code: onCreate fills two parallel lists, the row titles and the Intents
 * they open, then shows them in a plain ListView. A click on row n starts screens.get(n). Lessons
 * that share the php_19_form screen go through addForm, which tags each intent with a numeric key
 * and the lesson's title.
 */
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

    /**
     * Row n of the list shows titles.get(n) and opens screens.get(n), so the two lists must stay
     * the same length and in the same order.
     */
    public final List<String> titles = new ArrayList<>();
    public final List<Intent> screens = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        add("PHP Introduction", php_1_intro.class);
        add("PHP Syntax", php_2_syntax.class);
        add("PHP Variables", php_3_variable.class);
        add("PHP echo and Print", php_4_echo.class);
        add("PHP Data Types", php_5_datatype.class);
        add("PHP Constants", php_6_constant.class);
        add("PHP Operator", php_7_operator.class);
        add("PHP IF Else", php_8_ifelse.class);
        add("PHP Loops", php_9_loop.class);
        add("PHP Array", php_11_array.class);
        add("PHP Function", php_12_function.class);
        add("PHP Include", php_13_include.class);
        add("PHP Cookies", php_14_cookies.class);
        add("PHP Session", php_15_session.class);
        add("PHP Date and Time", php_16_date.class);
        add("PHP File Handling", php_17_file_handling.class);
        add("PHP File Upload", php_18_file_upload.class);
        // Form handling takes key 18, and the object lessons below follow it: with i from 0 to 9
        // they get keys 19 to 28, so "Interface" at i = 9 gets 19 + 9 = 28.
        addForm(18, "Form Handling");
        add("PHP MySQL Database", php_20_mysql.class);
        add("PHP MySQL Database Creation", php_21_mysql_creating.class);
        add("PHP MySQL Insert and Select", php_22_insert.class);
        add("PHP MySQL Update and Delete", php_23_delete.class);
        String[] objectLessons = {"Class", "Object", "Constructor", "Destructor", "Access Modifier",
                "Static Method", "Static Properties", "Inheritance", "Abstraction", "Interface"};
        for (int i = 0; i < objectLessons.length; i++) {
            addForm(19 + i, objectLessons[i]);
        }
        add("PHP Programs", php_Program.class);
        // Any key1 but "code" opens the empty editor; "-1" matches no example, so none is loaded.
        add("PHP Compiler", php_Compiler.class).putExtra("key1", "editor").putExtra("key2", "-1").putExtra("key3", "-1");
        add("Quiz", php_quiz_main.class);
        add("Question and Answer", php_question_1.class);

        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        // The position is the row's index in titles, and add appended the intent at the same index
        // in screens.
        listView.setOnItemClickListener((parent, view, position, id) -> startActivity(screens.get(position)));
        setContentView(listView);
    }

    private Intent add(String title, Class<?> screen) {
        Intent intent = new Intent(this, screen);
        // Appending the title and the intent in one place keeps the two lists aligned, and
        // returning the intent lets a caller add extras before any click sends it.
        titles.add(title);
        screens.add(intent);
        return intent;
    }

    /** Adds a lesson of the shared php_19_form screen, which picks its pages by key. */
    private void addForm(int key, String title) {
        // The key travels as a decimal string, so 18 arrives as "18", and key1 carries the same
        // text as the row title.
        add(title, php_19_form.class).putExtra("key", String.valueOf(key)).putExtra("key1", title);
    }
}
