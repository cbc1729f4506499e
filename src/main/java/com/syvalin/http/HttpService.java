/*
 * Wraps each server call the app makes in a static method. Most of these methods create a progress
 * dialog for the calling Activity and pack the service name, Activity, dialog, ShowData callback
 * and request bean into a PostJsonHolder. They then show the dialog and add a PostJsonRequest to
 * the instance returned by HttpConnect.getInstance(). Every method returns void; the reply, parsed
 * into the bean class passed as a token, reaches the caller only through ShowData. Three calls
 * skip the dialog, and uploadUploadFile builds a BaseRequest.Holder with a full URL and form
 * parameters and sends it through FastJsonRequest instead. Nothing is stored between calls, so
 * nothing in this class enforces an order between them.
 */
package com.syvalin.http;

import android.app.Activity;
import android.app.Dialog;

import com.bm.base.interfaces.ShowData;
import com.bm.base.volley.BaseRequest;
import com.bm.base.volley.FastJsonRequest;
import com.bm.base.volley.HttpConnect;
import com.bm.base.widget.ProgressDialog;
import com.syvalin.http.bean.ActivityAcceptPrizeBean;
import com.syvalin.http.bean.ActivitySharkBean;
import com.syvalin.http.bean.ActivitySharkInitBean;
import com.syvalin.http.bean.ActivitySignInBean;
import com.syvalin.http.bean.ActivityWinHistoryBean;
import com.syvalin.http.bean.AppGetUpdateBean;
import com.syvalin.http.bean.CalculateBean;
import com.syvalin.http.bean.CaseFavoListBean;
import com.syvalin.http.bean.CaseGetCaseDetailBean;
import com.syvalin.http.bean.CaseGetCaseListBean;
import com.syvalin.http.bean.CaseGetTopCasesBean;
import com.syvalin.http.bean.CaseGetTypeBean;
import com.syvalin.http.bean.ChangeOrderStateBean;
import com.syvalin.http.bean.DoorFavoListBean;
import com.syvalin.http.bean.ExperienceGetDetailBean;
import com.syvalin.http.bean.ExperienceGetListBean;
import com.syvalin.http.bean.ExperienceGetTopBean;
import com.syvalin.http.bean.GetInvoiceByUserIdBean;
import com.syvalin.http.bean.GetValueByInputBean;
import com.syvalin.http.bean.GoodAddAddressBean;
import com.syvalin.http.bean.GoodAddCartBean;
import com.syvalin.http.bean.GoodAddDefaultBean;
import com.syvalin.http.bean.GoodAddFavoGoodBean;
import com.syvalin.http.bean.GoodAddListBean;
import com.syvalin.http.bean.GoodAddcommentBean;
import com.syvalin.http.bean.GoodAddinvoiceBean;
import com.syvalin.http.bean.GoodAppactListBean;
import com.syvalin.http.bean.GoodBuylistBean;
import com.syvalin.http.bean.GoodCommentDetailBean;
import com.syvalin.http.bean.GoodCommentlistBean;
import com.syvalin.http.bean.GoodDelAddBean;
import com.syvalin.http.bean.GoodDelCartBean;
import com.syvalin.http.bean.GoodDelFavoGoodBean;
import com.syvalin.http.bean.GoodFavoListBean;
import com.syvalin.http.bean.GoodGetAdvUrlBean;
import com.syvalin.http.bean.GoodGetAllC1Bean;
import com.syvalin.http.bean.GoodGetC2Bean;
import com.syvalin.http.bean.GoodGetPointsGoodsBean;
import com.syvalin.http.bean.GoodGetinvoiceBean;
import com.syvalin.http.bean.GoodGoodDetailBean;
import com.syvalin.http.bean.GoodGoodlistBean;
import com.syvalin.http.bean.GoodGroupbuydetailBean;
import com.syvalin.http.bean.GoodGroupbuylistBean;
import com.syvalin.http.bean.GoodIndexCartBean;
import com.syvalin.http.bean.GoodMyPointsBean;
import com.syvalin.http.bean.GoodPointsDetailBean;
import com.syvalin.http.bean.GoodPointsGoodsBean;
import com.syvalin.http.bean.GoodReturnBuyDescBean;
import com.syvalin.http.bean.GoodReturnBuyImageBean;
import com.syvalin.http.bean.GoodReturnBuyListBean;
import com.syvalin.http.bean.InfoGetDetailBean;
import com.syvalin.http.bean.InfoGetListBean;
import com.syvalin.http.bean.InfoGetTopInfosBean;
import com.syvalin.http.bean.InfoGetTypeBean;
import com.syvalin.http.bean.JoinSubmitBean;
import com.syvalin.http.bean.OrderDetailBean;
import com.syvalin.http.bean.OrderListBean;
import com.syvalin.http.bean.OrderPostorderBean;
import com.syvalin.http.bean.PayUnionPayBean;
import com.syvalin.http.bean.PreponderanceGetDetailBean;
import com.syvalin.http.bean.PreponderanceGetListBean;
import com.syvalin.http.bean.RefundReturnDetailBean;
import com.syvalin.http.bean.ServiceDoReturnBean;
import com.syvalin.http.bean.ServiceFollowUpBean;
import com.syvalin.http.bean.ServiceFollowUpCancelBean;
import com.syvalin.http.bean.ServiceFollowUpDetailBean;
import com.syvalin.http.bean.ServiceFollowUpHistoryBean;
import com.syvalin.http.bean.ServiceFollowUpListBean;
import com.syvalin.http.bean.ServiceFollowUpSubjectBean;
import com.syvalin.http.bean.ServiceRefundBean;
import com.syvalin.http.bean.ServiceRefundCancelBean;
import com.syvalin.http.bean.ServiceRefundDisplayBean;
import com.syvalin.http.bean.ServiceRefundHistoryBean;
import com.syvalin.http.bean.ServiceRefundListBean;
import com.syvalin.http.bean.ServiceReturnCancelBean;
import com.syvalin.http.bean.ServiceReturnDisplayBean;
import com.syvalin.http.bean.ServiceReturnHistoryBean;
import com.syvalin.http.bean.ServiceReturnListBean;
import com.syvalin.http.bean.ShopIndexPicBean;
import com.syvalin.http.bean.ShopIndexSaleBean;
import com.syvalin.http.bean.ShopStoreBannerBean;
import com.syvalin.http.bean.SurveySubmitBean;
import com.syvalin.http.bean.TenPayBean;
import com.syvalin.http.bean.UpdateAddressBean;
import com.syvalin.http.bean.UpdateCartCountBean;
import com.syvalin.http.bean.UploadUploadFileBean;
import com.syvalin.http.bean.UserDeleteMsgBean;
import com.syvalin.http.bean.UserGetMsgListBean;
import com.syvalin.http.bean.UserGetPointsHistoryBean;
import com.syvalin.http.bean.UserGetUserInfoBean;
import com.syvalin.http.bean.UserGetUserOrderCountBean;
import com.syvalin.http.bean.UserGetVcodeBean;
import com.syvalin.http.bean.UserIsLoginBean;
import com.syvalin.http.bean.UserLoginBean;
import com.syvalin.http.bean.UserLogoutBean;
import com.syvalin.http.bean.UserNoReadMessageCountBean;
import com.syvalin.http.bean.UserRegistBean;
import com.syvalin.http.bean.UserResetPasswordStep1Bean;
import com.syvalin.http.bean.UserResetPasswordStep2Bean;
import com.syvalin.http.bean.UserSetReadBean;
import com.syvalin.http.bean.UserUpdateUserInfoBean;
import com.syvalin.http.post.ActivityAcceptPrizePostBean;
import com.syvalin.http.post.ActivitySharkInitPostBean;
import com.syvalin.http.post.ActivitySharkPostBean;
import com.syvalin.http.post.ActivitySignInPostBean;
import com.syvalin.http.post.ActivityWinHistoryPostBean;
import com.syvalin.http.post.AppGetUpdatePostBean;
import com.syvalin.http.post.CalculatePostBean;
import com.syvalin.http.post.CaseGetCaseDetailPostBean;
import com.syvalin.http.post.CaseGetCaseListPostBean;
import com.syvalin.http.post.CaseGetCaseListTwoPostBean;
import com.syvalin.http.post.CaseGetTopCasesPostBean;
import com.syvalin.http.post.CaseGetTypePostBean;
import com.syvalin.http.post.ChangeOrderStatePostBean;
import com.syvalin.http.post.ExperienceGetDetailPostBean;
import com.syvalin.http.post.ExperienceGetListPostBean;
import com.syvalin.http.post.ExperienceGetTopPostBean;
import com.syvalin.http.post.GetInvoiceByUserIdPostBean;
import com.syvalin.http.post.GetValueByInputPostBean;
import com.syvalin.http.post.GoodAddAddressPostBean;
import com.syvalin.http.post.GoodAddCartPostBean;
import com.syvalin.http.post.GoodAddDefaultPostBean;
import com.syvalin.http.post.GoodAddFavoGoodPostBean;
import com.syvalin.http.post.GoodAddListPostBean;
import com.syvalin.http.post.GoodAddcommentPostBean;
import com.syvalin.http.post.GoodAddinvoicePostBean;
import com.syvalin.http.post.GoodAppactListPostBean;
import com.syvalin.http.post.GoodBuylistPostBean;
import com.syvalin.http.post.GoodCommentDetailPostBean;
import com.syvalin.http.post.GoodCommentlistPostBean;
import com.syvalin.http.post.GoodDelAddPostBean;
import com.syvalin.http.post.GoodDelCartPostBean;
import com.syvalin.http.post.GoodDelFavoGoodPostBean;
import com.syvalin.http.post.GoodFavoListPostBean;
import com.syvalin.http.post.GoodGetAdvUrlPostBean;
import com.syvalin.http.post.GoodGetAllC1PostBean;
import com.syvalin.http.post.GoodGetC2PostBean;
import com.syvalin.http.post.GoodGetPointsGoodsPostBean;
import com.syvalin.http.post.GoodGetinvoicePostBean;
import com.syvalin.http.post.GoodGoodDetailPostBean;
import com.syvalin.http.post.GoodGoodlistPostBean;
import com.syvalin.http.post.GoodGroupbuydetailPostBean;
import com.syvalin.http.post.GoodGroupbuylistPostBean;
import com.syvalin.http.post.GoodIndexCartPostBean;
import com.syvalin.http.post.GoodMyPointsPostBean;
import com.syvalin.http.post.GoodPointsDetailPostBean;
import com.syvalin.http.post.GoodPointsGoodsPostBean;
import com.syvalin.http.post.GoodReturnBuyDescPostBean;
import com.syvalin.http.post.GoodReturnBuyImagePostBean;
import com.syvalin.http.post.GoodReturnBuyListPostBean;
import com.syvalin.http.post.InfoGetDetailPostBean;
import com.syvalin.http.post.InfoGetListPostBean;
import com.syvalin.http.post.InfoGetTopInfosPostBean;
import com.syvalin.http.post.InfoGetTypePostBean;
import com.syvalin.http.post.JoinSubmitNoUserPostBean;
import com.syvalin.http.post.JoinSubmitPostBean;
import com.syvalin.http.post.OrderDetailPostBean;
import com.syvalin.http.post.OrderListPostBean;
import com.syvalin.http.post.OrderPostorderPostBean;
import com.syvalin.http.post.PayUnionPayPostBean;
import com.syvalin.http.post.PreponderanceGetDetailPostBean;
import com.syvalin.http.post.PreponderanceGetListPostBean;
import com.syvalin.http.post.RefundReturnDetailPostBean;
import com.syvalin.http.post.ServiceDoReturnPostBean;
import com.syvalin.http.post.ServiceFollowUpCancelPostBean;
import com.syvalin.http.post.ServiceFollowUpDetailPostBean;
import com.syvalin.http.post.ServiceFollowUpHistoryPostBean;
import com.syvalin.http.post.ServiceFollowUpListPostBean;
import com.syvalin.http.post.ServiceFollowUpPostBean;
import com.syvalin.http.post.ServiceFollowUpSubjectPostBean;
import com.syvalin.http.post.ServiceRefundCancelPostBean;
import com.syvalin.http.post.ServiceRefundDisplayPostBean;
import com.syvalin.http.post.ServiceRefundHistoryPostBean;
import com.syvalin.http.post.ServiceRefundListPostBean;
import com.syvalin.http.post.ServiceRefundPostBean;
import com.syvalin.http.post.ServiceReturnCancelPostBean;
import com.syvalin.http.post.ServiceReturnDisplayPostBean;
import com.syvalin.http.post.ServiceReturnHistoryPostBean;
import com.syvalin.http.post.ServiceReturnListPostBean;
import com.syvalin.http.post.ShopIndexPicPostBean;
import com.syvalin.http.post.ShopIndexSalePostBean;
import com.syvalin.http.post.ShopIndexSaleTopPostBean;
import com.syvalin.http.post.ShopStoreBannerPostBean;
import com.syvalin.http.post.SurveySubmitNoUserPostBean;
import com.syvalin.http.post.SurveySubmitPostBean;
import com.syvalin.http.post.TenPayPostBean;
import com.syvalin.http.post.UpdateAddressPostBean;
import com.syvalin.http.post.UpdateCartCountPostBean;
import com.syvalin.http.post.UploadUploadFilePostBean;
import com.syvalin.http.post.UserDeleteMsgPostBean;
import com.syvalin.http.post.UserGetMsgListPostBean;
import com.syvalin.http.post.UserGetPointsHistoryPostBean;
import com.syvalin.http.post.UserGetUserInfoPostBean;
import com.syvalin.http.post.UserGetUserOrderCountPostBean;
import com.syvalin.http.post.UserGetVcodePostBean;
import com.syvalin.http.post.UserIsLoginPostBean;
import com.syvalin.http.post.UserLoginPostBean;
import com.syvalin.http.post.UserLogoutPostBean;
import com.syvalin.http.post.UserNoReadMessageCountPostBean;
import com.syvalin.http.post.UserRegistPostBean;
import com.syvalin.http.post.UserRegistPostsBean;
import com.syvalin.http.post.UserResetPasswordStep1PostBean;
import com.syvalin.http.post.UserResetPasswordStep2PostBean;
import com.syvalin.http.post.UserSetReadPostBean;
import com.syvalin.http.post.UserUpdateUserInfoPostBean;

/**
 * Every member is static and there are no instance fields, so callers use the class without
 * creating it. IP is read once, when the class initialises, so setting the syvalin.server property
 * after that has no effect. Some service names are shared. METHOD_CASE_FAVOLIST,
 * METHOD_GOOD_FAVOLIST and METHOD_DOOR_FAVOLIST all equal "Good.favolist". Join, survey and
 * index-sale calls also reuse one constant across two methods.
 */
public class HttpService {

    /**
     * 域名接口 (the system property syvalin.server points it elsewhere)
     */
    public static final String IP = System.getProperty("syvalin.server", "https://service.example/api/Public/app/?service=");

    /**
     * 退货退款 图片
     */
    public static final String METHOD_GOOD_RETURN_BUY_IMAGE = "Good.returnbuyimage";

    /**
     * 门店横幅
     */
    public static final String METHOD_SHOP_STORE_BANNER = "Shop.storebanner";

    /**
     * 退货退款 查看方案
     */
    public static final String METHOD_GOOD_RETURN_BUY_DESC = "Good.returnbuydesc";

    /**
     * 退货退款列表
     */
    public static final String METHOD_GOOD_RETURN_BUY_LIST = "Good.returnbuylist";

    /**
     * 申请退款 查看进度
     */
    public static final String METHOD_SERVICE_REFUND_RETURN_DETAIL = "Service.refundReturnDetail";

    /**
     * 查看发票列表
     */
    public static final String METHOD_GOOD_GET_INVOICE_BY_USER_ID = "Good.getInvoiceByUserId";

    /**
     * 购物车中修改精品数量
     */
    public static final String METHOD_GOOD_UPDATE_CART_COUNT = "Good.updatecartcount";

    /**
     * 购车 立即支付  修改地址
     */
    public static final String METHOD_GOOD_UPDATE_ADDRESS = "Good.updateaddress";

    /**
     * 修改订单的状态
     */
    public static final String METHOD_CHANGE_ORDER_STATE = "Order.changeorderstate";

    /**
     * 购车 立即支付  订单确认
     */
    public static final String METHOD_ORDER_POSTORDER = "Order.postorder";

    /**
     * 个人中心订单列表查询
     */
    public static final String METHOD_ORDER_LIST = "Order.orderlist";

    /**
     * 团购填写
     */
    public static final String METHOD_JOIN_SUBMIT = "Join.submit";

    /**
     * 订单详情
     */
    public static final String METHOD_ORDER_DETAIL = "Order.orderdetail";

    /**
     * 跟踪课题
     */
    public static final String METHOD_SERVICE_FOLLOW_UP_SUBJECT = "Service.followUpSubject";

    /**
     * 问卷调查
     */
    public static final String METHOD_SURVEY_SUBMIT = "Survey.submit";

    /**
     * 取消跟踪
     */
    public static final String METHOD_SERVICE_FOLLOW_UP_CANCEL = "Service.followUpCancel";

    /**
     * 跟踪详情
     */
    public static final String METHOD_SERVICE_FOLLOW_UP_DETAIL = "Service.followUpDetail";

    /**
     * 添加关注
     */
    public static final String METHOD_SERVICE_FOLLOW_UP = "Service.followUp";

    /**
     * 关注历史
     */
    public static final String METHOD_SERVICE_FOLLOW_UP_HISTORY = "Service.followUpHistory";

    /**
     * 退款退货申请
     */
    public static final String METHOD_SERVICE_REFUND_DISPLAY = "Service.refundDisplay";

    /**
     * 跟踪列表
     */
    public static final String METHOD_SERVICE_FOLLOWUP_LIST = "Service.followUpList";

    /**
     * 退货退款申请历史记录
     */
    public static final String METHOD_SERVICE_RETURN_HISTORY = "Service.returnHistory";

    /**
     * 提交退货退款
     */
    public static final String METHOD_SERVICE_DO_RETURN = "Service.doReturn";

    /**
     * 取消退货退款
     */
    public static final String METHOD_SERVICE_RETURN_CANCEL = "Service.returnCancel";

    /**
     * 退货退款申请
     */
    public static final String METHOD_SERVICE_RETURN_DISPLAY = "Service.returnDisplay";

    /**
     * 退货退款申请 列表
     */
    public static final String METHOD_SERVICE_RETURN_LIST = "Service.returnList";

    /**
     * 取消申请退款
     */
    public static final String METHOD_SERVICE_REFUND_CANCEL = "Service.refundCancel";

    /**
     * 申请退款
     */
    public static final String METHOD_SERVICE_REFUND = "Service.refund";

    /**
     * 申请退款 申请记录
     */
    public static final String METHOD_SERVICE_REFUND_HISTORY = "Service.refundHistory";

    /**
     * 申请退款列表
     */
    public static final String METHOD_SERVICE_REFUND_LIST = "Service.refundList";

    /**
     * 首页促销
     */
    public static final String METHOD_SHOP_INDEXSALE = "Shop.indexsale";

    /**
     * 首页图片
     */
    public static final String METHOD_SHOP_INDEXPIC = "Shop.indexpic";

    /**
     * 首页精品购物车
     */
    public static final String METHOD_GOOD_INDEX_CART = "Good.indexcart";

    /**
     * 我的收货地址列表
     */
    public static final String METHOD_GOOD_ADDLIST = "Good.addlist";

    /**
     * 删除收货地址
     */
    public static final String METHOD_GOOD_DELADD = "Good.deladd";

    /**
     * 设置默认收货地址
     */
    public static final String METHOD_GOOD_ADDDEFAULT = "Good.adddefault";

    /**
     * 编辑收货地址
     */
    public static final String METHOD_GOOD_ADDADDRESS = "Good.addaddress";

    /**
     * 用户积分商品列表
     */
    public static final String METHOD_GOOD_GET_POINTS_GOODS = "Good.getpointsgoods";

    /**
     * 获取用户积分
     */
    public static final String METHOD_GOOD_MY_POINTS = "Good.mypoints";

    /**
     * 积分商品详情
     */
    public static final String METHOD_GOOD_POINTS_DETAIL = "Good.pointsdetail";

    /**
     * 积分商品
     */
    public static final String METHOD_GOOD_POINTS_GOODS = "Good.pointsgoods";

    /**
     * 精品购物车删除操作
     */
    public static final String METHOD_GOOD_DEL_CART = "Good.delcart";

    /**
     * 将精品添加到购物车
     */
    public static final String METHOD_GOOD_ADD_CART = "Good.addcart";

    /**
     * 收藏的案例列表
     */
    public static final String METHOD_CASE_FAVOLIST = "Good.favolist";

    /**
     * 把产品加入我的收藏
     */
    public static final String METHOD_GOOD_ADD_FAVOGOOD = "Good.addfavogood";

    /**
     * 将未添加的促销加入购物车
     */
    public static final String METHOD_GOOD_APPACT_LIST = "Good.appactlist";

    /**
     * 收藏的精品列表
     */
    public static final String METHOD_GOOD_FAVOLIST = "Good.favolist";

    /**
     * 从我的收藏中删除产品
     */
    public static final String METHOD_GOOD_DEL_FAVO_GOOD = "Good.delfavogood";

    /**
     * 用户积分详情的历史记录查询
     */
    public static final String METHOD_USER_GET_POIMTS_HISTORY = "User.getPointsHistory";

    /**
     * 查看买家发布过的对当前商品的所有评论详情
     */
    public static final String METHOD_GOOD_COMMENTDETAIL = "Good.commentdetail";

    /**
     * 个人中心各种状态订单个数查询
     */
    public static final String METHOD_USER_GET_USER_ORDER_COUNT = "User.getUserOrderCount";

    /**
     * 查看买家评论列表
     */
    public static final String METHOD_GOOD_COMMENTLIST = "Good.commentlist";

    /**
     * 购买记录列表
     */
    public static final String METHOD_GOOD_BUYLIST = "Good.buylist";

    /**
     * 查看精品详情
     */
    public static final String METHOD_GOOD_GOODDETAIL = "Good.gooddetail";

    /**
     * 查看个人中心
     */
    public static final String METHOD_USER_GET_USER_INFO = "User.getUserInfo";

    /**
     * 修改个人信息
     */
    public static final String METHOD_USER_UPDATE_USER_INFO = "User.updateUserInfo";

    /**
     * 告知服务器是否已读某条系统消息
     */
    public static final String METHOD_USER_SET_READ = "User.setRead";

    /**
     * 获取验证码
     */
    public static final String METHOD_USER_GET_VCODE = "User.getVcode";

    /**
     * 查询精品一级分类
     */
    public static final String METHOD_GOOD_GETALLC1 = "Good.GetAllC1";

    /**
     * 删除系统消息
     */
    public static final String METHOD_USER_DELETE_MSG = "User.deleteMsg";

    /**
     * 产品列表
     */
    public static final String METHOD_GOOD_GOODLIST = "Good.goodlist";

    /**
     * 重置密码第一步
     */
    public static final String METHOD_USER_RESET_PASSWORD_STEP1 = "User.resetPasswordStep1";

    /**
     * 重置密码第二步
     */
    public static final String METHOD_USER_RESET_PASSWORD_STEP2 = "User.resetPasswordStep2";

    /**
     * 查看用户的系统消息列表
     */
    public static final String METHOD_USER_GET_MSG_LIST = "User.getMsgList";

    /**
     * 未读系统消息数量
     */
    public static final String METHOD_USER_NO_READ_MSG_COUNT = "User.noReadMsgCount";

    /**
     * 查看精品分类
     */
    public static final String METHOD_GOOD_GETC2 = "Good.GetC2";

    /**
     * 用户注册
     */
    public static final String METHOD_USER_REGIST = "User.regist";

    /**
     * 摇一摇中奖 统计中奖历史记录
     */
    public static final String METHOD_WIN_HISTORY = "Activity.winHistory";

    /**
     * 摇一摇中奖领取奖品
     */
    public static final String METHOD_ACCEPT_PRIZE = "Activity.acceptPrize";

    /**
     * 摇一摇关注送优惠 奖品
     */
    public static final String METHOD_ACTIVITY_SHARK = "Activity.shark";

    /**
     * 签到
     */
    public static final String METHOD_ACTIVITY_SIGNIN = "Activity.signIn";

    /**
     * 用户登录
     */
    public static final String METHOD_USER_LOGIN = "User.login";

    /**
     * 用户登出
     */
    public static final String METHOD_USER_LOGOUT = "User.logout";

    /**
     * 摇一摇 关注送好礼活动初始化
     */
    public static final String METHOD_ACTIVITY_SHARKINIT = "Activity.sharkInit";

    /**
     * 上传文件
     */
    public static final String METHOD_UPLOAD_UPLOADFILE = "Upload.uploadFile";

    /**
     * 检测版本更新
     */
    public static final String METHOD_APP_GETUPDATE = "App.getUpdate";

    /**
     * 案例类型
     */
    public static final String METHOD_CASE_GETTYPE = "Case.getType";

    /**
     * 检查是否已登录
     */
    public static final String METHOD_USER_IS_LOGIN = "User.isLogin";

    /**
     * 优势列表
     */
    public static final String METHOD_PREPONDERANCE_GETLIST = "Preponderance.getList";

    /**
     * 计算器 按输入取值
     */
    public static final String METHOD_CALC_GET_VALUE_BY_INPUT = "Calc.getValueByInput";

    /**
     * 计算器
     */
    public static final String METHOD_CALC_CALCULATE = "Calc.calculate";

    /**
     * 财付通支付
     */
    public static final String METHOD_PAY_TENPAY = "pay.tenpay";

    /**
     * 银联支付
     */
    public static final String METHOD_PAY_UNIONPAY = "pay.unionpay";

    /**
     * 案例列表
     */
    public static final String METHOD_CASE_GETCASELIST = "Case.getCaseList";

    /**
     * 首页推荐案例列表
     */
    public static final String METHOD_CASE_GETTOPCASES = "Case.getTopCases";

    /**
     * 案例详情
     */
    public static final String METHOD_CASE_GETCASEDETAIL = "Case.getCaseDetail";

    /**
     * 资讯列表
     */
    public static final String METHOD_INFO_GETLIST = "Info.getList";

    /**
     * 新闻资讯类型
     */
    public static final String METHOD_INFO_GETTYPE = "Info.getType";

    /**
     * 资讯详情
     */
    public static final String METHOD_INFO_GETDETAIL = "Info.getDetail";

    /**
     * 资讯首页推荐列表
     */
    public static final String METHOD_INFO_GETTOPINFOS = "Info.getTopInfos";

    /**
     * 团购列表
     */
    public static final String METHOD_GOOD_GROUPBUYLIST = "Good.groupbuylist";

    /**
     * 团购详情
     */
    public static final String METHOD_GOOD_GROUPBUYDETAIL = "Good.groupbuydetail";

    /**
     * 体验店列表
     */
    public static final String METHOD_EXPERIENCE_GETLIST = "Experience.getList";

    /**
     * 查看发票信息
     */
    public static final String METHOD_GOOD_GETINVOICE = "Good.getinvoice";

    /**
     * 体验店详情
     */
    public static final String METHOD_EXPERIENCE_GET_DETAIL = "Experience.getDetail";

    /**
     * 首页推荐体验店列表
     */
    public static final String METHOD_EXPERIENCE_GETTOP = "Experience.getTop";

    /**
     * 提交发票信息
     */
    public static final String METHOD_GOOD_ADDINVOICE = "Good.addinvoice";

    /**
     * 添加评论
     */
    public static final String METHOD_GOOD_ADDCOMMENT = "Good.addcomment";

    /**
     * 收藏的门店列表
     */
    public static final String METHOD_DOOR_FAVOLIST = "Good.favolist";

    /**
     * 优势详情
     */
    public static final String METHOD_PREPONDERANCE_GETDETAIL = "Preponderance.getDetail";

    /**
     * 广告详情
     */
    public static final String METHOD_GOOD_GET_ADV_URL = "Good.get_adv_url";

    /**
     * Sends the "Good.appactlist" service call. Like nearly every method below, it takes the
     * calling Activity, a ShowData callback typed to the reply bean and a request bean. It hands
     * all three, plus a fresh progress dialog, to a PostJsonRequest and returns at once; the
     * GoodAppactListBean reply reaches the caller only through showData.
     */
    public static void goodAppactList(Activity activity,
                                      ShowData<GoodAppactListBean> showData, GoodAppactListPostBean post) {
        // A new dialog is built on every call, so two overlapping calls put up two separate
        // dialogs. This method keeps no reference to it after returning, so closing it is left to
        // the code that receives the holder. The Activity must still be alive, because showing a
        // dialog on a finished Activity fails on Android.
        Dialog dialog = new ProgressDialog(activity);
        // The holder's type argument, the ShowData parameter and the class token given to
        // PostJsonRequest must all name the same bean, GoodAppactListBean here. If one is changed
        // without the others, the parsed object no longer matches what showData expects.
        PostJsonHolder<GoodAppactListBean> holder = new PostJsonHolder<>();
        // Each setter returns an object that accepts the next setter, which is why the five
        // settings chain in one expression. setMethod receives only the service name, not a full
        // URL; only uploadUploadFile builds its URL from IP itself.
        holder.setMethod(METHOD_GOOD_APPACT_LIST)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        // The dialog is shown before the request is queued, so it is already on screen when the
        // request goes out. Dialog.show works on the window, so this method has to be called on
        // the main thread.
        dialog.show();

        // Queuing is the last step, and the method returns right after it. The class token tells
        // the request which bean to parse the reply into.
        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, GoodAppactListBean.class));
    }

    /**
     * 退货退款 图片
     */
    public static void goodReturnBuyImage(Activity activity,
                                           ShowData<GoodReturnBuyImageBean> showData, GoodReturnBuyImagePostBean post) {
        // Follows the same steps as goodAppactList, aimed at "Good.returnbuyimage". The
        // GoodReturnBuyImagePostBean is the whole request payload.
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<GoodReturnBuyImageBean> holder = new PostJsonHolder<>();
        // The service name comes only from METHOD_GOOD_RETURN_BUY_IMAGE, so editing that constant
        // changes this call for every caller.
        holder.setMethod(METHOD_GOOD_RETURN_BUY_IMAGE)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        // The reply is parsed as GoodReturnBuyImageBean and delivered to showData. Nothing is
        // returned, so code after the call runs before any reply exists.
        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, GoodReturnBuyImageBean.class));
    }

    /**
     * 门店横幅
     */
    public static void shopStoreBanner(Activity activity,
                                           ShowData<ShopStoreBannerBean> showData,
                                           ShopStoreBannerPostBean post) {
        // The dialog is built before the holder because setDialog needs it as an argument. The
        // request for "Shop.storebanner" carries the ShopStoreBannerPostBean unchanged.
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<ShopStoreBannerBean> holder = new PostJsonHolder<>();
        holder.setMethod(METHOD_SHOP_STORE_BANNER)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        // The reply is parsed as ShopStoreBannerBean. A different class token here would make the
        // parsed object disagree with the ShowData<ShopStoreBannerBean> the caller supplied.
        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, ShopStoreBannerBean.class));
    }

    /**
     * 退货退款 查看方案
     */
    public static void goodReturnBuyDesc(Activity activity,
                                         ShowData<GoodReturnBuyDescBean> showData, GoodReturnBuyDescPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<GoodReturnBuyDescBean> holder = new PostJsonHolder<>();
        // Targets "Good.returnbuydesc". The post bean goes to setObject with no field checks here,
        // so any validation has to happen before this call.
        holder.setMethod(METHOD_GOOD_RETURN_BUY_DESC)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, GoodReturnBuyDescBean.class));
    }

    /**
     * 申请退款 查看进度
     */
    public static void refundReturnDetail(Activity activity,
                                           ShowData<RefundReturnDetailBean> showData,
                                           RefundReturnDetailPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<RefundReturnDetailBean> holder = new PostJsonHolder<>();
        // The constant is METHOD_SERVICE_REFUND_RETURN_DETAIL, with value
        // "Service.refundReturnDetail", although the method name itself has no service prefix.
        holder.setMethod(METHOD_SERVICE_REFUND_RETURN_DETAIL)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        // The reply type is RefundReturnDetailBean. The method returns as soon as the request is
        // added, so a caller that needs the result must act inside showData.
        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, RefundReturnDetailBean.class));
    }

    /**
     * 查看发票列表
     */
    public static void getInvoiceByUserId(Activity activity,
                                        ShowData<GetInvoiceByUserIdBean> showData, GetInvoiceByUserIdPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<GetInvoiceByUserIdBean> holder = new PostJsonHolder<>();
        // Sends METHOD_GOOD_GET_INVOICE_BY_USER_ID, a Good.* service. The method takes no data
        // besides the post bean, so everything the server needs must already be set on
        // GetInvoiceByUserIdPostBean.
        holder.setMethod(METHOD_GOOD_GET_INVOICE_BY_USER_ID)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        // Parsed as GetInvoiceByUserIdBean. This is a separate service from goodGetinvoice further
        // down, which uses METHOD_GOOD_GETINVOICE and a different bean.
        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, GetInvoiceByUserIdBean.class));
    }

    /**
     * 购物车中修改精品数量（不显示进度框）
     */
    public static void updateCartCount(Activity activity,
                                          ShowData<UpdateCartCountBean> showData, UpdateCartCountPostBean post) {

        // No dialog is created or shown here: the holder is built without setDialog, so no
        // progress box appears while "Good.updatecartcount" runs. Because no dialog is shown, this
        // call does not depend on Dialog.show being reached from the main thread.
        PostJsonHolder<UpdateCartCountBean> holder = new PostJsonHolder<>();
        holder.setMethod(METHOD_GOOD_UPDATE_CART_COUNT)
                .setActivity(activity)
                .setShowData(showData)
                .setObject(post);

        // With no dialog, the only sign that the request finished is what arrives at the
        // ShowData<UpdateCartCountBean> callback.
        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, UpdateCartCountBean.class));
    }

    /**
     * 购车 立即支付  修改地址
     */
    public static void updateAddress(Activity activity,
                                           ShowData<UpdateAddressBean> showData, UpdateAddressPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<UpdateAddressBean> holder = new PostJsonHolder<>();
        // Sends "Good.updateaddress". The UpdateAddressPostBean is the only request data, and the
        // reply is parsed as UpdateAddressBean.
        holder.setMethod(METHOD_GOOD_UPDATE_ADDRESS)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, UpdateAddressBean.class));
    }

    /**
     * 修改订单的状态
     */
    public static void changeOrderState(Activity activity,
                                     ShowData<ChangeOrderStateBean> showData, ChangeOrderStatePostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<ChangeOrderStateBean> holder = new PostJsonHolder<>();
        // METHOD_CHANGE_ORDER_STATE maps to "Order.changeorderstate". This method changes no local
        // state and only passes the server's answer on through showData.
        holder.setMethod(METHOD_CHANGE_ORDER_STATE)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, ChangeOrderStateBean.class));
    }

    /**
     * 购车 立即支付  订单确认
     */
    public static void orderPostorder(Activity activity,
                                          ShowData<OrderPostorderBean> showData, OrderPostorderPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<OrderPostorderBean> holder = new PostJsonHolder<>();
        // Nothing here remembers an earlier call, so calling orderPostorder twice in a row queues
        // two "Order.postorder" requests, each with its own dialog.
        holder.setMethod(METHOD_ORDER_POSTORDER)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        // The reply is parsed as OrderPostorderBean and handed to the caller's showData.
        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, OrderPostorderBean.class));
    }

    /**
     * 个人中心订单列表查询
     */
    public static void orderList(Activity activity,
                                                    ShowData<OrderListBean> showData, OrderListPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<OrderListBean> holder = new PostJsonHolder<>();
        // Sends "Order.orderlist". Any values the server needs must already be set on
        // OrderListPostBean, because the method passes it through untouched.
        holder.setMethod(METHOD_ORDER_LIST)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, OrderListBean.class));
    }

    /**
     * 团购填写
     */
    public static void joinSubmit(Activity activity,
                                      ShowData<JoinSubmitBean> showData,
                                      JoinSubmitPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<JoinSubmitBean> holder = new PostJsonHolder<>();
        // Uses METHOD_JOIN_SUBMIT, the same service name joinSubmitNoUser sends. The two methods
        // differ only in the declared post bean type, JoinSubmitPostBean here.
        holder.setMethod(METHOD_JOIN_SUBMIT)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        // Both join methods parse the reply into JoinSubmitBean, so one ShowData<JoinSubmitBean>
        // callback can serve either.
        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, JoinSubmitBean.class));
    }
    /**
     * 团购填写（未登录用户）
     */
    public static void joinSubmitNoUser(Activity activity,
                                      ShowData<JoinSubmitBean> showData,
                                      JoinSubmitNoUserPostBean post) {
        // Identical to joinSubmit except that it accepts a JoinSubmitNoUserPostBean. The service
        // name "Join.submit" and the reply class are the same, so the post bean is the only thing
        // this method changes.
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<JoinSubmitBean> holder = new PostJsonHolder<>();
        holder.setMethod(METHOD_JOIN_SUBMIT)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, JoinSubmitBean.class));
    }

    /**
     * 订单详情
     */
    public static void orderDetail(Activity activity,
                                       ShowData<OrderDetailBean> showData, OrderDetailPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<OrderDetailBean> holder = new PostJsonHolder<>();
        // Sends "Order.orderdetail" with OrderDetailPostBean. The class token below fixes the
        // reply type to OrderDetailBean.
        holder.setMethod(METHOD_ORDER_DETAIL)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, OrderDetailBean.class));
    }

    /**
     * 跟踪课题
     */
    public static void serviceFollowUpSubject(Activity activity,
                                                ShowData<ServiceFollowUpSubjectBean> showData, ServiceFollowUpSubjectPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<ServiceFollowUpSubjectBean> holder = new PostJsonHolder<>();
        // Sends "Service.followUpSubject". The list constant further down is spelled
        // METHOD_SERVICE_FOLLOWUP_LIST, without the underscore between FOLLOW and UP, which
        // matters when searching for follow-up constants.
        holder.setMethod(METHOD_SERVICE_FOLLOW_UP_SUBJECT)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, ServiceFollowUpSubjectBean.class));
    }

    /**
     * 问卷调查
     */
    public static void surveySubmit(Activity activity,
                                           ShowData<SurveySubmitBean> showData,
                                           SurveySubmitPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<SurveySubmitBean> holder = new PostJsonHolder<>();
        // METHOD_SURVEY_SUBMIT is shared with surveySubmitNoUser. Here the body comes from
        // SurveySubmitPostBean.
        holder.setMethod(METHOD_SURVEY_SUBMIT)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, SurveySubmitBean.class));
    }

    /**
     * 问卷调查（未登录用户）
     */
    public static void surveySubmitNoUser(Activity activity,
                                        ShowData<SurveySubmitBean> showData,
                                        SurveySubmitNoUserPostBean post) {
        // Same steps as surveySubmit but with a SurveySubmitNoUserPostBean. Both reply types are
        // SurveySubmitBean, and the two methods have different names, so no overload choice is
        // involved.
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<SurveySubmitBean> holder = new PostJsonHolder<>();
        holder.setMethod(METHOD_SURVEY_SUBMIT)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, SurveySubmitBean.class));
    }


    /**
     * 取消跟踪
     */
    public static void serviceFollowUpCancel(Activity activity,
                                            ShowData<ServiceFollowUpCancelBean> showData,
                                            ServiceFollowUpCancelPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<ServiceFollowUpCancelBean> holder = new PostJsonHolder<>();
        // Sends "Service.followUpCancel", answered as ServiceFollowUpCancelBean.
        holder.setMethod(METHOD_SERVICE_FOLLOW_UP_CANCEL)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, ServiceFollowUpCancelBean.class));
    }

    /**
     * 跟踪详情
     */
    public static void serviceFollowUpDetail(Activity activity,
                                            ShowData<ServiceFollowUpDetailBean> showData,
                                            ServiceFollowUpDetailPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<ServiceFollowUpDetailBean> holder = new PostJsonHolder<>();
        // Sends "Service.followUpDetail". post is handed to setObject without a null check, so a
        // null bean reaches PostJsonHolder as it is.
        holder.setMethod(METHOD_SERVICE_FOLLOW_UP_DETAIL)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, ServiceFollowUpDetailBean.class));
    }

    /**
     * 添加关注
     */
    public static void serviceFollowUp(Activity activity,
                                               ShowData<ServiceFollowUpBean> showData,
                                               ServiceFollowUpPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<ServiceFollowUpBean> holder = new PostJsonHolder<>();
        // METHOD_SERVICE_FOLLOW_UP ("Service.followUp") is a prefix of the other follow-up service
        // names. Each constant is a complete string of its own, so no name is built by joining
        // pieces.
        holder.setMethod(METHOD_SERVICE_FOLLOW_UP)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, ServiceFollowUpBean.class));
    }

    /**
     * 关注历史
     */
    public static void serviceFollowUpHistory(Activity activity,
                                                    ShowData<ServiceFollowUpHistoryBean> showData,
                                                    ServiceFollowUpHistoryPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<ServiceFollowUpHistoryBean> holder = new PostJsonHolder<>();
        // Sends "Service.followUpHistory". The reply is parsed into ServiceFollowUpHistoryBean.
        holder.setMethod(METHOD_SERVICE_FOLLOW_UP_HISTORY)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, ServiceFollowUpHistoryBean.class));
    }

    /**
     * 退款退货申请
     */
    public static void serviceRefundDisplay(Activity activity,
                                            ShowData<ServiceRefundDisplayBean> showData,
                                            ServiceRefundDisplayPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<ServiceRefundDisplayBean> holder = new PostJsonHolder<>();
        // Sends METHOD_SERVICE_REFUND_DISPLAY. serviceReturnDispaly below sends the separate
        // METHOD_SERVICE_RETURN_DISPLAY, so the two display calls reach different services and
        // parse different beans.
        holder.setMethod(METHOD_SERVICE_REFUND_DISPLAY)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, ServiceRefundDisplayBean.class));
    }

    /**
     * 跟踪列表
     */
    public static void serviceFollowUpList(Activity activity,
                                                ShowData<ServiceFollowUpListBean> showData,
                                                ServiceFollowUpListPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<ServiceFollowUpListBean> holder = new PostJsonHolder<>();
        // The constant name is METHOD_SERVICE_FOLLOWUP_LIST, but its value "Service.followUpList"
        // follows the same camel-case pattern as the other follow-up services.
        holder.setMethod(METHOD_SERVICE_FOLLOWUP_LIST)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, ServiceFollowUpListBean.class));
    }

    /**
     * 退货退款申请历史记录
     */
    public static void serviceReturnHistory(Activity activity,
                                             ShowData<ServiceReturnHistoryBean> showData,
                                             ServiceReturnHistoryPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<ServiceReturnHistoryBean> holder = new PostJsonHolder<>();
        // Sends "Service.returnHistory". It shows its dialog before queuing, in the same order as
        // serviceRefundHistory.
        holder.setMethod(METHOD_SERVICE_RETURN_HISTORY)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, ServiceReturnHistoryBean.class));
    }

    /**
     * 提交退货退款
     */
    public static void serviceDoReturn(Activity activity,
                                              ShowData<ServiceDoReturnBean> showData,
                                              ServiceDoReturnPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<ServiceDoReturnBean> holder = new PostJsonHolder<>();
        // Sends "Service.doReturn". The method keeps no state, so nothing here requires
        // serviceReturnDispaly or serviceReturnList to run first; any such order is up to the
        // caller.
        holder.setMethod(METHOD_SERVICE_DO_RETURN)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, ServiceDoReturnBean.class));
    }

    /**
     * 取消退货退款
     */
    public static void serviceReturnCancel(Activity activity,
                                            ShowData<ServiceReturnCancelBean> showData,
                                            ServiceReturnCancelPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<ServiceReturnCancelBean> holder = new PostJsonHolder<>();
        // Sends "Service.returnCancel", parsed as ServiceReturnCancelBean.
        holder.setMethod(METHOD_SERVICE_RETURN_CANCEL)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, ServiceReturnCancelBean.class));
    }

    /**
     * 退货退款申请
     */
    public static void serviceReturnDispaly(Activity activity,
                                             ShowData<ServiceReturnDisplayBean> showData,
                                             ServiceReturnDisplayPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<ServiceReturnDisplayBean> holder = new PostJsonHolder<>();
        // Although the method name is spelled serviceReturnDispaly, the constant it uses is
        // METHOD_SERVICE_RETURN_DISPLAY, with value "Service.returnDisplay".
        holder.setMethod(METHOD_SERVICE_RETURN_DISPLAY)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, ServiceReturnDisplayBean.class));
    }

    /**
     * 退货退款申请 列表
     */
    public static void serviceReturnList(Activity activity,
                                          ShowData<ServiceReturnListBean> showData,
                                          ServiceReturnListPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<ServiceReturnListBean> holder = new PostJsonHolder<>();
        // Sends "Service.returnList". The class token ServiceReturnListBean must stay in step with
        // the holder's type argument on the line above.
        holder.setMethod(METHOD_SERVICE_RETURN_LIST)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, ServiceReturnListBean.class));
    }

    /**
     * 取消申请退款
     */
    public static void serviceRefundCancel(Activity activity,
                                            ShowData<ServiceRefundCancelBean> showData,
                                            ServiceRefundCancelPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<ServiceRefundCancelBean> holder = new PostJsonHolder<>();
        // Sends "Service.refundCancel". Like the other cancel calls, it takes only a post bean, so
        // whatever identifies the request to cancel must be inside ServiceRefundCancelPostBean.
        holder.setMethod(METHOD_SERVICE_REFUND_CANCEL)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, ServiceRefundCancelBean.class));
    }

    /**
     * 申请退款
     */
    public static void serviceRefund(Activity activity,
                                          ShowData<ServiceRefundBean> showData,
                                          ServiceRefundPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<ServiceRefundBean> holder = new PostJsonHolder<>();
        // Sends "Service.refund". The dialog built above is also passed to the holder, so the
        // dialog on screen is the same object the request side can reach.
        holder.setMethod(METHOD_SERVICE_REFUND)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, ServiceRefundBean.class));
    }

    /**
     * 申请退款 申请记录
     */
    public static void serviceRefundHistory(Activity activity,
                                             ShowData<ServiceRefundHistoryBean> showData,
                                             ServiceRefundHistoryPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<ServiceRefundHistoryBean> holder = new PostJsonHolder<>();
        // Sends "Service.refundHistory", parsed as ServiceRefundHistoryBean.
        holder.setMethod(METHOD_SERVICE_REFUND_HISTORY)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, ServiceRefundHistoryBean.class));
    }

    /**
     * 申请退款列表
     */
    public static void serviceRefundList(Activity activity,
                                          ShowData<ServiceRefundListBean> showData,
                                          ServiceRefundListPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<ServiceRefundListBean> holder = new PostJsonHolder<>();
        // Sends "Service.refundList". The list calls for returns and refunds use separate
        // constants and beans, though both follow the same steps.
        holder.setMethod(METHOD_SERVICE_REFUND_LIST)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, ServiceRefundListBean.class));
    }

    /**
     * 我的收货地址列表
     */
    public static void goodAddList(Activity activity,
                                      ShowData<GoodAddListBean> showData, GoodAddListPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<GoodAddListBean> holder = new PostJsonHolder<>();
        // METHOD_GOOD_ADDLIST is "Good.addlist". The address calls that follow, "Good.addaddress",
        // "Good.adddefault" and "Good.deladd", are separate services with their own beans.
        holder.setMethod(METHOD_GOOD_ADDLIST)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, GoodAddListBean.class));
    }

    /**
     * 编辑收货地址
     */
    public static void goodAddAddress(Activity activity,
                                           ShowData<GoodAddAddressBean> showData,
                                           GoodAddAddressPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<GoodAddAddressBean> holder = new PostJsonHolder<>();
        // Sends "Good.addaddress". The method does not tell a new address from an edited one;
        // whatever marks the difference has to be in GoodAddAddressPostBean.
        holder.setMethod(METHOD_GOOD_ADDADDRESS)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, GoodAddAddressBean.class));
    }

    /**
     * 设置默认收货地址
     */
    public static void goodAddDefault(Activity activity,
                                           ShowData<GoodAddDefaultBean> showData,
                                           GoodAddDefaultPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<GoodAddDefaultBean> holder = new PostJsonHolder<>();
        // Sends "Good.adddefault", parsed as GoodAddDefaultBean.
        holder.setMethod(METHOD_GOOD_ADDDEFAULT)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, GoodAddDefaultBean.class));
    }

    /**
     * 删除收货地址
     */
    public static void goodDelAdd(Activity activity,
                                       ShowData<GoodDelAddBean> showData, GoodDelAddPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<GoodDelAddBean> holder = new PostJsonHolder<>();
        // Sends "Good.deladd". The reply GoodDelAddBean is delivered through showData; nothing is
        // removed locally here.
        holder.setMethod(METHOD_GOOD_DELADD)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, GoodDelAddBean.class));
    }

    /**
     * 首页促销
     */
    public static void shopIndexSale(Activity activity,
                                     ShowData<ShopIndexSaleBean> showData,
                                     ShopIndexSalePostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<ShopIndexSaleBean> holder = new PostJsonHolder<>();
        // METHOD_SHOP_INDEXSALE is also used by shopIndexSaleTop. This variant takes a
        // ShopIndexSalePostBean.
        holder.setMethod(METHOD_SHOP_INDEXSALE)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, ShopIndexSaleBean.class));
    }

    /**
     * 首页图片
     */
    public static void shopIndexPic(Activity activity,ShowData<ShopIndexPicBean> showData,
                                           ShopIndexPicPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<ShopIndexPicBean> holder = new PostJsonHolder<>();
        // Sends "Shop.indexpic", parsed as ShopIndexPicBean.
        holder.setMethod(METHOD_SHOP_INDEXPIC)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, ShopIndexPicBean.class));
    }

    /**
     * 首页促销（置顶）
     */
    public static void shopIndexSaleTop(Activity activity,
                                           ShowData<ShopIndexSaleBean> showData,
                                           ShopIndexSaleTopPostBean post) {
        // Mirrors shopIndexSale but takes a ShopIndexSaleTopPostBean. There is no separate
        // constant for it, so both methods reach "Shop.indexsale" and both parse into
        // ShopIndexSaleBean.
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<ShopIndexSaleBean> holder = new PostJsonHolder<>();
        holder.setMethod(METHOD_SHOP_INDEXSALE)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, ShopIndexSaleBean.class));
    }

    /**
     * 用户积分商品列表
     */
    public static void goodGetPointsGoods(Activity activity,
                                          ShowData<GoodGetPointsGoodsBean> showData,
                                          GoodGetPointsGoodsPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<GoodGetPointsGoodsBean> holder = new PostJsonHolder<>();
        // Sends "Good.getpointsgoods". This is a different service from goodPointsGoods further
        // down, which sends "Good.pointsgoods" with its own beans.
        holder.setMethod(METHOD_GOOD_GET_POINTS_GOODS)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, GoodGetPointsGoodsBean.class));
    }

    /**
     * 积分商品详情
     */
    public static void goodPointsDetail(Activity activity,
                                           ShowData<GoodPointsDetailBean> showData,
                                           GoodPointsDetailPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<GoodPointsDetailBean> holder = new PostJsonHolder<>();
        // Sends "Good.pointsdetail", parsed as GoodPointsDetailBean.
        holder.setMethod(METHOD_GOOD_POINTS_DETAIL)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, GoodPointsDetailBean.class));
    }

    /**
     * 获取用户积分
     */
    public static void goodMyPoints(Activity activity,
                                             ShowData<GoodMyPointsBean> showData,
                                             GoodMyPointsPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<GoodMyPointsBean> holder = new PostJsonHolder<>();
        // Sends "Good.mypoints". Although the constant sits among the Good.* names, the reply bean
        // is GoodMyPointsBean, not a User.* bean.
        holder.setMethod(METHOD_GOOD_MY_POINTS)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, GoodMyPointsBean.class));
    }

    /**
     * 资讯详情
     */
    public static void infoGetDETAIL(Activity activity,
                                             ShowData<InfoGetDetailBean> showData,
                                             InfoGetDetailPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<InfoGetDetailBean> holder = new PostJsonHolder<>();
        // The method is named infoGetDETAIL and sends METHOD_INFO_GETDETAIL, value
        // "Info.getDetail", parsed as InfoGetDetailBean.
        holder.setMethod(METHOD_INFO_GETDETAIL)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, InfoGetDetailBean.class));
    }

    /**
     * 资讯首页推荐列表
     */
    public static void infoGetTopInfos(Activity activity,
                                     ShowData<InfoGetTopInfosBean> showData,
                                     InfoGetTopInfosPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<InfoGetTopInfosBean> holder = new PostJsonHolder<>();
        // Sends "Info.getTopInfos", parsed as InfoGetTopInfosBean.
        holder.setMethod(METHOD_INFO_GETTOPINFOS)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, InfoGetTopInfosBean.class));
    }

    /**
     * 资讯列表
     */
    public static void infoGetList(Activity activity,
                                       ShowData<InfoGetListBean> showData,
                                       InfoGetListPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<InfoGetListBean> holder = new PostJsonHolder<>();
        // Sends "Info.getList". Any type or page values must already be set on
        // InfoGetListPostBean, since nothing is added here.
        holder.setMethod(METHOD_INFO_GETLIST)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, InfoGetListBean.class));
    }

    /**
     * 新闻资讯类型
     */
    public static void infoGetType(Activity activity,ShowData<InfoGetTypeBean> showData,
                                       InfoGetTypePostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<InfoGetTypeBean> holder = new PostJsonHolder<>();
        // Sends "Info.getType", parsed as InfoGetTypeBean.
        holder.setMethod(METHOD_INFO_GETTYPE)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, InfoGetTypeBean.class));
    }

    /**
     * 优势详情
     */
    public static void preponderanceGetDetail(Activity activity,
                                   ShowData<PreponderanceGetDetailBean> showData,
                                   PreponderanceGetDetailPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<PreponderanceGetDetailBean> holder = new PostJsonHolder<>();
        // Sends "Preponderance.getDetail". The matching list call, preponderanceGetList, appears
        // much further down and uses "Preponderance.getList".
        holder.setMethod(METHOD_PREPONDERANCE_GETDETAIL)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, PreponderanceGetDetailBean.class));
    }

    /**
     * 案例详情
     */
    public static void caseGetCaseDetail(Activity activity,
                                           ShowData<CaseGetCaseDetailBean> showData,
                                           CaseGetCaseDetailPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<CaseGetCaseDetailBean> holder = new PostJsonHolder<>();
        // Sends "Case.getCaseDetail", parsed as CaseGetCaseDetailBean.
        holder.setMethod(METHOD_CASE_GETCASEDETAIL)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, CaseGetCaseDetailBean.class));
    }

    /**
     * 团购详情
     */
    public static void goodGroupbuydetail(Activity activity,
                                     ShowData<GoodGroupbuydetailBean> showData,
                                     GoodGroupbuydetailPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<GoodGroupbuydetailBean> holder = new PostJsonHolder<>();
        // Sends "Good.groupbuydetail", parsed as GoodGroupbuydetailBean.
        holder.setMethod(METHOD_GOOD_GROUPBUYDETAIL)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, GoodGroupbuydetailBean.class));
    }

    /**
     * 团购列表
     */
    public static void goodGroupbuylist(Activity activity,
                                     ShowData<GoodGroupbuylistBean> showData,
                                     GoodGroupbuylistPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<GoodGroupbuylistBean> holder = new PostJsonHolder<>();
        // Sends "Good.groupbuylist", parsed as GoodGroupbuylistBean.
        holder.setMethod(METHOD_GOOD_GROUPBUYLIST)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, GoodGroupbuylistBean.class));
    }

    /**
     * 查看发票信息
     */
    public static void goodGetinvoice(Activity activity,
                                     ShowData<GoodGetinvoiceBean> showData,
                                     GoodGetinvoicePostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<GoodGetinvoiceBean> holder = new PostJsonHolder<>();
        // Sends "Good.getinvoice". This is separate from getInvoiceByUserId, which uses
        // "Good.getInvoiceByUserId".
        holder.setMethod(METHOD_GOOD_GETINVOICE)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, GoodGetinvoiceBean.class));
    }

    /**
     * 体验店详情
     */
    public static void experienceGetDetail(Activity activity,
                                     ShowData<ExperienceGetDetailBean> showData,
                                     ExperienceGetDetailPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<ExperienceGetDetailBean> holder = new PostJsonHolder<>();
        // Sends "Experience.getDetail". Its constant is METHOD_EXPERIENCE_GET_DETAIL, with an
        // underscore that the list and top constants do not have.
        holder.setMethod(METHOD_EXPERIENCE_GET_DETAIL)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, ExperienceGetDetailBean.class));
    }


    /**
     * 体验店列表
     */
    public static void experienceGetList(Activity activity,
                                           ShowData<ExperienceGetListBean> showData,
                                           ExperienceGetListPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<ExperienceGetListBean> holder = new PostJsonHolder<>();
        // Sends "Experience.getList", parsed as ExperienceGetListBean.
        holder.setMethod(METHOD_EXPERIENCE_GETLIST)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, ExperienceGetListBean.class));
    }

    /**
     * 首页推荐体验店列表
     */
    public static void experienceGetTop(Activity activity,
                                         ShowData<ExperienceGetTopBean> showData,
                                         ExperienceGetTopPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<ExperienceGetTopBean> holder = new PostJsonHolder<>();
        // Sends "Experience.getTop", parsed as ExperienceGetTopBean.
        holder.setMethod(METHOD_EXPERIENCE_GETTOP)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, ExperienceGetTopBean.class));
    }

    /**
     * 将产品添加到购物车
     */
    public static void goodAddCart(Activity activity,
                                   ShowData<GoodAddCartBean> showData, GoodAddCartPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<GoodAddCartBean> holder = new PostJsonHolder<>();
        // Sends "Good.addcart". Each call queues a fresh request, so two taps make two add-to-cart
        // calls.
        holder.setMethod(METHOD_GOOD_ADD_CART)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, GoodAddCartBean.class));
    }

    /**
     * 从我的收藏中删除产品
     */
    public static void goodDelFavoGood(Activity activity,
                                       ShowData<GoodDelFavoGoodBean> showData, GoodDelFavoGoodPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<GoodDelFavoGoodBean> holder = new PostJsonHolder<>();
        // Sends "Good.delfavogood", the removal counterpart of goodAddFavoGood's
        // "Good.addfavogood".
        holder.setMethod(METHOD_GOOD_DEL_FAVO_GOOD)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, GoodDelFavoGoodBean.class));
    }

    /**
     * 收藏的精品列表
     */
    public static void goodFavolist(Activity activity,
                                     ShowData<GoodFavoListBean> showData, GoodFavoListPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<GoodFavoListBean> holder = new PostJsonHolder<>();
        // Sends METHOD_GOOD_FAVOLIST, value "Good.favolist", the same string doorFavolist and
        // caseFavolist send. All three also take GoodFavoListPostBean; this method differs only in
        // parsing into GoodFavoListBean.
        holder.setMethod(METHOD_GOOD_FAVOLIST)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, GoodFavoListBean.class));
    }

    /**
     * 收藏的门店列表
     */
    public static void doorFavolist(Activity activity,
                                    ShowData<DoorFavoListBean> showData, GoodFavoListPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<DoorFavoListBean> holder = new PostJsonHolder<>();
        // METHOD_DOOR_FAVOLIST has the same "Good.favolist" value as the goods and case versions.
        // The only thing this method changes is the reply class, DoorFavoListBean.
        holder.setMethod(METHOD_DOOR_FAVOLIST)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, DoorFavoListBean.class));
    }

    /**
     * 收藏的案例列表
     */
    public static void caseFavolist(Activity activity, ShowData<CaseFavoListBean> showData, GoodFavoListPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<CaseFavoListBean> holder = new PostJsonHolder<>();
        // METHOD_CASE_FAVOLIST also equals "Good.favolist". This variant parses the reply into
        // CaseFavoListBean, so the caller needs a ShowData<CaseFavoListBean>.
        holder.setMethod(METHOD_CASE_FAVOLIST)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, CaseFavoListBean.class));
    }

    /**
     * 精品购物车删除操作
     */
    public static void goodDelCart(Activity activity, ShowData<GoodDelCartBean> showData, GoodDelCartPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<GoodDelCartBean> holder = new PostJsonHolder<>();
        // Sends "Good.delcart", parsed as GoodDelCartBean. Cart quantity changes go through
        // updateCartCount instead, which shows no dialog.
        holder.setMethod(METHOD_GOOD_DEL_CART)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, GoodDelCartBean.class));
    }

    /**
     * 提交发票信息
     */
    public static void goodAddinvoice(Activity activity, ShowData<GoodAddinvoiceBean> showData, GoodAddinvoicePostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<GoodAddinvoiceBean> holder = new PostJsonHolder<>();
        // Sends "Good.addinvoice". Reading invoices back uses goodGetinvoice or
        // getInvoiceByUserId.
        holder.setMethod(METHOD_GOOD_ADDINVOICE)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, GoodAddinvoiceBean.class));
    }

    /**
     * 添加评论
     */
    public static void goodAddcomment(Activity activity, ShowData<GoodAddcommentBean> showData, GoodAddcommentPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<GoodAddcommentBean> holder = new PostJsonHolder<>();
        // Sends "Good.addcomment", parsed as GoodAddcommentBean.
        holder.setMethod(METHOD_GOOD_ADDCOMMENT)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, GoodAddcommentBean.class));
    }

    /**
     * 查看买家评论列表
     */
    public static void goodGoodCommentlist(Activity activity, ShowData<GoodCommentlistBean> showData, GoodCommentlistPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<GoodCommentlistBean> holder = new PostJsonHolder<>();
        // Sends "Good.commentlist". The method name goodGoodCommentlist does not match the
        // constant METHOD_GOOD_COMMENTLIST word for word, so search by constant when tracing.
        holder.setMethod(METHOD_GOOD_COMMENTLIST)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, GoodCommentlistBean.class));
    }

    /**
     * 查看买家发布过的对当前商品的所有评论详情
     */
    public static void goodGoodCommentdetail(Activity activity, ShowData<GoodCommentDetailBean> showData, GoodCommentDetailPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<GoodCommentDetailBean> holder = new PostJsonHolder<>();
        // Sends "Good.commentdetail", parsed as GoodCommentDetailBean.
        holder.setMethod(METHOD_GOOD_COMMENTDETAIL)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, GoodCommentDetailBean.class));
    }

    /**
     * 购买记录列表
     */
    public static void goodGoodBuylist(Activity activity, ShowData<GoodBuylistBean> showData, GoodBuylistPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<GoodBuylistBean> holder = new PostJsonHolder<>();
        // Sends "Good.buylist", parsed as GoodBuylistBean.
        holder.setMethod(METHOD_GOOD_BUYLIST)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, GoodBuylistBean.class));
    }

    /**
     * 查看精品详情
     */
    public static void goodGoodDetail(Activity activity, ShowData<GoodGoodDetailBean> showData, GoodGoodDetailPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<GoodGoodDetailBean> holder = new PostJsonHolder<>();
        // Sends "Good.gooddetail", parsed as GoodGoodDetailBean.
        holder.setMethod(METHOD_GOOD_GOODDETAIL)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, GoodGoodDetailBean.class));
    }

    /**
     * 查看精品分类
     */
    public static void goodGetC2(Activity activity, ShowData<GoodGetC2Bean> showData, GoodGetC2PostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<GoodGetC2Bean> holder = new PostJsonHolder<>();
        // Sends "Good.GetC2". The service string keeps its upper-case "GetC2" exactly as written
        // in the constant.
        holder.setMethod(METHOD_GOOD_GETC2)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, GoodGetC2Bean.class));
    }

    /**
     * 告知服务器是否已读某条系统消息
     */
    public static void userSetReadBean(Activity activity, ShowData<UserSetReadBean> showData, UserSetReadPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<UserSetReadBean> holder = new PostJsonHolder<>();
        // The method is named userSetReadBean and sends "User.setRead". Which message to mark
        // comes only from UserSetReadPostBean.
        holder.setMethod(METHOD_USER_SET_READ)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, UserSetReadBean.class));
    }

    /**
     * 删除系统消息
     */
    public static void userDeleteMsgBean(Activity activity, ShowData<UserDeleteMsgBean> showData, UserDeleteMsgPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<UserDeleteMsgBean> holder = new PostJsonHolder<>();
        // The method is named userDeleteMsgBean and sends "User.deleteMsg", parsed as
        // UserDeleteMsgBean.
        holder.setMethod(METHOD_USER_DELETE_MSG)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, UserDeleteMsgBean.class));
    }

    /**
     * 查询精品一级分类
     */
    public static void goodGetAllC1(Activity activity, ShowData<GoodGetAllC1Bean> showData, GoodGetAllC1PostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<GoodGetAllC1Bean> holder = new PostJsonHolder<>();
        // Sends "Good.GetAllC1", the top-level counterpart of goodGetC2's "Good.GetC2". Both keep
        // the upper-case "Get".
        holder.setMethod(METHOD_GOOD_GETALLC1)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, GoodGetAllC1Bean.class));
    }

    /**
     * 产品列表
     */
    public static void goodGoodlist(Activity activity, ShowData<GoodGoodlistBean> showData, GoodGoodlistPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<GoodGoodlistBean> holder = new PostJsonHolder<>();
        // Sends "Good.goodlist", parsed as GoodGoodlistBean.
        holder.setMethod(METHOD_GOOD_GOODLIST)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, GoodGoodlistBean.class));
    }

    /**
     * 重置密码第一步
     */
    public static void userResetPasswordStep1(Activity activity, ShowData<UserResetPasswordStep1Bean> showData, UserResetPasswordStep1PostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<UserResetPasswordStep1Bean> holder = new PostJsonHolder<>();
        // Sends "User.resetPasswordStep1". Nothing in this class links it to step 2, so any data
        // step 2 needs from this reply must be carried by the caller into
        // UserResetPasswordStep2PostBean.
        holder.setMethod(METHOD_USER_RESET_PASSWORD_STEP1)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, UserResetPasswordStep1Bean.class));
    }

    /**
     * 重置密码第二步
     */
    public static void userResetPasswordStep2(Activity activity, ShowData<UserResetPasswordStep2Bean> showData, UserResetPasswordStep2PostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<UserResetPasswordStep2Bean> holder = new PostJsonHolder<>();
        // Sends "User.resetPasswordStep2". The method does not check that step 1 ran first.
        holder.setMethod(METHOD_USER_RESET_PASSWORD_STEP2)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, UserResetPasswordStep2Bean.class));
    }

    /**
     * 查看用户的系统消息列表
     */
    public static void userGetMsgList(Activity activity, ShowData<UserGetMsgListBean> showData, UserGetMsgListPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<UserGetMsgListBean> holder = new PostJsonHolder<>();
        // Sends "User.getMsgList", parsed as UserGetMsgListBean.
        holder.setMethod(METHOD_USER_GET_MSG_LIST)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, UserGetMsgListBean.class));
    }

    /**
     * 未读系统消息数量
     */
    public static void userNoReadMessageCount(Activity activity, ShowData<UserNoReadMessageCountBean> showData, UserNoReadMessageCountPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<UserNoReadMessageCountBean> holder = new PostJsonHolder<>();
        // The constant is METHOD_USER_NO_READ_MSG_COUNT, with value "User.noReadMsgCount", while
        // the method and bean names spell out "Message".
        holder.setMethod(METHOD_USER_NO_READ_MSG_COUNT)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, UserNoReadMessageCountBean.class));
    }

    /**
     * 首页精品购物车
     */
    public static void goodIndexCart(Activity activity, ShowData<GoodIndexCartBean> showData, GoodIndexCartPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<GoodIndexCartBean> holder = new PostJsonHolder<>();
        // Sends "Good.indexcart", parsed as GoodIndexCartBean.
        holder.setMethod(METHOD_GOOD_INDEX_CART)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, GoodIndexCartBean.class));
    }

    /**
     * 把产品加入我的收藏
     */
    public static void goodAddFavoGood(Activity activity, ShowData<GoodAddFavoGoodBean> showData, GoodAddFavoGoodPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<GoodAddFavoGoodBean> holder = new PostJsonHolder<>();
        // Sends "Good.addfavogood". Its removal counterpart is goodDelFavoGood.
        holder.setMethod(METHOD_GOOD_ADD_FAVOGOOD)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, GoodAddFavoGoodBean.class));
    }

    /**
     * 案例列表
     */
    public static void caseGetCaseList(Activity activity, ShowData<CaseGetCaseListBean> showData, CaseGetCaseListPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<CaseGetCaseListBean> holder = new PostJsonHolder<>();
        // This is one of two caseGetCaseList overloads; this one takes CaseGetCaseListPostBean.
        // Java picks the overload at compile time from the declared type of the post argument, not
        // from its runtime class.
        holder.setMethod(METHOD_CASE_GETCASELIST)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, CaseGetCaseListBean.class));
    }

    /**
     * 案例列表
     */
    public static void caseGetCaseList(Activity activity, ShowData<CaseGetCaseListBean> showData, CaseGetCaseListTwoPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<CaseGetCaseListBean> holder = new PostJsonHolder<>();
        // The second overload takes CaseGetCaseListTwoPostBean but sends the same
        // "Case.getCaseList" and parses the same CaseGetCaseListBean. The request bean type is its
        // only difference from the first overload.
        holder.setMethod(METHOD_CASE_GETCASELIST)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, CaseGetCaseListBean.class));
    }

    /**
     * 首页推荐案例列表
     */
    public static void caseGetTopCases(Activity activity, ShowData<CaseGetTopCasesBean> showData, CaseGetTopCasesPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<CaseGetTopCasesBean> holder = new PostJsonHolder<>();
        // Sends "Case.getTopCases", parsed as CaseGetTopCasesBean.
        holder.setMethod(METHOD_CASE_GETTOPCASES)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, CaseGetTopCasesBean.class));
    }

    /**
     * 用户注册
     */
    public static void userRegist(Activity activity, ShowData<UserRegistBean> showData, UserRegistPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<UserRegistBean> holder = new PostJsonHolder<>();
        // The first userRegist overload takes UserRegistPostBean. Both overloads send
        // "User.regist" and parse UserRegistBean, so the declared bean type decides which one is
        // compiled in.
        holder.setMethod(METHOD_USER_REGIST)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, UserRegistBean.class));
    }

    /**
     * 用户注册
     */
    public static void userRegist(Activity activity, ShowData<UserRegistBean> showData, UserRegistPostsBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<UserRegistBean> holder = new PostJsonHolder<>();
        // The second userRegist overload takes UserRegistPostsBean, whose name differs from the
        // first by one letter. Otherwise it is identical to the overload above.
        holder.setMethod(METHOD_USER_REGIST)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, UserRegistBean.class));
    }

    /**
     * 签到
     */
    public static void activitySignIn(Activity activity, ShowData<ActivitySignInBean> showData, ActivitySignInPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<ActivitySignInBean> holder = new PostJsonHolder<>();
        // Sends "Activity.signIn", parsed as ActivitySignInBean.
        holder.setMethod(METHOD_ACTIVITY_SIGNIN)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, ActivitySignInBean.class));
    }

    /**
     * 用户登录
     */
    public static void userLogin(Activity activity, ShowData<UserLoginBean> showData, UserLoginPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<UserLoginBean> holder = new PostJsonHolder<>();
        // Sends "User.login" with a dialog tied to the Activity. userAutoLogin below sends the
        // same service and bean without either.
        holder.setMethod(METHOD_USER_LOGIN)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, UserLoginBean.class));
    }

    /**
     * 用户登录（无界面、无进度框）
     */
    public static void userAutoLogin(ShowData<UserLoginBean> showData, UserLoginPostBean post) {

        // This is the only method here that takes no Activity, so it can run where no screen is
        // available. Without an Activity it creates no dialog and calls neither setActivity nor
        // setDialog.
        PostJsonHolder<UserLoginBean> holder = new PostJsonHolder<>();
        holder.setMethod(METHOD_USER_LOGIN)
                .setShowData(showData)
                .setObject(post);

        // The reply is still parsed as UserLoginBean, so the same callback type works for both the
        // visible and the silent login.
        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, UserLoginBean.class));
    }

    /**
     * 用户登出
     */
    public static void userLogout(Activity activity, ShowData<UserLogoutBean> showData, UserLogoutPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<UserLogoutBean> holder = new PostJsonHolder<>();
        // Sends "User.logout". Local login state is not cleared here; only the server reply is
        // passed to showData.
        holder.setMethod(METHOD_USER_LOGOUT)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, UserLogoutBean.class));
    }

    /**
     * 摇一摇关注送优惠 奖品
     */
    public static void activityShark(Activity activity, ShowData<ActivitySharkBean> showData, ActivitySharkPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<ActivitySharkBean> holder = new PostJsonHolder<>();
        // Sends "Activity.shark". activitySharkInit uses the separate "Activity.sharkInit"
        // service.
        holder.setMethod(METHOD_ACTIVITY_SHARK)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, ActivitySharkBean.class));
    }

    /**
     * 摇一摇 关注送好礼活动初始化
     */
    public static void activitySharkInit(Activity activity, ShowData<ActivitySharkInitBean> showData, ActivitySharkInitPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<ActivitySharkInitBean> holder = new PostJsonHolder<>();
        // Sends "Activity.sharkInit", parsed as ActivitySharkInitBean. The method does not require
        // it to run before activityShark.
        holder.setMethod(METHOD_ACTIVITY_SHARKINIT)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, ActivitySharkInitBean.class));
    }

    /**
     * 上传文件（表单参数，不走 JSON 提交）
     */
    public static void uploadUploadFile(Activity activity, ShowData<UploadUploadFileBean> showData, UploadUploadFilePostBean post) {

        // This is the only method that does not use PostJsonHolder. post is dereferenced in the
        // chain below before dialog.show, so a null post throws there and the dialog is never
        // shown.
        Dialog dialog = new ProgressDialog(activity);
        // BaseRequest.Holder takes a full URL and named string parameters instead of a service
        // name and a body object.
        BaseRequest.Holder<UploadUploadFileBean> holder = new BaseRequest.Holder<>();
        // The URL is IP plus the constant. With the default IP, which ends in "?service=", this
        // yields that base followed by "Upload.uploadFile". The four fields go in as parameters
        // named "upfile", "member_id", "type" and "flag". Adding "" turns the flag into text, so a
        // flag of 1 is sent as "1".
        holder.setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setUrl(IP + METHOD_UPLOAD_UPLOADFILE)
                .setParam("upfile", post.getUpfile())
                .setParam("member_id", post.getMember_id())
                .setParam("type", post.getType())
                .setParam("flag", post.getFlag() + "");
        // The dialog is shown only after the parameter chain succeeds. The order matters because
        // the getters on post are the step that can fail.
        dialog.show();

        // FastJsonRequest, not PostJsonRequest, carries this holder. The reply is parsed into
        // UploadUploadFileBean and reaches showData like the other calls.
        HttpConnect.getInstance().add(
                new FastJsonRequest<>(holder, UploadUploadFileBean.class));
    }

    /**
     * 检测版本更新
     */
    public static void appGetUpdate(Activity activity, ShowData<AppGetUpdateBean> showData, AppGetUpdatePostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<AppGetUpdateBean> holder = new PostJsonHolder<>();
        // Sends "App.getUpdate", parsed as AppGetUpdateBean. A dialog is shown even for this
        // check.
        holder.setMethod(METHOD_APP_GETUPDATE)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, AppGetUpdateBean.class));
    }

    /**
     * 案例类型
     */
    public static void caseGetType(Activity activity, ShowData<CaseGetTypeBean> showData, CaseGetTypePostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<CaseGetTypeBean> holder = new PostJsonHolder<>();
        // Sends "Case.getType", parsed as CaseGetTypeBean.
        holder.setMethod(METHOD_CASE_GETTYPE)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, CaseGetTypeBean.class));
    }

    /**
     * 检查是否已登录
     */
    public static void userIsLogin(Activity activity, ShowData<UserIsLoginBean> showData, UserIsLoginPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<UserIsLoginBean> holder = new PostJsonHolder<>();
        // Sends "User.isLogin". The answer arrives only in UserIsLoginBean through showData; no
        // login flag is stored here.
        holder.setMethod(METHOD_USER_IS_LOGIN)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, UserIsLoginBean.class));
    }

    /**
     * 优势列表
     */
    public static void preponderanceGetList(Activity activity, ShowData<PreponderanceGetListBean> showData, PreponderanceGetListPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<PreponderanceGetListBean> holder = new PostJsonHolder<>();
        // Sends "Preponderance.getList", parsed as PreponderanceGetListBean.
        holder.setMethod(METHOD_PREPONDERANCE_GETLIST)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, PreponderanceGetListBean.class));
    }

    /**
     * 修改个人信息
     */
    public static void userUpdateUserInfo(Activity activity, ShowData<UserUpdateUserInfoBean> showData, UserUpdateUserInfoPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<UserUpdateUserInfoBean> holder = new PostJsonHolder<>();
        // Sends "User.updateUserInfo". The changes travel in UserUpdateUserInfoPostBean, and this
        // class keeps no copy of them.
        holder.setMethod(METHOD_USER_UPDATE_USER_INFO)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, UserUpdateUserInfoBean.class));
    }

    /**
     * 查看个人中心
     */
    public static void userGetUserInfo(Activity activity, ShowData<UserGetUserInfoBean> showData, UserGetUserInfoPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<UserGetUserInfoBean> holder = new PostJsonHolder<>();
        // Sends "User.getUserInfo", parsed as UserGetUserInfoBean.
        holder.setMethod(METHOD_USER_GET_USER_INFO)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, UserGetUserInfoBean.class));
    }

    /**
     * 获取验证码
     */
    public static void userGetVcode(Activity activity, ShowData<UserGetVcodeBean> showData, UserGetVcodePostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<UserGetVcodeBean> holder = new PostJsonHolder<>();
        // Sends "User.getVcode". Nothing here limits how often it is called, and each call queues
        // a new request.
        holder.setMethod(METHOD_USER_GET_VCODE)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, UserGetVcodeBean.class));
    }

    /**
     * 个人中心各种状态订单个数查询
     */
    public static void userGetUserOrderCount(Activity activity, ShowData<UserGetUserOrderCountBean> showData, UserGetUserOrderCountPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<UserGetUserOrderCountBean> holder = new PostJsonHolder<>();
        // Sends "User.getUserOrderCount", parsed as UserGetUserOrderCountBean.
        holder.setMethod(METHOD_USER_GET_USER_ORDER_COUNT)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, UserGetUserOrderCountBean.class));
    }

    /**
     * 用户积分详情的历史记录查询
     */
    public static void userGetPointsHistory(Activity activity, ShowData<UserGetPointsHistoryBean> showData, UserGetPointsHistoryPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<UserGetPointsHistoryBean> holder = new PostJsonHolder<>();
        // The constant's name reads METHOD_USER_GET_POIMTS_HISTORY, but its value is
        // "User.getPointsHistory".
        holder.setMethod(METHOD_USER_GET_POIMTS_HISTORY)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, UserGetPointsHistoryBean.class));
    }

    /**
     * 积分商品
     */
    public static void goodPointsGoods(Activity activity, ShowData<GoodPointsGoodsBean> showData, GoodPointsGoodsPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<GoodPointsGoodsBean> holder = new PostJsonHolder<>();
        // Sends "Good.pointsgoods". goodGetPointsGoods sends the separate "Good.getpointsgoods".
        holder.setMethod(METHOD_GOOD_POINTS_GOODS)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, GoodPointsGoodsBean.class));
    }

    /**
     * 计算器 按输入取值（不显示进度框）
     */
    public static void getValueByInput(Activity activity,
                                       ShowData<GetValueByInputBean> showData, GetValueByInputPostBean post) {

        // Like updateCartCount, this call builds no dialog. "Calc.getValueByInput" runs without a
        // progress box, and its only visible effect is the GetValueByInputBean handed to showData.
        PostJsonHolder<GetValueByInputBean> holder = new PostJsonHolder<>();
        holder.setMethod(METHOD_CALC_GET_VALUE_BY_INPUT)
                .setActivity(activity)
                .setShowData(showData)
                .setObject(post);

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, GetValueByInputBean.class));
    }

    /**
     * 计算器
     */
    public static void calculate(Activity activity,
                                 ShowData<CalculateBean> showData, CalculatePostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<CalculateBean> holder = new PostJsonHolder<>();
        // Sends "Calc.calculate" with a dialog. Only its sibling getValueByInput skips the dialog.
        holder.setMethod(METHOD_CALC_CALCULATE)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, CalculateBean.class));
    }

    /**
     * 摇一摇中奖领取奖品
     */
    public static void acceptPrize(Activity activity, ShowData<ActivityAcceptPrizeBean> showData, ActivityAcceptPrizePostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<ActivityAcceptPrizeBean> holder = new PostJsonHolder<>();
        // Sends "Activity.acceptPrize". The method name acceptPrize uses the constant
        // METHOD_ACCEPT_PRIZE, which has no ACTIVITY in its name.
        holder.setMethod(METHOD_ACCEPT_PRIZE)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, ActivityAcceptPrizeBean.class));
    }

    /**
     * 摇一摇中奖 统计中奖历史记录
     */
    public static void winHistory(Activity activity, ShowData<ActivityWinHistoryBean> showData, ActivityWinHistoryPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<ActivityWinHistoryBean> holder = new PostJsonHolder<>();
        // Sends "Activity.winHistory", parsed as ActivityWinHistoryBean.
        holder.setMethod(METHOD_WIN_HISTORY)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, ActivityWinHistoryBean.class));
    }

    /**
     * Sends "pay.unionpay" through the usual dialog-and-holder steps. The reply is parsed into
     * PayUnionPayBean; how the payment then goes on is up to the showData callback.
     */
    public static void payUnionPay(Activity activity,
                                    ShowData<PayUnionPayBean> showData, PayUnionPayPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<PayUnionPayBean> holder = new PostJsonHolder<>();
        holder.setMethod(METHOD_PAY_UNIONPAY)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, PayUnionPayBean.class));
    }

    /**
     * Sends "pay.tenpay", passed exactly as the constant spells it, with a lower-case "pay" module
     * name. The reply becomes a TenPayBean delivered through showData.
     */
    public static void tenPay(Activity activity,
                                   ShowData<TenPayBean> showData, TenPayPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<TenPayBean> holder = new PostJsonHolder<>();
        holder.setMethod(METHOD_PAY_TENPAY)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, TenPayBean.class));
    }

    /**
     * Sends "Good.returnbuylist". It belongs with goodReturnBuyImage and goodReturnBuyDesc, which
     * use the other Good.returnbuy* constants, and parses into GoodReturnBuyListBean.
     */
    public static void goodReturnBuyList(Activity activity,
                                           ShowData<GoodReturnBuyListBean> showData, GoodReturnBuyListPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<GoodReturnBuyListBean> holder = new PostJsonHolder<>();
        holder.setMethod(METHOD_GOOD_RETURN_BUY_LIST)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, GoodReturnBuyListBean.class));
    }

    /**
     * Sends "Good.get_adv_url", the only service name here with underscores. The reply is parsed
     * into GoodGetAdvUrlBean and given to showData.
     */
    public static void goodGetAdvUrl(Activity activity,
                                     ShowData<GoodGetAdvUrlBean> showData, GoodGetAdvUrlPostBean post) {
        Dialog dialog = new ProgressDialog(activity);
        PostJsonHolder<GoodGetAdvUrlBean> holder = new PostJsonHolder<>();
        holder.setMethod(METHOD_GOOD_GET_ADV_URL)
                .setActivity(activity)
                .setDialog(dialog)
                .setShowData(showData)
                .setObject(post);
        dialog.show();

        HttpConnect.getInstance().add(
                new PostJsonRequest<>(holder, GoodGetAdvUrlBean.class));
    }
}
