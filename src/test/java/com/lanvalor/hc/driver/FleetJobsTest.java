/*
 * Robolectric tests of the fleet screens. Each test opens activities through JobScreens, scripts
 * the backend's answer per path with TestServer.answer, drives the widgets, and asserts on the
 * method or form body of the request the screen sent. Robolectric does not launch screens that a
 * form opens. The test takes the recorded intent with started, builds the child with open when it
 * needs it, and hands the result back with receiveResult. That way the parent gets back the same
 * intent it sent. Constant is static state that setUp resets for every test.
 */
package com.lanvalor.hc.driver;

import static com.lanvalor.hc.driver.JobScreens.area;
import static com.lanvalor.hc.driver.JobScreens.cacheAreas;
import static com.lanvalor.hc.driver.JobScreens.click;
import static com.lanvalor.hc.driver.JobScreens.closeAll;
import static com.lanvalor.hc.driver.JobScreens.form;
import static com.lanvalor.hc.driver.JobScreens.idle;
import static com.lanvalor.hc.driver.JobScreens.item;
import static com.lanvalor.hc.driver.JobScreens.open;
import static com.lanvalor.hc.driver.JobScreens.pick;
import static com.lanvalor.hc.driver.JobScreens.picked;
import static com.lanvalor.hc.driver.JobScreens.row;
import static com.lanvalor.hc.driver.JobScreens.sheet;
import static com.lanvalor.hc.driver.JobScreens.started;
import static com.lanvalor.hc.driver.JobScreens.text;
import static com.lanvalor.hc.driver.JobScreens.toast;
import static com.lanvalor.hc.driver.JobScreens.type;
import static com.lanvalor.hc.driver.JobScreens.uploadPhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.Utils.ToolAlert;
import com.lanvalor.hc.driver.View.ImageNewGridActivity;
import com.lanvalor.hc.driver.activity.ImgDetailActivity;
import com.lanvalor.hc.driver.activity.user.UserBusRepairActivity;
import com.lanvalor.hc.driver.activity.user.UserCarlAddActivity;
import com.lanvalor.hc.driver.activity.user.UserCarlAdminActivity;
import com.lanvalor.hc.driver.activity.user.UserCralAddAutherActivity;
import com.lanvalor.hc.driver.activity.user.UserDriverAddActivity;
import com.lanvalor.hc.driver.activity.user.UserDriverAddUpdatePhotoActivity;
import com.lanvalor.hc.driver.activity.user.UserDetailsVehicleMaintenanceActivity;
import com.lanvalor.hc.driver.activity.user.UserDriverAdminActivity;
import com.lanvalor.hc.driver.activity.user.UserDriverAutherActivity;
import com.lanvalor.hc.driver.activity.user.UserDriverAutherUpdatePhontActivity;
import com.lanvalor.hc.driver.activity.user.UserDriverJoinActivity;
import com.lanvalor.hc.driver.activity.user.UserHaveJoinActivity;
import com.lanvalor.hc.driver.activity.user.UserRepairApplyActivity;
import com.lanvalor.hc.driver.activity.user.UserRepairApplyAddCarActivity;
import com.lanvalor.hc.driver.activity.user.UserRepairMaintenanceApplyActivity;
import com.lanvalor.hc.driver.activity.user.UserTeamAuUpdatePhotoActivity;
import com.lanvalor.hc.driver.activity.user.UserTeamAutherActivity;
import com.lanvalor.hc.driver.activity.user.UserTeamCralJoinActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.mockwebserver.RecordedRequest;

/** F1-F6: vehicles, drivers, certification, teams and repairs. */
@RunWith(RobolectricTestRunner.class)
public class FleetJobsTest {

    /** One answer serves every dictionary (ListDict's types differ only in the query). */
    private static final String DICT = "{\"status\":\"0\",\"data\":[{\"dictList\":["
            + "{\"name\":\"第一项\",\"code\":\"A1\"},{\"name\":\"第二项\",\"code\":\"B2\"}]}]}";

    /**
     * TestServer.reset comes first, so answers and requests from an earlier test cannot leak in.
     * The token and codes are set in Constant before cacheAreas and before any screen opens.
     */
    @Before
    public void setUp() throws Exception {
        TestServer.reset();
        Constant.setToken("tok");
        Constant.setCode("D1");
        Constant.setBranchCode("BR3201");
        cacheAreas();
        // Every picker fed by the dictionary gets the same two entries, so pick(0) yields A1 and
        // pick(1) yields B2. The asserts show this: for example, loadWeight=B2 and
        // vehicleLicenseColor=A1 in f1.
        TestServer.answer("/dict/listDict", DICT);
    }

    @After
    public void tearDown() {
        // JUnit runs this after every test, failed ones included, so cleanup through closeAll
        // never depends on a test reaching its end.
        closeAll();
    }

    /** Confirms the MyDialog a row action opened. */
    private static void confirm() {
        // This takes whatever dialog was opened last, so it must follow directly the click that
        // opened the dialog it should confirm.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv3).performClick();
    }

    /** Hands a photo screen's result (code, uploaded url) back to the form that opened it. */
    private static void photoResult(Activity form, String code, String url) {
        // started(form) is the intent the form last started, so the form receives back the intent
        // it sent. The form reads code to tell which picture the url belongs to. In f1, code 1 is
        // sent as roadTransportCertificateImg and code 2 as vehicleImg.
        shadowOf(form).receiveResult(started(form), Activity.RESULT_OK,
                new Intent().putExtra("code", code).putExtra("bean", url));
    }

    /** The add tile of a photo grid: 相册 in the sheet, then the picker's answer. */
    private static void addPhoto(Activity form) throws Exception {
        // The add tile is the grid's last item. On an empty grid it is the only item.
        RecyclerView grid = form.findViewById(R.id.recyclerView);
        item(grid, grid.getAdapter().getItemCount() - 1).performClick();
        // sheet(1) takes the second entry of the action sheet. The form then gets result code 1004
        // from the picker with picked() as data.
        sheet(1);
        shadowOf(form).receiveResult(started(form, ImageNewGridActivity.class), 1004, picked());
        // A grid holding only the add tile grows to 2 after one photo. The helper therefore works
        // only once per form, on a grid with no photos yet.
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    @Test
    public void f1VehiclesUnfreezeDeleteAndAddOneWithItsDictionariesPickersAndPhotos() throws Exception {
        TestServer.answer("/vehicle/bindList", "{\"status\":\"0\",\"data\":{\"records\":["
                + "{\"code\":\"V1\",\"licenseNumber\":\"苏A11111\",\"isFreeze\":0},"
                + "{\"code\":\"V2\",\"licenseNumber\":\"苏A22222\",\"isFreeze\":1}]}}");
        // Row 0 is V1 (isFreeze 0) and row 1 is V2 (isFreeze 1). The asserts below tie the
        // yidongjie action to V2 and shanchu to V1.
        UserCarlAdminActivity admin = open(UserCarlAdminActivity.class, new Intent());
        RecyclerView list = admin.findViewById(R.id.recyclerView);
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        row(list, 1, R.id.yidongjie).performClick();
        confirm();
        // idle lets the first confirmation's posted work run before the second row's dialog opens,
        // so confirm reaches the right dialog.
        idle();
        row(list, 0, R.id.shanchu).performClick();
        confirm();
        // The two requests may arrive in either order, so the wait checks for both before either
        // is read.
        TestServer.await(() -> TestServer.request("/vehicle/unfreeze") != null && TestServer.request("/vehicle/del") != null);
        assertEquals("code=V2", form("/vehicle/unfreeze"));
        RecordedRequest delete = TestServer.request("/vehicle/del");
        assertEquals("DELETE", delete.getMethod());
        // The DELETE's code may travel in the query or the body, so both are joined before the
        // search.
        assertTrue((delete.getPath() + "&" + delete.getBody().readUtf8()).contains("code=V1"));

        TestServer.answer("/vehicleClassification", "{\"status\":\"0\",\"data\":{\"records\":[{\"code\":\"C18\",\"name\":\"重型半挂牵引车\","
                + "\"tonnage\":\"18000\",\"length\":\"13.5\",\"width\":\"2.5\",\"height\":\"4\"}]}}");
        click(admin, R.id.tv_apply);
        UserCarlAddActivity add = open(UserCarlAddActivity.class, started(admin, UserCarlAddActivity.class));
        TestServer.await(() -> TestServer.request("/vehicleClassification") != null);
        // settle lets the classification answer land before its picker is opened.
        TestServer.settle();
        // a weight above the field's maximum is refused, also as the first text
        type(add, R.id.tv_all_zhong, "100000");
        assertEquals("", text(add, R.id.tv_all_zhong));
        click(add, R.id.bus_style);
        pick(0);
        // Picking the only classification, C18, fills total weight from its tonnage, 18000. The
        // form later sends totalWeight=18000, and its length goes out as length=13.5.
        assertEquals("18000", text(add, R.id.tv_all_zhong));
        click(add, R.id.bus_zaizhong);
        // With DICT behind each picker, indexes 1, 0 and 1 yield loadWeight=B2,
        // vehicleLicenseColor=A1 and vehicleEnergyType=B2.
        pick(1);
        click(add, R.id.ll_chepai_color);
        pick(0);
        click(add, R.id.ll_energy_ype);
        pick(1);
        click(add, R.id.ll_xingshi);
        Intent licence = started(add, UserCralAddAutherActivity.class);
        // The licence row opens its photo screen with CODE 0. The upload url passed back is shown
        // as a note on the form and sent as vehicleLicenseImg.
        assertEquals("0", licence.getStringExtra("CODE"));
        shadowOf(add).receiveResult(licence, Activity.RESULT_OK,
                uploadPhoto(open(UserCralAddAutherActivity.class, licence), "http://img/xingshi.jpg"));
        assertEquals("车辆行驶证照片已上传", text(add, R.id.tv_xingshi));
        click(add, R.id.ll_photo);
        photoResult(add, "1", "http://img/daolu.jpg");
        click(add, R.id.chetou_photo);
        photoResult(add, "2", "http://img/car.jpg");
        type(add, R.id.chepai, "苏A12345");
        type(add, R.id.yunshu, "320100001234");
        click(add, R.id.btn_submit);
        // The form finishes after the save answer arrives. Waiting on isFinishing means the
        // request has been recorded before form reads it.
        TestServer.await(add::isFinishing);
        String sent = form("/vehicle/addOrUpdate");
        // Each parameter is checked with contains, so order does not matter. isHasTrailer=0 is
        // sent even though the test never touches a trailer field.
        for (String param : new String[]{"licenseNumber=苏A12345", "classificationCode=C18", "totalWeight=18000", "loadWeight=B2",
                "vehicleLicenseColor=A1", "vehicleEnergyType=B2", "isHasTrailer=0", "vehicleLicenseImg=http://img/xingshi.jpg",
                "roadTransportCertificateImg=http://img/daolu.jpg", "vehicleImg=http://img/car.jpg", "length=13.5"}) {
            assertTrue(sent, sent.contains(param));
        }
    }

    @Test
    public void f2DriversUnbindBindAVehicleAndAddOneWithPhotosAndArea() throws Exception {
        // Row 0 is DR1 (bindStatus 1, no vehicle), which offers bangding. Row 1 is DR2 (bindStatus
        // 2, vehicle V9), which offers yibangding. Unbinding row 1 sends P2 with V9.
        TestServer.answer("/driver/teamDriverList", "{\"status\":\"0\",\"data\":{\"records\":["
                + "{\"code\":\"DR1\",\"name\":\"张三\",\"partyCode\":\"P1\",\"bindStatus\":\"1\",\"isFreeze\":0,\"driverType\":2},"
                + "{\"code\":\"DR2\",\"name\":\"李四\",\"partyCode\":\"P2\",\"vehicleCode\":\"V9\",\"bindStatus\":\"2\",\"isFreeze\":0,\"driverType\":2}]}}");
        UserDriverAdminActivity admin = open(UserDriverAdminActivity.class, new Intent());
        RecyclerView list = admin.findViewById(R.id.recyclerView);
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        row(list, 1, R.id.yibangding).performClick();
        confirm();
        TestServer.await(() -> TestServer.request("/driver/unbindVehicle") != null);
        assertEquals("partyCode=P2&vehicleCode=V9", form("/driver/unbindVehicle"));

        // idle lets the list reload started by the unbind run before row 0 is clicked.
        idle();
        row(list, 0, R.id.bangding).performClick();
        // Binding sends no request from the driver list. It opens the vehicle list with the
        // driver's partyCode P1, and the bind request comes from that list once a vehicle is
        // confirmed.
        Intent bind = started(admin, UserCarlAdminActivity.class);
        assertEquals("P1", bind.getStringExtra("partyCode"));
        TestServer.answer("/vehicle/bindList", "{\"status\":\"0\",\"data\":{\"records\":[{\"code\":\"V1\",\"licenseNumber\":\"苏A11111\"}]}}");
        UserCarlAdminActivity vehicles = open(UserCarlAdminActivity.class, bind);
        RecyclerView vehicleList = vehicles.findViewById(R.id.recyclerView);
        TestServer.await(() -> vehicleList.getAdapter().getItemCount() == 1);
        row(vehicleList, 0, R.id.ll_check).performClick();
        confirm();
        TestServer.await(vehicles::isFinishing);
        assertEquals("partyCode=P1&vehicleCode=V1", form("/driver/bindVehicle"));

        idle();
        click(admin, R.id.tv_apply);
        UserDriverAddActivity add = open(UserDriverAddActivity.class, started(admin, UserDriverAddActivity.class));
        // Indexes 0, 0 and 1 into the cached areas are expected to give provinceCode=320000,
        // cityCode=320100 and countyCode=320115, as the asserts below require.
        area(add, R.id.ll_xuanze, 0, 0, 1);
        TestServer.await(() -> TestServer.request("/dict/listDict") != null);
        // The form loads its own dictionary. settle lets the answer land, so index 1 of
        // lay_zhunjia's picker yields vehicleClass=B2.
        TestServer.settle();
        click(add, R.id.lay_zhunjia);
        pick(1);
        click(add, R.id.ll_zhengzhao);
        Intent licence = started(add, UserDriverAddUpdatePhotoActivity.class);
        shadowOf(add).receiveResult(licence, Activity.RESULT_OK,
                uploadPhoto(open(UserDriverAddUpdatePhotoActivity.class, licence), "http://img/jiashi.jpg"));
        int[] rows = {R.id.ll_zheng, R.id.ll_fan, R.id.ll_siji};
        for (int i = 0; i < rows.length; i++) {
            click(add, rows[i]);
            photoResult(add, String.valueOf(i + 1), "http://img/" + (i + 1) + ".jpg");
        }
        type(add, R.id.siji_name, "王五");
        type(add, R.id.siji_idcard, "11010519491231002X");
        type(add, R.id.siji_tel, "13800138000");
        type(add, R.id.et_gongzuodanwei, "南京运输公司");
        type(add, R.id.et_address, "江宁区1号");
        click(add, R.id.btn_submit);
        TestServer.await(add::isFinishing);
        String sent = form("/driver/addOrUpdate");
        // password=abcd1234 and driverType=2 are never typed or picked here. The form sends them
        // on its own, and the test pins those values.
        for (String param : new String[]{"name=王五", "identificationNumber=11010519491231002X", "password=abcd1234", "driverType=2",
                "provinceCode=320000", "cityCode=320100", "countyCode=320115", "vehicleClass=B2",
                "driverLicenseImg=http://img/jiashi.jpg", "driverImg=http://img/3.jpg"}) {
            assertTrue(sent, sent.contains(param));
        }
    }

    @Test
    public void f3DriverCertificationLoadsTheProfileTakesANewLicencePhotoAndResubmits() throws Exception {
        // The driver type is set before the screen opens. The profile's authStatus 2 is shown as
        // the status text awaited next. The address row joins the province, city and county names
        // with no separator.
        Constant.setDriverType("1");
        TestServer.answer("/driver/info", "{\"status\":\"0\",\"data\":{\"authStatus\":2,\"name\":\"王建国\","
                + "\"identificationNumber\":\"320102198001011238\",\"workCompany\":\"个体\",\"homeAddress\":\"江宁区1号\","
                + "\"provinceCode\":\"320000\",\"provinceName\":\"江苏省\",\"cityCode\":\"320100\",\"cityName\":\"南京市\","
                + "\"countyCode\":\"320115\",\"countyName\":\"江宁区\",\"vehicleClassificationCode\":\"C18\","
                + "\"vehicleLoadWeightCode\":\"W30\",\"driverLicense\":\"320102198001011238\",\"vehicleClass\":\"A2\","
                + "\"identificationImg\":\"http://img/zheng.jpg\",\"identificationBackImg\":\"http://img/fan.jpg\","
                + "\"driverImg\":\"http://img/siji.jpg\",\"driverLicenseImg\":\"http://img/old-jiashi.jpg\","
                + "\"vehicleVO\":{\"code\":\"V1\",\"licenseNumber\":\"苏AD5823\",\"isHasTrailer\":0,\"vehicleLicenseColor\":\"A1\","
                + "\"totalWeight\":\"18000\",\"vehicleEnergyType\":\"B2\",\"length\":\"13.5\",\"width\":\"2.5\",\"height\":\"4\","
                + "\"vehicleLicenseImg\":\"http://img/xingshi.jpg\",\"vehicleImg\":\"http://img/car.jpg\"}}}");
        UserDriverAutherActivity auther = open(UserDriverAutherActivity.class, new Intent());
        TestServer.await(() -> "审核未通过".equals(text(auther, R.id.tv_syatus)));
        assertEquals("江苏省南京市江宁区", text(auther, R.id.address));

        click(auther, R.id.ll_zheng);
        Intent licence = started(auther, UserDriverAutherUpdatePhontActivity.class);
        // The licence row passes the current driverLicenseImg as img, so the photo screen starts
        // from the old picture.
        assertEquals("http://img/old-jiashi.jpg", licence.getStringExtra("img"));
        shadowOf(auther).receiveResult(licence, Activity.RESULT_OK,
                uploadPhoto(open(UserDriverAutherUpdatePhontActivity.class, licence), "http://img/new-jiashi.jpg"));
        click(auther, R.id.but);
        TestServer.await(auther::isFinishing);
        // The resubmission is a PUT carrying the new licence url alongside the unchanged profile.
        // The loaded vehicleVO goes back flattened under vehicleDTO. prefixes.
        RecordedRequest put = TestServer.request("/driver/updateInfo");
        assertEquals("PUT", put.getMethod());
        String sent = form("/driver/updateInfo");
        for (String param : new String[]{"driverLicenseImg=http://img/new-jiashi.jpg", "vehicleDTO.licenseNumber=苏AD5823",
                "vehicleDTO.totalWeight=18000", "vehicleDTO.vehicleImg=http://img/car.jpg", "countyCode=320115", "vehicleClass=A2"}) {
            assertTrue(sent, sent.contains(param));
        }
    }

    @Test
    public void f4TeamCertificationWithAreaAndPhotos() throws Exception {
        UserTeamAutherActivity team = open(UserTeamAutherActivity.class, new Intent());
        // No answer is scripted for /driver/info here; the test only waits until the screen has
        // asked for it.
        TestServer.await(() -> TestServer.request("/driver/info") != null);
        // Indexes 1, 0 and 0 are expected to give provinceCode=330000 and countyCode=330106.
        area(team, R.id.ll_xuanze, 1, 0, 0);
        click(team, R.id.ll_zheng);
        Intent front = started(team, UserTeamAuUpdatePhotoActivity.class);
        shadowOf(team).receiveResult(front, Activity.RESULT_OK,
                uploadPhoto(open(UserTeamAuUpdatePhotoActivity.class, front), "http://img/zheng.jpg"));
        assertEquals("身份证正面照已上传", text(team, R.id.tv_zheng));
        click(team, R.id.ll_yingye);
        // Codes 1, 2 and 3 go with the yingye, daolu and shou rows. The asserts tie code 1 to
        // businessLicenseImg and code 3 to identificationBackImg.
        photoResult(team, "1", "http://img/yingye.jpg");
        click(team, R.id.ll_daolu);
        photoResult(team, "2", "http://img/daolu.jpg");
        click(team, R.id.ll_shou);
        photoResult(team, "3", "http://img/fan.jpg");
        type(team, R.id.nick, "赵六");
        type(team, R.id.idcard_num, "11010519491231002X");
        type(team, R.id.tel, "13800138000");
        type(team, R.id.et_lianxi, "杭州顺达车队");
        type(team, R.id.et_address, "西湖区2号");
        type(team, R.id.zhizhao, "91330100MA2XXXX");
        type(team, R.id.faren, "赵六");
        type(team, R.id.yunshu, "330100123456");
        type(team, R.id.txt_gongzuodanwei, "顺达物流");
        click(team, R.id.but);
        TestServer.await(team::isFinishing);
        assertEquals("PUT", TestServer.request("/driver/updateInfo").getMethod());
        String sent = form("/driver/updateInfo");
        // The text typed into et_lianxi is the only source of the value sent as name, so this pins
        // which field feeds name.
        for (String param : new String[]{"provinceCode=330000", "countyCode=330106", "linkMan=赵六", "name=杭州顺达车队",
                "identificationImg=http://img/zheng.jpg", "businessLicenseImg=http://img/yingye.jpg", "identificationBackImg=http://img/fan.jpg"}) {
            assertTrue(sent, sent.contains(param));
        }
    }

    @Test
    public void f5JoinFleetsAnswerInvitationsRecruitDriversAndLeaveATeam() throws Exception {
        // Two fleets can be joined and one invitation is pending. Ticking row 1 selects T2, which
        // batchApply later sends alone.
        TestServer.answer("/driver/applyTeamList", "{\"status\":\"0\",\"data\":{\"records\":["
                + "{\"name\":\"顺达车队\",\"partyCode\":\"T1\"},{\"name\":\"宏运车队\",\"partyCode\":\"T2\"}]}}");
        TestServer.answer("/inviteApplyRecord/inviteList", "{\"status\":\"0\",\"data\":{\"records\":[{\"code\":\"I1\",\"name\":\"顺达车队\",\"status\":0}]}}");
        UserDriverJoinActivity join = open(UserDriverJoinActivity.class, new Intent());
        RecyclerView list = join.findViewById(R.id.recyclerView);
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        row(list, 1, R.id.select_checkbox).performClick();
        click(join, R.id.tv_yaoqing);
        // tv_yaoqing switches the same RecyclerView to the invitation list, so the count drops
        // from 2 to 1. The T2 tick is expected to survive the switch.
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0, R.id.ll_tongyi).performClick();
        confirm();
        TestServer.await(() -> TestServer.request("/inviteApplyRecord/agreeOrRefuse") != null);
        // Agreeing to invitation I1 sends status=1.
        assertEquals("code=I1&status=1", form("/inviteApplyRecord/agreeOrRefuse"));
        click(join, R.id.tv_join);
        // tv_join brings the fleet list back before sure submits the ticked fleets; the screen
        // finishes once the apply is answered.
        click(join, R.id.sure);
        TestServer.await(join::isFinishing);
        assertEquals("teamCodes=T2", form("/inviteApplyRecord/batchApply"));

        TestServer.answer("/driver/inviteDriverList", "{\"status\":\"0\",\"data\":{\"records\":[{\"name\":\"张三\",\"partyCode\":\"P1\"}]}}");
        UserTeamCralJoinActivity recruit = open(UserTeamCralJoinActivity.class, new Intent());
        RecyclerView drivers = recruit.findViewById(R.id.recyclerView);
        TestServer.await(() -> drivers.getAdapter().getItemCount() == 1);
        row(drivers, 0, R.id.select_checkbox).performClick();
        click(recruit, R.id.sure);
        TestServer.await(recruit::isFinishing);
        assertEquals("driverCodes=P1", form("/inviteApplyRecord/batchInvite"));

        TestServer.answer("/driver/joinedTeamList", "{\"status\":\"0\",\"data\":{\"records\":[{\"name\":\"宏运车队\",\"partyCode\":\"T2\"}]}}");
        // The exit answer carries a msg, which the screen shows as a toast; the wait watches for
        // that text.
        TestServer.answer("/acceptVehicle/exitTeam", "{\"status\":\"0\",\"msg\":\"已退出\"}");
        UserHaveJoinActivity joined = open(UserHaveJoinActivity.class, new Intent());
        RecyclerView teams = joined.findViewById(R.id.recyclerView);
        TestServer.await(() -> teams.getAdapter().getItemCount() == 1);
        row(teams, 0, R.id.ll_tuichu).performClick();
        confirm();
        TestServer.await(() -> "已退出".equals(toast()));
        assertEquals("teamCode=T2", form("/acceptVehicle/exitTeam"));
    }

    @Test
    public void f6RepairApplicationWithVehicleTypeAndPhotoThenItsDetailAndCompletionReport() throws Exception {
        // The vehicle choices come from Constant's vehicle list, not from a request. Picking item
        // 1 chooses V2, whose name fills edt_numberPlate and is sent as numberPlate.
        Constant.setVehicleList("[{\"code\":\"V1\",\"name\":\"苏AD5823\"},{\"code\":\"V2\",\"name\":\"苏AE0001\"}]");
        TestServer.answer("/vehicleRepairApply", "{\"status\":\"0\",\"data\":{\"records\":["
                + "{\"code\":\"R1\",\"numberPlate\":\"苏AD5823\",\"title\":\"刹车异响\",\"repairType\":0,\"status\":1,\"isReportComplete\":0}]}}");
        TestServer.answer("/fileUpload", "{\"status\":\"0\",\"data\":\"http://img/repair.jpg\"}");
        UserBusRepairActivity repairs = open(UserBusRepairActivity.class, new Intent());
        RecyclerView list = repairs.findViewById(R.id.recyclerView);
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        // R1's repairType 0 is rendered as the type text asserted here.
        assertEquals("中途车坏", text(row(list, 0, R.id.txt_type)));

        click(repairs, R.id.tv_apply);
        Intent applyIntent = started(repairs, UserRepairApplyActivity.class);
        UserRepairApplyActivity apply = open(UserRepairApplyActivity.class, applyIntent);
        click(apply, R.id.edt_numberPlate);
        Intent cars = started(apply, UserRepairApplyAddCarActivity.class);
        UserRepairApplyAddCarActivity carList = open(UserRepairApplyAddCarActivity.class, cars);
        item(carList.findViewById(R.id.recyclerView), 1).performClick();
        assertTrue(carList.isFinishing());
        // The car list finished itself after the tap. Its result code and intent are forwarded by
        // hand to apply, because each activity here is built on its own.
        shadowOf(apply).receiveResult(cars, shadowOf(carList).getResultCode(), shadowOf(carList).getResultIntent());
        assertEquals("苏AE0001", text(apply, R.id.edt_numberPlate));
        click(apply, R.id.txt_repairType);
        // pick(2) chooses the third repair type, which is sent as repairType=2.
        pick(2);
        type(apply, R.id.edt_title, "轮胎爆裂");
        addPhoto(apply);
        click(apply, R.id.tv_apply);
        TestServer.await(apply::isFinishing);
        // 7654 is the result code the form sets after a successful save. Handing it back to the
        // repair list makes the list reload, seen as the latest /vehicleRepairApply request
        // becoming a GET.
        assertEquals(7654, shadowOf(apply).getResultCode());
        String sent = form("/vehicleRepairApply");
        assertTrue(sent, sent.contains("repairType=2") && sent.contains("numberPlate=苏AE0001") && sent.contains("images=http://img/repair.jpg"));
        shadowOf(repairs).receiveResult(applyIntent, 7654, null);
        TestServer.await(() -> "GET".equals(TestServer.request("/vehicleRepairApply").getMethod()));

        // The detail has status 1 and two comma-separated images. Clicking imageView2 opens the
        // viewer at index 1, the second picture.
        TestServer.answer("/vehicleRepairApply/R1", "{\"status\":\"0\",\"data\":{\"title\":\"刹车异响\",\"status\":1,"
                + "\"images\":\"http://img/a.jpg,http://img/b.jpg\",\"isReportComplete\":1,\"reportCompleteFee\":\"350\"}}");
        row(list, 0, R.id.lay_go_detail).performClick();
        UserDetailsVehicleMaintenanceActivity detail = open(UserDetailsVehicleMaintenanceActivity.class,
                started(repairs, UserDetailsVehicleMaintenanceActivity.class));
        TestServer.await(() -> "已通过".equals(text(detail, R.id.txt_states)));
        assertEquals("350", text(detail, R.id.txt_price));
        // The detail screen also asks for the review records of R1 by its code in the query.
        assertTrue(TestServer.request("/reviewRecord/list").getPath().contains("code=R1"));
        click(detail, R.id.imageView2);
        Intent pictures = started(detail, ImgDetailActivity.class);
        assertEquals(1, pictures.getIntExtra("currentPos", -1));

        // idle lets the detail screen's work finish before the next row action on the list.
        idle();
        row(list, 0, R.id.lay_go_up).performClick();
        UserRepairMaintenanceApplyActivity report = open(UserRepairMaintenanceApplyActivity.class,
                started(repairs, UserRepairMaintenanceApplyActivity.class));
        type(report, R.id.edt_price, "350");
        type(report, R.id.edt_detail, "更换刹车片");
        addPhoto(report);
        click(report, R.id.tv_apply);
        TestServer.await(report::isFinishing);
        // The completion report is a PUT carrying R1's code, the typed fee and the uploaded image.
        assertEquals("PUT", TestServer.request("/vehicleRepairApply/report").getMethod());
        String reported = form("/vehicleRepairApply/report");
        assertTrue(reported, reported.contains("code=R1") && reported.contains("reportCompleteFee=350")
                && reported.contains("reportCompleteImgs=http://img/repair.jpg"));
    }

    /** The vehicle form's rules: required fields, the extra fields of a vehicle of 4.5 t or less, the plate format. */
    @Test
    public void vehicleFormRefusesMissingFieldsLightVehiclesWithoutTheirPapersAndBadPlates() throws Exception {
        // A tonnage of 4495 is at or below the 4.5 t line (4500), so lay_big becomes visible and
        // the form demands more fields. Typing 4501 later lifts the weight over the line, which
        // leaves only the plate check to fail.
        TestServer.answer("/vehicleClassification", "{\"status\":\"0\",\"data\":{\"records\":[{\"code\":\"C4\",\"name\":\"轻型厢式货车\","
                + "\"tonnage\":\"4495\",\"length\":\"4.2\",\"width\":\"2\",\"height\":\"2\"}]}}");
        UserCarlAddActivity add = open(UserCarlAddActivity.class, new Intent());
        TestServer.await(() -> TestServer.request("/vehicleClassification") != null);
        TestServer.settle();
        type(add, R.id.chepai, "苏A12345");
        type(add, R.id.yunshu, "320100001234");
        click(add, R.id.btn_submit);
        // Plate and transport number alone are not enough; with the pickers unset, the form
        // refuses before any request is made.
        assertEquals("请补充必填项", toast());

        click(add, R.id.bus_style);
        pick(0);
        click(add, R.id.bus_zaizhong);
        pick(0);
        click(add, R.id.ll_energy_ype);
        pick(0);
        // Codes 0, 1 and 2 all come back through the ll_xingshi row, because the code, not the
        // row, decides which photo the url fills.
        for (String code : new String[]{"0", "1", "2"}) {
            click(add, R.id.ll_xingshi);
            photoResult(add, code, "http://img/" + code + ".jpg");
        }
        assertEquals(View.VISIBLE, add.findViewById(R.id.lay_big).getVisibility());
        click(add, R.id.btn_submit);
        assertEquals("总重量小于4.5吨,请填写必填项", toast());

        type(add, R.id.tv_all_zhong, "4501");
        // A plate without its leading province character fails the format check. The last assert
        // shows that none of the three refusals reached the server.
        type(add, R.id.chepai, "A12345");
        click(add, R.id.btn_submit);
        assertEquals("车牌格式输入不正确", toast());
        assertEquals(null, TestServer.request("/vehicle/addOrUpdate"));
    }

    /** A failed request closes the loading spinner (it can't be cancelled) on the team and photo screens. */
    @Test
    public void failedRequestsCloseTheSpinnerOnTheTeamAndPhotoScreens() throws Exception {
        // A status of 500 with a msg is the failure answer. On the join screen the msg shows as a
        // toast; the invite screen is checked only through the spinner.
        String failed = "{\"status\":\"500\",\"msg\":\"服务繁忙\"}";
        TestServer.answer("/driver/applyTeamList", failed);
        open(UserDriverJoinActivity.class, new Intent());
        TestServer.await(() -> "服务繁忙".equals(toast()));
        assertFalse(ToolAlert.isLoading());

        TestServer.answer("/driver/inviteDriverList", failed);
        open(UserTeamCralJoinActivity.class, new Intent());
        TestServer.await(() -> TestServer.request("/driver/inviteDriverList") != null);
        TestServer.settle();
        assertFalse(ToolAlert.isLoading());

        // With CODE 2, sure opens the sheet, and entry 0 starts ImageNewGridActivity with TAKE
        // true. The failed upload must then leave the photo screen open with no spinner.
        UserCralAddAutherActivity photo = open(UserCralAddAutherActivity.class, new Intent().putExtra("CODE", "2"));
        TestServer.answer("/fileUpload", failed);
        click(photo, R.id.sure);
        sheet(0);
        Intent camera = started(photo, ImageNewGridActivity.class);
        assertTrue(camera.getBooleanExtra("TAKE", false));
        shadowOf(photo).receiveResult(camera, 1004, picked());
        TestServer.await(() -> TestServer.request("/fileUpload") != null);
        TestServer.settle();
        assertFalse(ToolAlert.isLoading());
        assertFalse(photo.isFinishing());
    }

    /** Calls the list's pull-up (load more) or pull-down (refresh) listener, as the gesture does. */
    private static void pull(Activity screen, boolean up) {
        // The listeners are read by name from SmartRefreshLayout's private fields, so a renamed
        // field makes getField fail. idle then runs whatever the listener posted.
        SmartRefreshLayout layout = screen.findViewById(R.id.refreshLayout);
        if (up) {
            ReflectionHelpers.<OnLoadMoreListener>getField(layout, "mLoadMoreListener").onLoadMore(layout);
        } else {
            ReflectionHelpers.<OnRefreshListener>getField(layout, "mRefreshListener").onRefresh(layout);
        }
        idle();
    }

    /** After a row action or a refresh the lists start again from page 1, and forget the ticks of the rows they dropped. */
    @Test
    public void listsReloadFromTheFirstPageAfterARowActionOrARefresh() throws Exception {
        // Every page answer holds one record. Loading more asks for pageNum=2 and appends, giving
        // 2 rows. After the confirmed freeze the screen asks for pageNum=1 and replaces the list,
        // back to 1 row.
        TestServer.answer("/vehicle/bindList", "{\"status\":\"0\",\"data\":{\"records\":[{\"code\":\"V1\",\"licenseNumber\":\"苏A11111\",\"isFreeze\":0}]}}");
        UserCarlAdminActivity admin = open(UserCarlAdminActivity.class, new Intent());
        RecyclerView list = admin.findViewById(R.id.recyclerView);
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        pull(admin, true);
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(TestServer.request("/vehicle/bindList").getPath().contains("pageNum=2"));
        row(list, 0, R.id.dongjie).performClick();
        confirm();
        TestServer.await(() -> TestServer.request("/vehicle/freeze") != null);
        TestServer.settle();
        assertTrue(TestServer.request("/vehicle/bindList").getPath().contains("pageNum=1"));
        assertEquals(1, list.getAdapter().getItemCount());

        TestServer.answer("/driver/applyTeamList", "{\"status\":\"0\",\"data\":{\"records\":[{\"name\":\"顺达车队\",\"partyCode\":\"T1\"}]}}");
        UserDriverJoinActivity join = open(UserDriverJoinActivity.class, new Intent());
        RecyclerView fleets = join.findViewById(R.id.recyclerView);
        TestServer.await(() -> fleets.getAdapter().getItemCount() == 1);
        // Ticking and then refreshing replaces the row with one that comes in unticked. sure then
        // finds no selection and refuses with the toast.
        row(fleets, 0, R.id.select_checkbox).performClick();
        pull(join, false);
        TestServer.settle();
        assertFalse(((CompoundButton) row(fleets, 0, R.id.select_checkbox)).isChecked());
        click(join, R.id.sure);
        assertEquals("请至少选择一个车队", toast());

        // The invitation list follows the same pattern: page 2 appends to 2 rows, and agreeing
        // reloads page 1, leaving 1 row.
        TestServer.answer("/inviteApplyRecord/inviteList", "{\"status\":\"0\",\"data\":{\"records\":[{\"code\":\"I1\",\"status\":0}]}}");
        click(join, R.id.tv_yaoqing);
        TestServer.await(() -> fleets.getAdapter().getItemCount() == 1);
        pull(join, true);
        TestServer.await(() -> fleets.getAdapter().getItemCount() == 2);
        row(fleets, 0, R.id.ll_tongyi).performClick();
        confirm();
        TestServer.await(() -> TestServer.request("/inviteApplyRecord/agreeOrRefuse") != null);
        TestServer.settle();
        assertTrue(TestServer.request("/inviteApplyRecord/inviteList").getPath().contains("pageNum=1"));
        assertEquals(1, fleets.getAdapter().getItemCount());
    }
}
