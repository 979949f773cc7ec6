/*
 * Drives the launcher screen under Robolectric through three paths: the agreement dialog on a
 * first run, a decline of it, and a later launch that skips it and hands push extras on to the
 * main screen. Each test builds the screen from a launcher intent and inspects the dialog and the
 * intents the shadow activity records. The shared state is Constant's first-run flag: the dialog's
 * buttons write it, and the last test presets it to 1 so that no dialog is shown.
 */
package com.lanvalor.hc.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.activity.WebViewActivity;
import com.lanvalor.hc.driver.base.BaseUrl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** S1: the launch, with the agreement on the first run. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Before
    public void setUp() throws Exception {
        // Puts the shared stub server back in a known state before each test, so answers and
        // requests from one test don't reach the next.
        TestServer.reset();
    }

    private static Intent launcher() {
        // The MAIN action with the LAUNCHER category is what the system sends when the app is
        // opened from the home screen.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    @Test
    public void firstRunShowsTheAgreementWhosePagesOpenAndWhoseAcceptOpensMain() {
        // setup() runs create, start and resume, so the dialog is already showing when get()
        // returns.
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launcher()).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.txt_user_agreement).performClick();
        // getNextStartedActivity removes the intent it returns, so the next call sees only the
        // intent from the privacy link.
        Intent page = shadowOf(start).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(BaseUrl.UserUseDriverAgreement, page.getStringExtra("url"));
        dialog.findViewById(R.id.txt_privacy_agreement).performClick();
        Intent privacy = shadowOf(start).getNextStartedActivity();
        assertTrue(privacy.getStringExtra("url").endsWith("/agreement/ctms/privacyAgreement.html"));
        // The privacy page is opened with flag 5, while a banner page on the home tab is opened
        // with flag 4.
        assertEquals(5, privacy.getIntExtra("flag", 0));

        // Accepting stores 1 as the first-run flag, starts the main screen and finishes the
        // launcher.
        dialog.findViewById(R.id.ok_tv3).performClick();
        assertEquals(1, Constant.getIsFirst());
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void declineQuitsAndAsksAgainNextTime() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launcher()).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv2).performClick();
        assertTrue(start.isFinishing());
        assertEquals(0, Constant.getIsFirst());
        // Declining must leave no started intent queued at all, and the flag stays 0 so the dialog
        // comes back on the next launch.
        assertFalse(shadowOf(start).peekNextStartedActivity() != null);
    }

    @Test
    public void laterLaunchOpensMainAfterASecondWithThePushExtras() throws Exception {
        // A flag of 1 means the agreement was accepted, so no dialog appears, which the next lines
        // assert.
        Constant.setIsFirst(1);
        Intent intent = launcher().putExtra("pushextras", "{\"type\":\"1\"}").putExtra("pushecontent", "新订单");
        StartActivity start = Robolectric.buildActivity(StartActivity.class, intent).setup().get();
        assertEquals(null, ShadowDialog.getLatestDialog());
        // The main screen is started after a delay, not at once, so the test waits for the intent
        // before it reads it.
        TestServer.await(() -> shadowOf(start).peekNextStartedActivity() != null);
        Intent main = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("{\"type\":\"1\"}", main.getStringExtra("pushextras"));
        assertEquals("新订单", main.getStringExtra("pushecontent"));
    }
}
