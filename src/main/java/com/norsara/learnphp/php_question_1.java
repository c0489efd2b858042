/*
 * Shows a scrollable list of PHP interview questions that expand to reveal their answers, with a
 * banner ad at the foot and a timed full-screen ad. onCreate does all the setup. It loads the
 * banner and starts a first full-screen load. It schedules a task that tries to show and then
 * reload the full-screen ad every 180 seconds. It fills a map from question text to a one-item
 * answer list and hands the map's keys and the map to the list adapter. The static paused flag is
 * the only state the timer reads, and the lifecycle overrides flip it so the timer acts only after
 * the most recent callback was a start, restart or resume.
 */
package com.norsara.learnphp;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;

import app.prefs.CustomExpandableListAdapter;
import app.common.support.InterstitialLoadCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Activity whose whole content is built in onCreate. Its other overrides only keep the paused flag
 * in step with the lifecycle or handle the action bar's up arrow.
 */
public class php_question_1 extends AppCompatActivity {
    /**
     * Single background thread that drives the repeating full-screen ad attempt. It is created in
     * onCreate and shut down in onDestroy, so its periodic runs are tied to one instance of this
     * activity.
     */
    ScheduledExecutorService scheduler1;

    /**
     * Static, so there is one flag for the whole class rather than one per instance: 0 lets the
     * timer show and reload ads, and 1 suppresses both. Every lifecycle override writes it and the
     * last write wins, so with two instances alive, one instance's onPause also silences the
     * other's timer.
     */
    public static int paused = 0;
    /**
     * Bound in onCreate after the layout is set, and then given the adapter and three listeners.
     */
    public ExpandableListView expandableListView;
    /**
     * Raw List of group titles copied from the map's key set. Each title is also the lookup key
     * into questionAnswers, so the two must stay in step if either is changed.
     */
    public List questionTitles;
    /**
     * Maps each question text to its answers. Each value built here holds exactly one string, so
     * each question has one child row. Putting the same question text twice would replace the
     * earlier answer rather than add a second group.
     */
    public HashMap<String, List<String>> questionAnswers;
    /**
     * Created only after the map is fully filled, because it receives the title list copied from
     * the map's keys at that moment.
     */
    public CustomExpandableListAdapter expandableAdapter;
    public AdView adView;
    /**
     * Read by the timer before each show attempt. This class never assigns it, so the show call
     * runs only once something else has stored a loaded ad here; while it is null, the timer goes
     * straight to the reload.
     */
    public InterstitialAd interstitialAd;
    /**
     * One request built in onCreate and reused for the banner, the first full-screen load and
     * every reload from the timer.
     */
    public AdRequest adRequest;

    /**
     * Builds the whole screen in one pass. The layout must be set before any findViewById call.
     * The map must be complete before the title list and adapter are made, because entries put
     * afterwards would have no title in the list.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_php_question_1);
        setTitle("Question and Answer");
        // Shows the up arrow in the action bar; tapping it reaches onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The view id must exist in the layout set above, or the cast result is null and the next
        // line fails.
        adView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Starts the first full-screen load right away, so a load is already under way before the
        // timer's first run 180 seconds later. The callback is handed this activity.
        InterstitialAd.load(this,
                getResources().getString(R.string.interstitial_full_screen_PHP1), adRequest,
                new InterstitialLoadCallback(this));
        // Created anew on each onCreate, so each instance gets its own scheduler while all
        // instances share the static paused flag.
        scheduler1 = Executors.newSingleThreadScheduledExecutor();
        // Initial delay and period are both 180 seconds, so attempts fall at about 3, 6 and 9
        // minutes after creation. With fixed rate, each run is timed from the start time rather
        // than from the end of the previous run; each run here only posts work to the UI thread,
        // so it finishes almost at once.
        scheduler1.scheduleAtFixedRate
                (new Runnable() {
                    public void run() {
                        // The scheduler thread is not the main thread, so the ad work is posted to
                        // the UI thread, where showing an ad over the activity has to happen.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Checked on the UI thread when the posted task actually runs, not
                                // when the timer fires, so a pause in between still suppresses
                                // both the show and the reload.
                                if (paused == 0) {
                                    if (interstitialAd != null) {
                                        // Shows the stored ad over this activity; after the null
                                        // check above, this is reached only when an ad has been
                                        // stored.
                                        interstitialAd.show(php_question_1.this);
                                    }
                                    // The reload follows every unpaused attempt, whether or not an
                                    // ad was shown. Each 180-second tick therefore starts a fresh
                                    // load that the next tick can use. While paused, neither a
                                    // show nor a load happens.
                                    InterstitialAd.load(php_question_1.this,
                                            getResources().getString(R.string.interstitial_full_screen_PHP1),
                                            adRequest,
                                            new InterstitialLoadCallback(php_question_1.this));
                                }
                            }
                        });
                    }
                }, 180, 180, TimeUnit.SECONDS);
        //get the instance of ExpandableListView  
        expandableListView = (ExpandableListView) findViewById(R.id.expandableListView);


        //initializing the title and answer list data  
        questionAnswers = new HashMap<>();
        // Each entry follows the same pattern: a fresh single-item list holding the answer, put
        // into the map under the question text. Adding a question means repeating this pair of
        // steps anywhere before the title list is copied from the key set further down.
        List<String> t1 = new ArrayList<String>();
        t1.add("The goto statement can be placed to enable jumping inside the PHP program. The target is pointed by a label followed by a colon, and the instruction is specified as a goto statement followed by the desired target label.");

        // The key is the exact text used as the group title, so any change to its wording also
        // changes how the answer is found.
        questionAnswers.put("What is the goto statement useful for?", t1);

        List<String> t2 = new ArrayList<String>();
        t2.add("The default session time in php is until closing of browser");

        questionAnswers.put("What is the default session time in php?", t2);

        List<String> t3 = new ArrayList<String>();
        t3.add("The scope of a variable is the context within which it is defined. For the most part all PHP variables only have a single scope. This single scope spans included and required files as well.");

        questionAnswers.put("What does the scope of variables means?", t3);

        List<String> t4 = new ArrayList<String>();
        t4.add("$_FILES is an associative array composed of items sent to the current script via the HTTP POST method.");

        questionAnswers.put("What does $_FILES means?", t4);

        List<String> t5 = new ArrayList<String>();
        t5.add("$_SERVER is an array including information created by the web server such as paths, headers, and script locations.");

        questionAnswers.put("What does $_SERVER means?", t5);

        List<String> t6 = new ArrayList<String>();
        t6.add("A static variable is defined within a function only the first time and its value can be modified during function calls.");

        questionAnswers.put("What is the static variable in function useful for?", t6);


        List<String> t7 = new ArrayList<String>();
        t7.add("SQL injection is a malicious code injection technique. It exploiting SQL vulnerabilities in Web applications");

        questionAnswers.put("What is sql injection?", t7);


        List<String> t8 = new ArrayList<String>();
        t8.add("session_id() \u2013 function returns the session id for the current session.");

        questionAnswers.put("How to get the value of current session id?", t8);

        List<String> t9 = new ArrayList<String>();
        t9.add("unlink() \u2013 deletes the given file from the file system.");

        questionAnswers.put("How to delete a file from the system", t9);

        List<String> t10 = new ArrayList<String>();

        t10.add("$arr = array(\u2018apple\u2019, \u2018grape\u2019, \u2018lemon\u2019);");

        questionAnswers.put("How to declare an array in php?", t10);

        List<String> t11 = new ArrayList<String>();
        // The \n breaks start new lines inside one answer, so a multi-line code sample stays a
        // single string and therefore a single child row.
        t11.add("Two strings can be joined together by the use of a process called as concatenation. A dot (.) operator is used for this purpose. Example is as follows:\n\n$string1 = \u201cHello\u201d;\n$string2 = \u201d World!\u201d;\n$stringall = $string1.$string2;\necho $stringall;");
        questionAnswers.put("How php concatenation works?", t11);

        List<String> t12 = new ArrayList<String>();
        t12.add("Joomla is an open source content management system. Joomla allows the user to manage the content of the web pages with ease.");
        questionAnswers.put("What is Joomla in PHP?", t12);

        List<String> t13 = new ArrayList<String>();
        // Escapes inside the sample store curly quotes around the field name; the text is kept
        // exactly as written.
        t13.add("mysql_fetch_object() returns the result from the database as objects while mysql_fetch_array() returns result as an array. This will allow access to the data by the field names. E.g. using mysql_fetch_object() field can be accessed as $result->fieldname and using mysql_fetch_array() field can be accessed as $result->[\u2018fieldname\u2019]");
        questionAnswers.put("What is the difference between mysql_fetch_object() and mysql_fetch_array()?", t13);

        List<String> t14 = new ArrayList<String>();
        t14.add("Array is used to store multiple values in single name. In PHP, it orders in keys and values pairs. It is not a datatype dependent in PHP.");
        questionAnswers.put("What is the array in PHP?", t14);

        List<String> t15 = new ArrayList<String>();
        // Four lines separated by \n, all in one child row rather than as four children.
        t15.add("md5() \u2013 Calculate the md5 hash of a string\nsha1() \u2013 Calculate the sha1 hash of a string\nhash() \u2013 Generate a hash value\ncrypt() \u2013 One-way string hashing");
        questionAnswers.put("What are the encryption functions in PHP?", t15);

        List<String> t16 = new ArrayList<String>();
        t16.add("JSON stands for JavaScript Notation and has extended from JavaScript scripting language . JSON format used for serializing and transmitting data over network connection. A common use of JSON is to read data from a web server, and display the data in a web page.");
        questionAnswers.put("What is JSON", t16);

        List<String> t17 = new ArrayList<String>();
        t17.add("In PHP we have a function called __construct() to define a constructor.");
        questionAnswers.put("How to add a constructor function to a PHP class?", t17);

        List<String> t18 = new ArrayList<String>();
        t18.add("Like constructor we can define a destructor function using function __destruct().\n\nThis will release all the resourceses with-in a destructor.");
        questionAnswers.put("How to add a destructor function to a PHP class?", t18);

        List<String> t19 = new ArrayList<String>();
        t19.add("We have two functions to get the number of elements in an array ie count() and sizeof().\nSynatx : count ($array_name) and sizeof($array_name)");
        questionAnswers.put("How to get the number of elements in an array", t19);

        List<String> t20 = new ArrayList<String>();
        t20.add("We can get the browser properties in PHP by :\n<?php\n$_SERVER ['HTTP_USER_AGENT'] ;\n?>");
        questionAnswers.put("How can we get all the properties of browser in PHP", t20);

        List<String> t21 = new ArrayList<String>();
        t21.add("Magic methods are very easy to identify, that every magical method name is started with double underscore( __)sign. We can not declare any user-defined functions with __ sign.\n\nSome magic methods are :\n__construct() , __destruct()  ,    __call()   ,  __callStatic()  ,  __get(),  __set()     , __isset()     ,__unset()\n\n,  __sleep()       ,  __wakeup(),   __toString()  , __invoke()    , __set_state() ,  __clone().");
        questionAnswers.put("What are magic methods in PHP.", t21);

        List<String> t22 = new ArrayList<String>();
        t22.add("Type hinting means the function specifies what type of parameters must be and if it is not of the correct type an error will occur.PHP 5 introduces type hinting  and the functions are able to  force the parameters to be objects, interfaces ,array .");
        questionAnswers.put("What is type hinting in PHP", t22);

        List<String> t23 = new ArrayList<String>();
        t23.add("Web services converts our applicaton into a web-application ,which can publish its functions and messages to the internet users.The main web services platform is XML and HTTP.Web services can be published ,found and used through web.");
        questionAnswers.put("What are web services in PHP", t23);

        List<String> t24 = new ArrayList<String>();
        // Escaped double quotes let the PHP sample keep its quotes inside the Java literal. The
        // sample and its printed output are stored as one string exactly as written.
        t24.add("Array_combine creates a new array by using the key of one array as keys and using the value of other array as values.\n<?php\n$array1    = array(\"course1\",\"course2\");\n$array2    = array((\"php\",\"html\");\n$new_array = array_combine($array1, $array2);\nprint_r($new_array);\n?>\nOUTPUT :\narray\n(\n[course1]  => php\n[course2]    => html\n)");
        questionAnswers.put("What is array_combine", t24);

        List<String> t25 = new ArrayList<String>();
        // Same layout as the array_combine answer: prose, a blank line, then the sample and its
        // output in one string.
        t25.add("array_merge merges the elements of one or more than one array such that the value of one array appended at the end of first array. If the arrays have same strings  key  then the later value overrides the previous value for that key .\n\n<?php\n$array1 = array(\"course1\" => \"java\",\"course2\" => \"sql\");\n$array2 = array((\"course1\" => \"php\",\"course3\" => \"html\");\n$result = array_merge($array1, $array2);\nprint_r($result);\n?>\nOUTPUT : \narray\n(\n[course1] => php\n[course2] => sql\n[course3] => html\n)");
        questionAnswers.put("What is array_merge", t25);

        List<String> t26 = new ArrayList<String>();
        t26.add("setcookie() function is used to set cookies in php.\nTo declare Cookies syntax will be:-    setcookie(name, value, expire, path, domain);\nname    : Name of the cookie\nvalue     : Value of the cookie\nexpire   : The time for cookie to expire\npath      : path to save the cookie where we want to save the cookie information\ndomain : domain name on which we want to save the cookie");
        questionAnswers.put("How to declare cookies", t26);

        List<String> t27 = new ArrayList<String>();
        // Blank lines made with \n\n separate the three error kinds inside one answer.
        t27.add("In PHP, there are three types of runtime errors, they are:\n\nWarnings: \nThese are important errors. Example: When we try to include () file which is not available. These errors are showed to the user by default but they will not result in ending the script. \n\nNotices: \nThese errors are non-critical and trivial errors that come across while executing the script in PHP. Example: trying to gain access the variable which is not defined. These errors are not showed to the users by default even if the default behavior is changed. \n\nFatal errors: \nThese are critical errors. Example: instantiating an object of a class which does not exist or a non-existent function is called. These errors results in termination of the script immediately and default behavior of PHP is shown to them when they take place. Twelve different error types are used to represent these variations internally.");
        questionAnswers.put("What are the different errors in PHP?", t27);

        List<String> t28 = new ArrayList<String>();
        t28.add("They are both variables. But $var is a variable with a fixed name. $$var is a variable who\u2019s name is stored in $var. For example, if $var contains \u201cmessage\u201d, $$var is the same as $message.");
        questionAnswers.put("What is the difference between $var and $$var?", t28);

        List<String> t29 = new ArrayList<String>();
        t29.add("mysql_select_db($db_name);");
        questionAnswers.put("How to select a database?", t29);

        List<String> t30 = new ArrayList<String>();
        t30.add("mysql_connect(servername,username,password);");
        questionAnswers.put("How to create a mysql connection?", t30);

        List<String> t31 = new ArrayList<String>();
        t31.add("A persistent cookie is permanently stored in a cookie file on the browser's computer. By default, cookies are temporary and are erased if we close the browser.");
        questionAnswers.put("What is the meaning of a Persistent Cookie?", t31);

        List<String> t32 = new ArrayList<String>();
        t32.add("The unset() function is dedicated for variable management. It will make a variable undefined.");
        questionAnswers.put("What does the unset() function mean?", t32);


        List<String> t33 = new ArrayList<String>();
        t33.add("The unlink() function is dedicated for file system handling. It simply deletes the file given as entry.");
        questionAnswers.put("What does the unlink() function mean?", t33);

        List<String> t34 = new ArrayList<String>();
        t34.add("If we want to check whether a variable has a value or not, it is possible to use the empty() function.");
        questionAnswers.put("How to check if a given variable is empty?", t34);

        List<String> t35 = new ArrayList<String>();
        t35.add("It is possible to use the dedicated function, ctype_alnum to check whether it is an alphanumeric value or not.");
        questionAnswers.put("How to check the value of a given variable is alphanumeric?", t35);

        List<String> t36 = new ArrayList<String>();
        t36.add("It is possible to use the dedicated function, is_numeric() to check whether it is a number or not.");
        questionAnswers.put("How to check the value of a given variable is a number?", t36);

        List<String> t37 = new ArrayList<String>();
        t37.add("The functions are getimagesize() for size, imagesx() for width and imagesy() for height.");
        questionAnswers.put("What are the functions to be used to get the image's properties (size, width, and height)?", t37);

        List<String> t38 = new ArrayList<String>();
        t38.add("imagetypes() gives the image format and types supported by the current version of GD-PHP.");
        questionAnswers.put("What is the use of the function 'imagetypes()'?", t38);

        List<String> t39 = new ArrayList<String>();
        t39.add("The variable which is declared static can keep the value after losing the scope.");
        questionAnswers.put("what is Static?", t39);

        List<String> t40 = new ArrayList<String>();
        t40.add("This scope prevents the child class to declare the same item again.");
        questionAnswers.put("What is Final?", t40);

        List<String> t41 = new ArrayList<String>();
        t41.add("Variables, classes, and methods which are declared protected can be accessed by the parent and child classes only.");
        questionAnswers.put("what is Protected?", t41);

        List<String> t42 = new ArrayList<String>();
        t42.add("Variables, classes and methods which are declared private can be accessed by the parent class only.");
        questionAnswers.put("what is Private?", t42);

        List<String> t43 = new ArrayList<String>();
        t43.add("Variables, classes, and methods which are declared public can be accessed from anywhere.");
        questionAnswers.put("What is public?", t43);

        List<String> t44 = new ArrayList<String>();
        t44.add("Both strstr() as well as stristr() in PHP are used for the purpose of finding the first occurrence of the string. The only difference between the two is while strstr() is case sensitive but on the other hand, stristr() is case insensitive.");
        questionAnswers.put("What is difference between strstr() and stristr() in PHP?", t44);

        List<String> t45 = new ArrayList<String>();
        t45.add("MIME stands for Multipurpose Internet Mail Extensions is an extension of the email protocol. It supports exchanging of various data files such as audio, video, application programs, and many others on the internet. It can also handle ASCII texts and Simple Mail Transport Protocol on the internet.");
        questionAnswers.put("What is MIME?", t45);

        List<String> t46 = new ArrayList<String>();
        t46.add("An access specifier is a code element that is used to determine which part of the program is allowed to access a particular variable or other information. Different programming languages have different syntax to declare access specifiers. There are three types of access specifiers in PHP which are:\n\nPrivate: Members of a class are declared as private and they can be accessed only from that class.\nProtected: The class members declared as protected can be accessed from that class or from the inherited class.\nPublic: The class members declared as public can be accessed from everywhere.");
        questionAnswers.put("What are access specifiers?", t46);

        List<String> t47 = new ArrayList<String>();
        t47.add(".htaccess: It is a special file that you can use to manage/change the behavior of your site. It works when PHP is installed as an Apache module. These changes include such as redirecting your domain\u2019s page to https or www, directing all users to one page, etc.");
        questionAnswers.put("53) What is .htacess file?", t47);

        List<String> t48 = new ArrayList<String>();
        t48.add("php.ini: It is a special file in PHP where you make changes to your PHP settings. It works when you run PHP as CGI. It depends on you whether you want to use the default settings or changes the setting by editing a php.ini file or, making a new text file and save it as php.ini.");
        questionAnswers.put("What is php.ini file?", t48);

        List<String> t49 = new ArrayList<String>();
        t49.add("Session and cookie both are used to store values or data.\ncookie stores data in your browser and a session is stored on the server.\nSession destroys that when browser close and cookie delete when set time expires.");
        questionAnswers.put("What is difference between session and cookie in PHP ?", t49);

        List<String> t50 = new ArrayList<String>();
        // The thirteen constants each sit on their own line through \n, still inside a single
        // answer string.
        t50.add("There are 13 types of errors in PHP\n\nE_ERROR: A fatal error that causes script termination.\nE_WARNING: Run-time warning that does not cause script termination.\nE_PARSE: Compile time parse error.\nE_NOTICE: Run time notice caused due to error in code.\nE_CORE_ERROR: Fatal errors that occur during PHP initial startup.\n(installation)\nE_CORE_WARNING: Warnings that occur during PHP initial startup.\nE_COMPILE_ERROR: Fatal compile-time errors indication problem with script.\nE_USER_ERROR: User-generated error message.\nE_USER_WARNING: User-generated warning message.\nE_USER_NOTICE: User-generated notice message.\nE_STRICT: Run-time notices.\nE_RECOVERABLE_ERROR: Catchable fatal error indicating a dangerous error\nE_ALL: Catches all errors and warnings.");
        questionAnswers.put("What are different types of errors available in Php ?", t50);

        List<String> t51 = new ArrayList<String>();
        t51.add("It is an application-level package manager for PHP. It allows you to declare the libraries your project depends on and it will manage (install/update) them for you.");
        questionAnswers.put("What is a composer in PHP?", t51);

        List<String> t52 = new ArrayList<String>();
        t52.add("In PHP @ is used to suppress error messages.When we add @ before any statement in php then if any runtime error will occur on that line, then the error handled by PHP");
        questionAnswers.put("What is purpose of @ in Php ?", t52);

        List<String> t53 = new ArrayList<String>();
        // The sample contains a literal backslash-free n after print!, so the stored text shows
        // the letter n rather than a line break at those points.
        t53.add("Singly quoted strings are treated almost literally, whereas doubly quoted strings replace variables with their values as well as specially interpreting certain character sequences. For example \u2013\n<?php\n$variable = \"name\";\n$statement = 'My $variable will not print!n';\nprint($statement);\nprint \"<br/>;\"\n$statement = \"My $variable will print!n\"\nprint($statement);\n?>\nIt will give the following output\u2013\n\nMy $variable will not print!\n\nMy name will print");
        questionAnswers.put("What is the difference between single quoted string and double quoted string?", t53);

        List<String> t54 = new ArrayList<String>();
        t54.add("An array containing one or more arrays is known as multidimensional array. The values are accessed using multiple indices.");
        questionAnswers.put("what is Multidimensional Array?", t54);

        List<String> t55 = new ArrayList<String>();
        t55.add("An array with strings as index is known as the associative array. This stores element values in association with key values rather than in a strict linear index order.");
        questionAnswers.put("what is Associative Array?", t55);

        List<String> t56 = new ArrayList<String>();
        t56.add("An array with a numeric index is known as the indexed array. Values are stored and accessed in linear fashion.");
        questionAnswers.put("what is Indexed Array?", t56);

        List<String> t57 = new ArrayList<String>();
        t57.add("It is possible to generate HTML through PHP scripts, and it is possible to pass pieces of information from HTML to PHP. PHP is a server side language and HTML is a client side language so PHP executes on server side and gets its results as strings, arrays, objects and then we use them to display its values in HTML.");
        questionAnswers.put("How PHP and HTML interact?", t57);

        List<String> t58 = new ArrayList<String>();
        t58.add("PHP and Javascript cannot directly interact since PHP is a server side language and Javascript is a client-side language. However, we can exchange variables since PHP can generate Javascript code to be executed by the browser and it is possible to pass specific variables back to PHP via the URL.");
        questionAnswers.put("How PHP and Javascript interact?", t58);

        List<String> t59 = new ArrayList<String>();
        t59.add("We use the operator \u2018==\u2019 to test if two objects are instanced from the same class and have same attributes and equal values. We can also test if two objects are referring to the same instance of the same class by the use of the identity operator \u2018===\u2019.");
        questionAnswers.put("How to compare objects in PHP?", t59);

        List<String> t60 = new ArrayList<String>();
        t60.add("The following rules are needed to be followed while  naming a PHP variable:\n\nVariable names must begin with a letter or underscore character.\nA variable name can consist of numbers, letters, underscores but you cannot use characters like + , \u2013 , % , ( , ) . & , etc.");
        questionAnswers.put("What are the rules for naming a PHP variable?", t60);

        List<String> t61 = new ArrayList<String>();
        t61.add("There are 8 data types in PHP which are used to construct the variables:\n\nIntegers \u2212 are whole numbers, without a decimal point, like 4195.\nDoubles \u2212 are floating-point numbers, like 3.14159 or 49.1.\nBooleans \u2212 have only two possible values either true or false.\nNULL \u2212 is a special type that only has one value: NULL.\nStrings \u2212 are sequences of characters, like \u2018PHP supports string operations.\u2019\nArrays \u2212 are named and indexed collections of other values.\nObjects \u2212 are instances of programmer-defined classes, which can package up both other kinds of values and functions that are specific to the class.\nResources \u2212 are special variables that hold references to resources external to PHP.");
        questionAnswers.put("What are the different types of PHP variables?", t61);

        List<String> t62 = new ArrayList<String>();
        t62.add("In static websites, content can\u2019t be changed after running the script. You cannot change anything in the site as it is predefined.");
        questionAnswers.put("What is static websites?", t62);

        List<String> t63 = new ArrayList<String>();
        t63.add("n dynamic websites, content of script can be changed at the run time. Its content is regenerated every time a user visits or reloads.");
        questionAnswers.put("What is dynamic websites?", t63);

        List<String> t64 = new ArrayList<String>();
        t64.add("Traits are a mechanism that allows you to create reusable code in languages like PHP where multiple inheritance is not supported. A Trait cannot be instantiated on its own.\nIt\u2019s important that a developer knows the powerful features of the language (s)he is working on, and Trait is one of such features.");
        questionAnswers.put("What are Traits?", t64);

        List<String> t65 = new ArrayList<String>();
        t65.add("This question might show you how playful and creative the candidate is because there are many options. $_SERVER[\"REMOTE_ADDR\"]; is the easiest solution, but the candidate can write x line scripts for this question.");
        questionAnswers.put("How to get the IP address of the client?", t65);

        List<String> t66 = new ArrayList<String>();
        // Two alternative connection lines follow the prose, each started by \n.
        t66.add("You have to provide MySQL hostname, username, and password to make a connection with the MySQL server in mysqli_connect() method or declaring database object of the mysqli class.\n$mysqli = mysqli_connect(\"localhost\",\"username\",\"password\");\n$mysqli = new mysqli(\"localhost\",\"username\",\"password\");");
        questionAnswers.put("How to make a connection with MySQL server using PHP?", t66);

        List<String> t67 = new ArrayList<String>();
        t67.add("You have to use PHP command in the command line to execute a PHP script. If the PHP file name is test.php then the following command is used to run the script from the command line.\n\nphp test.php");
        questionAnswers.put("How to execute PHP script from the command line?", t67);

        List<String> t68 = new ArrayList<String>();
        t68.add("Both echo and print method print the output in the browser but there is a difference between these two methods.\necho does not return any value after printing the output and it works faster than the print method. print method is slower than the echo because it returns the boolean value after printing the output.");
        questionAnswers.put("What are the differences between echo and print?", t68);

        List<String> t69 = new ArrayList<String>();
        t69.add("A session is a logical object created by the PHP engine to allow you to preserve data across subsequent HTTP requests.\n\nThere is only one session object available to your PHP scripts at any time. Data saved to the session by a script can be retrieved by the same script or another script when requested from the same visitor.\n\nSessions are commonly used to store temporary data to allow multiple PHP pages to offer a complete functional transaction for the same visitor.");
        questionAnswers.put("What Is A Session?", t69);

        List<String> t70 = new ArrayList<String>();
        t70.add("The final keyword in a method declaration indicates that the method cannot be overridden by subclasses. A class that is declared final cannot be subclassed. This is particularly useful when we are creating an immutable class like the String class.Properties cannot be declared final, only classes and methods may be declared as final.");
        questionAnswers.put("What is the meaning of a final class and a final method?", t70);

        List<String> t71 = new ArrayList<String>();
        t71.add("It causes the loop to skip the remainder of its body and immediately retest its condition prior to reiterating.");
        questionAnswers.put("What is the purpose of continue statement?", t71);

        List<String> t72 = new ArrayList<String>();
        t72.add("It terminates the for loop or switch statement and transfers execution to the statement immediately following the for loop or switch.");
        questionAnswers.put("What is the purpose of break statement?", t72);

        List<String> t73 = new ArrayList<String>();
        t73.add("To define a constant you have to use define() function and to retrieve the value of a constant, you have to simply specifying its name.If you have defined a constant, it can never be changed or undefined. There is no need to have a constant with a $. A valid constant name starts with a letter or underscore.");
        questionAnswers.put("How to define a constant in PHP?", t73);

        List<String> t74 = new ArrayList<String>();
        t74.add("PHP is partially case sensitive. The variable names are case-sensitive but function names are not. If you define the function name in lowercase and call them in uppercase, it will still work. User-defined functions are not case sensitive but the rest of the language is case-sensitive.");
        questionAnswers.put("Is PHP a case sensitive language?", t74);

        List<String> t75 = new ArrayList<String>();
        t75.add("PEAR means PHP Extension and Application Repository. It extends PHP and provides a higher level of programming for web developers.");
        questionAnswers.put("What does PEAR stand for?", t75);

        List<String> t76 = new ArrayList<String>();
        t76.add("PHP means PHP: Hypertext Preprocessor.");
        questionAnswers.put("PHP stand for?", t76);

        List<String> t77 = new ArrayList<String>();
        t77.add("We can send 1024 bytes using GET method but POST method can transfer large amount of data and POST is the secure method than GET method .");
        questionAnswers.put("Differences between GET and POST methods ?", t77);

        List<String> t78 = new ArrayList<String>();
        t78.add("If the file is not found by require(), it will cause a fatal error and halt the execution of the script. If the file is not found by include(), a warning will be issued, but execution will continue.");
        questionAnswers.put("What\u2019s the difference between include and require?", t78);

        List<String> t79 = new ArrayList<String>();
        t79.add("We can include a file using \u201cinclude() \u201d or \u201crequire()\u201d function with file path as its parameter.");
        questionAnswers.put("How to include a file to a php page?", t79);

        List<String> t80 = new ArrayList<String>();
        t80.add("It is used to print a data in the webpage");
        // This key holds curly double quotes around echo, so a lookup must use those same
        // characters.
        questionAnswers.put("What is the use of \u201cecho\u201d in php?", t80);

        List<String> t81 = new ArrayList<String>();
        t81.add("PHP: Hypertext Preprocessor is open source server-side scripting language that is widely used for creation of dynamic web applications.It was developed by Rasmus Lerdorf also know as Father of PHP in 1994.\n\nPHP is a loosely typed language , we didn\u2019t have to tell PHP which kind of Datatype a Variable is. PHP automatically converts the variable to the correct datatype , depending on its value.");
        // Last entry. The title list is copied from the map's keys immediately after this, so any
        // entry put later would not appear as a group.
        questionAnswers.put("What is PHP?", t81);


        //listing title and answer data  
        questionTitles = new ArrayList<>(questionAnswers.keySet());

        // The title list copied just above comes from a HashMap key set, so titles appear in the
        // map's hash iteration order, not the order the questions were put. The adapter receives
        // that list and the map together, so each title still finds its own answer by key whatever
        // the order.
        expandableAdapter = new CustomExpandableListAdapter(this, questionTitles, questionAnswers);

        //setting list adapter  
        expandableListView.setAdapter(expandableAdapter);

        //Listview Group expanded listener  
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            // Left empty: expanding a group still shows its answer through the list's default
            // behaviour, and this is only where an extra reaction to an expand would go.
            @Override
            public void onGroupExpand(int groupPosition) {

            }
        });

        //Listview Group collasped listener  
        expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            // Left empty like the expand hook; collapsing hides the answer through the list's
            // default behaviour.
            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });

        //Listview on child click listener  
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            // Tapping an answer row has no action of its own here.
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Returning false marks the tap as not handled here, so the list carries on with
                // its default child-click handling.
                return false;
            }
        });
    }

    /**
     * Final cleanup for this instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the scheduler, so no further periodic runs start for this instance.
        scheduler1.shutdown();
        // A run already posted to the UI thread can still execute after shutdown. Setting paused
        // makes it skip both show and reload, unless another instance clears the shared flag
        // first.
        paused = 1;
    }

    /**
     * Only the up arrow is handled here. Any other item goes to the superclass, whose result is
     * returned unchanged.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // this takes the user 'back', as if they pressed the left-facing triangle icon on the main android toolbar.
                this.finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Sets paused as the screen leaves the foreground, so a timer tick while the user is elsewhere
     * neither shows nor reloads an ad.
     */
    @Override
    public void onPause() {
        super.onPause();
        paused = 1;
    }

    /**
     * Runs when a stopped instance comes back, before onStart. This, onStart and onResume all
     * clear the flag, so the return path always ends with paused at 0.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        paused = 0;
    }

    /**
     * Clears the flag once the screen is in the foreground again, after any earlier onPause set
     * it.
     */
    @Override
    public void onResume() {
        super.onResume();
        paused = 0;
    }

    /**
     * Also clears the flag, which covers the first launch and returns from stop before onResume
     * runs.
     */
    @Override
    public void onStart() {
        super.onStart();
        paused = 0;
    }

    /**
     * Sets paused once the screen is no longer visible. The timer keeps running, but its ticks do
     * nothing until a start, restart or resume clears the flag.
     */
    @Override
    public void onStop() {
        super.onStop();
        paused = 1;
    }
}
