/*
 * Collects a franchise application: the region from the inherited province, city and area views,
 * contact and company fields, and a city-level or county-level choice. onCreate binds the views,
 * attaches listeners and then preselects the city option. The submit button runs http(), which
 * checks the fields in a fixed order and stops at the first failure with a toast. It then sends
 * one of two requests, depending on whether the app reports a logged-in user; a reply with code 0
 * shows the server message and closes the screen, and any other code keeps the form open.
 */
package com.syvalin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.JingKeYunApp;
import com.syvalin.R;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.JoinSubmitBean;
import com.syvalin.http.post.JoinSubmitNoUserPostBean;
import com.syvalin.http.post.JoinSubmitPostBean;
import com.syvalin.listener.FranchiseCheckListener;
import com.syvalin.listener.NewAddressProvinceListener;
import com.syvalin.util.FormJudgeUtils;

/** 加盟申请 */
public class FranchiseActivity extends AddressActivity {
	private EditText nameEditText;// 联系人名字
	private EditText phoneEditText;// 联系方式
	private EditText companyEditText;// 公司名称
	private EditText addressEditText;// 通讯地址
	private EditText moneyEditText;// 注册资金
	private EditText peopleEditText;// 公司人数
	private EditText contentEditText;// 留言
	private Button submitButton;// 提交按钮
	private RadioGroup radioGroup;
	private RadioButton cityRadioButton;// 市代
	private RadioButton countryRadioButton;// 县代
	private View citys;// 下面的两条直线
	private View country;
	/**
	 * layout, citys and country are only handed to FranchiseCheckListener; this class never
	 * changes them itself.
	 */
	private LinearLayout layout;

	/** 初始化 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_franchise);
		setTitle(R.string.franchise);
		// init() must run before setListener(), which sets tags and listeners on the views that
		// init() looks up; setDefault() comes last so its check change reaches the already
		// registered FranchiseCheckListener.
		init();
		setListener();
		setDefault();
	}

	/** 网络请求 */
	private void http() {
		// The region name is the three view texts joined with no separator, so texts A, B and C
		// give "ABC".
		String area_names = province.getText().toString()
				+ city.getText().toString() + area.getText().toString();
		// The area id is looked up from the area text alone, and it is computed before any
		// validation, so it is read even when the form is then rejected.
		int area_id = JingKeYunApp.getApp().getCityID(
				area.getText().toString());
		String customer_address = addressEditText.getText().toString();
		String customer_name = nameEditText.getText().toString();
		String customer_tel = phoneEditText.getText().toString();
		String company = companyEditText.getText().toString();
		String registered = moneyEditText.getText().toString();
		String company_persion = peopleEditText.getText().toString();
		String customer_profile = contentEditText.getText().toString();

		// 判断申请类型
		if (countryRadioButton.isChecked()
				&& (province.getText().toString()
						.equals(getString(R.string.jiangsu))
						|| city.getText().toString().equals(getString(R.string.nanjing)) || area
						.getText().toString().equals(getString(R.string.xuanwu)))) {
			// For a county-level application all three region texts are compared, and a match with
			// any one of the jiangsu, nanjing or xuanwu string resources blocks submission with a
			// prompt to choose the region.
			Toast.makeText(this, "请选择您的省市县信息", Toast.LENGTH_SHORT).show();
		} else if (cityRadioButton.isChecked()
				&& (province.getText().toString()
						.equals(getString(R.string.jiangsu)) || city.getText()
						.toString().equals(getString(R.string.nanjing)))) {
			// A city-level application only needs province and city to differ from those
			// resources; the area text is not compared on this branch.
			Toast.makeText(this, "请选择您的省市县信息", Toast.LENGTH_SHORT).show();
		} else if (!FormJudgeUtils.isTextNotAllSpace(customer_name)) {
			// The remaining checks follow form order, and only the first failing one shows a
			// toast, so a form with several bad fields reports one problem per tap.
			Toast.makeText(this, "请检查您输入的姓名格式是否正确，不许为空格", Toast.LENGTH_SHORT)
					.show();
		} else if (!FormJudgeUtils.isPhoneNumber(customer_tel)) {
			// The phone field is checked with isPhoneNumber instead of the all-space check used
			// for the other text fields.
			Toast.makeText(this, "请检查您输入的联系电话格式是否正确，不许为空格",
					Toast.LENGTH_SHORT).show();
		} else if (!FormJudgeUtils.isTextNotAllSpace(company)) {
			Toast.makeText(this, "请检查您输入的公司名称格式是否正确，不许为空格",
					Toast.LENGTH_SHORT).show();
		} else if (!FormJudgeUtils.isTextNotAllSpace(customer_address)) {
			Toast.makeText(this, "请检查您输入的通讯地址格式是否正确，不许为空格",
					Toast.LENGTH_SHORT).show();
		} else if (!FormJudgeUtils.isTextNotAllSpace(registered)) {
			Toast.makeText(this, "请检查您输入的注册资金格式是否正确，不许为空格",
					Toast.LENGTH_SHORT).show();
		} else if (!FormJudgeUtils.isTextNotAllSpace(company_persion)) {
			Toast.makeText(this, "请检查您输入的公司人数格式是否正确，不许为空格",
					Toast.LENGTH_SHORT).show();
		} else if (!FormJudgeUtils.isTextNotAllSpace(customer_profile)) {
			Toast.makeText(this, "请检查您输入的留言格式是否正确，不许为空格",
					Toast.LENGTH_SHORT).show();
		} else if (JingKeYunApp.getApp().isLogin()) {
			// A logged-in user's request also carries getMemberID(); otherwise joinSubmitNoUser
			// sends the same nine values without it.
			HttpService.joinSubmit(this,
					new ShowData<JoinSubmitBean>() {
						@Override
						public void showData(JoinSubmitBean joinSubmitBean) {
							// Only code 0 counts as success: the server message is shown and
							// finish() closes the form, while any other code leaves the form and
							// its input in place.
							if (joinSubmitBean.getData().getCode() == 0) {
								Toast.makeText(FranchiseActivity.this,joinSubmitBean.getData().getMsg(),
										Toast.LENGTH_SHORT).show();
								finish();
							} else {
								Toast.makeText(FranchiseActivity.this, "请填写完整信息",
										Toast.LENGTH_SHORT).show();
							}
						}
					}, new JoinSubmitPostBean(getMemberID(), area_names,
							area_id, customer_address, customer_name,customer_tel,company, 
							registered, company_persion, customer_profile));
		} else {
			HttpService.joinSubmitNoUser(this,
					new ShowData<JoinSubmitBean>() {
						@Override
						public void showData(JoinSubmitBean joinSubmitBean) {
							if (joinSubmitBean.getData().getCode() == 0) {
								Toast.makeText(FranchiseActivity.this,joinSubmitBean.getData().getMsg(),
										Toast.LENGTH_SHORT).show();
								finish();
							} else {
								Toast.makeText(FranchiseActivity.this, "请填写完整信息",
										Toast.LENGTH_SHORT).show();
							}
						}
					}, new JoinSubmitNoUserPostBean(area_names,
							area_id, customer_address, customer_name,customer_tel,company, 
							registered, company_persion, customer_profile));
		}
	}

	/** 初始化控件 */
	private void init() {
		// province, city and area are inherited fields, bound here to this layout's views so the
		// shared region logic works on them.
		province = (TextView) findViewById(R.id.activity_franchise_province);// 省
		city = (TextView) findViewById(R.id.activity_franchise_city);// 市
		area = (TextView) findViewById(R.id.activity_franchise_country);// 区

		nameEditText = (EditText) findViewById(R.id.activity_franchise_name);
		phoneEditText = (EditText) findViewById(R.id.activity_franchise_phone);
		companyEditText = (EditText) findViewById(R.id.activity_franchise_company);
		addressEditText = (EditText) findViewById(R.id.activity_franchise_address);
		moneyEditText  = (EditText) findViewById(R.id.activity_franchise_money);
		peopleEditText = (EditText) findViewById(R.id.activity_franchise_people);
		contentEditText = (EditText) findViewById(R.id.activity_franchise_content); 

		submitButton = (Button) findViewById(R.id.activity_franchise_submit);
		radioGroup = (RadioGroup) findViewById(R.id.activity_franchise_group);
		cityRadioButton = (RadioButton) findViewById(R.id.activity_franchise_city_sell);
		countryRadioButton = (RadioButton) findViewById(R.id.activity_franchise_country_sell);
		citys = findViewById(R.id.activity_franchise_left);
		country = findViewById(R.id.activity_franchise_right);
		layout = (LinearLayout) findViewById(R.id.activity_franchise_country_linear);
	}

	/** 设置监听事件 */
	private void setListener() {
		// 单选按钮监听事件
		radioGroup.setOnCheckedChangeListener(new FranchiseCheckListener(this,
				citys, country, layout, cityRadioButton, countryRadioButton));
		// 省市区监听事件
		province.setTag(0);
		city.setTag(1);
		area.setTag(2);
		// Each region view gets its own NewAddressProvinceListener; the tags 0, 1 and 2 set just
		// above are what differ between the three.
		province.setOnClickListener(new NewAddressProvinceListener(this));
		city.setOnClickListener(new NewAddressProvinceListener(this));
		area.setOnClickListener(new NewAddressProvinceListener(this));
		// 提交按钮监听事件
		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Validation and sending both live in http(), so each tap reads the current field
				// values afresh.
				http();
			}
		});
	}

	/** 设置默认效果 */
	private void setDefault() {
		// Checking the city option after setListener() makes the RadioGroup report the change, so
		// FranchiseCheckListener receives this initial selection.
		cityRadioButton.setChecked(true);
	}
}
