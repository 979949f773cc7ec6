/*
 * Checks the static validators in Utils and MoneyTextWatcher, on a real EditText under
 * Robolectric, using values just inside and just outside each rule.
 */
package com.lanvalor.hc.driver.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The input rules the sign-in, authentication, update and withdrawal jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    /**
     * Valid means 11 digits, a first digit of 1 and a second digit from 3 to 9. The failing cases
     * are 10 digits, 12 digits, a second digit of 2, a first digit of 2, and null.
     */
    @Test
    public void isMobile_acceptsOnlyElevenDigitsStartingWith1And3To9() {
        assertTrue(Utils.isMobile("13800138000"));
        assertTrue(Utils.isMobile("19912345678"));
        assertFalse(Utils.isMobile("1380013800"));
        assertFalse(Utils.isMobile("138001380001"));
        assertFalse(Utils.isMobile("12800138000"));
        assertFalse(Utils.isMobile("23800138000"));
        assertFalse(Utils.isMobile(null));
    }

    @Test
    public void isIdCard_checksDigitAndBirthDate() {
        // The 18-digit form checks the final check character, and a lower-case x is accepted in
        // that place.
        assertTrue(Utils.isIdCard("110101199003071233"));
        assertTrue(Utils.isIdCard("11010119900307109x"));
        // wrong check digit
        assertFalse(Utils.isIdCard("110101199003071234"));
        // right check digit, but 30 February
        assertFalse(Utils.isIdCard("320102198002300015"));
        // old 15-digit numbers: only the date is checked
        assertTrue(Utils.isIdCard("110101900307123"));
        // 15-digit form: the date digits 901332 give month 13, so the number fails even with no
        // check digit.
        assertFalse(Utils.isIdCard("110101901332123"));
        // 17 digits matches neither accepted length.
        assertFalse(Utils.isIdCard("11010119900307123"));
    }

    @Test
    public void isCarNumber_acceptsOrdinaryNewEnergyAndTrailerPlates() {
        // A plate is a province character, a letter, then five characters. Lower-case letters, a
        // sixth character (new-energy plates) and a trailer suffix are accepted. Too few
        // characters, a letter first or a digit second are refused.
        assertTrue(Utils.is_Car_number_NO("京A12345"));
        assertTrue(Utils.is_Car_number_NO("粤b12345d"));
        assertTrue(Utils.is_Car_number_NO("鲁A1234挂"));
        assertFalse(Utils.is_Car_number_NO("京A1234"));
        assertFalse(Utils.is_Car_number_NO("AA12345"));
        assertFalse(Utils.is_Car_number_NO("京112345"));
    }

    @Test
    public void compareVersion_isOneOnlyWhenTheFirstIsNewer() {
        assertEquals(1, Utils.compareVersion("1.2.1", "1.2.0"));
        assertEquals(1, Utils.compareVersion("1.10", "1.9"));
        assertEquals(-1, Utils.compareVersion("1.2", "1.10"));
        assertEquals(0, Utils.compareVersion("1.2", "1.2"));
        assertEquals(0, Utils.compareVersion("1.2", "1.2.0"));
        assertEquals(1, Utils.compareVersion("1.0.1", "1.0"));
        assertEquals(-1, Utils.compareVersion("2.0", "2.0.0.1"));
    }

    /**
     * The watcher refuses a third decimal, turns a lone "." into "0.", collapses "00" to "0", and
     * lets a later digit replace a lone leading 0.
     */
    @Test
    public void moneyTextWatcher_keepsTwoDecimalsAndNoLoneLeadingPoint() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.addTextChangedListener(new MoneyTextWatcher(editText));

        editText.setText("12.34");
        editText.getText().append("5");
        assertEquals("12.34", editText.getText().toString());

        editText.setText(".");
        assertEquals("0.", editText.getText().toString());

        editText.setText("00");
        assertEquals("0", editText.getText().toString());
        editText.getText().append("7");
        assertEquals("7", editText.getText().toString());
    }

    @Test
    public void getPhoneXing_masksTheMiddleFourDigits() {
        // Characters 4 to 7 of an 11-digit number become asterisks; a shorter string comes back
        // unchanged.
        assertEquals("138****8000", Utils.getPhoneXing("13800138000"));
        assertEquals("12345", Utils.getPhoneXing("12345"));
    }
}
