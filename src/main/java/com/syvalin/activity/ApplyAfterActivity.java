/*
 * Form for submitting or viewing an after-sales request for one order item. onCreate reads the
 * order, goods and service ids and an optional is_edit flag from the intent. init then wires the
 * views, loads service subject types into a spinner, and attaches a submit listener that receives
 * the view and list references. When is_edit is 0, the inputs are disabled, the submit button and
 * photo grid are hidden, and http() fills the fields and one photo from the saved request. Picked
 * images arrive in returnImageList, which adds a thumbnail before the camera icon and records the
 * file path.
 */
package com.syvalin.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.CharacterJoint;
import com.syvalin.R;
import com.syvalin.adapter.ApplyAfterAdapter;
import com.syvalin.adapter.TypesAdapter;
import com.syvalin.data.FollowUpSubjectData;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.ServiceFollowUpDetailBean;
import com.syvalin.http.bean.ServiceFollowUpSubjectBean;
import com.syvalin.http.bean.ServiceFollowUpSubjectInfoBean;
import com.syvalin.http.post.ServiceFollowUpDetailPostBean;
import com.syvalin.http.post.ServiceFollowUpSubjectPostBean;
import com.syvalin.listener.SubmitAfterListener;
import com.syvalin.util.CompressImage;
import com.syvalin.util.ImageLoader;
import com.syvalin.view.ShowGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请售后
 */
public class ApplyAfterActivity extends ImageReceiveActivity {

	private EditText contactName;

	private EditText contactPhone;
	private EditText contactAddress;

	private ImageView imageView;;

	private Spinner spinner;

	private EditText problemEditText;

	private ShowGridView picture;

	public ApplyAfterAdapter applyAfterAdapter;

	/**
	 * Filled by the initTypes callback; the same list instance is handed to both the spinner
	 * adapter and SubmitAfterListener, so entries added later are seen by both.
	 */
	private List<FollowUpSubjectData> types = new ArrayList<FollowUpSubjectData>();

	private TypesAdapter typeAdapter = null;

	/**
	 * Drawables shown in the photo grid; the camera drawable added in init stays last, and picked
	 * images are inserted in front of it.
	 */
	private List<Drawable> list = new ArrayList<Drawable>();

	/**
	 * Shared by reference with SubmitAfterListener, so paths added after init still reach the
	 * submit handler.
	 */
	private List<String> imagePath = new ArrayList<String>();

	private String goodsId;

	private String orderId;

	private String serviceId;

	/**
	 * 1 means a new request and 0 means viewing an existing one; only 0 is tested, so any other
	 * parsed value behaves like 1.
	 */
	private int is_edit = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_apply_after);
		setTitle(getResources().getString(R.string.apply_after));
		orderId = getIntent().getStringExtra("order_id");
		goodsId = getIntent().getStringExtra("good_id");
		serviceId = getIntent().getStringExtra("service_id");

		// When present, the extra must be a decimal integer string, because Integer.parseInt
		// throws NumberFormatException otherwise.
		if (getIntent().getStringExtra("is_edit") != null) {
			// 是否是新增/编辑 1:新增 0:编辑
			is_edit = Integer.parseInt(getIntent().getStringExtra("is_edit"));
		}

		// init must run before the disabling block below, because it assigns the view fields that
		// block uses.
		init();

		if (is_edit == 0) {
			contactName.setEnabled(false);
			contactPhone.setEnabled(false);
			contactAddress.setEnabled(false);
			spinner.setEnabled(false);
			picture.setClickable(false);
			problemEditText.setEnabled(false);
			findViewById(R.id.activity_apply_after_cause_button).setVisibility(
					View.GONE);
			picture.setVisibility(View.GONE);
			// 获得售后信息,改变输入框状态为不可编辑
			http();
		}
	}

	private void init() {
		imageView = (ImageView) findViewById(R.id.activity_apply_after_pic_show);
		spinner = (Spinner) findViewById(R.id.activity_apply_service_spinner);
		contactName = (EditText) findViewById(R.id.activity_apply_after_contact_name_editText);
		contactPhone = (EditText) findViewById(R.id.activity_apply_after_phone_editText);
		contactAddress = (EditText) findViewById(R.id.activity_apply_after_contact_address_editText);

		findViewById(R.id.head_right_text).setVisibility(View.GONE);

		problemEditText = (EditText) findViewById(R.id.activity_apply_after_problem_editText);

		TextView upTextView = (TextView) findViewById(R.id.activity_apply_after_cause_up);
		CharacterJoint.characterNoContent(
				getResources().getString(R.string.upload_photo) + " ",
				getResources().getString(R.string.upload_photo_hint), 14, 12,
				R.color.black_color, R.color.another_color_grey_one,
				upTextView, this);

		// The listener is given goodsId and orderId as they stand now, so they must be read from
		// the intent before init is called, as onCreate does.
		findViewById(R.id.activity_apply_after_cause_button)
				.setOnClickListener(
						new SubmitAfterListener(this, problemEditText,
								contactName, spinner, contactPhone,
								contactAddress, goodsId, orderId, imagePath,
								types));

		picture = (ShowGridView) findViewById(R.id.activity_apply_after_cause_gridView);
		initTypes();
		// The adapter wraps the same types list that the initTypes callback appends to, so each
		// notifyDataSetChanged there shows the new entries.
		typeAdapter = new TypesAdapter(this, types);
		spinner.setAdapter(typeAdapter);
		spinner.setSelection(0);

		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		list.add(getResources().getDrawable(R.drawable.camera));

		applyAfterAdapter = new ApplyAfterAdapter(this, list);
		picture.setAdapter(applyAfterAdapter);
	}

	private void initTypes() {
		HttpService.serviceFollowUpSubject(this,
				new ShowData<ServiceFollowUpSubjectBean>() {

					@Override
					public void showData(
							ServiceFollowUpSubjectBean serviceFollowUpSubjectBean) {
						// A code of 0 marks success; any other code shows the server's message and
						// leaves the spinner without entries.
						if (serviceFollowUpSubjectBean.getData().getCode() == 0) {
							for (ServiceFollowUpSubjectInfoBean serviceFollowUpSubjectInfoBean : serviceFollowUpSubjectBean
									.getData().getInfo()) {
								FollowUpSubjectData followUpSubjectData = new FollowUpSubjectData();
								followUpSubjectData
										.setId(serviceFollowUpSubjectInfoBean
												.getService_subject_id());
								followUpSubjectData
										.setName(serviceFollowUpSubjectInfoBean
												.getService_subject_content());
								types.add(followUpSubjectData);
								typeAdapter.notifyDataSetChanged();
							}
						} else {
							Toast.makeText(ApplyAfterActivity.this,
									serviceFollowUpSubjectBean.getData()
											.getMsg(), Toast.LENGTH_SHORT)
									.show();
						}
					}
				}, new ServiceFollowUpSubjectPostBean());
	}

	private void http() {
		HttpService.serviceFollowUpDetail(this,
				new ShowData<ServiceFollowUpDetailBean>() {

					@Override
					public void showData(
							ServiceFollowUpDetailBean service_follow_up_detail_bean) {
						// On success, this fills the four text fields and shows the stored service
						// picture in the otherwise hidden imageView; on failure, only a short
						// toast appears.
						if (service_follow_up_detail_bean.getData().getCode() == 0) {
							contactName.setText(service_follow_up_detail_bean
									.getData().getInfo().getLinkman_name());
							contactPhone.setText(service_follow_up_detail_bean
									.getData().getInfo().getLinkman_tel());
							contactAddress
									.setText(service_follow_up_detail_bean
											.getData().getInfo()
											.getLinkman_address());
							problemEditText
									.setText(service_follow_up_detail_bean
											.getData().getInfo()
											.getService_content());
							imageView.setVisibility(View.VISIBLE);
							ImageLoader.displayImage(service_follow_up_detail_bean
									.getData().getInfo().getService_pic(),
									imageView);
						} else {
							Toast.makeText(ApplyAfterActivity.this, "no",
									Toast.LENGTH_SHORT).show();
						}
					}
				}, new ServiceFollowUpDetailPostBean(orderId, serviceId));
	}

	@Override
	public void returnImageList(List<String> mSelectPath) {
		try {
			for (String path : mSelectPath) {
				// Each picked file is decoded downsampled toward 100x100 for use as a grid
				// thumbnail.
				Bitmap bitmap = CompressImage.decodeSampledBitmapFromPath(path,
						100, 100);
				Drawable drawable = new BitmapDrawable(bitmap);
				// The list starts with only the camera icon (size 1), so the first image goes to
				// index 0 and the size becomes 2. Every later image, whether in this batch or a
				// later call, fails the check, so the grid shows at most one thumbnail.
				if (list.size() < 2) {
					list.add(list.size() - 1, drawable);
				}
			}
			// Only the first selected path is recorded per call, however many were picked; an
			// empty selection makes get(0) throw, which the catch below prints.
			imagePath.add(mSelectPath.get(0));
			applyAfterAdapter.notifyDataSetChanged();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
