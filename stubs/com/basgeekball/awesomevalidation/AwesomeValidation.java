// Stand-in for the AwesomeValidation library, written for this project from the app's calls.
package com.basgeekball.awesomevalidation;

import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/** Checks each added field's whole text against its regular expression. */
public class AwesomeValidation {

    private final ValidationStyle style;
    private final List<EditText> fields = new ArrayList<>();
    private final List<Pattern> patterns = new ArrayList<>();
    private final List<String> messages = new ArrayList<>();

    public AwesomeValidation(ValidationStyle style) {
        this.style = style;
    }

    public void addValidation(EditText editText, String regex, String errMsg) {
        fields.add(editText);
        patterns.add(Pattern.compile(regex));
        messages.add(errMsg);
    }

    /**
     * Checks every field. A field whose text does not match shows its message as the field error;
     * a field that matches has its error cleared. Returns true iff all fields match.
     */
    public boolean validate() {
        boolean valid = true;
        for (int i = 0; i < fields.size(); i++) {
            EditText field = fields.get(i);
            CharSequence text = field.getText();
            if (patterns.get(i).matcher(text == null ? "" : text).matches()) {
                field.setError(null);
            } else {
                field.setError(messages.get(i));
                valid = false;
            }
        }
        return valid;
    }
}
