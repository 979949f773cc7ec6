/*
 * Holds the app's server endpoints as string constants, each built once at class initialization by
 * joining a path onto a prefix. One base value is read from Constant, and three service prefixes
 * (TPS, basic information and CTMS) append fixed context paths to it. Most of the remaining
 * constants append a resource path to one of those prefixes, so every address except WEB_URL moves
 * together when the base differs. Nothing is recomputed later, so a base that changes after the
 * class has loaded is not reflected here. A few constants, such as RECOVERY_ORDER_DETAIL, end with
 * a slash, so any text a caller appends becomes a further path segment.
 */
package com.lanvalor.hc.driver.base;

import com.lanvalor.hc.driver.Utils.Constant;

/**
 * Every member is a public static final String, so the class acts only as a namespace and callers
 * read fields such as BaseUrl.DriverInfo directly without creating an instance.
 */
public class BaseUrl{
    /**
     * This is a fixed literal, unlike every other field, and does not follow the base read from
     * Constant. Switching environments through Constant therefore leaves this value unchanged.
     */
    public static final String WEB_URL = "http://203.0.113.1:8081/";
    /**
     * Evaluated once, when the class is first initialized. Every other constant except WEB_URL is
     * derived from it by plain concatenation, so its value is frozen into those strings at that
     * moment. Static finals initialize in textual order, so this line must stay above the prefixes
     * that read it, since moving it below them would be an illegal forward reference. If the call
     * returned null, Java concatenation would embed the text "null", for example
     * "null/ntocc-tps-api" for TpsUrl.
     */
    public static final String BaseBUrl = Constant.getBaseURL();

    //TPS
    public final static String TpsUrl = BaseBUrl + "/ntocc-tps-api";
    //基础信息
    public static final String BasicUrl = BaseBUrl + "/ntocc-basic-api";
    /**
     * Like TpsUrl and BasicUrl, this CTMS prefix must be declared before the endpoints that
     * concatenate onto it. With a base of B it yields B/ntocc-ctms-api, and an endpoint such as
     * TodayWork then becomes B/ntocc-ctms-api/ctmsOrder/todayWork.
     */
    public final static String CtmsUrl = BaseBUrl + "/ntocc-ctms-api";
    //用户使用司机端协议
    public final static String UserUseDriverAgreement = BaseBUrl + "/agreement/ctms/userServiceAgreement.html";
    /**
     * Built on the bare base rather than on a service prefix, so with a base of B it is
     * B/admin/#/ctmsTrackMap. The part after # is a URL fragment, which browsers keep on the
     * client and do not send to the server.
     */
    public final static String CtmsTrackMape = BaseBUrl + "/admin/#/ctmsTrackMap";

    // 根据地址查询城市等
    public static final String AreaProvince = BasicUrl + "/areaProvince/queryList";
    // 获取手机验证码
    public static final String GetMobileResetSms = TpsUrl + "/sms/sendVerificationCode";
    // 更新头像
    public final static String UpdateImage = TpsUrl + "/fileUpload";
    //获取随机手机验证码
    public final static String GetVerificationCodeImage = TpsUrl + "/sms/getVerificationCodeImage";

    //获取当前应用最新版本
    public final static String AppInfoNew = BasicUrl + "/appInfo/new/tmsDriver";

    //获取默认组织信息
    public final static String PartyGroupGetDefault=BasicUrl+"/partyGroup/getDefault";
    //转会申请
    public final static String TransferApply = BasicUrl+"/transferApply";
    //获取司机信息
    public final static String DriverInfo = BasicUrl + "/driver/info";
    //司机修改信息
    public final static String DriverUpdateInfo = BasicUrl + "/driver/updateInfo";
    //获取车辆列表
    public static final String VehiclebindList = BasicUrl + "/vehicle/bindList";
    //车辆冻结
    public final static String Carldongjie = BasicUrl + "/vehicle/freeze";
    //车辆删除
    public static final String Carldlt = BasicUrl + "/vehicle/del";
    //车辆解冻
    public static final String Carljiedong = BasicUrl + "/vehicle/unfreeze";
    //车辆新增或修改
    public static final String CarladdOrUpdate = BasicUrl + "/vehicle/addOrUpdate";
    //车辆详情
    public static final String Carlvehicle = BasicUrl + "/vehicle";

    //团队司机列表
    public final static String DriverTeamDriverList = BasicUrl + "/driver/teamDriverList";
    //司机解冻
    public final static String DriverunFreeze = BasicUrl + "/driver/unfreeze";
    //解绑车辆
    public final static String DriverunbindVehicle = BasicUrl + "/driver/unbindVehicle";
    //司机删除
    public final static String DriverDel = BasicUrl + "/driver/del";
    //司机冻结
    public static final String DriverFreeze = BasicUrl + "/driver/freeze";
    //查询司机详情
    public final static String Driver = BasicUrl + "/driver";
    //司机新建或修改
    public final static String DriverAddOrUpdate = BasicUrl + "/driver/addOrUpdate";
    //司机绑定车辆
    public static final String DriverBindVehicle = BasicUrl + "/driver/bindVehicle";

    //查询可招募的司机
    public static final String DriverInviteDriverList = BasicUrl + "/driver/inviteDriverList";
    //查询车队申请的司机
    public static final String InviteApplyRecordApplyList = BasicUrl + "/inviteApplyRecord/applyList";
    //车队批量邀请司机加入车队
    public static final String InviteApplyRecordBatchInvite = BasicUrl + "/inviteApplyRecord/batchInvite";
    //车队同意/拒绝司机入队申请
    public static final String InviteApplyRecordAgreeOrRefuse = BasicUrl + "/inviteApplyRecord/agreeOrRefuse";
    //司机申请加入的车队列表
    public static final String DriverApplyTeamList = BasicUrl  + "/driver/applyTeamList";
    //司机被邀请的车队列表
    public static final String InviteApplyRecordInviteList = BasicUrl  + "/inviteApplyRecord/inviteList";
    //申请加入车队
    public static final String InviteApplyRecordBatchApply = BasicUrl  + "/inviteApplyRecord/batchApply";
    //已加入车队列表
    public static final String DriverjoinedTeamList = BasicUrl  + "/driver/joinedTeamList";
    //司机退队
    public static final String AcceptVehicleExitTeam = BasicUrl + "/acceptVehicle/exitTeam";
    //订单运输合同
    public static final String OrderDetailContract = BasicUrl + "/orderDetailContract/getOrderDetailContractlist";
    //查询投保单列表
    public static final String OpenInsure = BasicUrl + "/openInsure/queryCtmsInsuranceList";
    //故障申请列表
    public static final String VehicleRepairApply = BasicUrl + "/vehicleRepairApply";
    //非运营车故障上报
    public static final String VehicleRepairApply_Report = BasicUrl + "/vehicleRepairApply/report";
    //评审记录
    public static final String ReviewRecordlist = BasicUrl + "/reviewRecord/list";

    //注册接口
    public final static String Register = BasicUrl + "/party/register";
    //忘记密码，校验手机是否存在
    public final static String ValidPhone = BasicUrl + "/party/validPhone";
    //忘记密码，修改密码
    public final static String ForgetPass = BasicUrl + "/party/forgetPass";
    //登录
    public static final String LoginToken = BasicUrl + "/authorize";
    //userCenter
    public static final String UserCenter = BasicUrl + "/party/userCenter";
    //意见反馈
    public static final String Feedback = BasicUrl + "/feedback";
    //退出登录
    public static final String Logout = BasicUrl + "/logout";

    //完善个人信息
    public final static String PartyUpdateMe = BasicUrl + "/party/updateMe";
    //修改密码
    public final static String UpdatePass = BasicUrl + "/party/updatePass";


    //我的   我的银行卡
    public final static String BankCardList = BasicUrl + "/bankCard";
    //改变是否默认银行卡
    public final static String BankCardSetDefault = BasicUrl + "/bankCard/setDefaultCard";

    // 我的车主信息字典表
    public final static String ListDict = BasicUrl + "/dict/listDict";
    // 车辆类型字典表
    public final static String CarType = BasicUrl + "/vehicleClassification";
    // 省表
    public final static String item_provin = BasicUrl + "/areaProvince";
    // 城市表
    public final static String item_city = BasicUrl + "/areaCity";
    // 县区表
    public final static String county = BasicUrl + "/areaCounty";
    //获取运营端登录客户的主页banner
    public final static String Banner = BasicUrl + "/banner";
    //关于我们
    public final static String PartyGroupAboutUs = BasicUrl + "/partyGroup/aboutUs";


    //获取司机货源列表
    public final static String TodayWork = CtmsUrl + "/ctmsOrder/todayWork";
    //运单表租金支付基本信息
    public final static String ShipmentPaidRecord = CtmsUrl + "/CtmsDriverSideAPP/settlementRecordList";
    //运送转会申请
    public final static String CtmsTransferApply = CtmsUrl + "/ctmsTransferApply";
    //查看司机保证金状态以及合作公司
    public final static String CtmsDriverGetBondStatus = CtmsUrl + "/ctmsDriver/getBondStatus";

    //ctmsPriceStructure 价格结构查询
    public final static String CtmsPriceStructureList = CtmsUrl + "/ctmsPriceStructure/list";
    //partyGroupConfig 配置表的值
    public final static String PartyGroupConfigGetValue = CtmsUrl + "/partyGroupConfig/getValue";
    //司机端货源抢单列表
    public final static String CtmsDriverSideAPPLatestSourceList = CtmsUrl + "/CtmsDriverSideAPP/latestSourceList";
    // 抢单接口
    public final static String CtmsDriverSideAPPReceiveOrder = CtmsUrl + "/CtmsDriverSideAPP/receiveOrder";
    //获取司机货源抢单详情
    public final static String CtmsDriverSideAPPgetOrderRelation = CtmsUrl + "/CtmsDriverSideAPP/getOrderRelation";
    //获取司机的月度订单运费相关列表
    public final static String CtmsFinancialGetMonthOrderList = CtmsUrl + "/CtmsDriverSideAPP/getOrderRelationList";
    //获取订单发货列表
    public final static String CtmsOrderRelation = CtmsUrl + "/ctmsOrderRelation";
    //获取回收瓶数
    public final static String RECOVERY_FORM = CtmsUrl + "/bottle/dict";
    //提交回收瓶数
    public final static String SUBMIT_RECOVERY_DATA = CtmsUrl + "/bottle/back/transport";
    //获取回收瓶运输单详情
    public static final String RECOVERY_ORDER_DETAIL = CtmsUrl + "/bottle/back/transport/";
    //装载货车接口
    public final static String CtmsDriverSideAPPLTLLoading = CtmsUrl + "/CtmsDriverSideAPP/LTLLoading";
    //装卸货证明上传接口
    public final static String CtmsDriverSideAPPUploadSignImage = CtmsUrl + "/CtmsDriverSideAPP/uploadSignImage";
    //司机其他费用
    public final static String CtmsDriverSideAPPOtherFee = CtmsUrl + "/CtmsDriverSideAPP/otherFee";
    //订单完成
    public final static String CtmsDriverSideAPPCompleteUnload = CtmsUrl + "/CtmsDriverSideAPP/completeUnload";
    //上传小票图片
    public final static String CtmsDriverSideAPPUploadTicketImageg = CtmsUrl + "/CtmsDriverSideAPP/uploadTicketImage";
    //上报零担运输异常
    public final static String CtmsOrderAbnormal = CtmsUrl + "/CtmsDriverSideAPP/abnormal";
    //发生费用异常
    public final static String CtmsOrderAbnormalZeroLoadList = CtmsUrl + "/ctmsOrderAbnormal/zeroLoadList";
    //订单跟踪
    public final static String CtmsOrderTrace = CtmsUrl + "/ctmsOrderTrace";
    //订单的货物详情
    public final static String CtmsOrderCargoDetail = CtmsUrl + "/ctmsOrderCargoDetail";
    //通过订单获取订单的详细路线
    public final static String CtmsDriverSideAPPOrderAddress = CtmsUrl + "/CtmsDriverSideAPP/orderAddress";
    //通过订单获取订单的详细路线
    public final static String CtmsDriverSideAPPOrderAddressSeq = CtmsUrl + "/CtmsDriverSideAPP/orderAddressSeq";
    //微信  支付宝充值
    public final static String PaymentreCharge = CtmsUrl + "/payment/recharge";
    /**
     * Shares the /payment path under CtmsUrl with PaymentreCharge above. With a base of B it
     * resolves to B/ntocc-ctms-api/payment/payFaceToFace.
     */
    public final static String PayFaceToFace = CtmsUrl + "/payment/payFaceToFace";
    /**
     * 取消抢单
     */
    public final static String CtmsDriverSideAPPCancelReceiveOrder = CtmsUrl + "/CtmsDriverSideAPP/cancelReceiveOrder";

    //查询微信支付状态判断
    public static final String weChatPayfindWeiDetailPayedStatus = CtmsUrl + "/weChatPay/findWeiDetailPayedStatus";
    //查询支付宝支付状态判断
    public static final String aliPayfindWeiDetailPayedStatus = CtmsUrl + "/aliPay/findWeiDetailPayedStatus";
    //对订单进行评论
    public final static String CtmsOrderComment = CtmsUrl + "/ctmsOrderComment";
    //获取订单评价详情
    public final static String CtmsOrderCommentGetCommentDetail = CtmsUrl + "/ctmsOrderComment/getCommentDetail";
    //获取订单列表的评价星级
    public final static String CtmsOrderCommentGetCommentList = CtmsUrl + "/ctmsOrderComment/getCommentList";

    /**
     * 获取所有有关投诉的原因
     */
    public final static String CtmsOrderRelationComplaintList = CtmsUrl + "/ctmsOrderRelationComplaint/getComplaintList";
    /**
     * 用户投诉
     */
    public final static String CtmsOrderRelationComplaint = CtmsUrl + "/ctmsOrderRelationComplaint/complaint";
    /**
     * 获取发货列表
     */
    public final static String GetShipmentList = CtmsUrl + "/ctmsOrderRelation/getShipmentList";
    /**
     * 获取用户投诉
     */
    public final static String ctmsOrderRelationComplaintGetComplaint = CtmsUrl + "/ctmsOrderRelationComplaint/getComplaint";
    /**
     * 对用户投诉确认提交
     */
    public final static String SatisfyConfirm = CtmsUrl + "/ctmsOrderRelationComplaint/satisfy";
    /**
     * 获取零担多订单合约
     */
    public final static String CtmsOrderDispatch = CtmsUrl + "/ctmsOrderDispatch";
    /**
     * 支付宝充值
     */
    public final static String AliPay = CtmsUrl + "/aliPay";
    /**
     * 提货失败
     */
    public final static String CtmsDriverSideAPPPickUpFail = CtmsUrl + "/CtmsDriverSideAPP/pickUpFail";
    /**
     * 送货失败
     */
    public final static String CtmsDriverSideAPPDeliveryFail = CtmsUrl + "/CtmsDriverSideAPP/deliveryFail";
    /**
     * 司机实时位置上报
     */
    public final static String CtmsDriverSaveLocation = CtmsUrl + "/ctmsDriver/saveLocation";
    /**
     * One of the CtmsDriverSideAPP routes under CtmsUrl, alongside pickUpFail and deliveryFail
     * above. With a base of B it is B/ntocc-ctms-api/CtmsDriverSideAPP/ignore.
     */
    public final static String CtmsDriverSideAPPIgnore = CtmsUrl + "/CtmsDriverSideAPP/ignore";

    /**
     * 离职
     */
    public final static String PartyBye = CtmsUrl + "/ctmsParty/bye";
    /**
     * 确定离职
     */
    public final static String PartyConfirmBye = CtmsUrl + "/ctmsParty/confirmBye";
    /**
     * 新增/编辑 支付宝账号
     */
    public final static String CtmsClearingTaskListAddAli = CtmsUrl + "/ctmsClearingTaskList/addAli";
    /**
     * 新增/编辑 微信账号
     */
    public final static String CtmsClearingTaskListAddwechart = CtmsUrl + "/ctmsClearingTaskList/addwechat";
    /**
     * 提现申请
     */
    public final static String CtmsClearingTaskListWithdrawalsApply = CtmsUrl + "/ctmsClearingTaskList/withdrawalsApply";
    /**
     * 获取当月司机运费
     */
    public final static String UserPriceStructureShipmenOtherInfo = CtmsUrl + "/userPriceStructure/shipmenOtherInfo";
    /**
     * 到达目的地
     */
    public final static String CtmsDriverSideAPPArrive = CtmsUrl + "/CtmsDriverSideAPP/arrive";
    /**
     * 运输过程中调用后台API获取绑定信息
     */
    public final static String BindMethodAXB = CtmsUrl + "/ctmsVirtualNumber/bindMethodAX";
    /**
     * 单据回收   发货列表
     */
    public final static String CtmsDriverSideAPPListOrderReceiveStatus = CtmsUrl + "/CtmsDriverSideAPP/listOrderReceiveStatus";
    /**
     * 单据回收   收货订单列表
     */
    public final static String CtmsDriverSideAPPlistOrderDetailReceiveStatus = CtmsUrl + "/CtmsDriverSideAPP/listOrderDetailReceiveStatus";
    /**
     * 揽件、小票、交货、回单审核情况
     */
    public final static String CtmsShipmentAPPConfirmOtherExpenses = CtmsUrl + "/CtmsShipmentAPP/confirmOtherExpenses";
    /**
     * 单据回收   提交上传
     */
    public final static String CtmsDriverSideAPPupdateOtherFeeDetails = CtmsUrl + "/CtmsDriverSideAPP/updateOtherFeeDetails";
    /**
     * geo-fence 签入
     */
    public final static String GEO_FENCE_SIGN_IN = CtmsUrl + "/ctmsOrderDetail/startAutoSign";
}
