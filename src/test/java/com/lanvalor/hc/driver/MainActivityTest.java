/*
 * Drives MainActivity under Robolectric against canned server answers, logged in as a stored
 * driver. Each test resets the server and EventBus caches, stores token and codes, grants
 * permissions, queues its answers and only then calls start(), because setup() fires the start-up
 * requests at once. Tests poll with TestServer.await until the asynchronous work lands, then check
 * dialogs, started intents, tab fragments and the floating logo as EventBus events are posted;
 * tearDown destroys the controller start() stored.
 */
package com.lanvalor.hc.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.lanvalor.hc.driver.Map.RestRouteShowActivity;
import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.activity.TopUpActivity;
import com.lanvalor.hc.driver.bean.EventBean;
import com.lanvalor.hc.driver.services.PlayerMusicService;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/** S2 and S3: the main screen, its start-up requests and its background work, logged in. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set only by start(); every test must call start(), since tearDown dereferences this, and
     * after recreate() it holds the recreated activity.
     */
    private ActivityController<MainActivity> controller;

    /**
     * setup() runs the full create-start-resume lifecycle, so any answer the start-up requests
     * need must already be queued.
     */
    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /** The screen unregisters from the EventBus, which outlives the test. */
    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    @Before
    public void setUp() throws Exception {
        TestServer.reset();
        // Clears EventBus's cached subscriber lookups so each test registers the screen afresh.
        EventBus.clearCaches();
        Constant.setToken("tok");
        Constant.setCode("D1");
        Constant.setBranchCode("BR3201");
        Constant.setIsFirst(1);
        // Granted before the screen starts, so its permission checks report granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA);
    }

    /**
     * Queues the version answer; forceUpdate 1 makes declining close the app, 0 does not, and the
     * link points at the test server so the download is served locally.
     */
    private void appInfo(int forceUpdate) {
        TestServer.answer("/appInfo/new/tmsDriver", "{\"status\":\"0\",\"data\":{\"version\":\"1.1.0\",\"content\":\"修复已知问题\","
                + "\"forceUpdate\":" + forceUpdate + ",\"link\":\"" + Constant.getBaseURL() + "/app.apk\",\"openUpdate\":1}}");
    }

    @Test
    public void startUpRequestsFillTheTabsAndOfferTheUpdateAndTheDeposit() throws Exception {
        appInfo(0);
        TestServer.answer("/ctmsDriver/getBondStatus", "{\"status\":\"0\",\"data\":{\"isBond\":0,\"money\":\"500\"}}");
        MainActivity main = start();

        // Two start-up answers arrive independently: the update dialog and the stored service
        // phone, so both are awaited together.
        TestServer.await(() -> main.mAlertDialog != null && "025-52186630".equals(Constant.getMobilePhone()));
        assertTrue(Constant.getAllAddressBean().contains("江苏省"));
        AlertDialog update = main.mAlertDialog;
        assertEquals("修复已知问题", shadowOf(update).getMessage().toString());
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The download goes to the installer through utilcode's file provider.
        TestServer.await(() -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            return next != null && next.getData() != null
                    && (app.getPackageName() + ".utilcode.fileprovider").equals(next.getData().getAuthority());
        });
        assertTrue(!update.isShowing() && !main.isFinishing());

        // The badge stays hidden until its count answer arrives; the stubbed count is 3.
        TestServer.await(() -> ((TextView) main.findViewById(R.id.tv_count)).getVisibility() == View.VISIBLE);
        assertEquals("3", ((TextView) main.findViewById(R.id.tv_count)).getText().toString());
        main.findViewById(R.id.navigation_order).performClick();
        // Tab switches commit fragment transactions on the main looper, so it is settled before
        // checking visibility.
        TestServer.settle();
        assertTrue(main.orderFragment.isVisible());
        main.findViewById(R.id.navigation_me).performClick();
        TestServer.settle();
        assertTrue(main.personalFragment.isVisible());

        EventBean bond = new EventBean();
        bond.setBond(true);
        EventBus.getDefault().post(bond);
        // The bond event opens the deposit dialog; its confirm button starts TopUpActivity with
        // the money from getBondStatus, here "500".
        TestServer.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txt_count) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_count)).getText().toString().contains("保证金"));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv3).performClick();
        Intent topUp = shadowOf(main).getNextStartedActivity();
        // Intents without a component, such as the earlier installer view, are skipped.
        while (topUp.getComponent() == null) {
            topUp = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(TopUpActivity.class.getName(), topUp.getComponent().getClassName());
        assertEquals("500", topUp.getStringExtra("money"));

        // The first back press only arms leaving; the second moves the task to back.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(!shadowOf(main).isTaskMovedToBack());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(shadowOf(main).isTaskMovedToBack());

        // recreated with its saved state, the screen keeps one of each tab
        controller.recreate();
        // Restored fragments plus any newly added would exceed three in myframe, so the count
        // proves none was duplicated.
        assertEquals(3, controller.get().getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.myframe).count());
    }

    @Test
    public void forcedUpdateDeclinedClosesTheApp() throws Exception {
        // With forceUpdate 1, the negative button finishes the screen.
        appInfo(1);
        MainActivity main = start();
        TestServer.await(() -> main.mAlertDialog != null);
        main.mAlertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestServer.settle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backgroundLocatesTracksAndShowsTheBubbleWhileNavigating() throws Exception {
        appInfo(0);
        Constant.setServiceId(11);
        Constant.setTerminalId(22);
        Constant.setTrackId(33);
        // Overlay permission lets the screen create the floating logo checked below.
        ShadowSettings.setCanDrawOverlays(true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2304);
        here.setLongitude(121.4737);
        shadowOf((LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        MainActivity main = start();

        // Stored as longitude then latitude: 121.4737 and 31.2304 from the last known GPS fix.
        TestServer.await(() -> "121.4737,31.2304".equals(Constant.getCurrLonLat()));
        NotificationManager notifications = (NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        assertNotNull(notifications.getNotificationChannel("CHANNEL_ID_SERVICE_RUNNING"));
        assertNotNull(main.logoSuspend);
        EventBean navigating = new EventBean();
        // The navigation-gone event removes the logo and starts PlayerMusicService; the navigating
        // event then shows it again.
        navigating.setDaohanggone(true);
        EventBus.getDefault().post(navigating);
        assertEquals(null, main.logoSuspend);
        assertEquals(PlayerMusicService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        navigating = new EventBean();
        navigating.setDaohang(true);
        EventBus.getDefault().post(navigating);
        assertNotNull(main.logoSuspend);
    }
}
