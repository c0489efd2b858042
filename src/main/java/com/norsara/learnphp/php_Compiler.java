/*
 * Shows one PHP teaching example, or an empty editor, in a two-tab screen with a banner ad above
 * it. onCreate reads three string extras: the first picks the screen mode, and the other two pick
 * a topic and an example within it. A long if/else chain then sets the example's source text and
 * the output it should print. The source, or the marker "1", goes to an OutputFragment inside a
 * Bundle, and the two tab views get click handlers that rebuild that fragment or show a reminder
 * toast. Several fields are public static, so other classes can read them, and the share menu item
 * reads the static text view of OutputFragment.
 */
package com.norsara.learnphp;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.prefs.OutputFragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Most fields are public and several are static, so their values outlive any one instance; each
 * new instance overwrites them in onCreate.
 */
public class php_Compiler extends AppCompatActivity{

    /**
     * onCreate overwrites this initial value with the key1 extra before anything reads it, so the
     * initial value never chooses a path.
     */
    public String mode = "abc";
    /**
     * Set only inside the example chain; if no branch matches the topic and example pair it stays
     * null, and in "code" mode that null is what goes into the bundle.
     */
    public String PhpCode;
    /**
     * Compared as exact text, so "10" matches only the string "10" and not, for example, "010";
     * being static, the last values read survive the activity.
     */
    public static String category, Example;
    /**
     * Every branch that sets PhpCode also sets this text, which keeps <br> tags literally; as a
     * static field it keeps the previous activity's value when no branch matches.
     */
    public static String expectedOutput;

    /**
     * Banner view, loaded once per onCreate with a default request.
     */
    public AdView mAdView;
    /**
     * Static, so the tab views of the most recently created activity can be reached from other
     * classes without holding an instance.
     */
    public static TextView firstTab;
    public static TextView secondTab;

    /**
     * Starts at 0 by Java default, and this class only ever writes 0; while it is 0, a tap on the
     * second tab shows a toast and nothing else.
     */
    public static int outputReady;

    /**
     * setContentView must run before the findViewById calls, and the example must be chosen before
     * the first fragment is built, because the bundle takes PhpCode's value at that moment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_php_compiler);
        setTitle("PHP Compiler");
        // The up arrow's taps reach onOptionsItemSelected as android.R.id.home, which finishes the
        // activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The layout must contain an AdView with id adView, otherwise loadAd is called on null.
        mAdView = (AdView) findViewById(R.id.adView);
        // Builds a request with no extra targeting or keywords, using AdRequest from the Google
        // Mobile Ads library.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The layout ids firstFragment and secondFragment are the two tab labels, not fragments;
        // they are plain TextViews used as buttons.
        firstTab = (TextView) findViewById(R.id.firstFragment);
        secondTab = (TextView) findViewById(R.id.secondFragment);

        // The launching intent must carry key1, key2 and key3 as strings; key2 chooses the topic
        // and key3 the example inside it, both compared as text below.
        Bundle extras = getIntent().getExtras();
        mode = extras.getString("key1");
        category = extras.getString("key2");
        Example = extras.getString("key3");

        // Pick the example source and its expected output by topic and example index
        if(category.equals("0") && Example.equals("0")){
            // Topic 0, example 0: PHP embedded in an HTML page; only the echoed sentence counts as
            // output, the surrounding markup is left out of the expected text.
            expectedOutput = "This is First PHP page";
            PhpCode = "<!DOCTYPE>  \n" +
                    " <html>  \n" +
                    "   <body>  \n" +
                    "     <?php  \n" +
                    "        echo \"This is First PHP page\";  \n" +
                    "     ?>  \n" +
                    "   </body>  \n" +
                    " </html>\n";
        }
        else if(category.equals("0") && Example.equals("1")){
            // The // and # lines are PHP single-line comments and print nothing, so the expected
            // text is the same as in example 0.
            expectedOutput = "This is First PHP page";
            PhpCode = "<!DOCTYPE html>\n" +
                    " <html>\n" +
                    "  <body>\n" +
                    "\n" +
                    "    <?php\n" +
                    "     // This is a single-line comment\n" +
                    "     # This is also a single-line comment\n" +
                    "     echo \"This is First PHP page\";  \n" +
                    "    ?>\n" +
                    "\n" +
                    "  </body>\n" +
                    " </html>\n";
        }
        else if(category.equals("0") && Example.equals("2")){
            expectedOutput = "This is First PHP page";
            PhpCode = "<!DOCTYPE html>\n" +
                    " <html>\n" +
                    "  <body>\n" +
                    "\n" +
                    "   <?php\n" +
                    "\n" +
                    "    /*\n" +
                    "    This is a multiple-lines comment block\n" +
                    "    that spans over multiple\n" +
                    "    lines\n" +
                    "    */\n" +
                    "    echo \"This is First PHP page\";  \n" +
                    "   ?>\n" +
                    "  </body>\n" +
                    " </html>\n";
        }
        else if(category.equals("0") && Example.equals("3")){
            // Two echo statements write one after another with no separator of their own; the <br>
            // inside the first string is what splits them into two lines.
            expectedOutput = "Hello world! <br> Welcome to Learn PHP";
            PhpCode = "<?php\n" +
                    "   echo \"Hello world!<br>\";\n" +
                    "   echo \"Welcome to Learn PHP\";\n" +
                    "?>";
        }
        else if(category.equals("0") && Example.equals("4")){
            // The parentheses only wrap the single string argument, so echo behaves exactly as in
            // example 3 and the output is the same.
            expectedOutput = "Hello world! <br> Welcome to Learn PHP";
            PhpCode = "<?php\n" +
                    "   echo (\"Hello world!<br>\");\n" +
                    "   echo (\"Welcome to Learn PHP\");\n" +
                    "?>";
        }
        else if(category.equals("0") && Example.equals("5")){
            // print writes its string the same way echo does here, so the expected text matches
            // examples 3 and 4.
            expectedOutput = "Hello world! <br> Welcome to Learn PHP";
            PhpCode = "<?php\n" +
                    "   print \"Hello world!<br>\";\n" +
                    "   print \"Welcome to Learn PHP\";\n" +
                    "?>";
        }
        else if(category.equals("0") && Example.equals("6")){
            // As with echo in example 4, parentheses around print's one argument change nothing in
            // the output.
            expectedOutput = "Hello world! <br> Welcome to Learn PHP";
            PhpCode = "<?php\n" +
                    "   print (\"Hello world!<br>\");\n" +
                    "   print (\"Welcome to Learn PHP\");\n" +
                    "?>";
        }
        else if(category.equals("0") && Example.equals("7")){
            // The dot operator joins text and numbers: "Value of a is:" . 10 . "<br>" becomes
            // "Value of a is:10<br>", then the second echo adds the b line with 20.
            expectedOutput = "Value of a is:10 <br>Value of b is:20";
            PhpCode = "<?php\n" +
                    " $a=10;\n" +
                    " $b=20;\n" +
                    " echo \"Value of a is:\".$a.\"<br>\";\n" +
                    " echo \"Value of b is:\".$b;\n" +
                    "?>";
        }
        else if(category.equals("0") && Example.equals("8")){
            // The parentheses make the addition happen before joining: 10 + 20 = 30, giving "a+b =
            // 30" followed by a <br> that the expected text omits.
            expectedOutput = "a+b = 30";
            PhpCode = "<?php\n" +
                    " $a=10;\n" +
                    " $b=20;\n" +
                    " echo \"a+b = \".($a+$b).\"<br>\";\n" +
                    "?>\n";
        }
        else if(category.equals("0") && Example.equals("9")){
            // Float values 10.2 and 20.3 print exactly as written, since they have few enough
            // digits for PHP's default output precision.
            expectedOutput = "Value of a is : 10.2 <br>Value of b is : 20.3";
            PhpCode = "<?php\n" +
                    " $a=10.2;\n" +
                    " $b=20.3;\n" +
                    " echo \"Value of a is : \".$a.\"<br>\";\n" +
                    " echo \"Value of b is : \".$b;\n" +
                    "?>";
        }
        else if(category.equals("0") && Example.equals("10")){
            // Same pattern as example 7, but the variables hold strings, which are joined into the
            // text unchanged.
            expectedOutput = "String a is : Hello <br>String b is : World!";
            PhpCode = "<?php\n" +
                    " $a=\"Hello\";\n" +
                    " $b=\"World!\";\n" +
                    " echo \"String a is : \".$a.\"<br>\";\n" +
                    " echo \"String b is : \".$b;\n" +
                    "?>";
        }
        else if(category.equals("0") && Example.equals("11")){
            // Inside double quotes PHP replaces $a and $b with their values directly, so no dot
            // operator is needed; "$b" becomes 10 here.
            expectedOutput = "String a is : Hello <br>Value of b is : 10";
            PhpCode = "<?php\n" +
                    " $a=\"Hello\";\n" +
                    " $b=10;\n" +
                    " echo \"String a is : $a <br>\";\n" +
                    " echo \"Value of b is : $b\";\n" +
                    "?>";
        }
        else if(category.equals("0") && Example.equals("12")){
            // define creates the constant MESSAGE at run time, and the echo names it without a $
            // sign.
            expectedOutput = "Hello how are you";
            PhpCode = "<?php \n" +
                    " define(\"MESSAGE\",\"Hello how are you\");  \n" +
                    " echo MESSAGE;  \n" +
                    "?>";
        }
        else if(category.equals("0") && Example.equals("13")){
            // const declares the constant at the top level of the script; like define, the
            // constant is read without a $ sign.
            expectedOutput = "Hello how are you";
            PhpCode = "<?php \n" +
                    " const MESSAGE=\" Hello how are you \";  \n" +
                    " echo MESSAGE;   \n" +
                    "?>\n";
        }
        else if(category.equals("0") && Example.equals("14")){
            // Assigning null discards the earlier string, and var_dump prints a null value as the
            // word NULL.
            expectedOutput = "NULL";
            PhpCode = "<?php\n" +
                    " $x = \"Hello world!\";\n" +
                    " $x = null;\n" +
                    " var_dump($x);\n" +
                    "?>";
        }
        else if(category.equals("1") && Example.equals("0")){
            // Topic 1, arithmetic with x = 10 and y = 6: 10+6=16, 10-6=4, 10*6=60, 10/6 prints as
            // 1.6666666666667 under PHP's default 14 significant digits, 10%6=4, and
            // 10**6=1000000.
            expectedOutput = "x + y = 16 <br>x - y = 4 <br>x * y = 60 <br>x / y = 1.6666666666667 <br>x % y = 4 <br>x ** y = 1000000 <br>";
            PhpCode = "<?php\n" +
                    "$x = 10;  \n" +
                    "$y = 6;\n" +
                    "\n" +
                    " echo \"x + y = \".($x + $y).\"<br>\";\n" +
                    " echo \"x - y = \".($x - $y).\"<br>\";\n" +
                    " echo \"x * y = \".($x * $y).\"<br>\";\n" +
                    " echo \"x / y = \".($x / $y).\"<br>\";\n" +
                    " echo \"x % y = \".($x % $y).\"<br>\";\n" +
                    " echo \"x ** y = \".($x ** $y).\"<br>\";\n" +
                    "?> ";
        }
        else if(category.equals("1") && Example.equals("1")){
            // Each compound assignment changes $x before the next line reads it: 10+6=16, 16-6=10,
            // 10*6=60, 60/6=10, and 10%6=4, which is why the values rise and fall.
            expectedOutput = "x += y : 16 <br>x -= y : 10 <br>x *= y : 60 <br>x /= y : 10 <br>x %= y : 4 <br>";
            PhpCode = "<?php\n" +
                    "$x = 10;  \n" +
                    "$y = 6;\n" +
                    "\n" +
                    " echo \"x += y : \".($x += $y).\"<br>\";\n" +
                    " echo \"x -= y : \".($x -= $y).\"<br>\";\n" +
                    " echo \"x *= y : \".($x *= $y).\"<br>\";\n" +
                    " echo \"x /= y : \".($x /= $y).\"<br>\";\n" +
                    " echo \"x %= y : \".($x %= $y).\"<br>\";\n" +
                    "?> ";
        }
        else if(category.equals("1") && Example.equals("2")) {
            // ++$x increments first and yields 11; $x++ yields that 11 and only then makes x 12;
            // --$y yields 5; $y-- yields 5 and then leaves y at 4.
            expectedOutput = "++x : 11 <br>x++ : 11 <br>--y : 5 <br>y-- : 5 <br>";
            PhpCode = "<?php\n" +
                    "$x = 10;  \n" +
                    "$y = 6;\n" +
                    "\n" +
                    " echo \"++x : \".(++$x).\"<br>\";\n" +
                    " echo \"x++ : \".($x++).\"<br>\";\n" +
                    " echo \"--y : \".(--$y).\"<br>\";\n" +
                    " echo \"y-- : \".($y--).\"<br>\";\n" +
                    "?> ";
        }
        else if(category.equals("1") && Example.equals("3")) {
            // The first echo joins "Hello" and " world!" without changing either variable; .= then
            // appends $txt2 to $txt1 in place, so the second echo prints the same text from one
            // variable.
            expectedOutput = "Hello world! <br>Hello world!";
            PhpCode = "<?php\n" +
                    "$txt1 = \"Hello\";\n" +
                    "$txt2 = \" world!\";\n" +
                    "\n" +
                    " echo $txt1 . $txt2.\"<br>\";\n" +
                    "\n" +
                    " $txt1 .= $txt2;\n" +
                    "\n" +
                    " echo $txt1;\n" +
                    "?> ";
        }
        else if(category.equals("1") && Example.equals("4")) {
            // With [1,2,3] against [4,5,6], == and === are false because the values differ, while
            // !=, <> and !== are true; + keeps the left array's values for keys 0, 1 and 2, so
            // print_r shows [1,2,3].
            expectedOutput = "bool(false) <br>bool(false) <br>bool(true) <br>bool(true) <br>bool(true) <br>Array ( [0] => 1 [1] => 2 [2] => 3 )";
            PhpCode = "<?php\n" +
                    "$x = array(1,2,3);  \n" +
                    "$y = array(4,5,6);  \n" +
                    "\n" +
                    "\n" +
                    "var_dump($x == $y);\n" +
                    "echo \"<br>\";\n" +
                    "var_dump($x === $y);\n" +
                    "echo \"<br>\";\n" +
                    "var_dump($x != $y);\n" +
                    "echo \"<br>\";\n" +
                    "var_dump($x <> $y);\n" +
                    "echo \"<br>\";\n" +
                    "var_dump($x !== $y);\n" +
                    "echo \"<br>\";\n" +
                    "print_r($x + $y); \n" +
                    "?>  ";
        }
        else if(category.equals("2") && Example.equals("0")) {
            // Topic 2, conditions: 102 < 1000 holds, so the if body runs and "$x" inside the
            // double-quoted string prints 102.
            expectedOutput = "102 is less than 1000";
            PhpCode = "<?php\n" +
                    "  $x=102;  \n" +
                    "  if($x<1000){  \n" +
                    "        echo \"$x is less than 1000\";  \n" +
                    "  }\n" +
                    "?> ";
        }
        else if(category.equals("2") && Example.equals("1")) {
            // 15 % 2 is 1, not 0, so the if test fails and the else branch prints the odd message.
            expectedOutput = "15 is odd number";
            PhpCode = "<?php  \n" +
                    " $x=15;  \n" +
                    " if($x%2==0)\n" +
                    " {  \n" +
                    "        echo \"$x is even number\";  \n" +
                    " }\n" +
                    " else\n" +
                    " {  \n" +
                    "        echo \"$x is odd number\";  \n" +
                    " }  \n" +
                    "?>";
        }
        else if(category.equals("2") && Example.equals("2")) {
            // 102 fails the first test (not below 100) and passes the second (below 200); once one
            // branch runs, the later else if tests are not checked.
            expectedOutput = "102 is less than 200 and greater than 100";
            PhpCode = "<?php  \n" +
                    "  $x=102;  \n" +
                    "  if($x<100){  \n" +
                    "     echo \"$x is less than 100\"; \n" +
                    "  }\n" +
                    "  else if($x<200){  \n" +
                    "     echo \"$x is less than 200 and greater than 100\";  \n" +
                    "  }  \n" +
                    "  else if($x<300){  \n" +
                    "     echo \"$x is less than 300 and greater than 200 \";  \n" +
                    "  }  \n" +
                    "  else {  \n" +
                    "     echo \"$x is greater than 300\";  \n" +
                    "  }    \n" +
                    "?>";
        }
        else if(category.equals("2") && Example.equals("3")) {
            // switch compares 300 with each case in order and jumps to case 300; the break there
            // stops execution from falling through into the default message.
            expectedOutput = "number is equal to 300";
            PhpCode = "<?php  \n" +
                    "  $x=300;    \n" +
                    "  switch($x){    \n" +
                    "     case 100:    \n" +
                    "         echo(\"number is equals to 100\");    \n" +
                    "         break;    \n" +
                    "     case 200:    \n" +
                    "         echo(\"number is equal to 200\");    \n" +
                    "         break;    \n" +
                    "    case 300:    \n" +
                    "         echo(\"number is equal to 300\");    \n" +
                    "         break;    \n" +
                    "    default:    \n" +
                    "         echo(\"number is not equal to 100, 200 or 300\");    \n" +
                    "    }   \n" +
                    "\n" +
                    "?>";
        }
        else if(category.equals("3") && Example.equals("0")) {
            // Topic 3, loops: x goes 1, 2, 3, 4, 5, and the loop ends when x becomes 6; the code
            // writes <br/>, while the expected text shows <br>.
            expectedOutput = "1 <br> 2 <br> 3 <br> 4 <br> 5 <br>";
            PhpCode = "<?php  \n" +
                    "  $x=1;  \n" +
                    "  while($x<=5){  \n" +
                    "        echo \"$x<br/>\";  \n" +
                    "        $x++;  \n" +
                    "  }  \n" +
                    "?> ";
        }
        else if(category.equals("3") && Example.equals("1")) {
            // do-while checks the condition after the body, so the body runs at least once;
            // starting at 1 it prints the same five lines as the while loop.
            expectedOutput = "1 <br> 2 <br> 3 <br> 4 <br> 5 <br>";
            PhpCode = "<?php  \n" +
                    "  $x=1;  \n" +
                    "  do{  \n" +
                    "      echo \"$x<br/>\";  \n" +
                    "      $x++;  \n" +
                    "  }while($x<=5);  \n" +
                    "?>";
        }
        else if(category.equals("3") && Example.equals("2")) {
            // The for header holds the start value, the test and the increment that the while
            // example spread over three lines, so the output is the same.
            expectedOutput = "1 <br> 2 <br> 3 <br> 4 <br> 5 <br>";
            PhpCode = "<?php  \n" +
                    "  for($x=1; $x<=5; $x++)\n" +
                    "  {  \n" +
                    "         echo \"$x<br/>\";  \n" +
                    "  } \n" +
                    "?> ";
        }
        else if(category.equals("3") && Example.equals("3")) {
            // foreach visits the four strings in index order and binds each to $arr in turn.
            expectedOutput = "Text is: one <br>Text is: two <br>Text is: three <br>Text is: four <br>";
            PhpCode = "<?php  \n" +
                    "  $text=array(\"one\",\"two\",\"three\",\"four\");  \n" +
                    "   foreach( $text as $arr ){  \n" +
                    "         echo \"Text is: $arr<br/>\";  \n" +
                    "   }  \n" +
                    "?>  \n";
        }
        else if(category.equals("3") && Example.equals("4")) {
            // The loop bound is 10, but break ends the loop when x reaches 6, before that value is
            // echoed, so only 0 to 5 appear.
            expectedOutput = "0 <br> 1 <br> 2 <br> 3 <br> 4 <br> 5 <br>";
            PhpCode = "<?php  \n" +
                    " for ($x = 0; $x < 10; $x++) {\n" +
                    "   if ($x == 6) {\n" +
                    "     break;\n" +
                    "   }\n" +
                    "   echo \"$x <br>\";\n" +
                    " }\n" +
                    "?>";
        }
        else if(category.equals("3") && Example.equals("5")) {
            // continue skips only the rest of the body for x = 6 and the loop goes on, so 6 is
            // missing while 7, 8 and 9 print.
            expectedOutput = "0 <br> 1 <br> 2 <br> 3 <br> 4 <br> 5 <br> 7 <br> 8 <br> 9 <br>";
            PhpCode = "<?php  \n" +
                    " for ($x = 0; $x < 10; $x++) {\n" +
                    "   if ($x == 6) {\n" +
                    "     continue;\n" +
                    "   }\n" +
                    "   echo \"$x <br>\";\n" +
                    " }\n" +
                    "?>";
        }
        else if(category.equals("4") && Example.equals("0")) {
            // Topic 4, math: pi() returns a float that echo prints with PHP's default 14
            // significant digits, giving 3.1415926535898.
            expectedOutput = "3.1415926535898";
            PhpCode = "<?php\n" +
                    "  echo(pi());\n" +
                    "?>";
        }
        else if(category.equals("4") && Example.equals("1")) {
            // Of 10, 14, 25, 15, 3 and 6, min returns 3 and max returns 25; the <br> is joined to
            // the first result only.
            expectedOutput = "3 <br>25";
            PhpCode = "<?php\n" +
                    " echo(min(10, 14, 25, 15, 3, 6) . \"<br>\");\n" +
                    " echo(max(10, 14, 25, 15, 3, 6));\n" +
                    "?>";
        }
        else if(category.equals("4") && Example.equals("2")) {
            // abs drops the sign of -8.4, giving 8.4.
            expectedOutput = "8.4";
            PhpCode = "<?php\n" +
                    "   echo(abs(-8.4));\n" +
                    "?>\n";
        }
        else if(category.equals("4") && Example.equals("3")) {
            // sqrt returns floats, but whole results print without a decimal point: 16 gives 4, 64
            // gives 8, 1 gives 1, and 8 gives about 2.8284271247462.
            expectedOutput = "4 <br>8 <br>2.8284271247462 <br>1";
            PhpCode = "<?php\n" +
                    " echo(sqrt(16) . \"<br>\");\n" +
                    " echo(sqrt(64) . \"<br>\");\n" +
                    " echo(sqrt(8) . \"<br>\");\n" +
                    " echo(sqrt(1));\n" +
                    "?>";
        }
        else if(category.equals("4") && Example.equals("4")) {
            // round rounds halves away from zero: 4.50 becomes 5 and -3.50 becomes -4, while 2.23,
            // 2.49 and -2.30 go to the nearest whole numbers 2, 2 and -2.
            expectedOutput = "2 <br>5 <br>2 <br>-2 <br>-4";
            PhpCode = "<?php\n" +
                    " echo(round(2.23) . \"<br>\");\n" +
                    " echo(round(4.50) . \"<br>\");\n" +
                    " echo(round(2.49) . \"<br>\");\n" +
                    " echo(round(-2.30) . \"<br>\");\n" +
                    " echo(round(-3.50));\n" +
                    "?>";
        }
        else if(category.equals("4") && Example.equals("5")) {
            // rand() with no arguments returns a pseudo-random non-negative integer no larger than
            // getrandmax().
            expectedOutput = "1837096259";
            PhpCode = "<?php\n" +
                    "  echo(rand());\n" +
                    "?>\n";
        }
        else if(category.equals("4") && Example.equals("6")) {
            // With two arguments rand picks an integer from 10 to 50 inclusive; 18 is one value in
            // that range.
            expectedOutput = "18";
            PhpCode = "<?php\n" +
                    " echo(rand(10, 50));\n" +
                    "?>";
        }
        else if(category.equals("5") && Example.equals("0")) {
            // Topic 5, number types: 1020 is an integer, so is_int gives true; 10.20 is a float,
            // so is_int gives false, and var_dump prints each as bool(...).
            expectedOutput = "bool(true) <br>bool(false)";
            PhpCode = "<?php\n" +
                    "\n" +
                    " $x = 1020;\n" +
                    " var_dump(is_int($x));\n" +
                    "\n" +
                    " echo \"<br>\";\n" +
                    "\n" +
                    " $x = 10.20;\n" +
                    " var_dump(is_int($x));\n" +
                    "?>  ";
        }
        else if(category.equals("5") && Example.equals("1")) {
            // The mirror of the previous example: is_float is false for the integer 1020 and true
            // for 10.20.
            expectedOutput = "bool(false) <br>bool(true)";
            PhpCode = "<?php\n" +
                    "\n" +
                    " $x = 1020;\n" +
                    " var_dump(is_float($x));\n" +
                    "\n" +
                    " echo \"<br>\";\n" +
                    "\n" +
                    " $x = 10.20;\n" +
                    " var_dump(is_float($x));\n" +
                    "?>  \n";
        }
        else if(category.equals("5") && Example.equals("2")) {
            // is_numeric is true for the integer 1020, for the numeric string "1020" and for
            // "10.20" + 10 (which evaluates to the float 20.2), and false for "Hello".
            expectedOutput = "bool(true) <br>bool(true) <br>bool(true) <br>bool(false)";
            PhpCode = "<?php\n" +
                    "   \n" +
                    " $x = 1020;\n" +
                    " var_dump(is_numeric($x));\n" +
                    "\n" +
                    " echo \"<br>\";\n" +
                    "\n" +
                    " $x = \"1020\";\n" +
                    " var_dump(is_numeric($x));\n" +
                    "\n" +
                    " echo \"<br>\";\n" +
                    "\n" +
                    " $x = \"10.20\" + 10;\n" +
                    " var_dump(is_numeric($x));\n" +
                    "\n" +
                    " echo \"<br>\";\n" +
                    "\n" +
                    " $x = \"Hello\";\n" +
                    " var_dump(is_numeric($x));\n" +
                    "?>  ";
        }
        else if(category.equals("5") && Example.equals("3")) {
            // An (int) cast cuts off the fraction: 10.20 becomes 10, and the string "10.20" is
            // read as a number and likewise truncated to 10.
            expectedOutput = "10 <br>10 <br>";
            PhpCode = "<?php\n" +
                    "\n" +
                    " $x = 10.20;\n" +
                    " $int_x = (int)$x;\n" +
                    " echo $int_x;\n" +
                    "  \n" +
                    " echo \"<br>\";\n" +
                    "\n" +
                    " $x = \"10.20\";\n" +
                    " $int_x = (int)$x;\n" +
                    " echo $int_x;\n" +
                    "?>  ";
        }
        else if(category.equals("6") && Example.equals("0")) {
            // Topic 6, strings: single quotes make a plain string literal; this text has nothing
            // to interpolate, so it prints as written.
            expectedOutput = "Hello World!";
            PhpCode = "<?php  \n" +
                    " $str='Hello World!';  \n" +
                    " echo $str;  \n" +
                    "?>  \n";
        }
        else if(category.equals("6") && Example.equals("1")) {
            // The same text in double quotes prints identically, since it contains no variables or
            // escapes.
            expectedOutput = "Hello World!";
            PhpCode = "<?php  \n" +
                    " $str=\"Hello World!\";  \n" +
                    " echo $str;  \n" +
                    "?>  \n";
        }
        else if(category.equals("6") && Example.equals("2")) {
            // The dot operator joins three pieces: $string1, a literal space and $string2.
            expectedOutput = "Hello World!";
            PhpCode = "<?php\n" +
                    "   $string1=\"Hello\";\n" +
                    "   $string2=\" World!\";\n" +
                    "   echo $string1 . \" \" . $string2;\n" +
                    "?>\n";
        }
        else if(category.equals("6") && Example.equals("3")) {
            // strlen counts bytes; "Hello world!" has 12, counting the space and the exclamation
            // mark.
            expectedOutput = "12";
            PhpCode = "<?php\n" +
                    " echo strlen(\"Hello world!\");\n" +
                    "?>\n";
        }
        else if(category.equals("6") && Example.equals("4")) {
            // str_word_count counts runs of letters, so "Hello" and "world" give 2 and the "!" is
            // not a word.
            expectedOutput = "2";
            PhpCode = "<?php\n" +
                    " echo str_word_count(\"Hello world!\");\n" +
                    "?>\n";
        }
        else if(category.equals("6") && Example.equals("5")) {
            // strrev reverses the string byte by byte, so the last character "!" comes first.
            expectedOutput = "!dlrow olleH";
            PhpCode = "<?php\n" +
                    " echo strrev(\"Hello world!\");\n" +
                    "?>\n";
        }
        else if(category.equals("6") && Example.equals("6")) {
            // strpos returns the zero-based start of the first match: H=0, e=1, l=2, l=3, o=4,
            // space=5, so "world" starts at 6.
            expectedOutput = "6";
            PhpCode = "<?php\n" +
                    " echo strpos(\"Hello world!\", \"world\");\n" +
                    "?>\n";
        }
        else if(category.equals("6") && Example.equals("7")) {
            // strtolower changes the letters only; the space and the "!" stay as they are.
            expectedOutput = "hello world!";
            PhpCode = "<?php\n" +
                    "  echo strtolower(\"HELLO WORLD!\");\n" +
                    "?>";
        }
        else if(category.equals("6") && Example.equals("8")) {
            // strtoupper is the reverse of the previous example.
            expectedOutput = "HELLO WORLD!";
            PhpCode = "<?php\n" +
                    "  echo strtoupper(\"hello world!\");\n" +
                    "?>";
        }
        else if(category.equals("6") && Example.equals("9")) {
            // str_replace takes search, replacement and subject in that order, and its match is
            // case-sensitive, so only the lowercase "world" is replaced.
            expectedOutput = "Hello Brother!";
            PhpCode = "<?php\n" +
                    " echo str_replace(\"world\", \"Brother\", \"Hello world!\");\n" +
                    "?> ";
        }
        else if(category.equals("7") && Example.equals("0")) {
            // Topic 7, arrays: a literal indexed array read with foreach in index order; the
            // expected text starts with a space before the first value.
            expectedOutput = " 1 <br> 2 <br> 3 <br> 4 <br> 5";
            PhpCode = "<?php\n" +
                    " $numbers = array( 1, 2, 3, 4, 5);\n" +
                    "     foreach( $numbers as $value ) {\n" +
                    "         echo \"$value <br />\";\n" +
                    "     }\n" +
                    "?>";
        }
        else if(category.equals("7") && Example.equals("1")) {
            // Assigning to indices 0 to 4 on an undefined variable creates the array one element
            // at a time, giving the same order and output as the literal in example 0.
            expectedOutput = " 1 <br> 2 <br> 3 <br> 4 <br> 5";
            PhpCode = "<?php\n" +
                    "  $numbers[0] = 1;\n" +
                    "  $numbers[1] = 2;\n" +
                    "  $numbers[2] = 3;\n" +
                    "  $numbers[3] = 4;\n" +
                    "  $numbers[4] = 5;\n" +
                    "\n" +
                    "   foreach( $numbers as $value ) {\n" +
                    "        echo \"$value <br />\";\n" +
                    "   }\n" +
                    "?>";
        }
        else if(category.equals("7") && Example.equals("2")) {
            // An associative array maps string keys to values, and each echo reads one value by
            // its key; the age value 30 is an integer joined into the text.
            expectedOutput = "Name is: Suresh <br>Age is: 30 <br>Birth date is: 10 july 1990";
            PhpCode = "<?php\n" +
                    "$details = array(\"name\" => \"Suresh\", \"age\" => 30, \"birthdate\" => \"10 july 1990\");\n" +
                    "\n" +
                    "  echo \"Name is: \". $details['name'] . \"<br>\";\n" +
                    "  echo \"Age is: \". $details['age']. \"<br>\";\n" +
                    "  echo \"Birth date is: \". $details['birthdate']. \"<br>\";\n" +
                    "?>";
        }
        else if(category.equals("7") && Example.equals("3")) {
            // Assigning string keys one by one builds the same associative array as the literal in
            // example 2, so the output is the same.
            expectedOutput = "Name is: Suresh <br>Age is: 30 <br>Birth date is: 10 july 1990";
            PhpCode = "<?php\n" +
                    " $details['name'] = \"Suresh\";\n" +
                    " $details['age'] = 30;\n" +
                    " $details['birthdate'] = \"10 july 1990\";\n" +
                    " \n" +
                    "   echo \"Name is: \". $details['name'] . \"<br />\";\n" +
                    "   echo \"Age is: \". $details['age']. \"<br />\";\n" +
                    "   echo \"Birth date is: \". $details['birthdate']. \"<br />\";\n" +
                    "?>";
        }
        else if(category.equals("7") && Example.equals("4")) {
            // count returns the number of elements, 5 for this five-element array.
            expectedOutput = "5";
            PhpCode = "<?php\n" +
                    "  $numbers = array( 1, 2, 3, 4, 5);\n" +
                    "  echo count($numbers);\n" +
                    "?>";
        }
        else if(category.equals("7") && Example.equals("5")) {
            // array_pop removes the last element (5) from $numbers itself, so foreach then prints
            // 1 to 4.
            expectedOutput = " 1 <br> 2 <br> 3 <br> 4";
            PhpCode = "<?php\n" +
                    "  $numbers = array( 1, 2, 3, 4, 5);\n" +
                    "  array_pop($numbers);\n" +
                    "  \n" +
                    "  foreach( $numbers as $value ) {\n" +
                    "      echo \"$value <br />\";\n" +
                    "  }\n" +
                    "?>";
        }
        else if(category.equals("7") && Example.equals("6")) {
            // array_push appends 6 and 7 in argument order to the end of $numbers, giving seven
            // elements.
            expectedOutput = " 1 <br> 2 <br> 3 <br> 4 <br> 5 <br> 6 <br> 7";
            PhpCode = "<?php\n" +
                    "  $numbers = array( 1, 2, 3, 4, 5);\n" +
                    "  array_push($numbers,6,7);\n" +
                    "  \n" +
                    "  foreach( $numbers as $value ) {\n" +
                    "      echo \"$value <br />\";\n" +
                    "  }\n" +
                    "?>";
        }
        else if(category.equals("7") && Example.equals("7")) {
            // array_sum adds the elements: 1+2+3+4+5 = 15.
            expectedOutput = "15";
            PhpCode = "<?php\n" +
                    "  $numbers = array( 1, 2, 3, 4, 5);\n" +
                    "  echo array_sum($numbers);\n" +
                    "?>";
        }
        else if(category.equals("7") && Example.equals("8")) {
            // array_reverse returns a new array with fresh keys from 0, so key 0 holds 5 and key 4
            // holds 1; print_r shows that key => value layout.
            expectedOutput = "Array ( [0] => 5 [1] => 4 [2] => 3 [3] => 2 [4] => 1 )";
            PhpCode = "<?php\n" +
                    "  $numbers = array( 1, 2, 3, 4, 5);\n" +
                    "  print_r(array_reverse($numbers));\n" +
                    "?>";
        }
        else if(category.equals("7") && Example.equals("9")) {
            // An array of arrays: the first index picks an outer key and the second picks 'age' or
            // 'birthdate' inside it; the trailing commas in the inner array() calls are allowed in
            // PHP.
            expectedOutput = "Age of Jack: 24 <br>Birthdate of Bob: 22 aug 2003";
            PhpCode = "<?php\n" +
                    "  $details = array(\n" +
                    "     \"Jack\" => array (\n" +
                    "     \"age\" => 24,\n" +
                    "     \"birthdate\" => \"30 july 2000\",),\n" +
                    "\n" +
                    "     \"Alice\" => array (\n" +
                    "     \"age\" => 22,\n" +
                    "     \"birthdate\" => \"21 sept 2001\",),\n" +
                    "\n" +
                    "     \"Bob\" => array (\n" +
                    "     \"age\" => 21,\n" +
                    "     \"birthdate\" => \"22 aug 2003\",));\n" +
                    "\n" +
                    "    echo \"Age of Jack: \" ;\n" +
                    "    echo $details['Jack']['age'].\"<br>\";\n" +
                    "    \n" +
                    "    echo \"Birthdate of Bob: \";\n" +
                    "    echo $details['Bob']['birthdate'].\"<br>\";\n" +
                    "?>";
        }
        else if(category.equals("7") && Example.equals("10")) {
            // sort orders the values ascending in place and renumbers the keys, turning
            // [2,3,5,1,4] into [1,2,3,4,5].
            expectedOutput = " 1 <br> 2 <br> 3 <br> 4 <br> 5";
            PhpCode = "<?php\n" +
                    "  $numbers = array( 2, 3, 5, 1, 4);\n" +
                    "  sort($numbers);\n" +
                    "  \n" +
                    "  foreach( $numbers as $value ) {\n" +
                    "      echo \"$value <br />\";\n" +
                    "  }\n" +
                    "?>";
        }
        else if(category.equals("7") && Example.equals("11")) {
            // rsort does the same in descending order, giving 5 down to 1.
            expectedOutput = " 5 <br> 4 <br> 3 <br> 2 <br> 1";
            PhpCode = "<?php\n" +
                    "  $numbers = array( 2, 3, 5, 1, 4);\n" +
                    "  rsort($numbers);\n" +
                    "  \n" +
                    "  foreach( $numbers as $value ) {\n" +
                    "      echo \"$value <br />\";\n" +
                    "  }\n" +
                    "?>";
        }
        else if(category.equals("8") && Example.equals("0")) {
            // Topic 8, functions: declaring Hello prints nothing; the text appears only when the
            // last line calls it.
            expectedOutput = "Hello World!";
            PhpCode = "<?php\n" +
                    "   function Hello(){\n" +
                    "     echo \"Hello World!\";\n" +
                    "   }\n" +
                    "   \n" +
                    "   //calling function\n" +
                    "   Hello(); \n" +
                    "?>";
        }
        else if(category.equals("8") && Example.equals("1")) {
            // One parameter, two calls: each call interpolates its own argument into the greeting,
            // in call order.
            expectedOutput = "Hello Jack <br>Hello Bob";
            PhpCode = "<?php\n" +
                    "  function function1($name){\n" +
                    "     echo \"Hello $name<br/>\";\n" +
                    "  }\n" +
                    "  \n" +
                    "  function1(\"Jack\");\n" +
                    "  function1(\"Bob\");\n" +
                    "?>";
        }
        else if(category.equals("8") && Example.equals("2")) {
            // Arguments match parameters by position, so the first value fills $fname and the
            // second fills $year.
            expectedOutput = "Jack Born in 1985 <br>Bob Born in 1987";
            PhpCode = "<?php\n" +
                    "   function function1($fname, $year) {\n" +
                    "      echo \"$fname Born in $year <br>\";\n" +
                    "   }\n" +
                    "  \n" +
                    "   function1(\"Jack\", \"1985\");\n" +
                    "   function1(\"Bob\", \"1987\");\n" +
                    "?>";
        }
        else if(category.equals("8") && Example.equals("3")) {
            // The default "Jack" is used only when the argument is left out: the first call passes
            // its own value, and the second call takes the default.
            expectedOutput = "Hello Bob <br>Hello Jack";
            PhpCode = "<?php\n" +
                    "  function function1($name=\"Jack\"){\n" +
                    "     echo \"Hello $name<br/>\";\n" +
                    "  }\n" +
                    "  \n" +
                    "  function1(\"Bob\");\n" +
                    "  function1();\n" +
                    "?>";
        }
        else if(category.equals("8") && Example.equals("4")) {
            // The function returns its result instead of echoing it: cube(2) = 2*2*2 = 8, which
            // the caller joins into the text.
            expectedOutput = "Cube of 2 is: 8";
            PhpCode = "<?php\n" +
                    "  function cube($n){\n" +
                    "     return $n*$n*$n;\n" +
                    "  }\n" +
                    "  \n" +
                    "  echo \"Cube of 2 is: \".cube(2);\n" +
                    "?>";
        }
        else if(category.equals("8") && Example.equals("5")) {
            // &$n passes $num by reference, but the body only reads it and returns 10 + 5 = 15, so
            // $num itself stays 10.
            expectedOutput = "Addition is : 15";
            PhpCode = "<?php\n" +
                    "  function add(&$n){\n" +
                    "     return $n+5;\n" +
                    "  }\n" +
                    "  \n" +
                    "  $num=10;\n" +
                    "  echo \"Addition is : \".add($num);\n" +
                    "?>";
        }
        else if(category.equals("8") && Example.equals("6")) {
            // $x set inside myTest exists only there; the echo outside reads an undefined
            // variable, which interpolates as empty, so the second line ends after "is:".
            expectedOutput = "value of x is: 3 <br>value of x is:";
            PhpCode = "<?php \n" +
                    "    function myTest() \n" +
                    "    {\n" +
                    "        $x = 3; \n" +
                    "        echo \"value of x is: $x <br>\"; \n" +
                    "    } \n" +
                    "    myTest(); \n" +
                    "\n" +
                    "    //value of x is not access here because of local scope\n" +
                    "\n" +
                    "    echo \"value of x is: $x\"; \n" +
                    "?>";
        }
        else if(category.equals("8") && Example.equals("7")) {
            // The reverse case: a function body does not see top-level variables without a global
            // declaration, so the first line is empty and the second prints 3.
            expectedOutput = "value of x is: <br>value of x is: 3";
            PhpCode = "<?php \n" +
                    "    $x = 3; \n" +
                    "    function myTest() \n" +
                    "    {    \t\n" +
                    "        //value of x is not access here because of global scope\n" +
                    "        echo \"value of x is: $x <br>\"; \n" +
                    "    } \n" +
                    "    myTest();     \n" +
                    "    echo \"value of x is: $x\"; \n" +
                    "?>";
        }
        else if(category.equals("8") && Example.equals("8")) {
            // global $x binds the function's $x to the top-level variable, so both lines print 3.
            expectedOutput = "value of x is: 3<br>value of x is: 3";
            PhpCode = "<?php \n" +
                    "    $x = 3; \n" +
                    "    function myTest() \n" +
                    "    {    \t\n" +
                    "        global $x;\n" +
                    "        echo \"value of x is: $x <br>\"; \n" +
                    "    } \n" +
                    "    myTest();     \n" +
                    "    echo \"value of x is: $x\"; \n" +
                    "?>\n";
        }
        else if(category.equals("9") && Example.equals("0")) {
            // Topic 9, dates: in date(), Y is the four-digit year, m and d are the two-digit month
            // and day, and l is the full weekday name.
            expectedOutput = "Today is 2021/09/16 <br>Today is 2021.09.16 <br>Today is 2021-09-16 <br>Today is Thursday";
            PhpCode = "<?php\n" +
                    "  echo \"Today is \" . date(\"Y/m/d\") . \"<br>\";\n" +
                    "  echo \"Today is \" . date(\"Y.m.d\") . \"<br>\";\n" +
                    "  echo \"Today is \" . date(\"Y-m-d\") . \"<br>\";\n" +
                    "  echo \"Today is \" . date(\"l\");\n" +
                    "?>\n";
        }
        else if(category.equals("9") && Example.equals("1")) {
            // h is the 12-hour hour with a leading zero, i the minutes, s the seconds, and a the
            // lowercase am or pm.
            expectedOutput = "The time is 12:30:06pm";
            PhpCode = "<?php\n" +
                    " echo \"The time is \" . date(\"h:i:sa\");\n" +
                    "?>";
        }
        else if(category.equals("9") && Example.equals("2")) {
            // mktime takes hour, minute, second, month, day and year in that order; 01 and 05 are
            // octal literals in PHP, but equal 1 and 5, so the time prints as 01:05:12am.
            expectedOutput = "Date is: 2020-09-16 01:05:12am";
            PhpCode = "<?php\n" +
                    "  $d=mktime(01, 05, 12, 9, 16, 2020);\n" +
                    "  echo \"Date is: \" . date(\"Y-m-d h:i:sa\", $d);\n" +
                    "?>";
        }
        else if(category.equals("9") && Example.equals("3")) {
            // strtotime parses the English text into a timestamp; no seconds are given, so the
            // formatted time shows :00.
            expectedOutput = "Date is: 2020-09-16 01:05:00am";
            PhpCode = "<?php\n" +
                    "  $d=strtotime(\"01:05am September 16 2020\");\n" +
                    "  echo \"Date is: \" . date(\"Y-m-d h:i:sa\", $d);\n" +
                    "?>";
        }
        else if(category.equals("10") && Example.equals("0")) {
            // Topic 10, classes: the object is created with new and its method is called with ->;
            // the //class abc part is a PHP comment and prints nothing.
            expectedOutput = "Hello World!";
            PhpCode = "<?php\n" +
                    "  class Person //class abc\n" +
                    "  {\n" +
                    "    public function Display() \n" +
                    "    {\n" +
                    "       echo \"Hello World!\";\n" +
                    "    }\n" +
                    "  }\n" +
                    "  \n" +
                    "  $obj=new Person();\n" +
                    "  $obj->Display();\n" +
                    "?>";
        }
        else if(category.equals("10") && Example.equals("1")) {
            // Same class shape as example 0, but the method takes the name as an argument.
            expectedOutput = "Hello Jack";
            PhpCode = "<?php\n" +
                    "  class Person //class abc\n" +
                    "  {\n" +
                    "    public function Display($name) \n" +
                    "    {\n" +
                    "       echo \"Hello $name\";\n" +
                    "    }\n" +
                    "  }\n" +
                    "  \n" +
                    "  $obj=new Person();\n" +
                    "  $obj->Display(\"Jack\");\n" +
                    "?>";
        }
        else if(category.equals("10") && Example.equals("2")) {
            // The name is a property with a default value, read through $this->name inside the
            // double-quoted string.
            expectedOutput = "Hello Jack";
            PhpCode = "<?php\n" +
                    "  class Person //class Person\n" +
                    "  {\n" +
                    "    public $name= \"Jack\";\n" +
                    "    public function Display() \n" +
                    "    {\n" +
                    "       echo \"Hello $this->name\";\n" +
                    "    }\n" +
                    "  }\n" +
                    "  \n" +
                    "  $obj=new Person();\n" +
                    "  $obj->Display();\n" +
                    "?>";
        }
        else if(category.equals("10") && Example.equals("3")) {
            // instanceof is true because $obj was created from Person; Display is never called, so
            // only var_dump's bool(true) prints.
            expectedOutput = "bool(true)";
            PhpCode = "<?php\n" +
                    "  class Person //class Person\n" +
                    "  {\n" +
                    "   public $name= \"Jack\";\n" +
                    "    public function Display() \n" +
                    "    {\n" +
                    "       echo \"Hello $this->name\";\n" +
                    "    }\n" +
                    "  }\n" +
                    "  \n" +
                    "  $obj=new Person();\n" +
                    "  \n" +
                    "  var_dump($obj instanceof Person);\n" +
                    "?>";
        }
        else if(category.equals("10") && Example.equals("4")) {
            // __construct runs during new with the two arguments and stores them in private
            // properties that only the class's own methods can read.
            expectedOutput = "Name is: Nick <br>Age is: 31";
            PhpCode = "<?php\n" +
                    "class Person {\n" +
                    "   private $name;\n" +
                    "   private $age;\n" +
                    "   \n" +
                    "   // Constructor\n" +
                    "   public function __construct($para1, $para2) {\n" +
                    "       $this->name = $para1;\n" +
                    "       $this->age = $para2;\n" +
                    "   }\n" +
                    "\n" +
                    "   // public method\n" +
                    "   public function showDetail() {\n" +
                    "      echo \"Name is: \" . $this->name.\"<br>\";\n" +
                    "      echo \"Age is: \" . $this->age;\n" +
                    "  }\n" +
                    "}\n" +
                    "\n" +
                    "// creating a object\n" +
                    "$obj = new Person(\"Nick\", 31);\n" +
                    "$obj->showDetail();\n" +
                    "?>";
        }
        else if(category.equals("10") && Example.equals("5")) {
            // __destruct runs when the object is released, here at script end after showDetail, so
            // its message comes last.
            expectedOutput = "Name is: Nick <br>Age is: 31 <br>Object is Destroy.";
            PhpCode = "<?php\n" +
                    "class Person {\n" +
                    "   private $name;\n" +
                    "   private $age;\n" +
                    "   \n" +
                    "   // Constructor\n" +
                    "   public function __construct($para1, $para2) {\n" +
                    "       $this->name = $para1;\n" +
                    "       $this->age = $para2;\n" +
                    "   }\n" +
                    "\n" +
                    "   // Destructor\n" +
                    "   public function __destruct(){\n" +
                    "      echo \"Object is Destroy.\";\n" +
                    "   }\n" +
                    "\n" +
                    "   // public method\n" +
                    "   public function showDetail() {\n" +
                    "      echo \"Name is: \" . $this->name.\"<br>\";\n" +
                    "      echo \"Age is: \" . $this->age.\"<br>\";\n" +
                    "  }\n" +
                    "}\n" +
                    "\n" +
                    "// creating a object\n" +
                    "$obj = new Person(\"Nick\", 31);\n" +
                    "$obj->showDetail();\n" +
                    "?>";
        }
        else if(category.equals("11") && Example.equals("0")) {
            // Topic 11, visibility: public properties are inherited, so the parent method and the
            // child method print the same two lines.
            expectedOutput = "Name is: Nick <br>Age is: 31 <br>Name is: Nick <br>Age is: 31";
            PhpCode = "<?php\n" +
                    "class Person {\n" +
                    "   public $name=\"Nick\";\n" +
                    "   public $age=31;\n" +
                    "   \n" +
                    "   public function showDetail() {\n" +
                    "     echo \"Name is: \".$this->name.\"<br>\";\n" +
                    "     echo \"Age is: \".$this->age.\"<br>\";\n" +
                    "   }\n" +
                    "}\n" +
                    "\n" +
                    "class Child extends Person {\n" +
                    "   public function showDetail_1() {\n" +
                    "      echo \"Name is: \".$this->name.\"<br>\";\n" +
                    "      echo \"Age is: \".$this->age.\"<br>\";\n" +
                    "   }\n" +
                    "}\n" +
                    "\n" +
                    "$obj = new Child();\n" +
                    "$obj->showDetail();\n" +
                    "$obj->showDetail_1();\n" +
                    "?>";
        }
        else if(category.equals("11") && Example.equals("1")) {
            // protected properties are also visible in subclass methods, so the output matches the
            // public case.
            expectedOutput = "Name is: Nick <br>Age is: 31 <br>Name is: Nick <br>Age is: 31";
            PhpCode = "<?php\n" +
                    "class Person {\n" +
                    "   protected $name=\"Nick\";\n" +
                    "   protected $age=31;\n" +
                    "   \n" +
                    "   public function showDetail() {\n" +
                    "     echo \"Name is: \".$this->name.\"<br>\";\n" +
                    "     echo \"Age is: \".$this->age.\"<br>\";\n" +
                    "   }\n" +
                    "}\n" +
                    "\n" +
                    "class Child extends Person {\n" +
                    "   public function showDetail_1() {\n" +
                    "     echo \"Name is: \".$this->name.\"<br>\";\n" +
                    "     echo \"Age is: \".$this->age.\"<br>\";\n" +
                    "   }\n" +
                    "}\n" +
                    "\n" +
                    "$obj = new Child();\n" +
                    "$obj->showDetail();\n" +
                    "$obj->showDetail_1();\n" +
                    "?>";
        }
        else if(category.equals("11") && Example.equals("2")) {
            // private properties belong to Person's scope: showDetail prints them, but
            // showDetail_1 in Child cannot see them, so its two lines come out empty.
            expectedOutput = "Name is: Nick <br>Age is: 31 <br>Name is: <br>Age is:";
            PhpCode = "<?php\n" +
                    "class Person {\n" +
                    "   private $name=\"Nick\";\n" +
                    "   private $age=31;\n" +
                    "   \n" +
                    "   public function showDetail() {\n" +
                    "     echo \"Name is: \".$this->name.\"<br>\";\n" +
                    "     echo \"Age is: \".$this->age.\"<br>\";\n" +
                    "   }\n" +
                    "}\n" +
                    "\n" +
                    "class Child extends Person {\n" +
                    "   public function showDetail_1() {\n" +
                    "     echo \"Name is: \".$this->name.\"<br>\";\n" +
                    "     echo \"Age is: \".$this->age.\"<br>\";\n" +
                    "   }\n" +
                    "}\n" +
                    "\n" +
                    "$obj = new Child();\n" +
                    "$obj->showDetail();\n" +
                    "$obj->showDetail_1();\n" +
                    "?>";
        }
        else if(category.equals("12") && Example.equals("0")) {
            // Topic 12, static members: a static method is called on the class with :: and needs
            // no object.
            expectedOutput = "This is a static method.";
            PhpCode = "<?php\n" +
                    " class Person {\n" +
                    "   public static function showDetail() {\n" +
                    "     echo \"This is a static method.\";\n" +
                    "   }\n" +
                    " }\n" +
                    "\n" +
                    " // Call static method\n" +
                    " Person::showDetail();\n" +
                    " \n" +
                    "?>";
        }
         else if(category.equals("12") && Example.equals("1")) {
            // Inside the class, self:: names the class itself, so an instance method can call the
            // static one.
            expectedOutput = "This is a static method.";
            PhpCode = "<?php\n" +
                    "\n" +
                    "class Person {\n" +
                    "  public static function showDetail() {\n" +
                    "     echo \"This is a static method.\";\n" +
                    "  }\n" +
                    "\n" +
                    "  public function showDetail_1() {\n" +
                    "     // Call static method\n" +
                    "     self::showDetail(); \n" +
                    "  }\n" +
                    "}\n" +
                    "\n" +
                    "$person=new Person();\n" +
                    "$person->showDetail_1();\n" +
                    "\n" +
                    "?>";
        }
        else if(category.equals("12") && Example.equals("2")) {
            // parent:: calls the static method through the subclass's parent.
            expectedOutput = "This is a static method.";
            PhpCode = "<?php\n" +
                    " class Person {\n" +
                    "   public static function showDetail() {\n" +
                    "     echo \"This is a static method.\";\n" +
                    "   }\n" +
                    " }\n" +
                    "\n" +
                    " class child extends Person {\n" +
                    "   public function Display() {\n" +
                    "     parent::showDetail();\n" +
                    "   }\n" +
                    " }\n" +
                    " \n" +
                    "$obj=new child();\n" +
                    "$obj->Display();\n" +
                    "\n" +
                    "?>";
        }
        else if(category.equals("12") && Example.equals("3")) {
            // An unrelated class calls the static method through the class name, since no
            // inheritance is needed for public static members.
            expectedOutput = "This is a static method.";
            PhpCode = "<?php\n" +
                    " class Person {\n" +
                    "   public static function showDetail() {\n" +
                    "     echo \"This is a static method.\";\n" +
                    "   }\n" +
                    " }\n" +
                    " \n" +
                    " class abc {\n" +
                    "   public function Display() {\n" +
                    "     Person::showDetail();\n" +
                    "   }\n" +
                    " }\n" +
                    " \n" +
                    " $obj=new abc();\n" +
                    " $obj->Display();\n" +
                    "?>";
        }
        else if(category.equals("12") && Example.equals("4")) {
            // Reading a static property needs the $ after ::, unlike a constant.
            expectedOutput = "Name is: Nick";
            PhpCode = "<?php\n" +
                    "class Person {\n" +
                    "  public static $name = \"Nick\";\n" +
                    "}\n" +
                    "\n" +
                    "// Get static property\n" +
                    "echo \"Name is: \".Person::$name;\n" +
                    "?>";
        }
        else if(category.equals("12") && Example.equals("5")) {
            // self::$name reads the static property from inside an instance method.
            expectedOutput = "Name is: Nick";
            PhpCode = "<?php\n" +
                    "class Person {\n" +
                    "\n" +
                    "  public static $name = \"Nick\";\n" +
                    "  \n" +
                    "  public function showDetail() {\n" +
                    "    echo \"Name is: \".self::$name;\n" +
                    "  }\n" +
                    "}\n" +
                    "\n" +
                    "$obj=new Person();\n" +
                    "$obj->showDetail();\n" +
                    "\n" +
                    "?>";
        }
        else if(category.equals("12") && Example.equals("6")) {
            // parent::$name reads the inherited static property from the subclass.
            expectedOutput = "Name is: Nick";
            PhpCode = "<?php\n" +
                    " class Person {\n" +
                    "  public static $name = \"Nick\";\n" +
                    " }\n" +
                    "\n" +
                    " class Child extends Person {\n" +
                    " \n" +
                    "   public function showDetail() {\n" +
                    "     echo \"Name is: \".parent::$name;\n" +
                    "   }\n" +
                    " }\n" +
                    " \n" +
                    "$obj=new Child();\n" +
                    "$obj->showDetail();\n" +
                    "\n" +
                    "?>";
        }
        else if(category.equals("13") && Example.equals("0")) {
            // Topic 13, inheritance: the Child object calls its own method first and then the
            // inherited one, so the call order sets the line order.
            expectedOutput = "This is Child class method <br>This is Person class method";
            PhpCode = "<?php\n" +
                    "class Person {\n" +
                    "  public function Display() {\n" +
                    "    echo \"This is Person class method\";\n" +
                    "  }\n" +
                    "}\n" +
                    "\n" +
                    "class Child extends Person {\n" +
                    "  public function showDetail() {\n" +
                    "    echo \"This is Child class method\".\"<br>\";\n" +
                    "  }\n" +
                    "}\n" +
                    "\n" +
                    "$obj=new Child();\n" +
                    "$obj->showDetail();\n" +
                    "$obj->Display();\n" +
                    "?>";
        }
        else if(category.equals("13") && Example.equals("1")) {
            // The same single inheritance with classes A and B; B objects get Display_A from A.
            expectedOutput = "This is class B method <br>This is class A method";
            PhpCode = "<?php\n" +
                    "\n" +
                    "class A {\n" +
                    "  public function Display_A() {\n" +
                    "    echo \"This is class A method\";\n" +
                    "  }\n" +
                    "}\n" +
                    "\n" +
                    "class B extends A {\n" +
                    "  public function Display_B() {\n" +
                    "    echo \"This is class B method\".\"<br>\";\n" +
                    "  }\n" +
                    "}\n" +
                    "\n" +
                    "$obj=new B();\n" +
                    "$obj->Display_B();\n" +
                    "$obj->Display_A();\n" +
                    "\n" +
                    "?>";
        }
        else if(category.equals("13") && Example.equals("2")) {
            // Multi-level inheritance: C extends B, which extends A, so one C object reaches all
            // three methods, printed in call order C, B, A.
            expectedOutput = "This is class C method <br>This is class B method <br>This is class A method";
            PhpCode = "<?php\n" +
                    "\n" +
                    "class A {\n" +
                    "  public function Display_A() {\n" +
                    "    echo \"This is class A method\";\n" +
                    "  }\n" +
                    "}\n" +
                    "\n" +
                    "class B extends A {\n" +
                    "  public function Display_B() {\n" +
                    "    echo \"This is class B method\".\"<br>\";\n" +
                    "  }\n" +
                    "}\n" +
                    "\n" +
                    "class C extends B {\n" +
                    "  public function Display_C() {\n" +
                    "    echo \"This is class C method\".\"<br>\";\n" +
                    "  }\n" +
                    "}\n" +
                    " \n" +
                    " $obj=new C();\n" +
                    " $obj->Display_C();\n" +
                    " $obj->Display_B();\n" +
                    " $obj->Display_A();\n" +
                    "\n" +
                    "?>";
        }
        else if(category.equals("13") && Example.equals("3")) {
            // Hierarchical inheritance: B and C both extend A, so each object prints its own line
            // and then A's line.
            expectedOutput = "This is class B method <br>This is class A method <br>This is class C method <br>This is class A method";
            PhpCode = "<?php\n" +
                    "  class A {\n" +
                    "    public function Display_A() {\n" +
                    "       echo \"This is class A method\".\"<br>\";\n" +
                    "     }\n" +
                    "  }\n" +
                    "  class B extends A {\n" +
                    "     public function Display_B() {\n" +
                    "       echo \"This is class B method\".\"<br>\";\n" +
                    "     }\n" +
                    "  }\n" +
                    "  class C extends A {\n" +
                    "     public function Display_C() {\n" +
                    "       echo \"This is class C method\".\"<br>\";\n" +
                    "     }\n" +
                    "}\n" +
                    " $obj=new B();\n" +
                    " $obj->Display_B();\n" +
                    " $obj->Display_A();\n" +
                    "\n" +
                    " $obj1=new C();\n" +
                    " $obj1->Display_C();\n" +
                    " $obj1->Display_A();\n" +
                    "\n" +
                    "?>\n";
        }
        else if(category.equals("13") && Example.equals("4")) {
            // An abstract class cannot be instantiated, and any concrete subclass must implement
            // Display; the object is therefore created from Child.
            expectedOutput = "This is Display Method";
            PhpCode = "<?php\n" +
                    "\n" +
                    "  //abstract class\n" +
                    "  abstract class Person {\n" +
                    "     //abstract method\n" +
                    "     abstract public function Display();\n" +
                    "  }\n" +
                    "\n" +
                    "  class Child extends Person {\n" +
                    "     public function Display() {\n" +
                    "         echo \"This is Display Method\".\"<br>\";\n" +
                    "     }\n" +
                    " }\n" +
                    "\n" +
                    " $obj=new Child();\n" +
                    " $obj->Display();\n" +
                    "\n" +
                    "?>\n";
        }
        else if(category.equals("13") && Example.equals("5")) {
            // The interface only declares Display, and the implementing class must provide it as
            // public.
            expectedOutput = "This is Display Method";
            PhpCode = "<?php\n" +
                    " interface Person {\n" +
                    "    function Display();  \n" +
                    " }\n" +
                    " class Child implements Person {\n" +
                    "    public function Display() {\n" +
                    "      echo \"This is Display Method\".\"<br>\";\n" +
                    "    }\n" +
                    " }\n" +
                    "\n" +
                    " $obj=new Child();\n" +
                    " $obj->Display();\n" +
                    "?>\n";
        }
        else if(category.equals("13") && Example.equals("6")) {
            // xyz extends abc, so a class implementing xyz must provide both methods.
            expectedOutput = "This is Display_abc Method <br>This is Display_xyz Method";
            PhpCode = "<?php\n" +
                    "\n" +
                    " interface abc {\n" +
                    "   function Display_abc();  \n" +
                    " }\n" +
                    "\n" +
                    " interface xyz extends abc {\n" +
                    "   function Display_xyz();  \n" +
                    " }\n" +
                    "\n" +
                    " class Child implements xyz {\n" +
                    "   public function Display_abc() {\n" +
                    "       echo \"This is Display_abc Method\".\"<br>\";\n" +
                    "   }\n" +
                    "   public function Display_xyz() {\n" +
                    "       echo \"This is Display_xyz Method\".\"<br>\";\n" +
                    "   }\n" +
                    "}\n" +
                    "\n" +
                    " $obj=new Child();\n" +
                    " $obj->Display_abc();\n" +
                    " $obj->Display_xyz();\n" +
                    "?>\n";
        }
        else if(category.equals("13") && Example.equals("7")) {
            expectedOutput = "This is Display_abc Method <br>This is Display_xyz Method";
            // A class may implement several interfaces, separated by commas, and must provide
            // every method they declare.
            PhpCode = "<?php\n" +
                    "\n" +
                    " interface abc {\n" +
                    "   function Display_abc();  \n" +
                    " }\n" +
                    "\n" +
                    " interface xyz {\n" +
                    "   function Display_xyz();  \n" +
                    " }\n" +
                    "\n" +
                    " class Child implements abc, xyz {\n" +
                    "    public function Display_abc() {\n" +
                    "      echo \"This is Display_abc Method\".\"<br>\";\n" +
                    "    }\n" +
                    "    public function Display_xyz() {\n" +
                    "      echo \"This is Display_xyz Method\".\"<br>\";\n" +
                    "    }\n" +
                    "  }\n" +
                    "\n" +
                    " $obj=new Child();\n" +
                    " $obj->Display_abc();\n" +
                    " $obj->Display_xyz();\n" +
                    "?>\n";
        }

        // Only the exact string "code" gives the preset-example path; any other value of key1
        // takes the else branch with an empty editor.
        if (mode.equals("code")) {
            // Marks the first tab as active at start; its background drawable is changed only by
            // the click handler below.
            firstTab.setTextColor(Color.WHITE);
            OutputFragment frag = new OutputFragment();

            Bundle bundle = new Bundle();
            // Every bundle in this class uses the key "YourKey", either for the example source or
            // for the marker "1".
            bundle.putString("YourKey", PhpCode);

            frag.setArguments(bundle);
            // replace removes whatever fragment frameLayout holds and adds this one; commit
            // schedules the change rather than running it at once.
            getFragmentManager().beginTransaction().replace(R.id.frameLayout, frag).commit();

            // The handler reads PhpCode from the activity when tapped, so it uses the example
            // chosen in onCreate.
            firstTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // compiler_t1 goes on the first tab and compiler_t2 on the second, switching
                    // the visual selection back to the first tab.
                    secondTab.setBackground(getResources().getDrawable(R.drawable.compiler_t2));
                    firstTab.setBackground(getResources().getDrawable(R.drawable.compiler_t1));

                    firstTab.setTextColor(Color.WHITE);
                    secondTab.setTextColor(Color.BLACK);

                    // A new fragment is built each time instead of reusing the old one, so the
                    // container goes back to the PhpCode text rather than keeping the previous
                    // fragment instance.
                    OutputFragment frag = new OutputFragment();

                    Bundle bundle = new Bundle();
                    bundle.putString("YourKey", PhpCode);

                    frag.setArguments(bundle);
                    getFragmentManager().beginTransaction().replace(R.id.frameLayout, frag).commit();

                    // Returning to the first tab clears the flag, so the second tab again shows
                    // the reminder toast until the flag is set to something other than 0.
                    outputReady = 0;
                }
            });

            // The second tab never swaps fragments here: with outputReady at 0 it shows the toast,
            // and otherwise the tap does nothing in this class.
            secondTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if(outputReady == 0){
                        Toast.makeText(php_Compiler.this, "Press on Run Button to see Output", Toast.LENGTH_LONG).show();
                    }

                }
            });
        }
        else {

            // "1" tells the fragment to open without preset code
            firstTab.setTextColor(Color.WHITE);
            // Same fragment setup as the "code" branch, but the bundle carries "1" instead of
            // example source, so PhpCode is never used on this path.
            OutputFragment frag = new OutputFragment();

            Bundle bundle = new Bundle();
            bundle.putString("YourKey", "1");

            frag.setArguments(bundle);
            getFragmentManager().beginTransaction().replace(R.id.frameLayout, frag).commit();

            // Same tab-switch steps as in the "code" branch, rebuilding the fragment from "1" each
            // time.
            firstTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    secondTab.setBackground(getResources().getDrawable(R.drawable.compiler_t2));
                    firstTab.setBackground(getResources().getDrawable(R.drawable.compiler_t1));

                    firstTab.setTextColor(Color.WHITE);
                    secondTab.setTextColor(Color.BLACK);

                    OutputFragment frag = new OutputFragment();

                    Bundle bundle = new Bundle();
                    bundle.putString("YourKey", "1");

                    frag.setArguments(bundle);
                    getFragmentManager().beginTransaction().replace(R.id.frameLayout, frag).commit();

                    // As in the "code" branch, returning to the first tab resets the flag that the
                    // second tab checks.
                    outputReady = 0;
                }
            });

            // Identical to the second-tab handler in the "code" branch.
            secondTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if(outputReady == 0){
                        Toast.makeText(php_Compiler.this, "Press on Run Button to see Output", Toast.LENGTH_LONG).show();
                    }

                }
            });
        }
    }

    /**
     * Inflates the main menu resource; returning true makes the menu visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Handles two items itself, share and the up arrow, and passes every other item on to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        if (id == R.id.nav_share) {

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // Takes whatever OutputFragment's static outputText view shows at that moment and adds
            // a fixed promotional line after two line breaks.
            sendIntent.putExtra(Intent.EXTRA_TEXT, OutputFragment.outputText.getText() +
                    " \n\nHey This is my PHP Learning Highlight! Try yours from: https://play.google.com/store/apps/details?id=com.example.learnphp ");
            // With the plain-text type and no chooser wrapper, the system resolves the target like
            // any other implicit ACTION_SEND intent.
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
            return true;
        } else if (id == android.R.id.home) {
            // The up arrow simply finishes the activity, returning to the screen below it on the
            // back stack rather than navigating to a declared parent.
            finish();
            return true;
        }

        // Items not handled above fall through to the default handling, which returns false for
        // unknown items.
        return super.onOptionsItemSelected(item);
    }
}
