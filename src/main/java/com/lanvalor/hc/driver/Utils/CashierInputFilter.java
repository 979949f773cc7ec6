package com.lanvalor.hc.driver.Utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.lanvalor.hc.driver.base.BaseApplication;

import java.util.regex.Pattern;

/**
 * <pre>
 *     desc   : 金额输入限制
 * </pre>
 */
public class CashierInputFilter implements InputFilter {

    /**
     * 最大数值
     */
    private double MAX_VALUE;
    /**
     * 小数点后的位数
     */
    private int POINTER_LENGTH = 3;


    private static final String POINTER = ".";
    private static final String ZERO = "0";

    /**
     * maxValue is an inclusive upper bound for the whole amount, and pointerLength is the number
     * of digits allowed after the decimal point.
     */
    public CashierInputFilter(double maxValue, int pointerLength) {
        this.MAX_VALUE = maxValue;
        this.POINTER_LENGTH = pointerLength;
    }

    Pattern mPattern=Pattern.compile("([0-9]|\\.)*");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // An empty source means a deletion, and returning null keeps it unchanged.
        if("".equals(source.toString())){
            return null;
        }
        String sourceText = dest.toString();
        // The first insertion into an empty field has its decimals checked here, and its value
        // is checked against the maximum below.
        if(TextUtils.isEmpty(sourceText)){
            int pointIndex = source.toString().indexOf(POINTER);
            if(pointIndex >= 0 && source.length() - pointIndex - 1 > POINTER_LENGTH){
                Toast.makeText(BaseApplication.getContext(),"只保留小数点"+POINTER_LENGTH+"位",Toast.LENGTH_SHORT).show();
                return "";
            }
        }
        // Java's split drops trailing empty strings, so "12." gives one part and only text after
        // the dot reaches the digit check.
        String[] split = sourceText.split("\\.");
        if (split != null && split.length > 1) {
            //在小数点之后输入
            if(dend>sourceText.indexOf(".")){
                //小数位数不允许超过POINTER_LENGTH
                int length = split[1].length();
                // With POINTER_LENGTH 2 and dest "12.34", typing after the point gives 2+1-2=1>0,
                // so "" drops the new characters.
                if(length+(end-start)-(dend-dstart)-POINTER_LENGTH>0){
                    Toast.makeText(BaseApplication.getContext(),"只保留小数点"+POINTER_LENGTH+"位",Toast.LENGTH_SHORT).show();
                    return "";
                }
            }
        }
        // Builds the resulting text by inserting source at the cursor, to check its value.
        StringBuilder sumText = new StringBuilder(dest).insert(dstart, source);
        double sumNum = 0;
        // If the text cannot be parsed, sumNum stays 0 and passes the maximum check, unless the
        // text holds a second decimal point, which is rejected.
        try {
             sumNum = Double.parseDouble(sumText.toString());
        }catch (Exception e){
            e.printStackTrace();
            if(sumText.indexOf(POINTER) != sumText.lastIndexOf(POINTER)){
                return "";
            }
        }
        Log.e("TAG","sumText:"+sumNum);
        // A value equal to MAX_VALUE is still allowed.
        if (sumNum > MAX_VALUE) {
            Log.e("TAG","sumText:"+sumNum);
            Toast.makeText(BaseApplication.getContext(),"超过最大值"+MAX_VALUE,Toast.LENGTH_SHORT).show();
            return "";
        }
        return source;
    }

}
