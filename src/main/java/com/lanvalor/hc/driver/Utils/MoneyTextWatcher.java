package com.lanvalor.hc.driver.Utils;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a money amount in the EditText: at most two decimals, a leading "." becomes "0.", and no
 * leading zeros ("00" → "0", "05" → "5").
 */
public class MoneyTextWatcher implements TextWatcher {

    /**
     * 小数点后最多位数
     */
    private static final int DECIMALS = 2;

    /**
     * editText is the field this watcher is added to; the watcher corrects the text it is told
     * about, so it keeps no reference to it.
     */
    public MoneyTextWatcher(EditText editText) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String fixed = formatMoney(text, DECIMALS);
        // The changed text itself is fixed (not the EditText given to the constructor), so the
        // right field is corrected even when a caller passes another one. The replace calls this
        // watcher again with the fixed text, which then stays as it is.
        if (!fixed.equals(text)) {
            s.replace(0, s.length(), fixed);
            Selection.setSelection(s, s.length());
        }
    }

    /**
     * The amount as it may stay in the field: "." → "0.", digits after a second point and beyond
     * the given number of decimals dropped, leading zeros before other digits dropped.
     */
    static String formatMoney(String text, int decimals) {
        if (text.startsWith(".")) {
            text = "0" + text;
        }
        int point = text.indexOf('.');
        if (point >= 0) {
            String fraction = text.substring(point + 1).replace(".", "");
            if (fraction.length() > decimals) {
                fraction = fraction.substring(0, decimals);
            }
            text = text.substring(0, point) + "." + fraction;
        }
        while (text.length() > 1 && text.charAt(0) == '0' && text.charAt(1) != '.') {
            text = text.substring(1);
        }
        return text;
    }
}
