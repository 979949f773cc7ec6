/*
 * Holds app-wide constants and static accessors that persist per-user values in a single
 * shared-preferences store named "user" through SPUtils. Each getter reads the same key its
 * matching setter writes, so changing a key string on one side loses the stored value for the
 * other. Values survive restarts and are shared by every caller in the process. Nothing here
 * caches them, so each call goes to the store.
 */
package com.lanvalor.hc.driver.Utils;

import com.blankj.utilcode.util.SPUtils;

public class Constant {

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * Unlike WX_APP_ID, this field and the next three are not final, so an assignment anywhere
     * changes the value for every later reader in the process.
     */
    public static String client_id = "YOUR_CLIENT_ID";

    public static String client_secret = "YOUR_CLIENT_SECRET";

    public static String partyGroupCode ="YOUR_PARTY_GROUP_CODE";

    public static String appSecret = "YOUR_APP_SECRET"   ;

    /**
     * Stored as an int rather than a boolean, and getIsFirst returns 0 when nothing has been
     * written, so 0 also means never set.
     */
    public static void setIsFirst(int isFirst){
        SPUtils.getInstance("user").put("isfirst",isFirst);
    }
    public static int getIsFirst(){
        return SPUtils.getInstance("user").getInt("isfirst",0);
    }

    /**
     * Passes no default, so this returns false until setAgreeUserAgreement has stored a value.
     */
    public static boolean isAgreeUserAgreement(){
        return SPUtils.getInstance("user").getBoolean("agreeUserAgreement");
    }

    public static void setAgreeUserAgreement(boolean isAgree){
        SPUtils.getInstance("user").put("agreeUserAgreement",isAgree);
    }

    /**
     * The string getters in this class pass no default, so an unset key comes back as the empty
     * string from SPUtils rather than null.
     */
    public static String getCode(){
        return SPUtils.getInstance("user").getString("code");
    }

    public static void setCode(String code){
        SPUtils.getInstance("user").put("code",code);
    }

    public static String getToken(){
        return SPUtils.getInstance("user").getString("token");
    }

    public static void setToken(String token){
        SPUtils.getInstance("user").put("token",token);
    }

    /**
     * Uses the key phone, while getMobilePhone below uses a separate mobilePhone key, so the two
     * values are stored independently.
     */
    public static String getPhone(){
        return SPUtils.getInstance("user").getString("phone");
    }

    public static void setPhone(String phone){
        SPUtils.getInstance("user").put("phone",phone);
    }

    public static String getDeviceid(){
        return SPUtils.getInstance("user").getString("deviceid");
    }

    public static void setDeviceid(String deviceid){
        SPUtils.getInstance("user").put("deviceid",deviceid);
    }

    public static String getDriverType(){
        return SPUtils.getInstance("user").getString("driverType");
    }

    /**
     * The parameter is named phone, but the value goes under driverType and is read back by
     * getDriverType.
     */
    public static void setDriverType(String phone){
        SPUtils.getInstance("user").put("driverType",phone);
    }

    public static String getPayconfigValue(){
        return SPUtils.getInstance("user").getString("payconfigValue");
    }

    public static void setPayconfigValue(String payconfigValue){
        SPUtils.getInstance("user").put("payconfigValue",payconfigValue);
    }

    public static String getOilPayType(){
        return SPUtils.getInstance("user").getString("oilPayType");
    }

    public static void setOilPayType(String oilPayType){
        SPUtils.getInstance("user").put("oilPayType",oilPayType);
    }

    public static String getBranchCode(){
        return SPUtils.getInstance("user").getString("branchCode");
    }

    public static void setBranchCode(String branchCode){
        SPUtils.getInstance("user").put("branchCode",branchCode);
    }

    public static String getBalance(){
        return SPUtils.getInstance("user").getString("balance");
    }

    /**
     * Writes the balance key that getBalance reads, not the branchCode key used by setBranchCode.
     */
    public static void setBranch(String balance){
        SPUtils.getInstance("user").put("balance",balance);
    }

    /**
     * Width and height are kept under two separate int keys, and each getter returns 0 while its
     * key is unset.
     */
    public static void setSuspendwidth(int suspendwidth){
        SPUtils.getInstance("user").put("suspendwidth",suspendwidth);
    }

    public static int getSuspendwidth(){
        return SPUtils.getInstance("user").getInt("suspendwidth",0);
    }

    public static void setSuspendhight(int suspendhight){
        SPUtils.getInstance("user").put("suspendhight",suspendhight);
    }

    public static int getSuspendhight(){
        return SPUtils.getInstance("user").getInt("suspendhight",0);
    }

    /**
     * Stores the string exactly as given, so code that builds requests from it must handle the
     * empty value returned before setBaseURL has run.
     */
    public static String getBaseURL(){
        return SPUtils.getInstance("user").getString("baseurl");
    }

    public static void setBaseURL(String baseURL){
        SPUtils.getInstance("user").put("baseurl",baseURL);
    }

    /**
     * The long getters pass no default, so an unset id comes back as the SPUtils default of -1,
     * not 0.
     */
    public static long getServiceId(){
        return SPUtils.getInstance("user").getLong("serviceId");
    }

    public static void setServiceId(long serviceId){
        SPUtils.getInstance("user").put("serviceId",serviceId);
    }

    public static long getTerminalId(){
        return SPUtils.getInstance("user").getLong("terminalId");
    }

    public static void setTerminalId(long terminalId){
        SPUtils.getInstance("user").put("terminalId",terminalId);
    }

    public static long getTrackId(){
        return SPUtils.getInstance("user").getLong("trackId");
    }

    public static void setTrackId(long trackId){
        SPUtils.getInstance("user").put("trackId",trackId);
    }

    /**
     * Stored under the authStatus key, and 0 is returned while it is unset.
     */
    public static void setCAuthStatus(int authStatus){
        SPUtils.getInstance("user").put("authStatus",authStatus);
    }

    public static int getCAuthStatus(){
        return SPUtils.getInstance("user").getInt("authStatus",0);
    }

    public static String getMobilePhone(){
        return SPUtils.getInstance("user").getString("mobilePhone");
    }

    public static void setMobilePhone(String mobilePhone){
        SPUtils.getInstance("user").put("mobilePhone",mobilePhone);
    }

    public static String getAlipayAccount(){
        return SPUtils.getInstance("user").getString("alipayAccount");
    }

    public static void setAlipayAccount(String alipayAccount){
        SPUtils.getInstance("user").put("alipayAccount",alipayAccount);
    }

    public static String getAopenId(){
        return SPUtils.getInstance("user").getString("aopenId");
    }

    public static void setAopenId(String aopenId){
        SPUtils.getInstance("user").put("aopenId",aopenId);
    }

    public static String getAliName(){
        return SPUtils.getInstance("user").getString("aliName");
    }

    public static void setAliName(String aliName){
        SPUtils.getInstance("user").put("aliName",aliName);
    }

    public static String getWechatName(){
        return SPUtils.getInstance("user").getString("wechatName");
    }

    public static void setWechatName(String wechatName){
        SPUtils.getInstance("user").put("wechatName",wechatName);
    }

    /**
     * Holds a serialized value as a plain string, like AllAddressBean and vehicleList below, so
     * encoding and decoding happen in the callers.
     */
    public static String getPushbean(){
        return SPUtils.getInstance("user").getString("pushbean");
    }

    public static void setPushbean(String pushbean){
        SPUtils.getInstance("user").put("pushbean",pushbean);
    }

    public static String getCurrLonLat(){
        return SPUtils.getInstance("user").getString("currLonLat");
    }

    public static void setCurrLonLat(String currLonLat){
        SPUtils.getInstance("user").put("currLonLat",currLonLat);
    }

    /**
     * Read with no default, so an unset bond comes back as the SPUtils float default of -1.
     */
    public static float getBond(){
        return SPUtils.getInstance("user").getFloat("bond");
    }

    public static void setBond(float bond){
        SPUtils.getInstance("user").put("bond",bond);
    }

    /**
     * Keys are case-sensitive, and this one starts with a capital letter unlike the others, so it
     * must be matched exactly.
     */
    public static String getAllAddressBean(){
        return SPUtils.getInstance("user").getString("AllAddressBean");
    }

    public static void setAllAddressBean(String value){
        SPUtils.getInstance("user").put("AllAddressBean",value);
    }

    public static String getVehicleList(){
        return SPUtils.getInstance("user").getString("vehicleList");
    }

    public static void setVehicleList(String value){
        SPUtils.getInstance("user").put("vehicleList",value);
    }

}
