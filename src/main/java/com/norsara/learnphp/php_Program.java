/*
 * Builds a two-level menu of PHP example programs: fourteen group titles, each with its own list
 * of example names, shown in an expandable list through CustomExpandableListAdapter. onCreate
 * fills groupTitles in display order, builds one list per group, maps each title to its list in
 * groupChildrenMap, and hands both to the adapter. Tapping an example opens php_Compiler and
 * passes the tapped group and child positions as strings, so the position, not the label, is what
 * reaches the next screen. A banner ad is loaded at the top, and the up arrow closes the screen.
 */
package com.norsara.learnphp;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.prefs.CustomExpandableListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class php_Program extends AppCompatActivity {

    public AdView adView;

    /**
     * Raw list that holds only strings here; an item's index is the groupPosition sent on a child
     * click.
     */
    public List groupTitles;
    /**
     * Keyed by title text, so every title must be unique; a repeated key would replace the earlier
     * list.
     */
    public HashMap<String,List<String>> groupChildrenMap;
    public ExpandableListView expandableListView;
    public CustomExpandableListAdapter expandableListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_php_program);
        setTitle("PHP Programs");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adView = (AdView) findViewById(R.id.adView);
        // Built locally and used only for the banner.
        AdRequest adRequest=new AdRequest.Builder().build();

        adView.loadAd(adRequest);

        groupTitles=new ArrayList<>();
        groupChildrenMap= new HashMap<>();

        // The order of these adds fixes group positions 0 to 13; reordering them changes the
        // positions sent to php_Compiler.
        groupTitles.add("PHP Basics");
        groupTitles.add("PHP Operator");
        groupTitles.add("PHP Conditional Statements");
        groupTitles.add("PHP Loop");
        groupTitles.add("PHP Math");
        groupTitles.add("PHP Numbers");
        groupTitles.add("PHP String");
        groupTitles.add("PHP Array");
        groupTitles.add("PHP Function");
        groupTitles.add("PHP Date and Time");
        groupTitles.add("PHP Class/Object");
        groupTitles.add("PHP Access Modifier");
        groupTitles.add("PHP Static method/Properties");
        groupTitles.add("PHP OOP Concepts");

        // Group 0 has fifteen entries at child positions 0 to 14; "echo" is child 3.
        ArrayList<String> basics = new ArrayList<>();
        basics.add("Basic php & html");
        basics.add("Single Line Comment");
        basics.add("Multiline Comment");
        basics.add("echo");
        basics.add("ech()");
        basics.add("print");
        basics.add("print()");
        basics.add("Integer Variable");
        basics.add("Addition of two Number");
        basics.add("Float Variable");
        basics.add("String Variable");
        basics.add("Variable inside double quotes");
        basics.add("Constant using Define()");
        basics.add("Constant using const keyword");
        basics.add("NULL Value");


        // Group 1 has five entries at positions 0 to 4.
        ArrayList<String> operator = new ArrayList<>();
        operator.add("Arithmetic operators");
        operator.add("Assignment operators");
        operator.add("Increment/Decrement operators");
        operator.add("String operators");
        operator.add("Array operators");



        // Group 2 has four entries; "switch statement" is child 3.
        ArrayList<String> conditional = new ArrayList<>();
        conditional.add("if statement");
        conditional.add("if...else statement ");
        conditional.add("if...elseif...else statement");
        conditional.add("switch statement");

        // Group 3 has six entries; "for Loop" is child 2, so tapping it sends key2 "3" and key3
        // "2".
        ArrayList<String> loop = new ArrayList<>();
        loop.add("While Loop");
        loop.add("do..While loop");
        loop.add("for Loop");
        loop.add("foreach Loop");
        loop.add("Break");
        loop.add("continue");

        // Group 4 has seven entries; the two equal labels at children 5 and 6 still send different
        // child positions.
        ArrayList<String> math = new ArrayList<>();
        math.add("pi() function");
        math.add("min(), max() function");
        math.add("abs() function");
        math.add("sqrt() function");
        math.add("round() function");
        math.add("rand() function");
        math.add("rand() function");

        // Group 5 has four entries at positions 0 to 3.
        ArrayList<String> numbers = new ArrayList<>();
        numbers.add("is_int() function");
        numbers.add("is_float() function");
        numbers.add("is_numeric() function");
        numbers.add("Type casting");


        // Group 6 has ten entries at positions 0 to 9.
        ArrayList<String> string = new ArrayList<>();
        string.add("Single Quoted PHP String");
        string.add("Double Quoted PHP String");
        string.add("String Concatenation Operator");
        string.add("Find Length of a String");
        string.add("Find Number of Words in a String");
        string.add("Reverse a String");
        string.add("Search For a Specific Text Within a String");
        string.add("Convert String in to lower case");
        string.add("Convert String in to upper case");
        string.add("Replace text within a string");

        // Group 7 has twelve entries; "Multidimensional Array" is child 9.
        ArrayList<String> array = new ArrayList<>();
        array.add("Indexed Array");
        array.add("Indexed Array 1");
        array.add("Associative Array");
        array.add("Associative Array 1");
        array.add("Length of an Array");
        array.add("Deletes the last element of an array");
        array.add("Inserts one or more elements to the end of an array");
        array.add("Returns the sum of the values in an array");
        array.add("Returns an array in the reverse order");
        array.add("Multidimensional Array");
        array.add("Sort array in ascending order");
        array.add("Sort array in descending order");

        // Group 8 has nine entries at positions 0 to 8.
        ArrayList<String> function = new ArrayList<>();
        function.add("Create a Function");
        function.add("Function with one Argument");
        function.add("Function with two Argument");
        function.add("Function with Default Argument Value");
        function.add("Function that return a value");
        function.add("Passing argument by reference");
        function.add("Local variable");
        function.add("Global Variable");
        function.add("Global keyword to access global variable within function");

        // Group 9 has four entries at positions 0 to 3.
        ArrayList<String> datetime = new ArrayList<>();
        datetime.add("Get a Simple Date");
        datetime.add("Get a Simple Time");
        datetime.add("Date and time using mktime() function");
        datetime.add("Date and time using strtotime() function");

        // Group 10 has six entries; the two equal first labels are children 0 and 1 and send
        // different positions.
        ArrayList<String> classobject = new ArrayList<>();
        classobject.add("Define a Class and an Object");
        classobject.add("Define a Class and an Object");
        classobject.add("$this Keyword");
        classobject.add("instanceof Keyword");
        classobject.add("Constructor");
        classobject.add("Destructor");

        // Group 11 has three entries at positions 0 to 2.
        ArrayList<String> access = new ArrayList<>();
        access.add("public Access Modifier");
        access.add("protected Access Modifier");
        access.add("private Access Modifier");

        // Group 12 has seven entries at positions 0 to 6.
        ArrayList<String> staticmethod = new ArrayList<>();
        staticmethod.add("Static Method");
        staticmethod.add("Self Keyword to access a static method");
        staticmethod.add("Parent Keyword to access a static method");
        staticmethod.add("Access Static methods from other class methods");
        staticmethod.add("Static Properties");
        staticmethod.add("Self Keyword to access a static properties");
        staticmethod.add("Parent Keyword to access a static properties");

        // Group 13 has eight entries; "Multiple inheritance" is child 7.
        ArrayList<String> oop = new ArrayList<>();
        oop.add("Inheritance");
        oop.add("Single Inheritance");
        oop.add("Multilevel Inheritance");
        oop.add("Hierarchical Inheritance");
        oop.add("Abstract Class");
        oop.add("Interface");
        oop.add("Interface inheritance");
        oop.add("Multiple inheritance");

        // Each key is read back from groupTitles by index, so a title and its list line up only
        // while the lists here follow the order of the titles above; a mismatch would show one
        // group's entries under another title.
        groupChildrenMap.put(groupTitles.get(0).toString(), basics);
        groupChildrenMap.put(groupTitles.get(1).toString(), operator);
        groupChildrenMap.put(groupTitles.get(2).toString(), conditional);
        groupChildrenMap.put(groupTitles.get(3).toString(), loop);
        groupChildrenMap.put(groupTitles.get(4).toString(), math);
        groupChildrenMap.put(groupTitles.get(5).toString(),numbers);
        groupChildrenMap.put(groupTitles.get(6).toString(),string);
        groupChildrenMap.put(groupTitles.get(7).toString(),array);
        groupChildrenMap.put(groupTitles.get(8).toString(),function);
        groupChildrenMap.put(groupTitles.get(9).toString(), datetime);
        groupChildrenMap.put(groupTitles.get(10).toString(), classobject);
        groupChildrenMap.put(groupTitles.get(11).toString(), access);
        groupChildrenMap.put(groupTitles.get(12).toString(), staticmethod);
        groupChildrenMap.put(groupTitles.get(13).toString(), oop);

        expandableListView = (ExpandableListView) findViewById(R.id.expandableListView);
        // The adapter gets this activity, the ordered titles and the title-to-entries map, and
        // takes group and child order from them.
        expandableListAdapter = new CustomExpandableListAdapter(this, groupTitles, groupChildrenMap);
        expandableListView.setAdapter(expandableListAdapter);

        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {

            }
        });

        expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });
        // key1 is always "code", and both positions are turned into text by "" + int, so
        // php_Compiler receives strings such as "3" rather than numbers; returning false leaves
        // the click reported as not handled.
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Intent in = new Intent(php_Program.this,php_Compiler.class);
                in.putExtra("key1","code");
                in.putExtra("key2",""+groupPosition);
                in.putExtra("key3",""+childPosition);
                startActivity(in);
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
//noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // The up arrow closes this screen and returns true to mark the item handled.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
