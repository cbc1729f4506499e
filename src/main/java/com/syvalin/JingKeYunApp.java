/*
 * Application object that starts DataStore, records itself as a static instance, tries an
 * automatic login and opens shop_area.db through AssetsDatabaseManager. It then acts as the
 * central store. Login state, credentials, user type, member id, phone, picture, location and
 * search history go to DataStore. User profiles and default addresses go to LitePal tables through
 * DataSupport. Area names, ids and child lists are read from the shop_area table. Activities can
 * be registered by name in a static map so other code can finish them later.
 */
package com.syvalin;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.bm.base.BaseApplication;
import com.bm.base.DataStore;
import com.bm.base.interfaces.ShowData;
import com.google.gson.reflect.TypeToken;
import com.syvalin.data.HarvestAddressManagerData;
import com.syvalin.data.SearchRecordData;
import com.syvalin.dbbean.default_address;
import com.syvalin.dbbean.shop_area;
import com.syvalin.dbbean.t_user;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.UserGetUserInfoDataInfoBean;
import com.syvalin.http.bean.UserLoginBean;
import com.syvalin.http.post.UserLoginPostBean;
import com.syvalin.util.StringAndJsonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.litepal.crud.DataSupport;

public class JingKeYunApp extends BaseApplication
{
	
	private static final String TAG = "JingKeYunApp";

	/**
	 * Cached default address, replaced by getDefaultAddress when a row is found and by each
	 * saveDefaultAddress call.
	 */
	private default_address address;
	
	/**
	 * Cached user from getUser_2; it keeps its earlier value, initially null, when no row matches.
	 */
	private t_user user = null;
	/**
	 * Area database opened in onCreate; the area lookups depend on it being set.
	 */
	private SQLiteDatabase db;

	
	/**
	 * Shared across the process and keyed by a caller-chosen name, so putting the same name again
	 * replaces the earlier activity.
	 */
	private static Map<String,Activity> destoryMap=new HashMap<String,Activity>();
	private static JingKeYunApp instance = null;
	
	@Override
	public void onCreate()
	{
		super.onCreate();
		// DataStore has to be initialized before autoLogin, which reads the login flag and
		// credentials from it.
		DataStore.init(getApplicationContext());
		// getApp returns null until this assignment runs.
		instance = this;
		autoLogin();

		//数据库初始化
		AssetsDatabaseManager.initManager(getApplicationContext());
		//获取管理对象，因为数据库需要通过管理对象才能够获取
        AssetsDatabaseManager mg = AssetsDatabaseManager.getManager();
        //通过管理对象获取数据库
        db = mg.getDatabase("shop_area.db");   //这里就直接获取了我们拷贝的数据库。

	}

    public static void addDestoryActivity(Activity activity, String activityName) {
		destoryMap.put(activityName, activity);
	}
    /**
     * Finishes the activity registered under an exactly matching name; an unknown name does
     * nothing.
     */
    public static void destoryActivity(String activityName){
    	  Set<String> keySet = destoryMap.keySet();
    	  Iterator<String> it = keySet.iterator();

    	  while(it.hasNext()){
    	   String key = it.next();
    	   if (key.equals(activityName)) {
    	    destoryMap.get(key).finish();
    	   }
    	  }
    }
	/**
	 * Reads the cursor's rows into shop_area objects, starting from the first row. The cursor
	 * advances only when it is not on the last row, so the loop runs getCount times without
	 * stepping past the end. For example, with 2 rows it reads row 0, moves, reads row 1, then
	 * stays.
	 */
	public List<shop_area> getAreaInfo(Cursor c){
		List<shop_area> list = new ArrayList<shop_area>();
		c.moveToFirst();
		for(int i = 0; i < c.getCount(); i++){
			shop_area sa = new shop_area();
			sa.setArea_id(c.getInt(c.getColumnIndex("area_id")));
			sa.setArea_name(c.getString(c.getColumnIndex("area_name")));
			sa.setArea_parent_id(c.getInt(c.getColumnIndex("area_parent_id")));
			sa.setArea_sort(c.getInt(c.getColumnIndex("area_sort")));
			sa.setArea_deep(c.getInt(c.getColumnIndex("area_deep")));
			if(!c.isLast()){
				c.moveToNext();
			}
			list.add(sa);
		}
		return list;
		
	}


	/**
	 * 通过area_id 获取区域名称
	 * @param area_id
	 * @return String area_name
     */
	public String getCityName(int area_id){
		// Returns an empty string when no row has the id; otherwise it returns the name of the
		// first match.
		String area_name = "";
		Cursor cursor = db.query("shop_area", null, "area_id=?", new String[]{String.valueOf(area_id)}, null,
				null, null);
		if(cursor.getCount()>0){
	
		List<shop_area> area_list = getAreaInfo(cursor);
		area_name = area_list.get(0).getArea_name();
		}
		return area_name;
		
	}

	/**
	 * 通过地址名称获取地址的ID
	 * @param area_name
     * @return
     */
	public int getCityID(String area_name){
		// Returns 0 when no area has that name.
		int area_id = 0;
		Cursor cursor = db.query("shop_area", null, "area_name=?", new String[]{area_name}, null,
				null, null);
		if(cursor.getCount()>0){
			List<shop_area> area_list = getAreaInfo(cursor);		
		area_id = area_list.get(0).getArea_id();
		}
		return area_id;
	}



	/**
	 * Returns the names of the areas whose parent is the named area. An unknown name gives id 0,
	 * so the query then lists the areas whose parent id is 0.
	 */
	public String[] getCity(String area_name){
		
		int area_id = getCityID(area_name);
		String[] address;
		Cursor cursor = db.query("shop_area", null, "area_parent_id=?",new String[]{String.valueOf(area_id)},null, null, null);
		// Moves to the first row before reading. An empty result gives a zero-length array and
		// reads no row.
		cursor.moveToNext();
		int count = cursor.getCount();
			address = new String[count];
		for(int i = 0; i < address.length; i++){
			address[i]=(cursor.getString(cursor.getColumnIndex("area_name")));
			cursor.moveToNext();
		}
		cursor.close();
		return address;
	}
	
	
	public static JingKeYunApp getApp()
	{
		return instance;
	}
	
	public void saveUserType(int type)
	{
		DataStore.put(AppKey.SP_KEY_USER_TYPE, type);
	}
	
	public int getUserType()
	{
		return DataStore.getInt(AppKey.SP_KEY_USER_TYPE);
	}

	public void saveImage(String image)
	{
		DataStore.put(AppKey.SP_KEY_USER_PICTURE, image);
	}
	public void saveLocalProvince(String localProvince)
	{
		DataStore.put(AppKey.LOCAL_PROVINCE, localProvince);
	}
	public void saveLocalCity(String localCity)
	{
		DataStore.put(AppKey.LOCAL_CITY, localCity);
	}
	public String getLocalProvince()
	{
		return DataStore.getString(AppKey.LOCAL_PROVINCE);
	}
	public String getLocalCity()
	{
		return DataStore.getString(AppKey.LOCAL_CITY);
	}
	
	public String getImage()
	{
		return DataStore.getString(AppKey.SP_KEY_USER_PICTURE);
	}
	
	public t_user getUser_2()
	{
	    // The user is looked up by the stored phone number. With no phone stored or no matching
	    // row, the previously cached user is returned.
	    String member_phone=getCellPhoneNum();
	    if(member_phone.length()>0){
	    	List <t_user> users=DataSupport.where("member_phone=?",member_phone).find(t_user.class);
	    	if(users!=null&&users.size()>0){
	    		user=users.get(0);
	    	}
	    }

		return user;
	}
	/**
	 * 获取默认地址
	 * @return
     */
	public default_address getDefaultAddress(){
		//查找数据表内数据
		List<default_address> addressList=DataSupport.where("is_default=?","1").find(default_address.class);
		// When no default row exists, the last cached address is returned, which may be null.
		if (addressList!=null && addressList.size()>0){
			address=addressList.get(0);
		}
		return address;
		
	}

	/**
	 * 保存默认地址
	 * @param AreaIfo
	 * @param Address
     * @param Name
     * @param Mob_phone
     * @param Is_default
     * 
     */
	public void saveDefaultAddress(String AreaIfo, String Address, String Name, String Mob_phone, String Is_default){
		// Inserts a row when none has the given is_default value. Otherwise it writes these fields
		// into every row that has that value.
		address=new default_address();
		address.setAreaIfo(AreaIfo);
		address.setAddress(Address);
		address.setName(Name);
		address.setMob_phone(Mob_phone);
		address.setIs_default(Is_default);
		//查数据库中是否有该条信息
		List<default_address > address_list=DataSupport.where("is_default=?",Is_default).find(default_address .class);
		//若没有，则向数据总存入一条数据。否者进行更新操作。
		if (address_list.size()==0){
			address.save();
		}else{
			address.updateAll("is_default=?",Is_default);
		}
	}
	/**
	 * 保存默认地址
	 * @param bean
     */
	public void saveDefaultAddress(HarvestAddressManagerData bean){
		address=new default_address();
		// Builds the area text from the area-table names for the bean's area id and city id, plus
		// its area info, joined by commas. Integer.parseInt throws NumberFormatException if either
		// id is not numeric.
		String sepcialInfo = getApp().getCityName(Integer.parseInt(bean.getArea_id())) + "," + getApp().getCityName(Integer.parseInt(bean.getCity_id())) + "," + bean.getArea_info();
		address.setAreaIfo(sepcialInfo);
		address.setAddress(bean.getAddress());
		address.setName(bean.getUsername());
		address.setMob_phone(bean.getUserPhone());
		address.setIs_default(bean.getIs_default());
		//查数据库中是否有该条信息
		List<default_address > address_list=DataSupport.where("is_default=?",bean.getIs_default()).find(default_address .class);
		//若没有，则向数据总存入一条数据。否者进行更新操作。
		if (address_list.size()==0){
			address.save();
		}else{
			address.updateAll("is_default=?",bean.getIs_default());
		}
	}
	public void saveSearchRecord(String searchName)
	{
		// Prepends the new term to the stored JSON list, so the newest search comes first.
		// Repeated terms are kept as separate entries.
		String searchString = getSearchRecord();
		List<SearchRecordData> list = null;
		// An absent or empty stored value starts a fresh list instead of being parsed.
		if (null == searchString || searchString.equals("")) {
			list = new ArrayList<SearchRecordData>();
		} else {
			// TypeToken captures the generic list type, so Gson can build SearchRecordData
			// elements.
			Type type =  new TypeToken<List<SearchRecordData>>(){}.getType();
			list = (List<SearchRecordData>) StringAndJsonUtils.StringToJson(searchString, type);
		}
		SearchRecordData search=new SearchRecordData();
		search.setSearchName(searchName);
		list.add(0,search);
		
		searchString = StringAndJsonUtils.JsonToString(list);
		DataStore.put(AppKey.SP_KEY_USER_SEARCH, searchString);
	}
	
	public String getSearchRecord()
	{
		return DataStore.getString(AppKey.SP_KEY_USER_SEARCH);
	}
	
	public void clearSearchRecord()
	{
		// Removes the key entirely, and commit writes the change synchronously.
		DataStore.getSharedPreference().edit().remove(AppKey.SP_KEY_USER_SEARCH)
				.commit();
	}
	
	public void saveCellPhoneNum(String cellPhoneNum)
	{
		DataStore.put(AppKey.SP_KEY_USER_PHONE_NUM, cellPhoneNum);
	}

	public String getCellPhoneNum()
	{
		return DataStore.getString(AppKey.SP_KEY_USER_PHONE_NUM);
	}

	/**
	 * 保存个人信息
	 * @param userBean
     */
	public void saveUser(UserGetUserInfoDataInfoBean userBean){
		 // Inserts a profile row when none has this member_id. Otherwise it updates every row with
		 // that member_id.
		 t_user user=new t_user();
		user.setMember_id(userBean.getMember_id());
		user.setMember_avatar(userBean.getMember_avatar());
		user.setMember_birthday(userBean.getMember_birthday());
		user.setMember_name(userBean.getMember_name());
		user.setMember_phone(userBean.getMember_phone());
		user.setMember_sex(userBean.getMember_sex());
		user.setPoint(userBean.getPoint());
        user.setMember_truename(userBean.getMember_truename());
        //在数据库中查找是否有该条信息
		List<t_user> user_list=DataSupport.where("member_id=?", ""+userBean.getMember_id()).find(t_user.class);
		if (user_list.size()==0){
			user.save();
		}else{
			user.updateAll("member_id=?", ""+userBean.getMember_id());
		}
	}

	public void saveUserName(String userName)
	{
		DataStore.put(AppKey.SP_KEY_USERNAME, userName);
	}

	public void savePassword(String psw)
	{
		DataStore.put(AppKey.SP_KEY_PASSWORD, psw);
	}
	public void saveMemberID(String memberID)
	{
		DataStore.put(AppKey.SP_KEY_USER_ID, memberID);
	}
	public String getMemberID()
	{
		return DataStore.getString(AppKey.SP_KEY_USER_ID);
	}

	/**
	 * 判断是否已经登陆过
	 */

	public boolean isLogin()
	{
		return DataStore.getBoolean(AppKey.SP_KEY_USER_IS_LOGIN);
	}

	/** 设置登陆状态 */
	public void setLoginStatus(boolean isLoginSuccess)
	{
		DataStore.put(AppKey.SP_KEY_USER_IS_LOGIN, isLoginSuccess);
	}
	
	/**
	 * 保存搜索商品名称
	 * */
	
	public void saveSearchName(String goodsName){
		DataStore.put(AppKey.SP_KEY_SEARCH_NAME,goodsName);
	}
	
	// 自动登陆
		private void autoLogin()
		{
			Context context = getApplicationContext();
			if(context == null){
				return;
			}
			ConnectivityManager connectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);

			// A null active network means the device is offline.
			NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
			if(networkInfo == null){
				setLoginStatus(false);
				return;
			}

			if(isLogin()){
				setLoginStatus(true);
				return;
			}

			String userName = DataStore.getString(AppKey.SP_KEY_USERNAME);
			if (userName.length() < 1) {
				Log.w(TAG, "auto login fail:username = null");
				return;
			}
			String password = DataStore.getString(AppKey.SP_KEY_PASSWORD);
			if (password.length() < 1) {
				Log.w(TAG, "auto login fail:password = null");
				return;
			}
				// The flag stays unset until the callback runs with the server's answer.
				HttpService.userAutoLogin(new ShowData<UserLoginBean>() {
                    @Override
                    public void showData(UserLoginBean userLoginBean) {
                        // Code 0 counts as success, and only the first element of the info list
                        // supplies the type and member id.
                        if (userLoginBean.getData().getCode()==0)
                        {
                            saveUserType(userLoginBean.getData().getInfo().get(0).getMember_type());
                            saveMemberID(userLoginBean.getData().getInfo().get(0).getMember_id());
                            setLoginStatus(true);
                            Log.e(TAG, "app autoLoginSuccess ");
                        }else {

                            Log.e(TAG, "app autoLoginFail ");
                        }
                    }
                },
						new UserLoginPostBean(userName,password)
				);
		}
	}
