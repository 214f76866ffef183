/*
 * Form for creating or editing an address, which returns the saved entity to the calling screen.
 * The launch helpers put a mode string in the intent, plus the entity for edits. onCreate reads
 * them, fills the form in edit mode and tracks the default switch in mIsChecked. The region comes
 * from a separate picker launched with SELECT_ADDRESS and read back in onActivityResult into
 * address. Publishing checks the fields in order, builds a PublishAddressRequestObject and calls
 * update or add; on success it finishes with RESULT_OK and the entity under RESULT_ENTITY.
 */
package com.cp.businessModel.address.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cp.R;
import com.cp.api.ApiClient;
import com.cp.api.rx.ApiSubscriber;
import com.cp.api.rx.ApiTransformers;
import com.cp.app.bean.DetailAddress;
import com.cp.app.user.UserManager2;
import com.cp.base.BaseActivity;
import com.cp.db.AddressManager;
import com.base.entity.AddressItemEntity;
import com.cp.address.entity.PublishAddressRequestObject;
import com.cp.utils.ObjectUtils;
import com.cp.library.util.ToastUtils;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * 添加/编辑地址
 */
public class PublishAddressActivity extends BaseActivity {

	/**
	 * Same string as AddressListActivity.RESULT_ENTITY, which reads the result by this key.
	 */
	public static final String RESULT_ENTITY = "result_entity";
	/**
	 * onCreate and onTextPublishClicked compare the mode without regard to case.
	 */
	private static final String INTENT_ACTIVITY_STATE = "intent_activity_state";
	private static final String ACTIVITY_STATE_ADD = "ACTIVITY_STATE_Add";
	private static final String ACTIVITY_STATE_UPDATE = "ACTIVITY_STATE_Update";
	private static final String INTENT_ENTITY = "intent_entity";

	@BindView(R.id.imageBack)
	ImageView imageBack;
	@BindView(R.id.textPublish)
	TextView textPublish;
	@BindView(R.id.layoutTitleBar)
	LinearLayout layoutTitleBar;
	@BindView(R.id.editUserName)
	EditText editUserName;
	@BindView(R.id.editPhone)
	EditText editPhone;
	@BindView(R.id.textAddressInfo)
	TextView textAddressInfo;
	@BindView(R.id.layoutAddressInfo)
	LinearLayout layoutAddressInfo;
	@BindView(R.id.editAddressDetail)
	EditText editAddressDetail;
	@BindView(R.id.swDefault)
	SwitchButton swDefault;

	//内部变量
	private boolean mIsChecked;
	/**
	 * Request code for the region picker, checked in onActivityResult.
	 */
	private static final int SELECT_ADDRESS = 501;
	/**
	 * The chosen province, city and area. In add mode it stays null until the picker returns one,
	 * and while it is null publishing is refused.
	 */
	private DetailAddress address;
	//数据
	private String mExtraActivityState;
	/**
	 * In edit mode, the entity being edited. After a successful update its fields are overwritten
	 * and it is sent back as the result.
	 */
	private AddressItemEntity mExtraAddressItemEntity;

	/**
	 * Add mode reuses the update helper with a null entity, which selects ACTIVITY_STATE_ADD.
	 */
	public static void openActivityForResult(Activity activity, int requestCode) {
		openUpdateActivityForResult(activity, requestCode, null);
	}

	public static void openUpdateActivityForResult(Activity activity, int requestCode, AddressItemEntity entity) {
		Intent intent = new Intent(activity, PublishAddressActivity.class);
		if (ObjectUtils.isEmpty(entity)) {
			intent.putExtra(INTENT_ACTIVITY_STATE, ACTIVITY_STATE_ADD);
		} else {
			intent.putExtra(INTENT_ACTIVITY_STATE, ACTIVITY_STATE_UPDATE);
			intent.putExtra(INTENT_ENTITY, entity);
		}
		activity.startActivityForResult(intent, requestCode);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_address_publish);
		ButterKnife.bind(this);

		mExtraActivityState = getIntent().getStringExtra(INTENT_ACTIVITY_STATE);
		mExtraAddressItemEntity = getIntent().getParcelableExtra(INTENT_ENTITY);

		// In edit mode with no entity, setup shows a toast and returns early, leaving the form
		// blank.
		if (mExtraActivityState.equalsIgnoreCase(ACTIVITY_STATE_UPDATE)) {
			if (ObjectUtils.isEmpty(mExtraAddressItemEntity)) {
				ToastUtils.show("读取数据错误");
				return;
			}

			editUserName.setText(mExtraAddressItemEntity.getName());
			editPhone.setText(mExtraAddressItemEntity.getTelphone());

			// The region is rebuilt from the entity so that validation passes without reopening
			// the picker.
			address = new DetailAddress();
			address.setArea(mExtraAddressItemEntity.getArea());
			address.setCity(mExtraAddressItemEntity.getCity());
			address.setProvince(mExtraAddressItemEntity.getProvince());

			// The label shows "city · area"; the province is kept in address but not shown.
			textAddressInfo.setText(mExtraAddressItemEntity.getCity() + " · " + mExtraAddressItemEntity.getArea());
			textAddressInfo.setTextColor(Color.parseColor("#333333"));

			editAddressDetail.setText(mExtraAddressItemEntity.getAddress());

			swDefault.setChecked(mExtraAddressItemEntity.getIsdefault());
			// the listener is not attached yet, so keep the state in sync with the switch
			mIsChecked = mExtraAddressItemEntity.getIsdefault();
		}

		swDefault.setOnCheckedChangeListener((buttonView, isChecked) -> {
			mIsChecked = isChecked;
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// resultCode is not checked here; any non-null data for SELECT_ADDRESS replaces the
		// region.
		if (requestCode == SELECT_ADDRESS) {
			if (data != null) {
				address = data.getParcelableExtra("address");
				if(!ObjectUtils.isEmpty(address)) {
					textAddressInfo.setText(address.getCity() + " · " + address.getArea());
					textAddressInfo.setTextColor(Color.parseColor("#333333"));
				}
			}
		}
	}

	@Override
	public void onBackPressed() {
		onImageBackClicked();
	}

	@OnClick(R.id.imageBack)
	public void onImageBackClicked() {
		// Back always asks for confirmation. Confirming finishes without a result, so the list
		// sees no change.
		new MaterialDialog.Builder(this)
				.content("是否要退出编辑")
				.negativeText("取消")
				.positiveText("确认")
				.onPositive((dialog, which) -> onExitConfirmed(dialog, which))
				.show();
	}

	final void onExitConfirmed(MaterialDialog dialog, DialogAction which) {
		finish();
	}

	@OnClick(R.id.textPublish)
	public void onTextPublishClicked() {
		// Checks run in order: name, phone, region, then detail. The first empty one shows a toast
		// and nothing is sent.
		String name = editUserName.getText().toString();
		String phone = editPhone.getText().toString();
		String areaInfo = editAddressDetail.getText().toString();

		if (ObjectUtils.isEmpty(name)) {
			ToastUtils.show("收件人不能为空");
		} else if (ObjectUtils.isEmpty(phone)) {
			ToastUtils.show("联系电话不能为空");
		} else if (ObjectUtils.isEmpty(address)) {
			ToastUtils.show("请选择收件地区");
		} else if (ObjectUtils.isEmpty(areaInfo)) {
			ToastUtils.show("详细地址不能为空");
		} else {
			PublishAddressRequestObject request = new PublishAddressRequestObject();
			request.setName(name);
			request.setTelphone(phone);
			request.setProvince(address.getProvince());
			request.setArea(address.getArea());
			request.setCity(address.getCity());
			request.setAddress(areaInfo);
			request.setIsdefault(mIsChecked);
			// Edit mode sends the entity's id so the server updates that record. The local entity
			// changes only on success and goes back to AddressListActivity, which matches it by
			// id.
			if (mExtraActivityState.equalsIgnoreCase(ACTIVITY_STATE_UPDATE)) {
				request.setId(mExtraAddressItemEntity.getId());
				ApiClient.getInstance().executeUpdate(ObjectUtils.toMap(request))
						.compose(bindToLifecycle())
						.compose(ApiTransformers.applySchedulers())
						.subscribe(new ApiSubscriber<Object>() {
							@Override
							protected void onSuccess(Object data) {
								ToastUtils.show("更新成功");

								mExtraAddressItemEntity.setName(request.getName());
								mExtraAddressItemEntity.setTelphone(request.getTelphone());
								mExtraAddressItemEntity.setProvince(request.getProvince());
								mExtraAddressItemEntity.setArea(request.getArea());
								mExtraAddressItemEntity.setCity(request.getCity());
								mExtraAddressItemEntity.setAddress(request.getAddress());
								mExtraAddressItemEntity.setIsdefault(request.getIsdefault());

								Intent intent = new Intent();
								intent.putExtra(RESULT_ENTITY, mExtraAddressItemEntity);
								setResult(RESULT_OK, intent);
								finish();
							}
						}.build());
			} else {
				// Add mode returns the server's entity rather than the request, so the row the
				// list inserts at the top carries the server's id.
				ApiClient.getInstance().executeAdd(ObjectUtils.toMap(request))
						.compose(bindToLifecycle())
						.compose(ApiTransformers.applySchedulers())
						.subscribe(new ApiSubscriber<AddressItemEntity>() {
							@Override
							protected void onSuccess(AddressItemEntity data) {
								ToastUtils.show("添加成功");
								Intent intent = new Intent();
								intent.putExtra(RESULT_ENTITY, data);
								intent.putExtra(RESULT_ENTITY, data);
								setResult(RESULT_OK, intent);
								finish();
							}
						}.build());
			}
		}
	}

	@OnClick(R.id.layoutAddressInfo)
	public void onLayoutAddressInfoClicked() {
		// Opens the region picker from the location held by AddressManager, passing SELECT_ADDRESS
		// as the code onActivityResult checks.
		UserManager2.getInstance().updateAddress(this, AddressManager.getInstance().getLocationAddress(), SELECT_ADDRESS);
	}
}
