package app.prefs;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norsara.learnphp.R;
import com.norsara.learnphp.php_Compiler;

/**
 * php_Compiler's code editor and output. Argument "YourKey" is the example's code, or "1" for an
 * empty editor. Run hides the editor, shows php_Compiler.expectedOutput and selects the output tab.
 */
public class OutputFragment extends Fragment {

    /** The output view of the latest fragment; php_Compiler shares its text. */
    public static TextView outputText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_output, container, false);
        final EditText editor = (EditText) view.findViewById(R.id.codeEditor);
        outputText = (TextView) view.findViewById(R.id.outputText);

        String code = getArguments().getString("YourKey");
        if (!"1".equals(code)) {
            editor.setText(code);
        }
        // A fresh editor has no output yet, so the output tab shows its hint again.
        php_Compiler.outputReady = 0;

        view.findViewById(R.id.runButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // expectedOutput is null until an example has been opened.
                String output = php_Compiler.expectedOutput == null ? "" : php_Compiler.expectedOutput;
                outputText.setText(Html.fromHtml(output));
                view.findViewById(R.id.editorPanel).setVisibility(View.GONE);
                outputText.setVisibility(View.VISIBLE);

                php_Compiler.firstTab.setBackground(getResources().getDrawable(R.drawable.compiler_t2));
                php_Compiler.secondTab.setBackground(getResources().getDrawable(R.drawable.compiler_t1));
                php_Compiler.firstTab.setTextColor(Color.BLACK);
                php_Compiler.secondTab.setTextColor(Color.WHITE);

                php_Compiler.outputReady = 1;
            }
        });
        return view;
    }
}
