/*
 * Checks a bank card number by format only. luhmCheck returns the string "true" for 16 to 19
 * characters that are all digits, otherwise a Chinese message naming the rule that failed.
 */
package com.lanvalor.hc.driver.Utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class yinhang {
    private static final String SUCCESS = "true";
    private static final String ILLEGAL_NUMBER = "银行卡不符合规则";
    private static final String BAD_LENGTH = "银行卡号长度必须在16到19之间";
    private static final String NOT_NUMBER = "银行卡必须全部为数字";

    public static String luhmCheck(String cardNum) {
        // An empty string fails here with the length message; a null argument throws
        // NullPointerException.
        if (cardNum.length() < 16 || cardNum.length() > 19) {
            return BAD_LENGTH;
        }
        //模式匹配，全部为数字
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher matcher = pattern.matcher(cardNum);
        if (!matcher.matches()) {
            return NOT_NUMBER;
        }

        return SUCCESS;
    }

    public static void main(String[] args) {
        // Each sample has 19 digits, so each line prints true.
        System.out.println("6222620110020321114:" + luhmCheck("6222620110020321114"));
        System.out.println("6212164000046323291:" + luhmCheck("6212164000046323291"));
        System.out.println("6222023104004123546:" + luhmCheck("6222023104004123546"));
    }

}
