/*
 * Shows the user's saved addresses in a paged list and lets the user pick one, set a default,
 * edit, delete or add an address, returning a picked address to the caller. onCreate sets up the
 * recycler view and calls onRefresh, which resets the page counter to 1 and calls requestList;
 * onLoadMore calls requestList with the current page, and each non-empty page advances
 * mCurrentPage. Add and edit open PublishAddressActivity for a result, and onActivityResult merges
 * the returned entity into the adapter. Setting a default and deleting both call the API; the
 * other rows' default flags are cleared, or the row is removed, only once the request succeeds.
 */
package com.cp.businessModel.address.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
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
import com.cp.app.ui.widget.recyclerView.MyEasyRecyclerView;
import com.cp.base.BaseActivity;
import com.cp.businessModel.address.adapter.AddressListAdapter;
import com.cp.businessModel.address.viewHolder.AddressItemViewHolder;
import com.base.entity.AddressItemEntity;
import com.cp.utils.DensityUtils2;
import com.cp.utils.ObjectUtils;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;

import java.util.List;

/**
 * 管理地址
 */
public class AddressListActivity extends BaseActivity implements MyEasyRecyclerView.RefreshAndLoadMoreListener, AddressItemViewHolder.Callback {

	/**
	 * Extra key for both the picked address sent back to the caller and the entity returned by
	 * PublishAddressActivity, which uses the same string.
	 */
	public static final String RESULT_ENTITY = "result_entity";
	/**
	 * These request codes tell onActivityResult whether to insert a new row (ADD) or replace an
	 * existing one (UPDATE).
	 */
	private static final int REQUEST_CODE_ADD = 1;
	private static final int REQUEST_CODE_UPDATE = 2;

	@BindView(R.id.textTitleBarTitle)
	TextView textTitleBarTitle;
	@BindView(R.id.recyclerView)
	MyEasyRecyclerView recyclerView;
	//变量
	private RecyclerArrayAdapter<AddressItemEntity> mAdapter;


	/**
	 * The caller gets RESULT_OK with the tapped address under RESULT_ENTITY; backing out finishes
	 * with no result set.
	 */
	public static void openActivityForResult(Activity activity, int requestCode) {
		Intent intent = new Intent(activity, AddressListActivity.class);
		activity.startActivityForResult(intent, requestCode);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_address_list);
		ButterKnife.bind(this);

		textTitleBarTitle.setText("管理地址");

		//设置RecyclerView Item之间的间隔
		int space = DensityUtils2.dp2px(5.0F);
		SpaceDecoration spaceDecoration = new SpaceDecoration(space);
		spaceDecoration.setPaddingEdgeSide(false);
		spaceDecoration.setPaddingStart(true);
		spaceDecoration.setPaddingHeaderFooter(false);
		recyclerView.addItemDecoration(spaceDecoration);
		recyclerView.setRefreshAndLoadMoreListener(this);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		mAdapter = new AddressListAdapter(this, this);
		recyclerView.setAdapterWithProgress(mAdapter);
		mAdapter.setOnItemClickListener(position -> onItemClick(position));

		// Loads page 1 at once, and the list stays empty until that request's onSuccess fills it.
		onRefresh();
	}

	/**
	 * Tapping a row ends the screen with that entity as the result, so the list also works as an
	 * address picker.
	 */
	final void onItemClick(int position) {
		Intent intent = new Intent();
		AddressItemEntity itemEntity = mAdapter.getItem(position);
		intent.putExtra(RESULT_ENTITY, itemEntity);
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A new address goes to the top. If it is the default, every loaded entry's flag is
		// cleared first so that only one row shows as default. notifyDataSetChanged redraws all
		// rows, including those whose flag changed.
		if (requestCode == REQUEST_CODE_ADD && resultCode == RESULT_OK) {
			// Any exception during the merge is caught and ignored, so the list stays as it was.
			try {
				AddressItemEntity itemEntity = data.getParcelableExtra(RESULT_ENTITY);
				if (itemEntity.getIsdefault()) {
					List<AddressItemEntity> list = mAdapter.getAllData();
					if (!ObjectUtils.isEmpty(list)) {
						for (AddressItemEntity item : list) {
							item.setIsdefault(false);
						}
					}
				}
				mAdapter.insert(itemEntity, 0);
				mAdapter.notifyDataSetChanged();
			} catch (Exception e) {
			}
		} else if (requestCode == REQUEST_CODE_UPDATE && resultCode == RESULT_OK) {
			// The edited entity replaces the row with the same id; if no row matches, the list is
			// unchanged.
			AddressItemEntity itemEntity = data.getParcelableExtra(RESULT_ENTITY);
			List<AddressItemEntity> list = mAdapter.getAllData();
			if (!ObjectUtils.isEmpty(list)) {
				for (int i = 0; i < list.size(); i++) {
					AddressItemEntity item = list.get(i);
					if (item.getId().equals(itemEntity.getId())) {
						mAdapter.update(itemEntity, i);
						break;
					}
				}
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Back acts like the title-bar arrow: it finishes without setting a result.
		onImageTitleBarBackClicked();
	}

	@OnClick(R.id.imageTitleBarBack)
	public void onImageTitleBarBackClicked() {
		finish();
	}

	@OnClick(R.id.btnAdd)
	public void onBtnAddClicked() {
		PublishAddressActivity.openActivityForResult(this, REQUEST_CODE_ADD);
	}

	@Override
	public void clickIsdefault(TextView textView, AddressItemEntity entity) {
		// Only a non-default entry sends a request. The flag is set before the call so that
		// ObjectUtils.toMap sends isdefault=true. On success all rows are cleared and this entity
		// is set again, so it ends up as the only default among the loaded rows.
		if (!entity.getIsdefault()) {
			entity.setIsdefault(true);
			ApiClient.getInstance().executeUpdate(ObjectUtils.toMap(entity))
					.compose(bindToLifecycle())
					.compose(ApiTransformers.applySchedulers())
					.subscribe(new ApiSubscriber<Object>() {
						@Override
						protected void onSuccess(Object data) {
							List<AddressItemEntity> list = mAdapter.getAllData();
							if (!ObjectUtils.isEmpty(list)) {
								for (int i = 0; i < list.size(); i++) {
									list.get(i).setIsdefault(false);
								}
							}
							entity.setIsdefault(true);
							mAdapter.notifyDataSetChanged();
						}
					}.setView(textView));
		}
	}

	/**
	 * 点击编辑
	 */
	@Override
	public void clickUpdateBtn(TextView textView, AddressItemEntity entity) {
		PublishAddressActivity.openUpdateActivityForResult(this, REQUEST_CODE_UPDATE, entity);
	}

	/**
	 * 点击删除
	 */
	@Override
	public void clickDeleteBtn(TextView textView, AddressItemEntity entity) {
		// Deletion waits for confirmation, and only the positive button goes on to
		// onDeleteConfirmed.
		new MaterialDialog.Builder(this)
				.content("是否要删除这个地址?")
				.negativeText("取消")
				.positiveText("确定")
				.onPositive((dialog, which) -> onDeleteConfirmed(entity, textView, dialog, which))
				.show();
	}


	/**
	 * The row is removed only in onSuccess, after the server accepts the delete; otherwise this
	 * code leaves the row in place.
	 */
	final void onDeleteConfirmed(final AddressItemEntity entity, TextView textView, MaterialDialog dialog, DialogAction which) {
		ApiClient.getInstance().executeDelete(entity.getId())
				.compose(bindToLifecycle())
				.compose(ApiTransformers.applySchedulers())
				.subscribe(new ApiSubscriber<Object>() {
					@Override
					protected void onSuccess(Object data) {
						if (!ObjectUtils.isEmpty(mAdapter)) {
							mAdapter.remove(entity);
						}
					}
				}.setView(textView));
	}

	@Override
	public void onRefresh() {
		// mCurrentPage comes from BaseActivity. Setting it to 1 makes requestList's callback clear
		// the adapter before adding rows.
		mCurrentPage = 1;
		requestList();
	}

	@Override
	public void onLoadMore() {
		requestList();
	}

	/**
	 * Fetches page mCurrentPage. On page 1 it clears the adapter first and shows the empty view if
	 * nothing came back. A non-empty page is appended and increments the page, and a page under 10
	 * rows stops load-more. For example, 7 rows on page 2 are appended, the page becomes 3 and no
	 * more loads follow. An empty later page only stops load-more.
	 */
	private void requestList() {
		ApiClient.getInstance().queryAddressList(mCurrentPage)
				.compose(bindToLifecycle())
				.compose(ApiTransformers.applySchedulers())
				.subscribe(new ApiSubscriber<List<AddressItemEntity>>() {
					@Override
					protected void onSuccess(List<AddressItemEntity> data) {
						if (mCurrentPage == 1) {
							mAdapter.clear();
							if (ObjectUtils.isEmpty(data)) { //没有搜索到任何东西
								recyclerView.showEmpty();
								return;
							}
						}
						if (ObjectUtils.isEmpty(data)) { //已经加载所有的数据
							mAdapter.stopMore();
						} else {
							mCurrentPage++;
							mAdapter.addAll(data);
							if (data.size() < 10) { //已经加载所有的数据
								mAdapter.stopMore();
							}
							if (ObjectUtils.isEmpty(mAdapter.getAllData())) {
								recyclerView.showEmpty();
								mAdapter.stopMore();
							}
						}
					}
				});
	}
}
