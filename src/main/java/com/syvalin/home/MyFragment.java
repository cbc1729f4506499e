package com.syvalin.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.BaseFragment;
import com.bm.base.interfaces.ShowData;
import com.syvalin.BadgeView;
import com.syvalin.JingKeYunApp;
import com.syvalin.MainActivity;
import com.syvalin.R;
import com.syvalin.activity.HarvestAddressManagerActivity;
import com.syvalin.activity.InformationActivity;
import com.syvalin.activity.MyCollectActivity;
import com.syvalin.activity.PersonalDataActivity;
import com.syvalin.activity.ScoreActivity;
import com.syvalin.activity.SettingActivity;
import com.syvalin.activity.SignInActivity;
import com.syvalin.activity.WinningRecordActivity;
import com.syvalin.activity.myorder.AllOrderActivity;
import com.syvalin.dialog.ServiceSelectDialog;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.UserGetUserInfoBean;
import com.syvalin.http.bean.UserGetUserInfoDataInfoBean;
import com.syvalin.http.bean.UserGetUserOrderCountBean;
import com.syvalin.http.bean.UserNoReadMessageCountBean;
import com.syvalin.http.post.UserGetUserInfoPostBean;
import com.syvalin.http.post.UserGetUserOrderCountPostBean;
import com.syvalin.http.post.UserNoReadMessageCountPostBean;
import com.syvalin.util.DisplayImageOptionsUtils;
import com.syvalin.view.CircleImageView;
import com.syvalin.view.RedButton;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

// 我的界面
public class MyFragment extends BaseFragment implements View.OnClickListener {

	private View loginLayout;

	private View notLoginLayout;

	private Context context;

	private RedButton payButton;
	private RedButton receiveButton;
	private RedButton evaluateButton;

	private TextView userScore;
	private TextView userName;
	private ImageView sexImg;
	private CircleImageView userPicImage1;
	private ImageButton messageButton;

	private BadgeView badgeView;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_my;
	}

	public void createView(View convertView) {
		context = convertView.getContext();
		loginLayout = convertView.findViewById(R.id.fragment_my_login);
		notLoginLayout = convertView.findViewById(R.id.fragment_my_not_login);

		payButton = (RedButton) convertView
				.findViewById(R.id.fragment_my_login_pay);
		receiveButton = (RedButton) convertView
				.findViewById(R.id.fragment_my_login_receive);
		evaluateButton = (RedButton) convertView
				.findViewById(R.id.fragment_my_login_evaluate);

		userScore = (TextView) convertView
				.findViewById(R.id.fragment_my_login_score);
		userName = (TextView) convertView
				.findViewById(R.id.fragment_my_login_name);
		messageButton = (ImageButton) convertView
				.findViewById(R.id.fragment_my_login_email);

		payButton.setOnClickListener(this);
		receiveButton.setOnClickListener(this);
		evaluateButton.setOnClickListener(this);
		convertView.findViewById(R.id.fragment_my_login_email)
				.setOnClickListener(this);
		convertView.findViewById(R.id.fragment_my_login_set)
				.setOnClickListener(this);
		convertView.findViewById(R.id.fragment_my_login_all_order)
				.setOnClickListener(this);
		convertView.findViewById(R.id.fragment_my_login_money)
				.setOnClickListener(this);
		convertView.findViewById(R.id.fragment_my_login_score_detail)
				.setOnClickListener(this);
		convertView.findViewById(R.id.fragment_my_login_my_collect)
				.setOnClickListener(this);
		convertView.findViewById(R.id.fragment_my_login_address)
				.setOnClickListener(this);
		convertView.findViewById(R.id.fragment_my_custom_service)
				.setOnClickListener(this);

		sexImg = (ImageView) convertView.findViewById(R.id.fragment_my_login_sex);
		// The sex icon stays hidden until the profile arrives with a recognised value.
		sexImg.setVisibility(View.GONE);

		userPicImage1 = (CircleImageView) convertView
				.findViewById(R.id.fragment_my_login_image);
		userPicImage1.setOnClickListener(this);
	}

	/**
	 * Login is checked on every start, not once. The logged-out branch zeroes the three order
	 * counters and the message badge so counts from an earlier session do not stay on screen.
	 */
	public void onStart() {
		super.onStart();
		if (JingKeYunApp.getApp().isLogin()) {
			notLoginLayout.setVisibility(View.GONE);
			loginLayout.setVisibility(View.VISIBLE);

			// The three requests in initInfo run independently. Each callback touches only its own
			// views, so they may complete in any order.
			initInfo();
		} else {
			notLoginLayout.setVisibility(View.VISIBLE);
			loginLayout.setVisibility(View.GONE);

			payButton.setNumber(0);
			receiveButton.setNumber(0);
			evaluateButton.setNumber(0);
			setButtonNumber(0, messageButton);
			// The sign-in listeners go on the not-login text and image found under the root view.
			initNotLogin(getRootView());
		}

	}
	@Override
	public void refreshData(View convertView) {
		super.onResume();
	}

	private void initInfo() {
		// 获取用户的个人信息
		HttpService.userGetUserInfo(MainActivity.getInstance(),
				new ShowData<UserGetUserInfoBean>() {
					@Override
					public void showData(UserGetUserInfoBean data) {
						// A code of 0 means success. Only the first entry of the info list is
						// used. User, phone and avatar name are saved to the app before the views
						// are filled.
						if (data.getData().getCode() == 0) {
							JingKeYunApp
									.getApp()
									.saveUser(data.getData().getInfo().get(0));
							JingKeYunApp
									.getApp()
									.saveCellPhoneNum(
											data.getData().getInfo().get(0)
													.getMember_phone());
							JingKeYunApp
									.getApp()
									.saveImage(
											data.getData().getInfo().get(0)
													.getMember_avatar_name());
							// Negative points are shown as zero. For example, -5 gives the score
							// label followed by "0".
							if (data.getData().getInfo().get(0).getPoint() < 0) {
								userScore.setText(userScore.getResources().getString(
										R.string.fragment_my_score)
										+ "0");
							} else {
								userScore.setText(userScore.getResources().getString(
										R.string.fragment_my_score)
										+ data.getData().getInfo().get(0)
												.getPoint());
							}
							userName.setText(data.getData().getInfo().get(0)
									.getMember_truename());
							sexImg.setVisibility(View.VISIBLE);
							// Sex is matched on exact strings. Any other value, including empty,
							// hides the icon. A null sex would throw from equals().
							if (isMen(data.getData().getInfo().get(0).getMember_sex())) {
								sexImg.setImageResource(R.drawable.sex_men);
							} else if (isWomen(data.getData().getInfo().get(0)
									.getMember_sex())) {
								sexImg.setImageResource(R.drawable.sex_women);
							} else {
								sexImg.setVisibility(View.GONE);
							}
							String url = data.getData().getInfo().get(0)
									.getMember_avatar();
							ImageLoader.getInstance().displayImage(
									url,
									userPicImage1,
									DisplayImageOptionsUtils
											.DisplayImageOptions(R.drawable.fragment_my_head_image));
						} else {
							Toast.makeText(MainActivity.getInstance(),
									data.getData().getMsg(), Toast.LENGTH_SHORT)
									.show();
						}
					}

				}, new UserGetUserInfoPostBean(JingKeYunApp.getApp()
						.getMemberID()));
		// 获取现在的付款状态
		HttpService.userGetUserOrderCount(MainActivity.getInstance(),
				new ShowData<UserGetUserOrderCountBean>() {
					@Override
					public void showData(UserGetUserOrderCountBean data) {
						if (data.getData().getCode() == 0) {
							// The counts arrive as strings. A non-numeric value throws
							// NumberFormatException here.
							payButton.setNumber(Integer.parseInt(data.getData()
									.getInfo().getNo_pay_count()));
							receiveButton.setNumber(Integer.parseInt(data
									.getData().getInfo().getNo_receive_count()));
							evaluateButton.setNumber(Integer.parseInt(data
									.getData().getInfo().getNo_comment_count()));
							Log.i("BaseFragment", data.getData().getMsg());
						} else {
							Log.i("BaseFragment", data.getData().getMsg());
						}
					}
				}, new UserGetUserOrderCountPostBean(JingKeYunApp.getApp()
						.getMemberID()));
		// 获取消息的更新与否
		HttpService.userNoReadMessageCount(MainActivity.getInstance(),
				new ShowData<UserNoReadMessageCountBean>() {
					@Override
					public void showData(UserNoReadMessageCountBean data) {
						if (data.getData().getCode() == 0) {
							// The unread count is the first element of info. On a non-zero code
							// the badge falls back to 0.
							setButtonNumber(data.getData().getInfo().get(0),
									messageButton);
						} else {
							setButtonNumber(0, messageButton);
						}
					}
				}, new UserNoReadMessageCountPostBean(JingKeYunApp.getApp()
						.getMemberID()));
	}

	private boolean isMen(String sex) {
		if (sex.equals("男"))
			return true;
		return false;
	}

	private boolean isWomen(String sex) {
		if (sex.equals("女"))
			return true;
		return false;
	}

	/**
	 * 未登录时
	 */
	private void initNotLogin(View convertView) {
		convertView.findViewById(R.id.fragment_my_not_login_text)
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						goToNextActivity(SignInActivity.class);
					}

				});
		convertView.findViewById(R.id.fragment_my_not_login_image)
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						goToNextActivity(SignInActivity.class);
					}

				});
	}

	@Override
	public void onClick(View v) {
		// Every entry point below is gated by the login check. When logged out, a click only
		// raises the sign-in dialog.
		if (ifNotLogin()) {
			switch (v.getId()) {
			case R.id.fragment_my_login_email:
				goToNextActivity(InformationActivity.class);
				break;
			case R.id.fragment_my_login_set:
				goToNextActivity(SettingActivity.class);
				break;
			case R.id.fragment_my_login_image://gotoPersonal
				goToNextActivity(PersonalDataActivity.class);
				break;
			case R.id.fragment_my_login_pay:
				Intent intentPay = new Intent();
				intentPay.setClass(MainActivity.getInstance(),
						AllOrderActivity.class);
				// All order buttons open the same activity and differ only by order_type: 0 for
				// all orders, 1 for pay, 2 for receive, 3 for evaluate.
				intentPay.putExtra("order_type", 1);
				startActivity(intentPay);
				break;
			case R.id.fragment_my_login_receive:
				Intent intentReceive = new Intent();
				intentReceive.setClass(MainActivity.getInstance(),
						AllOrderActivity.class);
				intentReceive.putExtra("order_type", 2);
				startActivity(intentReceive);
				break;
			case R.id.fragment_my_login_evaluate:
				Intent intentEvaluate = new Intent();
				intentEvaluate.setClass(MainActivity.getInstance(),
						AllOrderActivity.class);
				intentEvaluate.putExtra("order_type", 3);
				startActivity(intentEvaluate);
				break;
			case R.id.fragment_my_login_all_order:
				Intent intent = new Intent();
				intent.setClass(MainActivity.getInstance(),
						AllOrderActivity.class);
				intent.putExtra("order_type", 0);
				startActivity(intent);
				break;
			case R.id.fragment_my_login_money:
				goToNextActivity(WinningRecordActivity.class);
				break;
			case R.id.fragment_my_login_score_detail:
				goToNextActivity(ScoreActivity.class);
				break;
			case R.id.fragment_my_login_my_collect:
				goToNextActivity(MyCollectActivity.class);
				break;
			case R.id.fragment_my_custom_service:
				// The service types are offered in this order: refund, return, after-sales.
				List<String> listType = new ArrayList<String>();
				listType.add("退款");
				listType.add("退货");
				listType.add("售后");
				ServiceSelectDialog selectDialog = new ServiceSelectDialog(
						MainActivity.getInstance(), listType);
				selectDialog.addTitle("请选择");
				selectDialog.show();
				break;
			case R.id.fragment_my_login_address:
				goToNextActivity(HarvestAddressManagerActivity.class);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * A null class is ignored instead of starting an activity.
	 */
	public void goToNextActivity(Class<?> cls) {
		if (cls == null)
			return;
		Intent intent = new Intent(MainActivity.getInstance(), cls);
		startActivity(intent);
	}

	public void onResume() {
		super.onResume();
	}

	// 返回是否登录
	public boolean ifNotLogin() {
		boolean flag = false;

		if (JingKeYunApp.getApp().isLogin()) {
			flag = true;
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(
					MainActivity.getInstance());
			builder.setMessage("您还未登录，请先登录才能继续操作");
			builder.setPositiveButton("登录",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							Intent intent = new Intent();
							intent.setClass(MainActivity.getInstance(),
									SignInActivity.class);
							MainActivity.getInstance().startActivity(intent);
							dialog.dismiss();
						}
					});
			builder.setNegativeButton("取消",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
			builder.create().show();
		}
		return flag;
	}

	/**
	 * A new BadgeView is built on each call and attached to the given view, in the view's context.
	 */
	public void setButtonNumber(int number, View view) {
		badgeView = new BadgeView(view.getContext());
		badgeView.setBadgeCount(number);
		badgeView.setTargetView(view);
	}
}
