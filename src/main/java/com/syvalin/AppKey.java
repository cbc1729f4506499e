/*
 * Holds shared string constants and the password length limits. The SP_KEY_ values, LOCAL_PROVINCE
 * and LOCAL_CITY are used as DataStore preference keys by the application and activity classes.
 * Writers and readers must use the same constant, so changing a key's text makes values saved
 * under the old text unreachable.
 */
package com.syvalin;

public class AppKey
{
	
	public static final String WEB_URL = "web_url";
	public static final String END_LATITUDE = "end_latitude";
	public static final String END_LONGITUDE = "end_longitude";
	public static final String START_LATITUDE = "start_latitude";
	public static final String START_LONGITUDE = "start_longitude";
	public static final String LOCAL_PROVINCE = "local_province";
	public static final String LOCAL_CITY = "local_city";
	public static final String EXPERIENCE_ADDRESS_ID = "experience_address_id";
	public static final String CASE_ADDRESS_ID = "case_address_id";
	public static final String INVEST_TOTAL = "invest_total";
	public static final String PROCEEDS_TOTAL = "proceeds_total";
	/**
	 * The constant's name and its stored text are spelled differently, so always refer to it by
	 * the constant.
	 */
	public static final String COAT_PAYBACK_PERIOD = "cost_payback_period";
	public static final String SYS_CAPACITY = "sys_capacity";
	public static final String YEAR_POWER = "year_power";
	public static final String YEAR_POWER_PROCEEDS = "year_power_proceeds";
	public static final String LATITUDE = "latitude";
	public static final String LONGITUDE = "longitude";
	public static final String INTENT_TO_MAIN_SHOP_FRAGMENT = "intent_to_main_shop_fragment";
	public static final String ACT_TO_FORGET_PASSWORD_NEW_ACTIVITY = "act_to_forget_password_new_activity";
	public static final String CLASSIFY_TITLE = "classify_to_second_title";
	public static final String ACT_TO_SCORE_MALL_ACTIVITY = "act_to_score_mall_activity";
	public static final String ACT_TO_ALL_ORDER_ACTIVITY = "act_to_all_order_activity";
	public static final String ACT_TO_PRODUCT_DETAILS_ACT = "act_to_product_details_act";
	/**
	 * Boolean written by setLoginStatus and by the auto-login callback, and read by isLogin.
	 */
	public static final String  SP_KEY_USER_IS_LOGIN= "sp_key_user_is_login";
	/**
	 * Holds the search history as a JSON list, with the newest entry first.
	 */
	public static final String  SP_KEY_USER_SEARCH= "sp_key_user_search";
	public static final String  SP_KEY_SEARCH_NAME= "sp_key_search_name";
	public static final String SP_KEY_USER_JPUSH_CODE="jpush_code";
	public static final String SP_KEY_USER_PICTURE="user_image_picture";
	public static final String SP_KEY_USER_PHONE_NUM="user_phone_number";
	/**
	 * Keep this exact text, or user types saved under it can no longer be read.
	 */
	public static final String SP_KEY_USER_TYPE="sp_key_user_typr";
	/**
	 * Written after a successful auto-login and read by getMemberID in both the application and
	 * the activities.
	 */
	public static final String SP_KEY_USER_ID="user_id";
	
	/**
	 * The username and password values must both be non-empty for autoLogin to send a request.
	 */
	public static final String SP_KEY_USERNAME="username";
	public static final String SP_KEY_PASSWORD="password";
	public static final String SP_KEY_USERPHONE="userphone";
	public static final String SP_KEY_IS_FIRST="is_first";
	
	/**
	 * passwordIsLegal accepts lengths from PASSWORD_MIN_LENGTH to PASSWORD_MAX_LENGTH inclusive: 6
	 * and 18 pass, while 5 and 19 fail.
	 */
	public static final int PASSWORD_MIN_LENGTH = 6;
	public static final int PASSWORD_MAX_LENGTH = 18;
	
}
