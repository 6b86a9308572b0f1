/*
 * Builds and sends the app's merchant-side server requests. Each public method fills a fresh
 * UrlParameters with a relative endpoint path and form fields, then passes it to the inherited
 * sendRequest along with a constant from the nested RequestCodes table. The listener and bean Type
 * given to the constructor go straight to BaseRequest. The current user and app version are read
 * once, when the object is built, and never change afterwards, so every method that attaches the
 * merchant id depends on a user existing at that moment. Two private helpers read the Wi-Fi IP
 * address and the wlan0 MAC address; only wxAliPay uses them.
 */
package com.iflytek.pay.merchant.api;

import android.net.wifi.WifiManager;

import com.base.net.BaseRequest;
import com.base.net.ResultListener;
import com.base.net.UrlParameters;
import com.iflytek.pay.merchant.HKApplication;
import com.iflytek.pay.merchant.models.UserInfo;
import com.iflytek.pay.merchant.utils.AppUpdater;
import com.iflytek.pay.merchant.utils.DeviceUtils;

import java.lang.reflect.Type;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

/**
 * Every public request method returns void and builds its own local UrlParameters, so no
 * per-request data carries over between calls on one instance. The only state the instance holds
 * is the captured user, the version string and the fixed system type. Several methods pass the
 * same request code even though they hit different endpoints, so code values are not one-to-one
 * with paths.
 */
public class MerchantApi extends BaseRequest {
    /**
     * 请求代号
     */
    public class RequestCodes {

        // 通用模块
        private static final int BASE_CODE = 100000;//API基础代码
        /**
         * BASE_CODE is 100000, so this constant is 100001. Every other code is BASE_CODE plus its
         * stated offset. The offsets in use are 1–65 and 158–237, and the second range has no gaps
         * even though it is listed out of order. All values are therefore distinct, and a new code
         * has to take an offset outside both ranges to stay unique. The constants are compile-time
         * ints, which is why this non-static inner class may declare them static.
         */
        public static final int MESSAGE_CODE = BASE_CODE + 1;//发送验证码 请求代码
        public static final int REGISTER = BASE_CODE + 2; //注册 请求代码
        public static final int RESET_PASSWORD = BASE_CODE + 3;//忘记密码的重置密码 请求代码
        public static final int LOGIN = BASE_CODE + 4;//登录 请求代码
        public static final int VERIFY_PAY_PASSWORD = BASE_CODE + 5;//通过支付密码验证身份 请求代码
        public static final int PAY_PASSWORD = BASE_CODE + 6;//重置支付密码 请求代码
        public static final int STATISTIC_RECORD = BASE_CODE + 7;//记录统计 请求代码
        public static final int REPORT_FORM_TOTAL = BASE_CODE + 8;//报表统计 请求代码
        public static final int PROFIT_TYPE = BASE_CODE + 9;//收益查询类型 请求代码
        public static final int PROFIT_LIST = BASE_CODE + 10;//收益查询列表 请求代码
        public static final int TRANSACTION_LIST = BASE_CODE + 11;//交易查询列表 请求代码
        public static final int MY_TEAM = BASE_CODE + 12;//我的团队 请求代码
        public static final int MONEY_TOTAL = BASE_CODE + 13;//资金统计 请求代码
        public static final int MERCHANT_INFO = BASE_CODE + 14;//获取商户信息 请求代码
        public static final int APPLY_BANK_LIST = BASE_CODE + 15;//申请银行列表 请求代码
        public static final int TYPE_LIST = BASE_CODE + 16;//类型列表、广告列表 请求代码
        public static final int ANNOUNCEMENT_LIST = BASE_CODE + 17;//公告列表 请求代码
        /**
         * Used only by uploadJsonFiles, whose endpoint path comes from the caller, so this one
         * code is sent whatever URL that method posts to.
         */
        public static final int JSON_UPLOAD = BASE_CODE + 18;
        public static final int AUTHENTICATION_TWO = BASE_CODE + 19;//商户认证 2级
        public static final int HEAD_PORTRAIT = BASE_CODE + 20;//上传头像 请求代码
        public static final int FIRM_INCREASE_LIST = BASE_CODE + 21;//我的企业增加列表 请求代码
        public static final int PLAN_ACQ_LIST = BASE_CODE + 22;
        public static final int CREATE_PLAN = BASE_CODE + 23;//创建计划
        public static final int RESERVED_100024 = BASE_CODE + 24;
        public static final int PLAN_LIST = BASE_CODE + 25;//获取计划列表
        public static final int PLAN_ITEM_LIST = BASE_CODE + 26;//获取计划项列表
        public static final int DELETE_PLAN = BASE_CODE + 27;//删除计划
        public static final int DETAILED_LIST = BASE_CODE + 28;//流水列表
        public static final int CASH_WITHDRAWAL_LIST = BASE_CODE + 29;//提现列表
        public static final int REPLACE_SETTLEMENT_CARD = BASE_CODE + 30;//更换结算卡 请求代码
        public static final int REPLACE_LINK_PHONE = BASE_CODE + 31;
        public static final int TRANSACTION_DETAILS = BASE_CODE + 32;//交易流水列表
        public static final int CREDIT_BANK_LIST = BASE_CODE + 33;//信用卡银行列表
        public static final int UPDATE_CREDIT_CARD = BASE_CODE + 34;//修改信用卡
        public static final int REMOVE_CARD = BASE_CODE + 35;//移除信用卡代还
        public static final int CREDIT_CARD_TYPE = BASE_CODE + 36;//获取信用卡类型
        public static final int BIND_CARD_MSG = BASE_CODE + 37;//信用卡四要素绑卡
        public static final int SAVE_CREDIT_CARD = BASE_CODE + 38;//保存信用卡
        public static final int ACQ_LIST = BASE_CODE + 39;//获取通道列表
        public static final int CARD_BIND = BASE_CODE + 40;//绑定账户详情
        public static final int DIRECT_CUSTOMER_LIST = BASE_CODE + 41;//直店管理直店用户列表
        public static final int PAYMENT_OUT = BASE_CODE + 42;//还款接口
        public static final int VIP_PAGE = BASE_CODE + 43;//会员管理 页面
        public static final int WX_ALI_PAY = BASE_CODE + 44;//微信和支付宝支付
        public static final int NEWEST_ORDER = BASE_CODE + 45;//获取最新订单
        public static final int GET_ACQ = BASE_CODE + 46;//获取通道
        public static final int QUICK_PAY = BASE_CODE + 47;//代还快速支付
        public static final int ORDER_PRETREATMENT = BASE_CODE + 48;//下单流程预处理
        public static final int IS_RED_PACKET = BASE_CODE + 49;//是否获取过分享红包
        public static final int PRODUCT_LIST = BASE_CODE + 50;//购物积分兑换现金列表标签
        public static final int EXCHANGE_CASH_BY_PWD = BASE_CODE + 51;//通过密码兑换现金
        public static final int EXCHANGE_CASH_DETAILS = BASE_CODE + 52;//兑换现金详情
        public static final int SCORE_LIST = BASE_CODE + 53;//积分流水
        public static final int CREATE_IM_USER = BASE_CODE + 54;//创建环信单一的用户
        public static final int RATE_LIST = BASE_CODE + 55;//汇率列表
        public static final int GOODS_LIST = BASE_CODE + 56;//商品列表
        public static final int PLACE_ORDER = BASE_CODE + 57;//海外产品下单
        public static final int OPEN_PYP = BASE_CODE + 58;//开通拍影拍
        public static final int QUERY_RESOURCES = BASE_CODE + 59;//拍影拍-查询账户资源
        public static final int PYP_SEND_SMS = BASE_CODE + 60;//拍影拍-发送短信验证码
        public static final int PYP_REPORT = BASE_CODE + 61;//拍影拍-报备
        public static final int QUERY_PYP_SIGN = BASE_CODE + 62;//拍影拍-正式签约
        public static final int ADD_STORE = BASE_CODE + 63;
        public static final int STORE_EFFECT = BASE_CODE + 64;
        public static final int STORE_SUCCESS = BASE_CODE + 65;

        // 个人版
        public static final int AUTHENTICATION_VT = BASE_CODE + 158;//个人中心个人认证请求
        public static final int VIP_RATE = BASE_CODE + 159;//VIP费率获取
        public static final int PERSON_VERIFY = BASE_CODE + 160;//个人认证
        public static final int NEW_CHANGES_LIST = BASE_CODE + 161;//新增动态数
        public static final int PARENT_LIST = BASE_CODE + 162;//上级信息列表
        public static final int MY_TEAM_TWO = BASE_CODE + 163;//我的伙伴
        public static final int PACKET_LIST = BASE_CODE + 164;//获取红包列表
        public static final int RESERVED_165 = BASE_CODE + 165;
        public static final int READ_PACKET = BASE_CODE + 166;//阅读红包
        public static final int GET_IP = BASE_CODE + 167;//获取IP
        public static final int WX_USER_LIST = BASE_CODE + 168;//伙伴列表
        public static final int CARD_EVALUATE_MONEY = BASE_CODE + 169;//信用卡评分价格
        public static final int CARD_EVALUATE_SMS = BASE_CODE + 170;//信用卡评分发送短信
        public static final int CARD_EVALUATE_CONFIRM = BASE_CODE + 171;//信用卡评分下单确认
        public static final int CARD_EVALUATE_ORDER = BASE_CODE + 172;//信用卡评分下单
        public static final int CANCEL_ORDER = BASE_CODE + 173;//取消订单
        public static final int CARD_EVALUATE_HISTORY = BASE_CODE + 174;//信用卡评分分析历史
        public static final int TO_ACTIVATE_LIST = BASE_CODE + 175;//待激活列表
        public static final int BILL_REMIND = BASE_CODE + 176;//账单提醒
        public static final int UP_DATE_FIRM = BASE_CODE + 177;//晋升

        public static final int FIRM_LIST = BASE_CODE + 178;//我的企业
        public static final int CREATE_PLANS = BASE_CODE + 179;//创建计划-普通
        public static final int UPDATE_BILL = BASE_CODE + 180;//修改账单周期
        public static final int APPLY_MACHINE = BASE_CODE + 230;//申请设备
        public static final int WX_APPLY_URL = BASE_CODE + 231;//微信申请地址、商户补充资料
        public static final int STD_BINDING_TEST = BASE_CODE + 232;//设备签名绑定
        public static final int CREATE_LABEL_TEST = BASE_CODE + 233;//设备标签创建
        public static final int DOWNLOAD_ZMK = BASE_CODE + 234;//下载ZMK密钥
        public static final int DOWNLOAD_WORK_KEY = BASE_CODE + 235;//下载工作密钥
        public static final int POS_SALE = BASE_CODE + 236;//POS刷卡/扫码交易
        /**
         * Offsets jump back here: 236 is followed by 226. Scan the whole 158–237 block before
         * reusing a number.
         */
        public static final int QR_MICROPAY = BASE_CODE + 226;//二维码交易
        public static final int QR_ORDER_QUERY = BASE_CODE + 227;//二维码交易查询
        public static final int MCC_BY_IND_CD = BASE_CODE + 228;//通过行业类型获取MCC

        public static final int APP_LOCATION = BASE_CODE + 229;//上报app位置
        public static final int CREATE_QR_CODE = BASE_CODE + 225;//创建二维码

        public static final int MER_CONTRACT = BASE_CODE + 217;//商户合同
        public static final int MCC = BASE_CODE + 215;//MCC
        public static final int DISTRICT_LIST = BASE_CODE + 216;//区列表
        public static final int CITY_LIST = BASE_CODE + 212;//市列表
        public static final int MERC_QUOTA = BASE_CODE + 211;//商户交易信息接口
        public static final int RESET_LOGON_PHONE = BASE_CODE + 210;//重置登陆手机号
        public static final int UPDATE_PASSWORD = BASE_CODE + 209;//重置登陆密码
        public static final int SETTLEMENT_CARD = BASE_CODE + 208;//结算卡信息查询
        public static final int ADD_BAND_INFO = BASE_CODE + 207;//绑定结算卡
        public static final int BANK_LIST = BASE_CODE + 206;//查询银行列表
        public static final int SEND_CODE_BAND = BASE_CODE + 205;//发送短信验证码
        public static final int MACHINE_BY_SN = BASE_CODE + 204;//根据设备编号查询设备信息
        public static final int GET_PRO = BASE_CODE + 203;//获取省

        public static final int ORDER_STATISTICS = BASE_CODE + 202;//订单统计总数
        public static final int HB_ACQ_ID = BASE_CODE + 237;//获取华贝支付所需的acqId

        public static final int USER_SIGN = BASE_CODE + 201;//签到
        public static final int USER_SIGN_LIST = BASE_CODE + 200;//签到列表

        public static final int MACHINE_INFO = BASE_CODE + 199;//商户机具信息
        public static final int ORDER_LIST = BASE_CODE + 198;//订单列表
        public static final int CONFIRM_ORDER = BASE_CODE + 197;//确认收货
        public static final int DELETE_ORDER = BASE_CODE + 196;//删除订单
        public static final int ORDER_DETAILS = BASE_CODE + 187;//订单详情
        public static final int ADDRESS_LIST = BASE_CODE + 188;//地址列表
        public static final int SUBMIT_ORDER = BASE_CODE + 189;//提交订单
        public static final int DEFAULT_ADDRESS = BASE_CODE + 190;//设置默认地址
        public static final int REMOVE_ADDRESS = BASE_CODE + 191;//删除地址
        public static final int SELECT_ADDRESS = BASE_CODE + 192;//查询地址
        public static final int ADD_ADDRESS = BASE_CODE + 193;//添加地址
        public static final int EDIT_ADDRESS = BASE_CODE + 194;//编辑地址
        public static final int PRODUCT_DETAILS = BASE_CODE + 195;//商品详情

        public static final int ADD_REAL_FIRM = BASE_CODE + 186;//增加企业客户
        public static final int UPDATE_RATE = BASE_CODE + 185;//修改费率
        public static final int MERCHANT_PAY_LIST = BASE_CODE + 184;//商家付款列表
        public static final int HUABEI_PAY = BASE_CODE + 183;//华贝支付
        public static final int BAND_INFO = BASE_CODE + 182;//绑定结算卡信息
        public static final int TRADE_LIST = BASE_CODE + 181;//交易列表
        public static final int UPDATE_SETTLEMENT_CARD = BASE_CODE + 214;//更换结算卡
        public static final int MERC_INFO = BASE_CODE + 213;//查询商户信息

        public static final int SALE_MANAGER_ORDER = BASE_CODE + 224;//预约上门
        public static final int SALE_MANAGER_LIST = BASE_CODE + 223;//周边客户经理列表
        public static final int SAVE_MERC_PRIZE = BASE_CODE + 222;//保存抽奖结果
        public static final int MERC_PRIZE_LIST = BASE_CODE + 221;//抽奖活动列表
        public static final int BULLET_FRAME = BASE_CODE + 220;//程序启动加载弹框

        public static final int GAS_STATION_URL = BASE_CODE + 219;//加油站跳转
        /**
         * Written as a literal instead of BASE_CODE + 218. It equals that value now but would not
         * follow a change to BASE_CODE.
         */
        public static final int GET_SN = 100218;//获取SN
    }

    /**
     * 系统版本号
     */
    private String appVersion = AppUpdater.getVersionName();

    /**
     * 0=IOS,1=ANDROID,2=WEB
     */
    private int systemType = 1;

    /**
     * Captured from the application when the instance is constructed and never reassigned in this
     * class. A MerchantApi created before a user is set keeps that earlier value, and a later
     * login is not seen by this instance. Methods that call userInfo.getMercId() without a null
     * check throw NullPointerException when it is null. Only queryOrderStatistics,
     * queryAdvertList, queryBulletFrame and queryMerchantInfo guard against that.
     */
    private UserInfo userInfo = HKApplication.getCurrentUser();

    /**
     * Java runs the field initializers for appVersion, systemType and userInfo after super
     * returns, so they are not yet set while BaseRequest's constructor runs. appVersion is read
     * once here, like userInfo.
     */
    public MerchantApi(ResultListener listener, Type beanType) {
        super(listener, beanType);
    }

    private String formatIpAddress(int ipAddress) {
        return (ipAddress & 0xFF) + "." +
                ((ipAddress >> 8) & 0xFF) + "." +
                ((ipAddress >> 16) & 0xFF) + "." +
                (ipAddress >> 24 & 0xFF);
    }

    // 读取WiFi的IP地址，WiFi未开启时先打开
    private String wifiIpAddress() {
        // The literal "wifi" is the value of Context.WIFI_SERVICE. The result is cast directly and
        // used without a null check.
        WifiManager wifiManager = (WifiManager) HKApplication.getAppContext().getSystemService("wifi");
        // This side effect turns Wi-Fi on while a request is being built. Enabling only issues the
        // request, and the next line reads connection info straight away without waiting for Wi-Fi
        // to start or connect.
        if (!wifiManager.isWifiEnabled()) wifiManager.setWifiEnabled(true);
        // getConnectionInfo().getIpAddress() returns an int whose lowest byte is the first octet,
        // which is the layout formatIpAddress expects.
        return formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());
    }

    // 读取wlan0网卡的MAC地址，格式为 XX:XX:XX:XX:XX:XX
    private static String wlanMacAddress() {
        // Static and independent of the instance. Returns null in three cases: no interface is
        // named wlan0, that interface reports no hardware address, or listing the interfaces
        // throws. A zero-length address yields an empty string instead of null.
        try {
            // Collections.list copies the enumeration into a list.
            // NetworkInterface.getNetworkInterfaces can return null, in which case this line
            // throws and the catch below leads to the final return of null.
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                // The name is compared case-insensitively. Only the first matching interface is
                // examined, because the method returns from inside the loop.
                if (intf.getName().equalsIgnoreCase("wlan0")) {
                    byte[] mac = intf.getHardwareAddress();
                    if (mac == null) return null;
                    StringBuilder buf = new StringBuilder();
                    // When applied to a byte, %02X prints its unsigned two-digit hex value, so
                    // (byte)0xAB gives "AB:" and never a negative number. Each byte adds exactly
                    // three characters.
                    for (byte aMac : mac) buf.append(String.format("%02X:", aMac));
                    // Removes the trailing colon: for bytes 0A and 1B, the buffer "0A:1B:" becomes
                    // "0A:1B". The length check stops an empty address from calling
                    // deleteCharAt(-1).
                    if (buf.length() > 0) buf.deleteCharAt(buf.length() - 1);
                    return buf.toString();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    //安卓POS机刷卡
    public void posSale(String cardNumber, String tranAmount, String expiryDate, String cardType, String panSn, String icData, String track2, String track3, String pin, String machineSn, String batchNo, String serialNo, String lat, String lon) {
        // Passes every card and terminal field to addParam unconditionally and exactly as given;
        // nothing here checks or reformats the card number, tracks, pin or IC data. It does not
        // touch userInfo, so it works without a current user.
        UrlParameters params = new UrlParameters();
        params.setUrl("pos/sale");
        params.addParam("cardNumber", cardNumber);               //卡号
        params.addParam("tranAmount", tranAmount);               //交易金额
        params.addParam("expiryDate", expiryDate);               //卡有效期
        params.addParam("cardType", cardType);                   //卡类型
        params.addParam("panSn", panSn);                         //序列号
        params.addParam("icData", icData);                       //IC卡数据
        params.addParam("track2", track2);                       //二磁道
        params.addParam("track3", track3);                       //三磁道
        params.addParam("pin", pin);                             //密码
        params.addParam("machineSn", machineSn);                 //密钥终端号
        params.addParam("batchNo", batchNo);                     //批次号
        params.addParam("serialNo", serialNo);                   //流水号
        params.addParam("lat", lat);                             //纬度
        params.addParam("lon", lon);                             //经度
        sendRequest(params, RequestCodes.POS_SALE);
    }

    /**
     * 安卓POS刷卡/扫码
     */
    public void posQrCode(String cardNumber, String tranAmount, String expiryDate, String cardType, String panSn,
                          String icData, String track2, String track3, String pin, String machineSn, String batchNo,
                          String serialNo, String lat, String lon,int transType,String scanCode) {
        // Sends the same fourteen fields as posSale plus transType and scanCode, but to
        // pos/qrCode. It still passes POS_SALE, so the request code alone does not tell this call
        // from posSale.
        UrlParameters params = new UrlParameters();
        params.setUrl("pos/qrCode");
        params.addParam("cardNumber", cardNumber);               //卡号
        params.addParam("tranAmount", tranAmount);               //交易金额
        params.addParam("expiryDate", expiryDate);               //卡有效期
        params.addParam("cardType", cardType);                   //卡类型
        params.addParam("panSn", panSn);                         //序列号
        params.addParam("icData", icData);                       //IC卡数据
        params.addParam("track2", track2);                       //二磁道
        params.addParam("track3", track3);                       //三磁道
        params.addParam("pin", pin);                             //密码
        params.addParam("machineSn", machineSn);                 //密钥终端号
        params.addParam("batchNo", batchNo);                     //批次号
        params.addParam("serialNo", serialNo);                   //流水号
        params.addParam("lat", lat);                             //纬度
        params.addParam("lon", lon);                             //经度
        // transType is an int, unlike the string card fields around it.
        params.addParam("transType", transType);                 //交易类型
        params.addParam("scanCode", scanCode);                   //扫描的二维码
        sendRequest(params, RequestCodes.POS_SALE);
    }

    /**
     * 下载密钥
     *
     * @param machineSn 密钥终端号
     * @param batchNo   批次号
     * @param serialNo  流水号
     */
    public void downloadWorkKey(String machineSn, String batchNo, String serialNo) {
        // Sends only terminal, batch and serial numbers, with no merchant id. Unlike downloadZmk
        // it never reads userInfo.
        UrlParameters params = new UrlParameters();
        params.setUrl("pos/downloadWorkKey");
        params.addParam("machineSn", machineSn);                 //密钥终端号
        params.addParam("batchNo", batchNo);                     //批次号
        params.addParam("serialNo", serialNo);                   //流水号
        sendRequest(params, RequestCodes.DOWNLOAD_WORK_KEY);
    }

    /**
     * 下载ZMK密钥
     *
     * @param machineSn 密钥终端号
     * @param batchNo   批次号
     */
    public void downloadZmk(String machineSn, String batchNo) {
        // Adds the merchant id from the user captured at construction, so it needs a non-null
        // userInfo. The other two values go out as given.
        UrlParameters params = new UrlParameters();
        params.setUrl("pos/downloadZmk");
        params.addParam("machineSn", machineSn);                 //密钥终端号
        params.addParam("batchNo", batchNo);                     //批次号
        params.addParam("mercId", userInfo.getMercId());         //商户号
        sendRequest(params, RequestCodes.DOWNLOAD_ZMK);
    }

    /**
     * 标签创建
     *
     * @param upTermNo POS终端号
     * @param tagId    标签ID
     */
    public void createLabelTest(String upTermNo, String tagId) {
        // Both arguments are added as given, under a path beneath test/dianYin, with no merchant
        // or user data.
        UrlParameters params = new UrlParameters();

        params.setUrl("test/dianYin/createLabelTest");
        // 必须参数
        params.addParam("upTermNo", upTermNo);
        params.addParam("tagId", tagId);
        sendRequest(params, RequestCodes.CREATE_LABEL_TEST);
    }

    /**
     * 设备签名绑定
     */
    public void stdBindingTest(String masn, String termName) {
        // Sends only the two given strings, with no merchant id, and does not read userInfo.
        UrlParameters params = new UrlParameters();
        params.setUrl("test/dianYin/stdBindingTest");
        // 必须参数
        params.addParam("masn", masn);             //序列号
        params.addParam("termName", termName);     //终端名称
        sendRequest(params, RequestCodes.STD_BINDING_TEST);

    }

    /**
     * 申请设备
     *
     * @param machineId 设备类型
     */
    public void applyMachine(int type, String masn) {
        // The int type goes out under "type" and masn under "masn", together with the current
        // merchant id.
        UrlParameters params = new UrlParameters();
        params.setUrl("index/applyMachine");
        // 必须参数
        params.addParam("mercId", userInfo.getMercId());     //商户
        params.addParam("masn", masn);                 //设备编号
        params.addParam("type", type);               //设备类型
        sendRequest(params, RequestCodes.APPLY_MACHINE);

    }


    /**
     * 二维码交易
     */
    public void qrMicropay(String authCode, String money, String orderType, String province, String city, String ip) {
        // Sends the given auth code, amount, order type, province, city and ip as strings. The ip
        // here is whatever the caller supplies, whereas wxAliPay reads the Wi-Fi address itself.
        UrlParameters params = new UrlParameters();
        params.setUrl("myManage/qrmicropay");
        params.addParam("mercId", userInfo.getMercId());   //商户ID
        params.addParam("money", money);//付款金额
        params.addParam("authCode", authCode);//授权码
        params.addParam("orderType", orderType);//支付类型
        params.addParam("province", province);//省
        params.addParam("city", city);//市
        params.addParam("ip", ip);//ip地址
        sendRequest(params, RequestCodes.QR_MICROPAY);

    }


    /**
     * 二维码交易查询
     */
    public void queryQrOrder(String orderNo) {
        // Needs no current user: the order number alone identifies the query.
        UrlParameters params = new UrlParameters();
        params.setUrl("myManage/qrOrderQuery");
        params.addParam("orderNo", orderNo);   //订单号
        sendRequest(params, RequestCodes.QR_ORDER_QUERY);

    }

    /**
     * 通过行业类型获取MCC
     */
    public void queryMccByIndCd(int mercType, String indCd) {
        // mercType goes out as an int and indCd as a string. No merchant id is attached.
        UrlParameters params = new UrlParameters();
        params.setUrl("myManage/getMccListByIndCd");
        params.addParam("mercType", mercType);   //商户类型
        params.addParam("indCd", indCd);     //indCd
        sendRequest(params, RequestCodes.MCC_BY_IND_CD);

    }

    /**
     * 创建二维码
     */
    public void createQrCode(String money, String orderType, String province, String city, String ip) {
        // Sends the same fields as qrMicropay except authCode, posted to the createQrCcode path
        // with the CREATE_QR_CODE code.
        UrlParameters params = new UrlParameters();
        params.setUrl("myManage/createQrCcode");
        params.addParam("mercId", userInfo.getMercId());   //商户Id
        params.addParam("money", money);//付款金额
        params.addParam("orderType", orderType);//支付类型
        params.addParam("province", province);//省
        params.addParam("city", city);//市
        params.addParam("ip", ip);//ip地址
        sendRequest(params, RequestCodes.CREATE_QR_CODE);

    }


    /**
     * 上报APP位置，lac与cid均有效时才上报mnc
     */
    public void updateAppLocation(String lat, String lon, int mnc, int lac, int cid) {
        // The value -1 marks an unknown lac or cid. lac and cid are always sent, even when -1. The
        // merchant id goes under the key merId here, not mercId.
        UrlParameters params = new UrlParameters();
        params.setUrl("myManage/appLocation");
        // 必须参数
        params.addParam("lat", lat);                  //纬度
        params.addParam("lon", lon);               //经度
        // Example: lac=4096 and cid=-1 fail this test, so mnc is sent as an empty string while
        // lac=4096 and cid=-1 still go out.
        if (lac != -1 && cid != -1){
            params.addParam("mnc", mnc);
        }else {
            params.addParam("mnc", "");
        }
        params.addParam("lac", lac);
        params.addParam("cid", cid);
        params.addParam("merId", userInfo.getMercId());

        sendRequest(params, RequestCodes.APP_LOCATION);

    }


    /**
     * 商户补充资料
     */
    public void merInfoSupply(String legalVal, String legalEnd, String stleffd, String stlexpd) {
        // legalVal and legalEnd are always sent. stleffd and stlexpd are left out entirely when
        // null or empty, rather than sent blank. Uses the WX_APPLY_URL code, the same one
        // queryWxApplyUrl passes.
        UrlParameters params = new UrlParameters();
        params.setUrl("myManage/merInfoSupply");
        // 必须参数
        params.addParam("legalVal", legalVal);
        params.addParam("legalEnd", legalEnd);
        if (stleffd != null && !stleffd.isEmpty()) {
            params.addParam("stleffd", stleffd);
        }
        if (stlexpd != null && !stlexpd.isEmpty()) {
            params.addParam("stlexpd", stlexpd);
        }
        params.addParam("mercId", userInfo.getMercId());
        sendRequest(params, RequestCodes.WX_APPLY_URL);

    }


    /**
     * 获取SN
     *
     * @param codeType sn
     */
    public void queryNewestOrder(String codeType) {
        // Despite the method name, this posts to merchant/getSn with the GET_SN code. The codeType
        // argument is sent as "sn" and the user's login account as "loginName".
        UrlParameters params = new UrlParameters();
        params.setUrl("merchant/getSn");
        // 必须参数
        params.addParam("loginName", userInfo.getLoginAccount());
        params.addParam("sn", codeType);
        sendRequest(params, RequestCodes.GET_SN);
    }

    //微信支付获取url
    public void queryWxApplyUrl() {
        // Sends only the merchant id. It shares WX_APPLY_URL with merInfoSupply, although the
        // paths differ.
        UrlParameters params = new UrlParameters();
        params.setUrl("index/wxApplyUrl");
        // 必须参数
        params.addParam("mercId", userInfo.getMercId());

        sendRequest(params, RequestCodes.WX_APPLY_URL);
    }

    //获取新订单数目
    public void queryOrderStatistics() {
        // Guarded: when there is no user or the merchant id is null or empty, sendRequest is never
        // called. The call then does nothing and raises no error.
        UrlParameters params = new UrlParameters();
        params.setUrl("index/orderStatistics");
        // 必须参数
        if (userInfo != null && userInfo.getMercId() != null && !userInfo.getMercId().isEmpty()) {
            params.addParam("mercId", userInfo.getMercId());

            sendRequest(params, RequestCodes.ORDER_STATISTICS);
        }


    }

    //获取IP
    public void getIP() {
        // Sends no fields and never reads userInfo.
        UrlParameters params = new UrlParameters();
        params.setUrl("merchant/getIP");
        sendRequest(params, RequestCodes.GET_IP);
    }


    //获取通道列表
    public void queryAcqList(String type, String bankId, String acqMerchantNo) {
        // Argument names and keys cross over: the bankId argument is sent as "bankCode" and
        // acqMerchantNo as "bankId". Keep this mapping when changing callers.
        UrlParameters params = new UrlParameters();
        params.setUrl("acq/getList");
        // 必须参数
        params.addParam("type", type);
        params.addParam("bankCode", bankId);
        params.addParam("bankId", acqMerchantNo);

        sendRequest(params, RequestCodes.ACQ_LIST);
    }

    /**
     * Sends no fields and no merchant id; only the path and code identify the request.
     */
    public void queryCardEvaluateMoney() {
        UrlParameters params = new UrlParameters();
        params.setUrl("cardEvaluate/getMoney");


        sendRequest(params, RequestCodes.CARD_EVALUATE_MONEY);
    }

    /**
     * Pages with a single "page" key and no page size, unlike the pageNum/pageSize pairs
     * elsewhere. The merchant goes under merId.
     */
    public void queryCardEvaluateHistory(int page) {
        UrlParameters params = new UrlParameters();
        params.setUrl("cardEvaluate/getHistoryList");
        // 必须参数
        params.addParam("merId", userInfo.getMercId());
        params.addParam("page", page);


        sendRequest(params, RequestCodes.CARD_EVALUATE_HISTORY);
    }

    /**
     * Argument names do not match the keys: bankId becomes bankCardNo, cardType becomes name,
     * cardId becomes userIdCard and bankPhone becomes bankCardPhone.
     */
    public void sendCardEvaluateSms(String bankId, String cardType, String cardId, String bankPhone) {
        UrlParameters params = new UrlParameters();
        params.setUrl("cardEvaluate/sendSms");
        // 必须参数
        params.addParam("merId", userInfo.getMercId());
        params.addParam("bankCardNo", bankId);
        params.addParam("name", cardType);
        params.addParam("userIdCard", cardId);
        params.addParam("bankCardPhone", bankPhone);

        sendRequest(params, RequestCodes.CARD_EVALUATE_SMS);
    }

    /**
     * Sends both seriaNo and serialNumber as separate keys along with the code. No merchant id is
     * attached.
     */
    public void cardEvaluateSmsConfirm(String seriaNo, String identifyingCode, String serialNumber) {
        UrlParameters params = new UrlParameters();
        params.setUrl("cardEvaluate/smsConfirm");
        // 必须参数
        params.addParam("seriaNo", seriaNo);
        params.addParam("identifyingCode", identifyingCode);
        params.addParam("serialNumber", serialNumber);

        sendRequest(params, RequestCodes.CARD_EVALUATE_CONFIRM);
    }

    /**
     * Uses the same argument-to-key mapping as sendCardEvaluateSms, plus orderNo sent as orderId
     * and the identifyingCode and serialNumber from the confirmation step. No merchant id is sent.
     */
    public void cardEvaluatePlaceOrder(String orderNo, String bankId, String cardType, String cardId, String bankPhone, String identifyingCode, String serialNumber) {
        UrlParameters params = new UrlParameters();
        params.setUrl("cardEvaluate/placeOrder");
        // 必须参数
        params.addParam("orderId", orderNo);
        params.addParam("bankCardNo", bankId);
        params.addParam("name", cardType);
        params.addParam("userIdCard", cardId);
        params.addParam("bankCardPhone", bankPhone);
        params.addParam("identifyingCode", identifyingCode);
        params.addParam("serialNumber", serialNumber);

        sendRequest(params, RequestCodes.CARD_EVALUATE_ORDER);
    }

    /**
     * Sends the order id together with the current merchant under the key merchantId.
     */
    public void cancelOrder(String orderNo) {
        UrlParameters params = new UrlParameters();
        params.setUrl("shoppingOrder/cancelOrder");
        // 必须参数
        params.addParam("orderId", orderNo);
        params.addParam("merchantId", userInfo.getMercId());

        sendRequest(params, RequestCodes.CANCEL_ORDER);
    }

    /**
     * Argument names do not match the keys: cardType goes as idno, cardId as name, bankNo as
     * cardNum, bankPhone as rekMobile, accountType as validate, ProvinceId as ip and the int
     * cityId as isAuth.
     */
    public void sendCodeBandInfo(String cardId, String cardType, String bankNo, String bankPhone, String accountType, String ProvinceId, int cityId) {
        UrlParameters params = new UrlParameters();
        params.setUrl("myManage/sendCodeBandInfo");
        // 必须参数
        params.addParam("mercId", userInfo.getMercId());
        params.addParam("idno", cardType);
        params.addParam("name", cardId);
        params.addParam("cardNum", bankNo);
        params.addParam("rekMobile", bankPhone);
        params.addParam("validate", accountType);
        params.addParam("ip", ProvinceId);
        params.addParam("isAuth", cityId);

        sendRequest(params, RequestCodes.SEND_CODE_BAND);
    }

    /**
     * The SMS code is sent under the key "code" next to seqNo. No merchant id is attached.
     */
    public void addBandInfo(String seqNo, String smsCode) {
        UrlParameters params = new UrlParameters();
        params.setUrl("myManage/addBandInfo");
        // 必须参数
        params.addParam("seqNo", seqNo);
        params.addParam("code", smsCode);


        sendRequest(params, RequestCodes.ADD_BAND_INFO);
    }

    /**
     * The merchant id is attached only when a user exists and the id is non-null. An empty id is
     * still sent, unlike the isEmpty checks in queryOrderStatistics. Shares TYPE_LIST with
     * queryTypeList.
     */
    public void queryAdvertList(String bannerType) {
        UrlParameters params = new UrlParameters();
        params.setUrl("resources/advertList");
        // 必须参数
        params.addParam("type", bannerType);
        if (userInfo != null && userInfo.getMercId() != null) {
            params.addParam("mercId", userInfo.getMercId());
        }

        sendRequest(params, RequestCodes.TYPE_LIST);
    }


    /**
     * Identifies the user by login account under "phone". The page size is the string "10", while
     * most other list calls pass the int 10.
     */
    public void queryToActivateList(int page) {
        UrlParameters params = new UrlParameters();
        params.setUrl("share/toActivateList");
        // 必须参数
        params.addParam("phone", userInfo.getLoginAccount());
        params.addParam("pageNum", page);
        params.addParam("pageSize", "10");

        sendRequest(params, RequestCodes.TO_ACTIVATE_LIST);
    }

    /**
     * The page argument is sent under the key "type", and -1 means leave it out.
     */
    public void queryMachineInfo(int page) {
        UrlParameters params = new UrlParameters();
        params.setUrl("myManage/getMachineInfo");
        // 必须参数
        params.addParam("mercId", userInfo.getMercId());
        // Example: queryMachineInfo(-1) sends only mercId, while queryMachineInfo(2) also sends
        // type=2.
        if (page != -1) params.addParam("type", page);

        sendRequest(params, RequestCodes.MACHINE_INFO);
    }

    /**
     * Page size is 9 here, not 10. No user data is sent, so it works without a current user.
     */
    public void queryTypeList(int page) {
        UrlParameters params = new UrlParameters();
        params.setUrl("resources/typeList");
        // 必须参数
        params.addParam("pageNum", page);
        params.addParam("pageSize", 9);

        sendRequest(params, RequestCodes.TYPE_LIST);
    }

    /**
     * bankId is sent as "bankCode" and cardNo as "cardNumber". No merchant id is attached.
     */
    public void queryPlanAcqList(String type, String bankId, String cardId, String cardNo) {
        UrlParameters params = new UrlParameters();
        params.setUrl("newPlan/getPlanAcqList");
        // 必须参数
        params.addParam("cardId", cardId);
        params.addParam("cardNumber", cardNo);
        params.addParam("type", type);
        params.addParam("bankCode", bankId);
        sendRequest(params, RequestCodes.PLAN_ACQ_LIST);
    }

    /**
     * Sends the merchant id, acqIds and cardId. Uses FIRM_INCREASE_LIST, the same code as
     * queryFirmIncreaseLimitList, despite the different path.
     */
    public void queryNewPlanCardList(String acqIds, String bankId, String cardId) {
        UrlParameters params = new UrlParameters();
        params.setUrl("newPlan/getCardList");
        // 必须参数
        params.addParam("merchantId", userInfo.getMercId());
        params.addParam("acqIds", acqIds);
        params.addParam("cardId", cardId);
        sendRequest(params, RequestCodes.FIRM_INCREASE_LIST);
    }

    /**
     * Sends only the current merchant id, under mercId.
     */
    public void querySettlementCard() {
        UrlParameters params = new UrlParameters();
        params.setUrl("myManage/getSettlementCard");
        // 必须参数
        params.addParam("mercId", userInfo.getMercId());
        sendRequest(params, RequestCodes.SETTLEMENT_CARD);
    }

    /**
     * Fixed page size of 10. The merchant goes under merchantId.
     */
    public void queryDetailedList(int page) {
        UrlParameters params = new UrlParameters();
        params.setUrl("myAccount/detailedList");
        // 必须参数
        params.addParam("merchantId", userInfo.getMercId());
        params.addParam("pageNum", page);
        params.addParam("pageSize", 10);

        sendRequest(params, RequestCodes.DETAILED_LIST);
    }

    /**
     * The detailedId argument is sent under the key "planId".
     */
    public void queryPlanItemList(String detailedId) {
        UrlParameters params = new UrlParameters();
        params.setUrl("newPlan/getPlanItemList");
        // 必须参数
        params.addParam("planId", detailedId);

        sendRequest(params, RequestCodes.PLAN_ITEM_LIST);
    }


    /**
     * 交易流水列表
     */
    public void queryTransactionDetailsList(int pageNum) {
        // Fixed page size of 10, with the merchant under merchantId.
        UrlParameters params = new UrlParameters();
        params.setUrl("transaction/transactionDetailsList");
        //参数
        params.addParam("pageNum", pageNum);//页数
        params.addParam("pageSize", 10);//大小
        params.addParam("merchantId", userInfo.getMercId());//id
        sendRequest(params, RequestCodes.TRANSACTION_DETAILS);
    }

    /**
     * Nothing is sent when there is no user. With a user, mercId is added only when it is
     * non-empty, so a user without a merchant id still gets the request, just without that field.
     */
    public void queryBulletFrame() {
        UrlParameters params = new UrlParameters();
        params.setUrl("resources/bulletFrame");
        //参数
        if (userInfo != null) {
            if (userInfo.getMercId() != null && !userInfo.getMercId().isEmpty()) {
                params.addParam("mercId", userInfo.getMercId());
            }
            sendRequest(params, RequestCodes.BULLET_FRAME);
        }
    }

    /**
     * Page size is 31, larger than the other lists.
     */
    public void queryUserSignList(int page) {
        UrlParameters params = new UrlParameters();
        params.setUrl("merchant/info/userSignList");
        //参数
        params.addParam("merchantId", userInfo.getMercId());//userId
        params.addParam("pageNum", page);//页数
        params.addParam("pageSize", 31);//每页条数
        sendRequest(params, RequestCodes.USER_SIGN_LIST);
    }

    /**
     * Sends only the merchant id.
     */
    public void queryUserSign() {
        UrlParameters params = new UrlParameters();
        params.setUrl("merchant/info/userSign");
        //参数
        params.addParam("merchantId", userInfo.getMercId());//userId

        sendRequest(params, RequestCodes.USER_SIGN);
    }

    /**
     * Sends only the merchant id.
     */
    public void queryVipRate() {
        UrlParameters params = new UrlParameters();
        params.setUrl("merchant/info/vipRateVo");
        //参数
        params.addParam("merchantId", userInfo.getMercId());

        sendRequest(params, RequestCodes.VIP_RATE);
    }

    /**
     * shopActRowId is sent as the int "type" and mbrName as "value".
     */
    public void queryResources(int shopActRowId, String mbrName) {
        UrlParameters params = new UrlParameters();
        params.setUrl("pyp/queryResources");
        //参数
        params.addParam("merchantId", userInfo.getMercId());
        params.addParam("type", shopActRowId);//类型
        params.addParam("value", mbrName);

        sendRequest(params, RequestCodes.QUERY_RESOURCES);
    }


    /**
     * Sends only the merchant id.
     */
    public void sendPypSms() {
        UrlParameters params = new UrlParameters();
        params.setUrl("pyp/sendSms");
        //参数
        params.addParam("merchantId", userInfo.getMercId());

        sendRequest(params, RequestCodes.PYP_SEND_SMS);
    }

    //拍影拍-报备
    public void pypReport(String smsCode, String smsId, String phone) {
        // Sends the merchant id with the SMS code, its id and the phone exactly as given.
        UrlParameters params = new UrlParameters();
        params.setUrl("pyp/pypReport");
        //参数
        params.addParam("merchantId", userInfo.getMercId());
        params.addParam("smsCode", smsCode);
        params.addParam("smsId", smsId);
        params.addParam("phone", phone);

        sendRequest(params, RequestCodes.PYP_REPORT);
    }

    //拍影拍-正式签约
    public void queryPypSign() {
        // Sends only the merchant id, to the pyp/queryPypSgin path.
        UrlParameters params = new UrlParameters();
        params.setUrl("pyp/queryPypSgin");
        //参数
        params.addParam("merchantId", userInfo.getMercId());

        sendRequest(params, RequestCodes.QUERY_PYP_SIGN);
    }

    /**
     * Sends the merchant id and the given uuid.
     */
    public void storeEffect(String uuid) {
        UrlParameters params = new UrlParameters();
        params.setUrl("pyp/storeEffect");
        //参数
        params.addParam("merchantId", userInfo.getMercId());
        params.addParam("uuid", uuid);

        sendRequest(params, RequestCodes.STORE_EFFECT);
    }

    /**
     * Sends only the merchant id.
     */
    public void storeSuccess() {
        UrlParameters params = new UrlParameters();
        params.setUrl("pyp/storeSuccess");
        //参数
        params.addParam("merchantId", userInfo.getMercId());

        sendRequest(params, RequestCodes.STORE_SUCCESS);
    }

    /**
     * Shares IS_RED_PACKET with queryVersion, so the same code is passed for both paths.
     */
    public void queryIsRedPacket() {
        UrlParameters params = new UrlParameters();
        params.setUrl("myAccount/isRedPacket");
        //参数
        params.addParam("merchantId", userInfo.getMercId());//userId

        sendRequest(params, RequestCodes.IS_RED_PACKET);
    }

    //阅读红包
    public void readPacket(String ids) {
        // ids is passed as one string, with no splitting or joining here.
        UrlParameters params = new UrlParameters();
        params.setUrl("myAccount/readPacket");
        //参数
        params.addParam("merchantId", userInfo.getMercId());
        params.addParam("ids", ids);

        sendRequest(params, RequestCodes.READ_PACKET);
    }

    //版本检查，返回码与是否获取过分享红包相同
    public void queryVersion() {
        // type is fixed at 1, and versionNo comes from the appVersion captured at construction. It
        // does not read userInfo.
        UrlParameters params = new UrlParameters();
        params.setUrl("version/getVersion");
        //参数
        params.addParam("type", 1);
        params.addParam("versionNo", appVersion);

        sendRequest(params, RequestCodes.IS_RED_PACKET);
    }

    //周边客户经理列表
    public void querySaleManagerList(String proNm, String district, String address) {
        // proNm goes as province, district as city and address as area, alongside the merchant id.
        UrlParameters params = new UrlParameters();
        params.setUrl("resources/saleManagerList");
        //参数
        params.addParam("province", proNm);//省
        params.addParam("city", district);//市
        params.addParam("area", address);//区级
        params.addParam("mercId", userInfo.getMercId());

        sendRequest(params, RequestCodes.SALE_MANAGER_LIST);
    }

    //预约上门
    public void saveSaleManagerOrder(String phone, String name, String idCard, String province, String city, String area, String address, String remarks, String managerNo, String managerName, String managerPhone) {
        // All eleven given values are sent unconditionally, together with the current merchant id.
        UrlParameters params = new UrlParameters();
        params.setUrl("resources/saleManagerOrder");
        //参数
        params.addParam("mercId", userInfo.getMercId());//商户号
        params.addParam("phone", phone);//联系方式
        params.addParam("name", name);//联系人姓名
        params.addParam("idCard", idCard);//身份证号
        params.addParam("province", province);//省
        params.addParam("city", city);//市
        params.addParam("area", area);//区级
        params.addParam("address", address);//地址
        params.addParam("remarks", remarks);//备注
        params.addParam("managerNo", managerNo);//客户经理编号
        params.addParam("managerName", managerName);//客户经理名称
        params.addParam("managerPhone", managerPhone);//客户经理联系电话

        sendRequest(params, RequestCodes.SALE_MANAGER_ORDER);
    }

    //保存抽奖结果
    public void saveMercPrize(String orderNo, String province, String city, String district, String phone, String address, int isDeliver) {
        // Sends no merchant id. district goes as "area", phone as "tel", and isDeliver as an int.
        UrlParameters params = new UrlParameters();
        params.setUrl("resources/saveMercPrize");
        //参数
        params.addParam("orderNo", orderNo);
        params.addParam("province", province);
        params.addParam("city", city);
        params.addParam("area", district);
        params.addParam("tel", phone);
        params.addParam("address", address);
        params.addParam("isDeliver", isDeliver);//是否邮寄配送

        sendRequest(params, RequestCodes.SAVE_MERC_PRIZE);
    }

    //抽奖结果列表
    public void queryMercPrizeList(int pageNum) {
        // Fixed page size of 10, with the merchant under mercId.
        UrlParameters params = new UrlParameters();
        params.setUrl("resources/mercPrizeList");
        //参数
        params.addParam("mercId", userInfo.getMercId());
        params.addParam("pageNum", pageNum);
        params.addParam("pageSize", 10);

        sendRequest(params, RequestCodes.MERC_PRIZE_LIST);
    }

    /**
     * Identifies the user by login account under the key "phone".
     */
    public void queryGasStationUrl() {
        UrlParameters params = new UrlParameters();
        params.setUrl("resources/getGasStationUrl");
        //参数
        params.addParam("phone", userInfo.getLoginAccount());

        sendRequest(params, RequestCodes.GAS_STATION_URL);
    }

    /**
     * The pay password is sent as given under payPassword, next to the merchant id.
     */
    public void verifyPayPassword(String payPassword) {
        UrlParameters params = new UrlParameters();
        params.setUrl("merchant/verificationPayPassword");
        //参数
        params.addParam("payPassword", payPassword);//支付密码
        params.addParam("merchantId", userInfo.getMercId());//商户编号

        sendRequest(params, RequestCodes.VERIFY_PAY_PASSWORD);
    }

    /**
     * Shares ORDER_LIST with queryOrderList, which uses a different path and status filter.
     */
    public void queryShoppingOrderList(String status, int page) {
        UrlParameters params = new UrlParameters();
        params.setUrl("shoppingOrder/list");
        //参数
        params.addParam("merchantId", userInfo.getMercId());//商户编号
        params.addParam("orderStatus", status);//订单状态
        params.addParam("pageNum", page);//第几页
        params.addParam("pageSize", 10);//每页条数
        sendRequest(params, RequestCodes.ORDER_LIST);
    }

    /**
     * Sends only the order id, with no merchant id.
     */
    public void confirmOrder(String orderId) {
        UrlParameters params = new UrlParameters();
        params.setUrl("shoppingOrder/confirmOrder");
        //参数
        params.addParam("orderId", orderId);//订单号
        sendRequest(params, RequestCodes.CONFIRM_ORDER);
    }

    /**
     * Sends the merchant id with the order id.
     */
    public void deleteOrder(String orderId) {
        UrlParameters params = new UrlParameters();
        params.setUrl("shoppingOrder/delOrder");
        //参数
        params.addParam("merchantId", userInfo.getMercId());//商户编号
        params.addParam("orderId", orderId);//订单号
        sendRequest(params, RequestCodes.DELETE_ORDER);
    }

    /**
     * Sends only the order id.
     */
    public void queryOrderDetails(String orderId) {
        UrlParameters params = new UrlParameters();
        params.setUrl("shoppingOrder/orderDetails");
        //参数
        params.addParam("orderId", orderId);//订单号
        sendRequest(params, RequestCodes.ORDER_DETAILS);
    }

    //地址列表
    public void queryAddressList() {
        // Sends only the merchant id.
        UrlParameters params = new UrlParameters();
        params.setUrl("shoppingAddress/list");
        //参数
        params.addParam("merchantId", userInfo.getMercId());//商户编号
        sendRequest(params, RequestCodes.ADDRESS_LIST);
    }

    //提交订单
    public void submitShoppingOrder(String productId, int buyNum, String addressId, String remarks) {
        // The int buyNum is sent as "buyNumber". remarks is sent as given, even if empty.
        UrlParameters params = new UrlParameters();
        params.setUrl("shoppingOrder/submit");
        //参数
        params.addParam("merchantId", userInfo.getMercId());//商户编号
        params.addParam("productId", productId);//商品ID
        params.addParam("buyNumber", buyNum);//购买数量
        params.addParam("addressId", addressId);//用户地址ID
        params.addParam("remarks", remarks);//备注

        sendRequest(params, RequestCodes.SUBMIT_ORDER);
    }

    //设置默认地址
    public void updateDefaultAddress(String addressId) {
        // Sends the merchant id and the address id, to the shoppingAddress/updatweDefaultAddress
        // path.
        UrlParameters params = new UrlParameters();
        params.setUrl("shoppingAddress/updatweDefaultAddress");
        //参数
        params.addParam("merchantId", userInfo.getMercId());//商户编号
        params.addParam("addressId", addressId);//地址ID

        sendRequest(params, RequestCodes.DEFAULT_ADDRESS);
    }

    //删除地址
    public void removeAddress(String ids) {
        // ids is one string sent as given, with no merchant id.
        UrlParameters params = new UrlParameters();
        params.setUrl("shoppingAddress/remove");
        //参数
        params.addParam("ids", ids);//地址IDS

        sendRequest(params, RequestCodes.REMOVE_ADDRESS);
    }

    //查询地址通过id
    public void querySelectAddressById(String addressId) {
        // Sends the address id together with the merchant id.
        UrlParameters params = new UrlParameters();
        params.setUrl("shoppingAddress/selectAddressById");
        //参数
        params.addParam("addressId", addressId);//地址ID
        params.addParam("merchantId", userInfo.getMercId());//用户ID
        sendRequest(params, RequestCodes.SELECT_ADDRESS);
    }

    //添加收货地址
    public void addShoppingAddress(String province, String city, String area, String postCode, String area2, String consignee, String address, String defaultAddress) {
        // Argument names do not match the keys: area2 goes as userName, consignee as phone,
        // address as addressDetails and defaultAddress as status.
        UrlParameters params = new UrlParameters();
        params.setUrl("shoppingAddress/add");
        //参数
        params.addParam("merchantId", userInfo.getMercId());//用户ID
        params.addParam("province", province);//省
        params.addParam("city", city);//市
        params.addParam("area", area);//区
        params.addParam("postCode", postCode);//邮编
        params.addParam("userName", area2);//收货人
        params.addParam("phone", consignee);//电话
        params.addParam("addressDetails", address);//详细地址
        params.addParam("status", defaultAddress);//默认地址状态

        sendRequest(params, RequestCodes.ADD_ADDRESS);
    }

    //编辑收货地址
    public void editAddress(String province, String city, String area, String postCode, String userName, String phone, String addressDetails, String status, String addressId) {
        // Uses the same keys as addShoppingAddress, with arguments named after them, plus the
        // address id under "id".
        UrlParameters params = new UrlParameters();
        params.setUrl("shoppingAddress/edit");
        //参数
        params.addParam("merchantId", userInfo.getMercId());//用户ID
        params.addParam("province", province);//省
        params.addParam("city", city);//市
        params.addParam("area", area);//区
        params.addParam("postCode", postCode);//邮编
        params.addParam("userName", userName);//收货人
        params.addParam("phone", phone);//电话
        params.addParam("addressDetails", addressDetails);//详细地址
        params.addParam("status", status);//默认地址状态
        params.addParam("id", addressId);//地址ID

        sendRequest(params, RequestCodes.EDIT_ADDRESS);
    }

    //商品详情
    public void queryProductDetails(String productId) {
        // Sends only the product id.
        UrlParameters params = new UrlParameters();
        params.setUrl("shopping/productDetails");
        //参数
        params.addParam("productId", productId);//商品ID

        sendRequest(params, RequestCodes.PRODUCT_DETAILS);
    }

    //修改用户绑定的费率
    public void updateRate(String userId, String merchantRate, String extractionRate) {
        // Sends merchantRate as "rate" and extractionRate as "pro" for the given userId. The
        // current merchant is not attached.
        UrlParameters params = new UrlParameters();
        params.setUrl("firm/info/updateRate");
        //参数
        params.addParam("userId", userId);//被修改用户ID
        params.addParam("rate", merchantRate);//代还费率
        params.addParam("pro", extractionRate);//提取费率

        sendRequest(params, RequestCodes.UPDATE_RATE);
    }

    //获取华贝返回acqid
    public void queryHBAcqId() {
        // Sends no fields.
        UrlParameters params = new UrlParameters();
        params.setUrl("acq/getHBAcqId");

        sendRequest(params, RequestCodes.HB_ACQ_ID);
    }

    /**
     * Does not read userInfo, so it can run before login.
     */
    public void sendMessageCode(String phone) {//发验证码的方法
        UrlParameters params = new UrlParameters();
        params.setUrl("merchant/getMessageCode");
        //参数
        params.addParam("phone", phone);

        sendRequest(params, RequestCodes.MESSAGE_CODE);
    }

    /**
     * confirmPassword goes as passwordNow. Nothing here checks that it matches password.
     */
    public void registerMerchant(String phoneNumber, String password, String confirmPassword, String code, String parentPhone) {//注册的方法
        UrlParameters params = new UrlParameters();
        params.setUrl("merchant/register");
        //参数
        params.addParam("phone", phoneNumber);
        params.addParam("password", password);
        params.addParam("passwordNow", confirmPassword);
        params.addParam("code", code);
        params.addParam("parentPhone", parentPhone);
        sendRequest(params, RequestCodes.REGISTER);
    }

    /**
     * Does not read userInfo, so it can run before any user exists. It uses appVersion and
     * systemType from construction.
     */
    public void login(String phoneNumber, String password) {//登录的方法
        UrlParameters params = new UrlParameters();
        params.setUrl("merchant/login");
        //参数
        params.addParam("loginName", phoneNumber);
        params.addParam("password", password);
        // Taken at the moment of the call, in milliseconds since the epoch.
        params.addParam("timeStamp", System.currentTimeMillis());
        params.addParam("versionNo", appVersion);
        params.addParam("systemType", systemType);
        sendRequest(params, RequestCodes.LOGIN);
    }

    /**
     * Identifies the user by login account under merchantPhone. Fixed page size of 10.
     */
    public void queryDirectCustomerList(int pageNum) {
        UrlParameters params = new UrlParameters();
        params.setUrl("share/directCustomerList");
        //参数
        params.addParam("merchantPhone", userInfo.getLoginAccount());
        params.addParam("pageNum", pageNum);
        params.addParam("pageSize", 10);
        sendRequest(params, RequestCodes.DIRECT_CUSTOMER_LIST);
    }

    //app创建环信用户
    public void createIMUser(String account) {
        // Sends only the given account under loginName.
        UrlParameters params = new UrlParameters();
        params.setUrl("merchant/createNewIMUserSingle");
        //参数
        params.addParam("loginName", account);
        sendRequest(params, RequestCodes.CREATE_IM_USER);
    }


    /**
     * Does not read userInfo. confirmPassword is sent as passwordNow with no local comparison.
     */
    public void restPasswordByCode(String phone, String password, String confirmPassword, String code) {//忘记密码的重置密码
        UrlParameters params = new UrlParameters();
        params.setUrl("merchant/restPasswordByCode");
        //参数
        params.addParam("phone", phone);
        params.addParam("password", password);
        params.addParam("passwordNow", confirmPassword);
        params.addParam("code", code);
        sendRequest(params, RequestCodes.RESET_PASSWORD);
    }

    /**
     * confirmPayPassword is sent as passwordNow, together with the SMS code and the merchant id.
     */
    public void updatePayPassword(String payPassword, String confirmPayPassword, String code) {
        UrlParameters params = new UrlParameters();
        params.setUrl("merchant/payPassword");
        //参数
        params.addParam("password", payPassword);
        params.addParam("passwordNow", confirmPayPassword);
        params.addParam("merchantId", userInfo.getMercId());
        params.addParam("code", code);
        sendRequest(params, RequestCodes.PAY_PASSWORD);
    }

    /**
     * Attaches the file at the given path as an image under fileImg.
     */
    public void updateHeadPortrait(String avatarFile) {
        UrlParameters params = new UrlParameters();
        params.setUrl("merchant/updateHeadPortrait");
        //参数
        params.addParam("merchantId", userInfo.getMercId());
        params.addFile("fileImg", avatarFile, UrlParameters.FileType.IMAGE);
        sendRequest(params, RequestCodes.HEAD_PORTRAIT);
    }

    /**
     * Sends name and idCard as fields and the image at imagePath under fileImg.
     */
    public void personVerify(String name, String idCard, String imagePath) {
        UrlParameters params = new UrlParameters();
        params.setUrl("merchant/info/personVerify");
        //参数
        params.addParam("merchantId", userInfo.getMercId());
        params.addParam("name", name);
        params.addParam("idCard", idCard);
        params.addFile("fileImg", imagePath, UrlParameters.FileType.IMAGE);
        sendRequest(params, RequestCodes.PERSON_VERIFY);
    }

    /**
     * Sends the given phone along with the current user's login account as parentPhone.
     */
    public void queryParentList(String phone) {
        UrlParameters params = new UrlParameters();
        params.setUrl("share/parentList");
        //参数
        params.addParam("phone", phone);
        params.addParam("parentPhone", userInfo.getLoginAccount());
        sendRequest(params, RequestCodes.PARENT_LIST);
    }

    /**
     * Sends only the given phone.
     */
    public void queryMyTeamTwo(String phone) {
        UrlParameters params = new UrlParameters();
        params.setUrl("share/myTeamTwo");
        //参数
        params.addParam("phone", phone);
        sendRequest(params, RequestCodes.MY_TEAM_TWO);
    }

    /**
     * Sends only the merchant id.
     */
    public void queryPacketList() {
        UrlParameters params = new UrlParameters();
        params.setUrl("myAccount/packetList");
        //参数
        params.addParam("merchantId", userInfo.getMercId());
        sendRequest(params, RequestCodes.PACKET_LIST);
    }

    /**
     * Page size is 15.
     */
    public void queryMyTeam(String phone, int pageNum) {
        UrlParameters params = new UrlParameters();
        params.setUrl("share/myTeam");
        //参数
        params.addParam("phone", phone);
        params.addParam("pageNum", pageNum);
        params.addParam("pageSize", 15);
        sendRequest(params, RequestCodes.MY_TEAM);
    }

    /**
     * Page size is 15. The day filter is sent as the given string.
     */
    public void queryNewChangesList(String dayStr, int pageNum) {
        UrlParameters params = new UrlParameters();
        params.setUrl("share/newChangesList");
        //参数
        params.addParam("phone", userInfo.getLoginAccount());
        params.addParam("pageNum", pageNum);
        params.addParam("pageSize", 15);
        params.addParam("day", dayStr);

        sendRequest(params, RequestCodes.NEW_CHANGES_LIST);
    }

    /**
     * Page size is the string "10".
     */
    public void queryWxUserList(int page) {
        UrlParameters params = new UrlParameters();
        params.setUrl("share/getWxUserList");
        //参数
        params.addParam("phone", userInfo.getLoginAccount());
        params.addParam("pageNum", page);
        params.addParam("pageSize", "10");
        sendRequest(params, RequestCodes.WX_USER_LIST);
    }


    /**
     * Sends only the merchant id.
     */
    public void queryMoneyTotal() {
        UrlParameters params = new UrlParameters();
        params.setUrl("myAccount/moneyTotal");
        //参数
        params.addParam("merchantId", userInfo.getMercId());
        sendRequest(params, RequestCodes.MONEY_TOTAL);
    }

    /**
     * Sends only the merchant id.
     */
    public void queryBillRemind() {
        UrlParameters params = new UrlParameters();
        params.setUrl("myAccount/billRemind");
        //参数
        params.addParam("merchantId", userInfo.getMercId());
        sendRequest(params, RequestCodes.BILL_REMIND);
    }

    /**
     * Shares FIRM_LIST with queryFirmUserList. This one keys by the user's login account under
     * phone, not by merchant id.
     */
    public void queryFirmList(int pageNum) {
        UrlParameters params = new UrlParameters();
        params.setUrl("myAccount/firmList");
        //参数
        params.addParam("phone", userInfo.getLoginAccount());
        params.addParam("pageNum", pageNum);
        params.addParam("pageSize", "10");
        sendRequest(params, RequestCodes.FIRM_LIST);
    }

    /**
     * Shares FIRM_LIST with queryFirmList but sends merchantId. Page size is the string "10".
     */
    public void queryFirmUserList(int pageNum) {
        UrlParameters params = new UrlParameters();
        params.setUrl("firm/info/findUserList");
        //参数
        params.addParam("merchantId", userInfo.getMercId());
        params.addParam("pageNum", pageNum);
        params.addParam("pageSize", "10");
        sendRequest(params, RequestCodes.FIRM_LIST);
    }

    /**
     * Like queryOrderStatistics, it sends nothing when there is no user or the merchant id is null
     * or empty.
     */
    public void queryMerchantInfo() {
        UrlParameters params = new UrlParameters();
        params.setUrl("merchant/info");
        //参数
        if (userInfo != null && userInfo.getMercId() != null && !userInfo.getMercId().isEmpty()) {
            params.addParam("mercId", userInfo.getMercId());
            sendRequest(params, RequestCodes.MERCHANT_INFO);
        }
    }

    /**
     * Sends only the given userId. Shares FIRM_INCREASE_LIST with queryNewPlanCardList.
     */
    public void queryFirmIncreaseLimitList(String userId) {
        UrlParameters params = new UrlParameters();
        params.setUrl("firmIncreaseLimit/firmIncreaseLimitList");
        //参数
        params.addParam("userId", userId);
        sendRequest(params, RequestCodes.FIRM_INCREASE_LIST);
    }


    /**
     * Fixed page size of 10.
     */
    public void queryTransactionList(String transactionType, int page) {
        UrlParameters params = new UrlParameters();
        params.setUrl("share/transactionList");
        //参数
        params.addParam("type", transactionType);
        params.addParam("merchantId", userInfo.getMercId());
        params.addParam("pageNum", page);
        params.addParam("pageSize", 10);
        sendRequest(params, RequestCodes.TRANSACTION_LIST);
    }


    /**
     * Same field layout as queryTransactionList, but sent to share/profitList with PROFIT_LIST.
     */
    public void queryProfitList(String transactionType, int page) {
        UrlParameters params = new UrlParameters();
        params.setUrl("share/profitList");
        //参数
        params.addParam("type", transactionType);
        params.addParam("merchantId", userInfo.getMercId());
        params.addParam("pageNum", page);
        params.addParam("pageSize", 10);
        sendRequest(params, RequestCodes.PROFIT_LIST);
    }


    /**
     * Sends no fields.
     */
    public void queryProfitType() {
        UrlParameters params = new UrlParameters();
        params.setUrl("share/profitType");
        sendRequest(params, RequestCodes.PROFIT_TYPE);
    }


    /**
     * Fixed page size of 10, with no user data.
     */
    public void queryProductList(int pageNo) {
        UrlParameters params = new UrlParameters();
        params.setUrl("shopping/productList");
        //参数
        params.addParam("pageNum", pageNo);
        params.addParam("pageSize", 10);
        sendRequest(params, RequestCodes.PRODUCT_LIST);
    }

    /**
     * exchangeAmount is sent as productId and mbrName as pwd.
     */
    public void exchangeCashByPwd(String exchangeAmount, String mbrName) {
        UrlParameters params = new UrlParameters();
        params.setUrl("share/shoppingExchangeCashByPwd");
        //参数
        params.addParam("merchantId", userInfo.getMercId());
        params.addParam("productId", exchangeAmount);
        params.addParam("pwd", mbrName);

        sendRequest(params, RequestCodes.EXCHANGE_CASH_BY_PWD);
    }


    /**
     * Page size is 15.
     */
    public void queryScoreList(int page) {
        UrlParameters params = new UrlParameters();
        params.setUrl("share/shoppingScoreList");
        //参数
        params.addParam("merchantId", userInfo.getMercId());
        params.addParam("pageNum", page);
        params.addParam("pageSize", 15);

        sendRequest(params, RequestCodes.SCORE_LIST);
    }

    /**
     * orderNo is sent under the key orderId.
     */
    public void queryExchangeCashDetails(String orderNo) {
        UrlParameters params = new UrlParameters();
        params.setUrl("share/shoppingExchangeCashDetails");
        //参数
        params.addParam("merchantId", userInfo.getMercId());
        params.addParam("orderId", orderNo);

        sendRequest(params, RequestCodes.EXCHANGE_CASH_DETAILS);
    }


    /**
     * openBalance is sent under the key type.
     */
    public void queryApplyBankList(String openBalance) {
        UrlParameters params = new UrlParameters();
        params.setUrl("applyBank/list");
        // 必须参数
        params.addParam("type", openBalance);
        sendRequest(params, RequestCodes.APPLY_BANK_LIST);
    }

    /**
     * type is fixed at 1.
     */
    public void queryAnnouncementList() {
        UrlParameters params = new UrlParameters();
        params.setUrl("resources/announcemenList");
        // 必须参数
        params.addParam("merchantId", userInfo.getMercId());
        params.addParam("type", 1);
        sendRequest(params, RequestCodes.ANNOUNCEMENT_LIST);
    }

    /**
     * The caller chooses the endpoint path. Each file path is added under the same key "fileImg",
     * so several images share one field name. An empty list sends only jsonStr, and a null list
     * throws NullPointerException.
     */
    public void uploadJsonFiles(String url, String orderInfo, List<String> updateList) {
        UrlParameters params = new UrlParameters();
        params.setUrl(url);
        params.addParam("jsonStr", orderInfo);
        // The order of the list is the order in which the files are added.
        for (int i = 0; i < updateList.size(); i++) {
            params.addFile("fileImg", updateList.get(i), UrlParameters.FileType.IMAGE);
        }
        sendRequest(params, RequestCodes.JSON_UPLOAD);
    }

    /**
     * Argument names do not match the keys: viewId goes as name, idTxt as idCard, certToken as
     * phone, totalAmount as bankAccount, bankPro as bankProvince and bankPlace as bankCity.
     */
    public void authenticationTwo(String viewId, String idTxt, String certToken, String totalAmount, String bankPro, String bankPlace) {
        UrlParameters params = new UrlParameters();
        params.setUrl("merchant/info/authenticationTwo");
        params.addParam("merchantId", userInfo.getMercId());
        params.addParam("name", viewId);
        params.addParam("idCard", idTxt);
        params.addParam("phone", certToken);
        params.addParam("bankAccount", totalAmount);
        params.addParam("bankProvince", bankPro);
        params.addParam("bankCity", bankPlace);
        sendRequest(params, RequestCodes.AUTHENTICATION_TWO);
    }

    /**
     * Uploads every path under fileImg, like authenticationVt, but passes READ_PACKET, the code
     * readPacket also uses.
     */
    public void authenticationOne(List<String> apParser) {
        UrlParameters params = new UrlParameters();
        params.setUrl("merchant/info/authenticationOne");
        params.addParam("merchantId", userInfo.getMercId());
        for (int i = 0; i < apParser.size(); i++) {
            params.addFile("fileImg", apParser.get(i), UrlParameters.FileType.IMAGE);
        }
        sendRequest(params, RequestCodes.READ_PACKET);
    }

    /**
     * Same upload pattern as authenticationOne, but with its own AUTHENTICATION_VT code.
     */
    public void authenticationVt(List<String> apParser) {
        UrlParameters params = new UrlParameters();
        params.setUrl("merchant/info/authenticationVt");
        params.addParam("merchantId", userInfo.getMercId());
        for (int i = 0; i < apParser.size(); i++) {
            params.addFile("fileImg", apParser.get(i), UrlParameters.FileType.IMAGE);
        }
        sendRequest(params, RequestCodes.AUTHENTICATION_VT);
    }


    /**
     * Argument names do not match the keys: tvAddAccount goes as userName, tvAddPassword as
     * idCard, sTokenImg as phone and tvTokenPassword as bankAccount. The rate arguments cross
     * over, with pro sent as "rate" and merchantRate as "pro".
     */
    public void addRealFirm(String tvAddAccount, String tvAddPassword, String sTokenImg, String tvTokenPassword, String bankProvinceId, String bankCityId, String pro, String merchantRate) {
        UrlParameters params = new UrlParameters();
        params.setUrl("firm/info/addRealFirm");
        // 必须参数
        params.addParam("merchantId", userInfo.getMercId());
        params.addParam("userName", tvAddAccount);
        params.addParam("idCard", tvAddPassword);
        params.addParam("phone", sTokenImg);
        params.addParam("bankAccount", tvTokenPassword);
        params.addParam("bankProvince", bankProvinceId);
        params.addParam("bankCity", bankCityId);
        params.addParam("rate", pro);
        params.addParam("pro", merchantRate);
        sendRequest(params, RequestCodes.ADD_REAL_FIRM);
    }

    /**
     * payStatus goes as an int under status. The date keys are spelled datetimeS and dateTimeE.
     * Shares ORDER_LIST with queryShoppingOrderList.
     */
    public void queryOrderList(int payStatus, String startDateTime, String endDateTime, int page) {
        UrlParameters params = new UrlParameters();
        params.setUrl("index/orderList");
        // 必须参数
        params.addParam("mercId", userInfo.getMercId());
        params.addParam("status", payStatus);
        params.addParam("datetimeS", startDateTime);
        params.addParam("dateTimeE", endDateTime);
        params.addParam("pageNum", page);
        params.addParam("pageSize", 10);
        sendRequest(params, RequestCodes.ORDER_LIST);
    }

    /**
     * Sends only the device serial, under masn.
     */
    public void queryMachineInfoBySn(String masn) {
        UrlParameters params = new UrlParameters();
        params.setUrl("myManage/getMachineInfoByMasn");
        // 必须参数
        params.addParam("masn", masn);
        sendRequest(params, RequestCodes.MACHINE_BY_SN);
    }

    /**
     * The amount key is spelled planMoeny. The merchant is identified by login account under
     * merchantPhone. acqListJson is passed as an already-serialised string.
     */
    public void createPlanEntrance(String carIdA, String carIdB, String cardNumberA, String cardNumberB, String cardNameA, String cardNameB, String planMoney, String dateStr, String region, String planType, String everyNum, String acqListJson) {
        UrlParameters params = new UrlParameters();
        params.setUrl("newPlan/createPlanEntrance");
        // 必须参数
        params.addParam("carIdA", carIdA);
        params.addParam("carIdB", carIdB);
        params.addParam("cardNumberA", cardNumberA);
        params.addParam("cardNumberB", cardNumberB);
        params.addParam("cardNameA", cardNameA);
        params.addParam("cardNameB", cardNameB);
        params.addParam("planMoeny", planMoney);
        params.addParam("dateStr", dateStr);
        params.addParam("region", region);
        params.addParam("planType", planType);
        params.addParam("everyNum", everyNum);
        params.addParam("acqListJson", acqListJson);
        params.addParam("merchantPhone", userInfo.getLoginAccount());
        sendRequest(params, RequestCodes.CREATE_PLAN);
    }

    /**
     * planType is sent as cardNumber and the int type as page, with a fixed page size of 10.
     */
    public void queryPlanList(String planType, int type) {
        UrlParameters params = new UrlParameters();
        params.setUrl("newPlan/getPlanList");
        // 必须参数
        params.addParam("cardNumber", planType);
        params.addParam("page", type);
        params.addParam("pageSize", 10);
        sendRequest(params, RequestCodes.PLAN_LIST);
    }

    /**
     * Sends only the merchant id.
     */
    public void queryTradeList() {
        UrlParameters params = new UrlParameters();
        params.setUrl("transaction/tradeList");
        // 必须参数
        params.addParam("merchantId", userInfo.getMercId());
        sendRequest(params, RequestCodes.TRADE_LIST);
    }

    /**
     * Sends only the merchant id, under mercId.
     */
    public void queryBandInfo() {
        UrlParameters params = new UrlParameters();
        params.setUrl("myManage/getBandInfo");
        // 必须参数
        params.addParam("mercId", userInfo.getMercId());
        sendRequest(params, RequestCodes.BAND_INFO);
    }

    /**
     * Sends no fields.
     */
    public void queryBankList() {
        UrlParameters params = new UrlParameters();
        params.setUrl("myManage/getbankList");
        sendRequest(params, RequestCodes.BANK_LIST);
    }

    /**
     * Fixed page size of 10.
     */
    public void queryMerchantPayList(int page) {
        UrlParameters params = new UrlParameters();
        params.setUrl("acq/merchantPayList");
        // 必须参数
        params.addParam("merchantId", userInfo.getMercId());
        params.addParam("pageNum", page);
        params.addParam("pageSize", 10);
        sendRequest(params, RequestCodes.MERCHANT_PAY_LIST);
    }

    /**
     * attach is an int here, whereas quickPay takes it as an optional string. All other values are
     * sent as given.
     */
    public void huaBeiPay(int attach, String idCardNumber, String bankAccount, String linkPhone, String linkPerson, String region, String ip, String orderAmount, String bankCode) {
        UrlParameters params = new UrlParameters();
        params.setUrl("acq/GGHuaBeiPay");
        // 必须参数
        params.addParam("idCardNumber", idCardNumber);
        params.addParam("bankAccount", bankAccount);
        params.addParam("linkPhone", linkPhone);
        params.addParam("linkPerson", linkPerson);
        params.addParam("region", region);
        params.addParam("ip", ip);
        params.addParam("attach", attach);
        params.addParam("merchantId", userInfo.getMercId());
        params.addParam("orderAmount", orderAmount);
        params.addParam("bankCode", bankCode);
        sendRequest(params, RequestCodes.HUABEI_PAY);
    }

    /**
     * The old password is sent as password and the new one as passwordNow.
     */
    public void updatePassword(String oldPassword, String newPassword) {
        UrlParameters params = new UrlParameters();
        params.setUrl("merchant/updatePassword");
        // 必须参数
        params.addParam("mercId", userInfo.getMercId());
        params.addParam("password", oldPassword);
        params.addParam("passwordNow", newPassword);
        sendRequest(params, RequestCodes.UPDATE_PASSWORD);
    }

    /**
     * newPhone is sent as phoneNow together with the SMS code.
     */
    public void resetLogonPhone(String phone, String newPhone, String code) {
        UrlParameters params = new UrlParameters();
        params.setUrl("myManage/resetLogonPhone");
        // 必须参数
        params.addParam("mercId", userInfo.getMercId());
        params.addParam("phone", phone);
        params.addParam("phoneNow", newPhone);
        params.addParam("code", code);
        sendRequest(params, RequestCodes.RESET_LOGON_PHONE);
    }

    /**
     * Sends no fields.
     */
    public void queryProList() {
        UrlParameters params = new UrlParameters();
        params.setUrl("myManage/getPro");
        sendRequest(params, RequestCodes.GET_PRO);
    }

    /**
     * Sends only the merchant id.
     */
    public void queryMercQuota() {
        UrlParameters params = new UrlParameters();
        params.setUrl("myManage/getMercQuota");
        // 必须参数
        params.addParam("mercId", userInfo.getMercId());
        sendRequest(params, RequestCodes.MERC_QUOTA);
    }

    /**
     * Posts to the same myManage/getArea path as queryDistrictList. Only level "2" and the
     * CITY_LIST code tell the two apart.
     */
    public void queryCityList(String area) {
        UrlParameters params = new UrlParameters();
        params.setUrl("myManage/getArea");
        // 必须参数
        params.addParam("proCode", area);
        params.addParam("level", "2");
        sendRequest(params, RequestCodes.CITY_LIST);
    }

    /**
     * level is "3" here, and the code is DISTRICT_LIST.
     */
    public void queryDistrictList(String area) {
        UrlParameters params = new UrlParameters();
        params.setUrl("myManage/getArea");
        // 必须参数
        params.addParam("proCode", area);
        params.addParam("level", "3");
        sendRequest(params, RequestCodes.DISTRICT_LIST);
    }

    /**
     * The int type is sent as mercType.
     */
    public void queryMccByType(int type) {
        UrlParameters params = new UrlParameters();
        params.setUrl("myManage/getMcc");
        // 必须参数
        params.addParam("mercType", type);
        sendRequest(params, RequestCodes.MCC);
    }

    /**
     * Sends only the merchant id.
     */
    public void queryMerContract() {
        UrlParameters params = new UrlParameters();
        params.setUrl("myManage/merContract");
        // 必须参数
        params.addParam("mercId", userInfo.getMercId());
        sendRequest(params, RequestCodes.MER_CONTRACT);
    }

    /**
     * Sends only the merchant id.
     */
    public void queryMercInfo() {
        UrlParameters params = new UrlParameters();
        params.setUrl("myManage/getMercInfo");
        // 必须参数
        params.addParam("mercId", userInfo.getMercId());
        sendRequest(params, RequestCodes.MERC_INFO);
    }

    /**
     * The six leading fields are always sent. The three enterprise account fields are optional,
     * and a single image is attached under "file".
     */
    public void updateSettlementCard(String accountType, String bankNo, String bankPro, String bankArea, String bankId, String entAccBnkNm, String entAccNm, String entAccNo, String filePath, String accountPhone) {
        UrlParameters params = new UrlParameters();
        params.setUrl("myManage/updateSettlementCard");
        // 必须参数
        params.addParam("mercId", userInfo.getMercId());
        params.addParam("accountType", accountType);
        params.addParam("bankNo", bankNo);
        params.addParam("bankPro", bankPro);
        params.addParam("bankArea", bankArea);
        params.addParam("bankId", bankId);
        params.addParam("accountPhone", accountPhone);

        // An empty string leaves the field out. A null here throws NullPointerException, so
        // callers must pass "" instead of null.
        if (!entAccBnkNm.isEmpty()) {
            params.addParam("entAccBnkNm", entAccBnkNm);
        }
        if (!entAccNm.isEmpty()) {
            params.addParam("entAccNm", entAccNm);
        }
        if (!entAccNo.isEmpty()) {
            params.addParam("entAccNo", entAccNo);
        }
        params.addFile("file", filePath, UrlParameters.FileType.IMAGE);
        sendRequest(params, RequestCodes.UPDATE_SETTLEMENT_CARD);
    }

    /**
     * Fixed page size of 10.
     */
    public void queryCashWithdrawalList(int pageNum) {
        UrlParameters params = new UrlParameters();
        params.setUrl("moneyChange/cashWithdrawal/list");
        // 必须参数
        params.addParam("pageNum", pageNum);
        params.addParam("pageSize", 10);
        params.addParam("merchantId", userInfo.getMercId());
        sendRequest(params, RequestCodes.CASH_WITHDRAWAL_LIST);
    }

    /**
     * planType is fixed at "2". arr goes as planTimes, map as planMoney, stopTime as reserveMoney,
     * txAmt as region and map2 as cardList. No merchant id is attached.
     */
    public void createPlansEntrance(String arr, String map, String stopTime, String txAmt, String map2) {
        UrlParameters params = new UrlParameters();
        params.setUrl("newPlan/createPlansEntrance");
        // 必须参数
        params.addParam("planType", "2");
        params.addParam("planTimes", arr);
        params.addParam("planMoney", map);
        params.addParam("reserveMoney", stopTime);
        params.addParam("region", txAmt);
        params.addParam("cardList", map2);
        sendRequest(params, RequestCodes.CREATE_PLANS);
    }

    /**
     * Argument names do not match the keys: startDay goes as billDay, credit as bill and payPwd as
     * limitMoney.
     */
    public void updateBill(String cardId, String startDay, String repaymentDay, String credit, String payPwd) {
        UrlParameters params = new UrlParameters();
        params.setUrl("newPlan/updateBill");
        // 必须参数
        params.addParam("cardId", cardId);
        params.addParam("billDay", startDay);
        params.addParam("repaymentDay", repaymentDay);
        params.addParam("bill", credit);
        params.addParam("limitMoney", payPwd);
        sendRequest(params, RequestCodes.UPDATE_BILL);
    }

    // 传入的商户号为空时使用当前登录商户
    public void orderPretreatment(int codeType, String merchantId) {
        // Example: orderPretreatment(1, "") and orderPretreatment(1, null) both send the current
        // merchant's id, while orderPretreatment(1, "M1") sends M1. The fallback reads userInfo,
        // so it needs a user.
        UrlParameters params = new UrlParameters();
        params.setUrl("wxAliPay/orderPretreatment");
        // 必须参数
        if (merchantId != null && !merchantId.isEmpty()) {
            params.addParam("merchantId", merchantId);
        } else {
            params.addParam("merchantId", userInfo.getMercId());
        }
        params.addParam("orderType", codeType);
        sendRequest(params, RequestCodes.ORDER_PRETREATMENT);
    }

    /**
     * payAmount is sent as "mode". iosTyp is fixed at 1, and the device model, brand, id and
     * system version are gathered at call time.
     */
    public void wxAliPay(String orderCode, String payAmount, String payCode) {
        UrlParameters params = new UrlParameters();
        params.setUrl("wxAliPay/wxAliPay");
        // 必须参数
        params.addParam("merchantId", userInfo.getMercId());
        params.addParam("orderId", orderCode);
        params.addParam("mode", payAmount);
        params.addParam("iosTyp", 1);              //0=IOS,1=ANDROID,2=WEB
        // wifiIpAddress runs twice, once per key, so Wi-Fi may be switched on and the address read
        // twice within one request.
        params.addParam("ipVer", wifiIpAddress()); //客户端IP地址
        params.addParam("ip", wifiIpAddress());    //客户端IP地址
        // Returns null when no wlan0 address is found. The value is passed to addParam unchecked.
        params.addParam("mac", wlanMacAddress());  //发送请求的设备的MAC地址
        params.addParam("devModNm", DeviceUtils.getDeviceModel());
        params.addParam("devBraNm", DeviceUtils.getDeviceBrand());
        params.addParam("devId", DeviceUtils.getDeviceId(HKApplication.getAppContext()));
        params.addParam("iosVer", DeviceUtils.getSystemVersion());
        // The image is attached only when a non-empty path is given.
        if (payCode != null && !payCode.isEmpty()) {
            params.addFile("fileImg", payCode, UrlParameters.FileType.IMAGE);
        }
        sendRequest(params, RequestCodes.WX_ALI_PAY);
    }

    /**
     * attach is added only when non-empty. The merchant goes under merId.
     */
    public void quickPay(String attach, String payPwd, String acqId, String orderAmount, String creditCardId, String region, String ip, String province) {
        UrlParameters params = new UrlParameters();
        params.setUrl("acq/gaungGuQuickPay");
        // 必须参数
        params.addParam("paypwd", payPwd);
        params.addParam("acqId", acqId);
        if (attach != null && !attach.isEmpty()) {
            params.addParam("attach", attach);
        }
        params.addParam("orderAmount", orderAmount);
        params.addParam("creditCardId", creditCardId);
        params.addParam("region", region);
        params.addParam("ip", ip);
        params.addParam("merId", userInfo.getMercId());
        params.addParam("province", province);
        sendRequest(params, RequestCodes.QUICK_PAY);
    }

    /**
     * Argument names do not match the keys: orderId goes as orderAmount, payAmount as bankId, type
     * as bankAccountName, payStatus as idCardNumber, cardId as bankAccount, cardNo as bankPhone,
     * cardAlias as expDate and attachMent as cvn.
     */
    public void getAcq(String orderId, String payAmount, String type, String payStatus, String cardId, String cardNo, String cardAlias, String attachMent, String bankCode) {
        UrlParameters params = new UrlParameters();
        params.setUrl("acq/getAcq");
        // 必须参数
        params.addParam("orderAmount", orderId);
        params.addParam("bankId", payAmount);
        params.addParam("bankAccountName", type);
        params.addParam("idCardNumber", payStatus);
        params.addParam("bankAccount", cardId);
        params.addParam("bankPhone", cardNo);
        params.addParam("expDate", cardAlias);
        params.addParam("cvn", attachMent);
        params.addParam("bankCode", bankCode);
        sendRequest(params, RequestCodes.GET_ACQ);
    }

    /**
     * cardType goes as bankAccount, bankNo as linkPhone, password as payPwd, cardAlias as
     * bankProvince and paypwd as bankCity.
     */
    public void replaceSettlementCard(String cardType, String bankNo, String password, String cardAlias, String paypwd) {
        UrlParameters params = new UrlParameters();
        params.setUrl("merchant/info/replaceSettlementCard");
        // 必须参数
        params.addParam("bankAccount", cardType);
        params.addParam("linkPhone", bankNo);
        params.addParam("payPwd", password);
        params.addParam("merchantId", userInfo.getMercId());
        params.addParam("bankProvince", cardAlias);
        params.addParam("bankCity", paypwd);
        sendRequest(params, RequestCodes.REPLACE_SETTLEMENT_CARD);
    }

    /**
     * phone is sent as code and inviCode as linkPhone.
     */
    public void replaceLinkPhone(String phone, String inviCode, String password) {
        UrlParameters params = new UrlParameters();
        params.setUrl("merchant/info/replaceLinkPhone");
        // 必须参数
        params.addParam("code", phone);
        params.addParam("linkPhone", inviCode);
        params.addParam("password", password);
        params.addParam("merchantId", userInfo.getMercId());
        sendRequest(params, RequestCodes.REPLACE_LINK_PHONE);
    }

    /**
     * The arguments map in order onto bankAccount, bankPhone, bankName, cvn, expDate,
     * idCardNumber, bankAccountName, trxSourceIp and companyId. Shares BIND_CARD_MSG with
     * bindFirmCardMsg.
     */
    public void bindCardMsg(String cardType, String bankNo, String password, String cardAlias, String paypwd, String attachMent, String travellingName, String txAmt, String payAmount) {
        UrlParameters params = new UrlParameters();
        params.setUrl("creditCard/bindCardMsg");
        // 必须参数
        params.addParam("merchantId", userInfo.getMercId());
        params.addParam("bankAccount", cardType);
        params.addParam("bankPhone", bankNo);
        params.addParam("bankName", password);
        params.addParam("cvn", cardAlias);
        params.addParam("expDate", paypwd);
        params.addParam("idCardNumber", attachMent);
        params.addParam("bankAccountName", travellingName);
        params.addParam("trxSourceIp", txAmt);
        params.addParam("companyId", payAmount);
        sendRequest(params, RequestCodes.BIND_CARD_MSG);
    }

    /**
     * tvCardNumber is sent as txAmt, txAmt as trxSourceIp and bankCardId as payPwd.
     */
    public void paymentOut(String tvCardNumber, String txAmt, String bankCardId) {
        UrlParameters params = new UrlParameters();
        params.setUrl("acq/paymentOut");
        // 必须参数
        params.addParam("merId", userInfo.getMercId());
        params.addParam("txAmt", tvCardNumber);
        params.addParam("trxSourceIp", txAmt);
        params.addParam("payPwd", bankCardId);
        sendRequest(params, RequestCodes.PAYMENT_OUT);
    }

    /**
     * validityPeriod is sent as paymentPwd. Shares REMOVE_CARD with removeFirmCard.
     */
    public void removeCreditCard(String cardId, String validityPeriod) {
        UrlParameters params = new UrlParameters();
        params.setUrl("creditCard/removeCreditCard");
        // 必须参数
        params.addParam("merchantId", userInfo.getMercId());
        params.addParam("cardId", cardId);
        params.addParam("paymentPwd", validityPeriod);
        sendRequest(params, RequestCodes.REMOVE_CARD);
    }

    /**
     * validityPeriod is sent as billDay and agentCode as repaymentDay.
     */
    public void updateCreditCard(String cardId, String validityPeriod, String agentCode) {
        UrlParameters params = new UrlParameters();
        params.setUrl("creditCard/updateCreditCard");
        // 必须参数
        params.addParam("merchantId", userInfo.getMercId());
        params.addParam("cardId", cardId);
        params.addParam("billDay", validityPeriod);
        params.addParam("repaymentDay", agentCode);
        sendRequest(params, RequestCodes.UPDATE_CREDIT_CARD);
    }


    /**
     * The given string goes as cardNumber, with no merchant id.
     */
    public void queryCreditCardType(String result) {
        UrlParameters params = new UrlParameters();
        params.setUrl("creditCard/getCreditCardType");
        // 必须参数
        params.addParam("cardNumber", result);

        sendRequest(params, RequestCodes.CREDIT_CARD_TYPE);
    }

    /**
     * Sends only the card id.
     */
    public void queryCardBind(String cardId) {
        UrlParameters params = new UrlParameters();
        params.setUrl("creditCard/getcardBind");
        // 必须参数
        params.addParam("cardId", cardId);

        sendRequest(params, RequestCodes.CARD_BIND);
    }

    /**
     * Sends only the merchant id.
     */
    public void queryCreditBankList() {
        UrlParameters params = new UrlParameters();
        params.setUrl("creditCard/bankList");
        // 必须参数
        params.addParam("merchantId", userInfo.getMercId());

        sendRequest(params, RequestCodes.CREDIT_BANK_LIST);
    }

    /**
     * The int choiceId is sent as isParent.
     */
    public void upDateFirm(int choiceId) {
        UrlParameters params = new UrlParameters();
        params.setUrl("myAccount/upDateFirm");
        // 必须参数
        params.addParam("merchantId", userInfo.getMercId());
        params.addParam("isParent", choiceId);
        sendRequest(params, RequestCodes.UP_DATE_FIRM);
    }

    /**
     * cardId is sent as planId. Shares DELETE_PLAN with deletePlanFirm.
     */
    public void deletePlan(String cardId, String payPwd) {
        UrlParameters params = new UrlParameters();
        params.setUrl("newPlan/deletePlan");
        // 必须参数
        params.addParam("planId", cardId);
        params.addParam("payPwd", payPwd);

        sendRequest(params, RequestCodes.DELETE_PLAN);
    }

    /**
     * Same fields as deletePlan, but sent to firmIncreaseLimit/deletePlanFirm with the same
     * DELETE_PLAN code.
     */
    public void deletePlanFirm(String cardId, String payPwd) {
        UrlParameters params = new UrlParameters();
        params.setUrl("firmIncreaseLimit/deletePlanFirm");
        // 必须参数
        params.addParam("planId", cardId);
        params.addParam("payPwd", payPwd);

        sendRequest(params, RequestCodes.DELETE_PLAN);
    }

    /**
     * Sends only the merchant id.
     */
    public void statisticRecord() {
        UrlParameters params = new UrlParameters();
        params.setUrl("share/statisticRecord");
        // 必须参数
        params.addParam("merchantId", userInfo.getMercId());

        sendRequest(params, RequestCodes.STATISTIC_RECORD);
    }

    /**
     * Sends only the merchant id.
     */
    public void reportFormTotal() {
        UrlParameters params = new UrlParameters();
        params.setUrl("share/reportFormTotal");
        // 必须参数
        params.addParam("merchantId", userInfo.getMercId());

        sendRequest(params, RequestCodes.REPORT_FORM_TOTAL);
    }

    /**
     * Sends only the merchant id.
     */
    public void queryVipPage() {
        UrlParameters params = new UrlParameters();
        params.setUrl("merchant/info/vipPage");
        // 必须参数
        params.addParam("merchantId", userInfo.getMercId());

        sendRequest(params, RequestCodes.VIP_PAGE);
    }

    // 传入的商户号为null时使用当前登录商户
    public void bindFirmCardMsg(String merchantId, String bankAccount, String bankPhone, String bankName, String cvn, String expDate, String idCardNumber, String bankAccountName, String trxSourceIp, String companyId) {
        // Falls back to the current merchant only when merchantId is null. An empty string is sent
        // as-is, unlike orderPretreatment, which also replaces empty ids. The other fields keep
        // their names as keys.
        UrlParameters params = new UrlParameters();
        params.setUrl("firmIncreaseLimit/bindFirmCardMsg");
        // 必须参数
        params.addParam("merchantId",
                (merchantId == null) ? userInfo.getMercId() : merchantId);
        params.addParam("bankAccount", bankAccount);
        params.addParam("bankPhone", bankPhone);
        params.addParam("bankName", bankName);
        params.addParam("cvn", cvn);
        params.addParam("expDate", expDate);
        params.addParam("idCardNumber", idCardNumber);
        params.addParam("bankAccountName", bankAccountName);
        params.addParam("trxSourceIp", trxSourceIp);
        params.addParam("companyId", companyId);
        sendRequest(params, RequestCodes.BIND_CARD_MSG);
    }

    /**
     * cardType is sent as bankAccount and bankNo as paymentPwd. Shares REMOVE_CARD with
     * removeCreditCard.
     */
    public void removeFirmCard(String cardType, String bankNo) {
        UrlParameters params = new UrlParameters();
        params.setUrl("firmIncreaseLimit/removeFirmCard");
        // 必须参数
        params.addParam("merchantId", userInfo.getMercId());
        params.addParam("bankAccount", cardType);
        params.addParam("paymentPwd", bankNo);

        sendRequest(params, RequestCodes.REMOVE_CARD);
    }

    /**
     * Every key matches its argument name. The merchant id is taken from the argument with no
     * fallback, and smsType is an int.
     */
    public void saveFirmCreditCard(String merchantId, String acqMerchantNo, String companyId, String bankAccountName, String bankAccount, String idCardNumber, String bankPhone, String bankName, String cvn, String expDate, String trxSourceIp, String orderNo, String repaymentDay, String billDay, String smsCode, int smsType) {
        UrlParameters params = new UrlParameters();
        params.setUrl("firmIncreaseLimit/saveFirmCreditCard");
        // 必须参数
        params.addParam("merchantId", merchantId);
        params.addParam("acqMerchantNo", acqMerchantNo);
        params.addParam("companyId", companyId);
        params.addParam("bankAccountName", bankAccountName);
        params.addParam("bankAccount", bankAccount);
        params.addParam("idCardNumber", idCardNumber);
        params.addParam("bankPhone", bankPhone);
        params.addParam("bankName", bankName);
        params.addParam("cvn", cvn);
        params.addParam("expDate", expDate);
        params.addParam("trxSourceIp", trxSourceIp);
        params.addParam("orderNo", orderNo);
        params.addParam("repaymentDay", repaymentDay);
        params.addParam("billDay", billDay);
        params.addParam("smsCode", smsCode);
        params.addParam("smsType", smsType);

        sendRequest(params, RequestCodes.SAVE_CREDIT_CARD);
    }

    /**
     * Uses the same keys as saveFirmCreditCard, but the merchant comes from the current user. The
     * fourteen string arguments map in order onto acqMerchantNo through smsCode, whatever their
     * names.
     */
    public void saveCreditCard(String cardType, String bankNo, String c3g_error, String cardAlias, String password, String travellingName, String payoutRate, String card_type, String acqMrctNo, String merNo, String tvCardNumber, String userId, String cityid, String lastname, int smsType) {
        UrlParameters params = new UrlParameters();
        params.setUrl("creditCard/saveCreditCard");
        // 必须参数
        params.addParam("merchantId", userInfo.getMercId());
        params.addParam("acqMerchantNo", cardType);
        params.addParam("companyId", bankNo);
        params.addParam("bankAccountName", c3g_error);
        params.addParam("bankAccount", cardAlias);
        params.addParam("idCardNumber", password);
        params.addParam("bankPhone", travellingName);
        params.addParam("bankName", payoutRate);
        params.addParam("cvn", card_type);
        params.addParam("expDate", acqMrctNo);
        params.addParam("trxSourceIp", merNo);
        params.addParam("orderNo", tvCardNumber);
        params.addParam("repaymentDay", userId);
        params.addParam("billDay", cityid);
        params.addParam("smsCode", lastname);
        params.addParam("smsType", smsType);
        sendRequest(params, RequestCodes.SAVE_CREDIT_CARD);
    }

    /**
     * Sends creditNumber to acq/getNewestOrderWK with the NEWEST_ORDER code.
     */
    public void getCreditMsg(String creditNumber) {
        UrlParameters params = new UrlParameters();
        params.setUrl("acq/getNewestOrderWK");
        // 必须参数
        params.addParam("creditNumber", creditNumber);

        sendRequest(params, RequestCodes.NEWEST_ORDER);
    }

    /**
     * All eleven store fields are sent as given, with the current merchant id.
     */
    public void addStore(String storeName, String mccCode, String mccName, String subMccCode, String subMccName, String provinceCode, String provinceName, String cityCode, String cityName, String countyCode, String countyName) {
        UrlParameters params = new UrlParameters();
        params.setUrl("pyp/addStore");
        // 必须参数
        params.addParam("merchantId", userInfo.getMercId());
        params.addParam("storeName", storeName);
        params.addParam("mccCode", mccCode);
        params.addParam("mccName", mccName);
        params.addParam("subMccCode", subMccCode);
        params.addParam("subMccName", subMccName);
        params.addParam("provinceCode", provinceCode);
        params.addParam("provinceName", provinceName);
        params.addParam("cityCode", cityCode);
        params.addParam("cityName", cityName);
        params.addParam("countyCode", countyCode);
        params.addParam("countyName", countyName);
        sendRequest(params, RequestCodes.ADD_STORE);
    }

    /**
     * Same upload pattern as authenticationVt: one fileImg entry per path, and a null list throws.
     */
    public void openPyp(List<String> apParser) {
        UrlParameters params = new UrlParameters();
        params.setUrl("pyp/openPyp");
        params.addParam("merchantId", userInfo.getMercId());
        for (int i = 0; i < apParser.size(); i++) {
            params.addFile("fileImg", apParser.get(i), UrlParameters.FileType.IMAGE);
        }
        sendRequest(params, RequestCodes.OPEN_PYP);
    }

    /**
     * Sends no fields.
     */
    public void queryRateList() {
        UrlParameters params = new UrlParameters();
        params.setUrl("abroadExchange/rateList");

        sendRequest(params, RequestCodes.RATE_LIST);
    }

    /**
     * cnyAmount is sent as currercyCode and result as cnyAmount.
     */
    public void queryGoodsList(String cnyAmount, String result) {
        UrlParameters params = new UrlParameters();
        params.setUrl("abroadExchange/goodsList");
        // 必须参数
        params.addParam("currercyCode", cnyAmount);
        params.addParam("cnyAmount", result);

        sendRequest(params, RequestCodes.GOODS_LIST);
    }

    /**
     * number is fixed at 1. cardType goes as currercyCode, bankNo as orderAmount, c3g_error as
     * exchangeRate, cardAlias as foreignAmt, password as goodsNo, travellingName as ip and
     * payoutRate as bankCardNo.
     */
    public void placeOrder(String cardType, String bankNo, String c3g_error, String cardAlias, String password, String travellingName, String payoutRate) {
        UrlParameters params = new UrlParameters();
        params.setUrl("abroadExchange/placeOrder");
        // 必须参数

        params.addParam("merId", userInfo.getMercId());
        params.addParam("currercyCode", cardType);
        params.addParam("orderAmount", bankNo);
        params.addParam("number", 1);
        params.addParam("exchangeRate", c3g_error);
        params.addParam("foreignAmt", cardAlias);
        params.addParam("goodsNo", password);
        params.addParam("ip", travellingName);
        params.addParam("bankCardNo", payoutRate);



        sendRequest(params, RequestCodes.PLACE_ORDER);
    }

    /**
     * The arguments map onto bankAccount, linkPhone, userId, bankProvince and bankCity. No current
     * merchant is attached, and it shares REPLACE_SETTLEMENT_CARD with replaceSettlementCard.
     */
    public void changeBankCard(String cardType, String bankNo, String password, String certType, String paypwd) {
        UrlParameters params = new UrlParameters();
        params.setUrl("firm/info/changeBankCard");
        // 必须参数

        params.addParam("bankAccount", cardType);
        params.addParam("linkPhone", bankNo);
        params.addParam("userId", password);
        params.addParam("bankProvince", certType);
        params.addParam("bankCity", paypwd);
        sendRequest(params, RequestCodes.REPLACE_SETTLEMENT_CARD);
    }

    /**
     * userId is sent as cardId, startDay as billDay, repaymentNum as repaymentDay, userId2 as bill
     * and bankCardId as limitMoney. Shares UPDATE_BILL with updateBill.
     */
    public void updateFirmBill(String userId, String startDay, String repaymentNum, String userId2, String bankCardId) {
        UrlParameters params = new UrlParameters();
        params.setUrl("firmIncreaseLimit/updateFirmBill");
        // 必须参数

        params.addParam("cardId", userId);
        params.addParam("billDay", startDay);
        params.addParam("repaymentDay", repaymentNum);
        params.addParam("bill", userId2);
        params.addParam("limitMoney", bankCardId);
        sendRequest(params, RequestCodes.UPDATE_BILL);
    }


}
