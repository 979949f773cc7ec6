package com.lanvalor.hc.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.View.ImageNewGridActivity;
import com.lanvalor.hc.driver.Utils.ToolAlert;
import com.lzy.imagepicker.bean.ImageItem;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * What the wallet, fleet and papers job tests do on the screens: open them as their callers do
 * (and destroy them afterwards), follow what they start, read utilcode's toasts, pick in the
 * picker dialogs and list sheets, and answer the photo picker with a real small JPEG.
 */
final class JobScreens {
    private static final List<ActivityController<?>> controllers = new ArrayList<>();

    private JobScreens() {
    }

    /** Stores the area list as MainActivity does at start (the example AreaProvince answer). */
    static void cacheAreas() throws Exception {
        Constant.setAllAddressBean(new String(Files.readAllBytes(
                Paths.get("stubs/backend/data/ntocc-basic-api/areaProvince/queryList.json")), StandardCharsets.UTF_8));
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** Screens registered on the EventBus unregister, which outlives the test. */
    static void closeAll() {
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        controllers.clear();
        ToolAlert.closeLoading();
    }

    /** The next started intent that names an activity. */
    static Intent started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return intent;
    }

    static Intent started(Activity activity, Class<?> expected) {
        Intent intent = started(activity);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** utilcode's toasts carry their text in a view of their own. */
    static String toast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks a view and lets the debounced click handlers take the next one. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The form the last request to pathEnd sent, decoded. */
    static String form(String pathEnd) throws Exception {
        return URLDecoder.decode(TestServer.request(pathEnd).getBody().readUtf8(), "UTF-8");
    }

    /** Picks an entry of the picker stand-in's list dialog. */
    static void pick(int index) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        idle();
    }

    /**
     * Picks province, city and district on an area row: its tree is parsed from the stored area
     * list on a thread of its own, so the row is tapped until the picker shows.
     */
    static void area(Activity form, int rowId, int province, int city, int district) throws InterruptedException {
        TestServer.await(() -> {
            click(form, rowId);
            AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
            return latest != null && latest.isShowing() && latest.getListView() != null;
        });
        pick(province);
        pick(city);
        pick(district);
    }

    /** Taps an entry of the SelectDialog sheet (拍照, 相册, ...). */
    static void sheet(int index) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView names = dialog.findViewById(R.id.lv_select_names);
        shadowOf(names).performItemClick(index);
        idle();
    }

    /** A list row, laid out. */
    static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A view of a list row. */
    static View row(RecyclerView list, int position, int id) {
        return item(list, position).findViewById(id);
    }

    /** A real 8x8 JPEG file. */
    static File jpeg() throws Exception {
        File file = File.createTempFile("pick", ".jpg");
        file.deleteOnExit();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    /** The photo picker's answer: ImagePicker's extra_result_items with one image. */
    static Intent picked() throws Exception {
        ImageItem item = new ImageItem();
        item.path = jpeg().getAbsolutePath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        return new Intent().putExtra("extra_result_items", items);
    }

    /**
     * On a one-photo screen (activity_photo): 相册 in its sheet, the picker's answer, the upload
     * answered with url. Returns the result the screen hands back.
     */
    static Intent uploadPhoto(Activity screen, String url) throws Exception {
        TestServer.answer("/fileUpload", "{\"status\":\"0\",\"data\":\"" + url + "\"}");
        click(screen, R.id.sure);
        sheet(1);
        Intent picker = started(screen, ImageNewGridActivity.class);
        shadowOf(screen).receiveResult(picker, 1004, picked());
        TestServer.await(screen::isFinishing);
        RecordedRequest upload = TestServer.request("/fileUpload");
        assertEquals("POST", upload.getMethod());
        assertTrue(upload.getBody().readUtf8().contains("name=\"file\"; filename="));
        return shadowOf(screen).getResultIntent();
    }
}
