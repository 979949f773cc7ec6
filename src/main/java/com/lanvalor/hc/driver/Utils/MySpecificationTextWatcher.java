package com.lanvalor.hc.driver.Utils;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import com.lanvalor.hc.driver.bean.PropertysBean;

/**
 * Keeps an input field to its PropertysBean: type "float" keeps a decimal amount with at most two
 * decimals (as MoneyTextWatcher), a numeric field keeps digits only, and every field is cut to
 * maxLength characters (0 or less: no limit). A non-empty hint is shown as the field's hint.
 */
public class MySpecificationTextWatcher implements TextWatcher {

    private static final int DECIMALS = 2;

    private final Context context;
    private final PropertysBean propertysBean;

    public MySpecificationTextWatcher(Context context, PropertysBean propertysBean, EditText editText) {
        this.context = context;
        this.propertysBean = propertysBean;
        if (editText != null && propertysBean != null && !TextUtils.isEmpty(propertysBean.getHint())) {
            editText.setHint(propertysBean.getHint());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (propertysBean == null) {
            return;
        }
        String text = s.toString();
        String fixed = text;
        if ("float".equals(propertysBean.getType())) {
            fixed = MoneyTextWatcher.formatMoney(fixed, DECIMALS);
        } else if (propertysBean.isNumeric()) {
            fixed = fixed.replaceAll("[^0-9]", "");
        }
        int maxLength = propertysBean.getMaxLength();
        if (maxLength > 0 && fixed.length() > maxLength) {
            fixed = fixed.substring(0, maxLength);
            if (context != null) {
                Toast.makeText(context, "最多输入" + maxLength + "个字符", Toast.LENGTH_SHORT).show();
            }
        }
        // The changed text itself is fixed (not the EditText given to the constructor), so the
        // right field is corrected even when a caller passes another one. The replace calls this
        // watcher again with the fixed text, which then stays as it is.
        if (!fixed.equals(text)) {
            s.replace(0, s.length(), fixed);
            Selection.setSelection(s, s.length());
        }
    }
}
