/*
 * Builds a buy or sell posting from picks: the business type, category, brand, price, address and
 * an optional coupon, plus free text and images. Each pick updates its GroupItem label and a text
 * snapshot field. upDataContent then rebuilds the summary in mContent from all six snapshots, and
 * checkMatch queries matching users once the required picks exist. The title bar's right action
 * validates the picks, asks for confirmation and posts the result. The left action closes the
 * screen or offers to save a draft. When an existing Broadcast is passed in, init restores its
 * picks, text and images first.
 */
package com.cp.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.bean.Brand;
import com.cp.app.bean.Broadcast;
import com.cp.app.bean.BusinessType;
import com.cp.app.bean.Category;
import com.cp.app.bean.DetailAddress;
import com.cp.app.bean.MatchUser;
import com.cp.app.bean.Price;
import com.cp.app.bean.SendCouponBeen;
import com.cp.app.bean.SimpleUser;
import com.cp.app.ui.adapter.AvatarAdapter;
import com.cp.app.ui.adapter.BrandAdapter;
import com.cp.app.ui.adapter.PriceAdapter;
import com.cp.app.ui.widget.GroupItem;
import com.cp.base.deprecated.BaseActivity;
import com.cp.db.AddressManager;
import com.cp.db.CacheManager;
import com.cp.library.util.ToastUtils;
import com.cp.library.util.StringFormatter;
import com.cp.library.tools.album.AlbumActivity;
import com.cp.library.widget.TitleBar;
import com.cp.library.widget.dialog.MaterialDialog;
import com.cp.library.widget.menu.PopupAdapterMenu;
import com.cp.library.widget.menu.PopupGridMenu;
import com.cp.library.widget.recycler.adapter.BaseAdapter;
import com.cp.media.upload.UploadAdapter;
import com.cp.net.callback.PageCallback;
import com.cp.net.callback.PowerCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import java.util.ArrayList;
import java.util.List;

import net.ellerix.library.net.HttpClient;
import net.ellerix.library.net.request.GetRequest;
import net.ellerix.library.net.request.PostRequest;
import net.ellerix.library.net.request.RestPostRequest;

/**
 * 发布广播/归档活动页
 */
public class NewBroadcastActivity extends BaseActivity implements View.OnClickListener {


    private static final String TAG = "NewBroadcastActivity";

    /**
     * Request code for SelectCategoryActivity; onActivityResult passes its result to
     * updateCategory and then rebuilds the summary.
     */
    private static final int SELECT_CATEGORY = 21;


    /**
     * Request code for SelectAddressActivity; its result goes to updateAddress and then refreshes
     * the address line of the summary.
     */
    private static final int SELECT_ADDRESS = 23;
    /**
     * Request code for SelectCouponActivity, whose result carries the chosen coupon under the
     * "coupon" extra.
     */
    private static final int SELECT_ADDCOUPON = 24;

    //标题栏
    private TitleBar mTitleBar;

    //布局控件
    private GroupItem mCategoryItem;//类别
    private GroupItem mAddressItem;//地址
    private GroupItem mBrandItem;//品牌

    private GroupItem mPriceItem;//价位

    private GroupItem mAddCoupon;//添加代金券

    /**
     * Created on the first showBrandMenu call and reused after that, as are mPriceMenu and both
     * adapters.
     */
    private PopupAdapterMenu mBrandMenu;

    private BrandAdapter mBrandAdapter;

    private PopupAdapterMenu mPriceMenu;

    private PriceAdapter mPriceAdapter;

    private EditText mEditText;//编辑框

    private Button mBuy;//买

    private Button mSell;//卖


    private RecyclerView mRecyclerView;

    /**
     * Row of matched-user avatars; it becomes visible on the first non-empty match result.
     */
    private View mMatchUserView;

    private View mShowUsers;

    private GridView mImages;//网格视图

    private TextView mContent;//内容

    /**
     * Made visible by checkMatch once all required picks exist; its text later reports the match
     * count, or that no user matched.
     */
    private Button mMatch;

    private AvatarAdapter mAvatarAdapter;

    //图片加载适配器
    private UploadAdapter mAdapter;

    //广播子项类别
    private Category mCategory;

    //广播子项品牌
    private Brand mBrand;

    //广播子项交易类型
    private BusinessType mBusinessType;

    //广播子项价位
    private Price mPrice;

    //广播子项详细地址
    private DetailAddress mDetailAddress;

    /**
     * Broadcast being edited, read from the "broadcast" extra; when present, init restores from it
     * and its id is sent when publishing or saving.
     */
    private Broadcast mBroadcast;

    /**
     * Prefix that upDataContent puts in front of every non-empty summary line.
     */
    private String round = "\u25cf";

    /**
     * Coupon picked in SelectCouponActivity; getCouponId sends its id when publishing.
     */
    private SendCouponBeen mSendCouponBeen;

    /**
     * Each snapshot holds a GroupItem's content text from its last pick, so any single update can
     * rebuild the whole summary by passing all six to upDataContent; they start empty so the trim
     * calls there have a string.
     */
    private String mBuyOrSellText = "";            //买或卖的文本
    private String mCategoryName = "";            //类别的文本
    private String mBrandContentText = "";        //品牌的文本
    private String mPriceContentText = "";        //价格的文本
    private String mAddressText = "";             //地址的文本
    private String mAddCouponText = "";           //优惠券的文本

    /**
     * 启动活动
     */
    public static void startActivity(Context context) {
        // Opens an empty form; with no extras, init only registers the click listeners.
        Intent intent = new Intent(context, NewBroadcastActivity.class);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, Broadcast broadcast) {
        // Opens the form on an existing broadcast, which initBundle reads back from the
        // "broadcast" extra.
        Intent intent = new Intent(context, NewBroadcastActivity.class);
        intent.putExtra("broadcast", broadcast);
        context.startActivity(intent);
    }


    @Override
    public void initBundle() {
        super.initBundle();
        Intent intent = getIntent();
        // Either extra may be absent; a "category" extra is only used when no broadcast is given.
        mBroadcast = intent.getParcelableExtra("broadcast");
        mCategory = intent.getParcelableExtra("category");
    }

    /**
     * 获取布局视图id
     */
    @Override
    protected int getContentView() {
        return R.layout.at_new_broadcast;
    }

    @Override
    public void initViews() {
        initTitleBar();
        initContentView();
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        ((TitleBar) findViewById(R.id.title_bar)).setOnTitleClickListener(new TitleBar.DefaultTitleClickListener() {
            @Override
            public void onLeftTextClick(View v) {
                super.onLeftTextClick(v);
                // Back on the title bar does not finish at once; checkCanFinish may offer to save
                // a draft first.
                checkCanFinish();
            }

            @Override
            public void onRightTextClick(View v) {
                super.onRightTextClick(v);
                submit();
            }
        });
    }

    private void showBrandMenu() {
        // Brand options come from the category, so without a category tapping the row does
        // nothing.
        if (mCategory == null) {
            return;
        }
        if (mBrandMenu == null) {
            mBrandMenu = new PopupGridMenu(this);
            mBrandMenu.setOnItemSelectListener(new PopupAdapterMenu.OnItemSelectListener() {
                @Override
                public void onItemSelect(int position, Object data) {
                    if (data instanceof Brand) {
                        updateBrand((Brand) data);
                    }
                }
            });
        }
        if (mBrandAdapter == null) {
            mBrandAdapter = new BrandAdapter(this);
            mBrandMenu.setAdapter(mBrandAdapter);
        }
        // Items are reloaded on every show with the current category and brand, so the menu
        // follows category changes and knows the current pick.
        mBrandAdapter.setItems(mCategory, mBrand);
        mBrandMenu.showAsDropDown(mBrandItem);
    }

    private void updateBrand(Brand brand) {
        // Picking the same brand again is ignored, which skips the summary rebuild and a repeat
        // match query.
        if (brand == null || brand.isLikeBrand(mBrand)) {
            return;
        }
        mBrand = brand;
        mBrandItem.setTextOnRight(brand.getCategoryName());
        mBrandContentText = mBrandItem.getContentText();
        // Rebuilds the summary from all snapshots, then re-runs checkMatch, which only queries
        // once every required pick exists.
        upDataContent(mBuyOrSellText, mCategoryName, mBrandContentText, mPriceContentText, mAddressText, mAddCouponText);
        checkMatch();
    }

    private void updatePrice(Price price) {
        // A repeated price pick is ignored here, as in updateBrand.
        if (price == null || price.isLikePrice(mPrice)) {
            return;
        }
        mPrice = price;
        mPriceItem.setTextOnRight(price.getPriceName());
        mPriceContentText = mPriceItem.getContentText();
        upDataContent(mBuyOrSellText, mCategoryName, mBrandContentText, mPriceContentText, mAddressText, mAddCouponText);
        checkMatch();
    }

    private void showPriceMenu() {
        // Price options also depend on the category, so nothing opens until one is picked.
        if (mCategory == null) {
            return;
        }
        if (mPriceMenu == null) {
            mPriceMenu = new PopupGridMenu(this);
            mPriceMenu.setOnItemSelectListener(new PopupAdapterMenu.OnItemSelectListener() {
                @Override
                public void onItemSelect(int position, Object data) {
                    if (data instanceof Price) {
                        updatePrice((Price) data);
                    }
                }
            });
        }
        if (mPriceAdapter == null) {
            mPriceAdapter = new PriceAdapter(this);
            mPriceMenu.setAdapter(mPriceAdapter);
        }
        mPriceAdapter.setItems(mCategory, mPrice);
        mPriceMenu.showAsDropDown(mPriceItem);
    }

    /**
     * 初始化布局控件
     */
    private void initContentView() {
        mBuy = (Button) findViewById(R.id.buy);
        mSell = (Button) findViewById(R.id.sell);
        mCategoryItem = (GroupItem) findViewById(R.id.category);

        mAddressItem = (GroupItem) findViewById(R.id.address);
        mBrandItem = (GroupItem) findViewById(R.id.brand);
        mPriceItem = (GroupItem) findViewById(R.id.price);
        mAddCoupon = (GroupItem) findViewById(R.id.add_coupon);

        mEditText = (EditText) findViewById(R.id.content_edeitext);
        mImages = (GridView) findViewById(R.id.editor_images);

        mContent = (TextView) findViewById(R.id.content_text);

        mRecyclerView = (RecyclerView) findViewById(R.id.recycler);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Horizontal list that holds the matched-user avatars.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(manager);
        mMatchUserView = findViewById(R.id.match_user);
        mShowUsers = findViewById(R.id.showMenu);
        mMatch = (Button) findViewById(R.id.match);

        mAdapter = new UploadAdapter(this);
        // Folder name handed to the upload adapter for this form's images.
        mAdapter.setDir("demand");
        mAdapter.setUploadCallback(new UploadAdapter.IUploadCallback() {
            @Override
            public void preview(int position, List<String> items) {
                PreviewImageActivity.startActivity(NewBroadcastActivity.this, position, (ArrayList<String>) items);
            }

            @Override
            public void selectPhoto(int size) {
                // Any "images" list that comes back is added to the adapter in onActivityResult.
                AlbumActivity.startActivity(NewBroadcastActivity.this, size);
            }
        });

        mShowUsers.setOnClickListener(this);
        mMatch.setOnClickListener(this);

        mImages.setAdapter(mAdapter);
        // init runs after every view is bound, because restoring a broadcast writes into those
        // views.
        init();
    }

    private void init() {
        // Brand and price are looked up only inside a category found in CacheManager; if that
        // lookup fails, none of the three is restored.
        if (mBroadcast != null) {
            if (mBroadcast.isNotEmptyCategory()) {
                Category category = CacheManager.getInstance().getCategoryById(mBroadcast.getCategoryId());
                if (category != null) {
                    mCategory = category;
                    // Each label is set before its snapshot is taken, because the snapshot is read
                    // back from the GroupItem.
                    mCategoryItem.setTextOnRight(mBroadcast.getCategoryName());
                    mCategoryName = mCategoryItem.getContentText();
                    if (mBroadcast.isNotEmptyBrand()) {
                        Brand brand = category.getBrandById(mBroadcast.getBrandCategoryId());
                        if (brand != null) {
                            mBrand = brand;
                            mBrandItem.setTextOnRight(brand.getCategoryName());
                            mBrandContentText = mBrandItem.getContentText();
                        }
                    }
                    if (mBroadcast.isNotEmptyPrice()) {
                        Price price = category.getPriceById(mBroadcast.getPriceId());
                        if (price != null) {
                            mPrice = price;
                            mPriceItem.setTextOnRight(price.getPriceName());
                            mPriceContentText = mPriceItem.getContentText();
                        }
                    }
                }
            }
            // This runs before the stored content is set, because updateBusinessType rewrites
            // mContent through upDataContent. The saved text must be set afterwards or it would be
            // overwritten. checkMatch returns early here because no address has been chosen yet.
            // The saved text is the summary, then a blank line and the free text when there was
            // any (see saveToDraft); the free text goes back to its editor, where a rebuilt
            // summary leaves it.
            updateBusinessType(mBroadcast.getBusinessType());
            String content = mBroadcast.getContent() != null ? mBroadcast.getContent() : "";
            // The pattern matches two or three line breaks once, so the extra break left by the
            // summary's trailing newline is absorbed. Example: "A\nB\n" saved with "\n\n" and
            // "hello" becomes "A\nB\n\n\nhello", which splits into "A\nB" and "hello". With no
            // free text, "A\nB\n" has no match, and the whole string stays as the summary.
            String[] parts = content.split("\n\n\n?", 2);
            mContent.setText(parts[0]);
            if (parts.length > 1) {
                mEditText.setText(parts[1]);
            }
            // The broadcast's stored images go to the adapter as remote items.
            mAdapter.addRemoteItems(mBroadcast.getImages());
        } else if (mCategory != null) {
            // With no broadcast, a category passed by extra only fills the category label here.
            mCategoryItem.setTextOnRight(mCategory.getCategoryName());
        }
        mCategoryItem.setOnClickListener(this);
        mBrandItem.setOnClickListener(this);
        mPriceItem.setOnClickListener(this);
        mAddressItem.setOnClickListener(this);
        mBuy.setOnClickListener(this);
        mSell.setOnClickListener(this);
        mAddCoupon.setOnClickListener(this);
    }

    private void selectAddress() {
        // The address screen starts from AddressManager's location address, and the chosen address
        // comes back under "address".
        SelectAddressActivity.startActivityForResult(this, AddressManager.getInstance().getLocationAddress(), SELECT_ADDRESS);
    }

    private void selectCategory() {
        SelectCategoryActivity.startActivityForResult(this, SELECT_CATEGORY);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.showMenu:
                openMatchUser();
                break;

            case R.id.address:
                selectAddress();
                break;

            //1: 买, 2: 卖
            case R.id.buy:
                updateBusinessType(1);
                break;
            case R.id.sell:
                updateBusinessType(2);
                break;
            case R.id.category:
                selectCategory();
                break;
            case R.id.brand:
                showBrandMenu();
                break;
            case R.id.price:
                showPriceMenu();
                break;
            case R.id.add_coupon:
                selectCoupon();
                break;
        }
    }

    /**
     * 选择代金券
     */
    private void selectCoupon() {
        // Coupons are chosen per category, so a category is required first and is passed in the
        // "category" extra.
        if (mCategory == null) {
            ToastUtils.show(NewBroadcastActivity.this, "请选择类型");
        } else {
            Intent intent = new Intent(NewBroadcastActivity.this, SelectCouponActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("category", mCategory);
            intent.putExtras(bundle);
            startActivityForResult(intent, SELECT_ADDCOUPON);
        }
    }

    private void openMatchUser() {
        // Builds a filter from whatever has been picked so far. Unlike checkMatch, nothing is
        // required, and brand or price is included only when the category supports it.
        Broadcast broadcast = new Broadcast();
        if (mCategory != null) {
            broadcast.setCategoryId(mCategory.getId());
            if (mCategory.hasBrand() && mBrand != null) {
                broadcast.setBrandCategoryId(mBrand.getId());
            }
            if (mCategory.hasPrice() && mPrice != null) {
                broadcast.setPriceId(mPrice.getId());
            }
            if (mDetailAddress != null) {
                broadcast.setCity(mDetailAddress.getCity());
            }
            if (mBusinessType != null) {
                broadcast.setBusinessType(mBusinessType.getType());
            }
        }
        MatchUserListActivity.start(this, broadcast);
    }

    private void updateBusinessType(int businessType) {
        // Created on first use, so mBusinessType stays null until buy or sell is chosen or a
        // broadcast is restored; submit checks for that.
        if (mBusinessType == null) {
            mBusinessType = new BusinessType();
        }
        // Tapping the button that is already selected returns here, with no UI change and no new
        // query.
        if (mBusinessType.getType() == businessType) {
            return;
        }
        mBusinessType.setType(businessType);
        switch (businessType) {
            case 1:
                mBuy.setSelected(true);
                mSell.setSelected(false);
                // The coupon row is offered only for selling: buying hides it and selling shows
                // it.
                mAddCoupon.setVisibility(View.GONE);
                // The tag is added only when the button shows text; it becomes the first line of
                // the summary.
                mBuyOrSellText = TextUtils.isEmpty(mBuy.getText().toString().trim()) ? "" : "[买]";
                upDataContent(mBuyOrSellText, mCategoryName, mBrandContentText, mPriceContentText, mAddressText, mAddCouponText);
                break;
            case 2:
                mBuy.setSelected(false);
                mSell.setSelected(true);
                mAddCoupon.setVisibility(View.VISIBLE);
                mBuyOrSellText = TextUtils.isEmpty(mSell.getText().toString().trim()) ? "" : "[卖]";
                upDataContent(mBuyOrSellText, mCategoryName, mBrandContentText, mPriceContentText, mAddressText, mAddCouponText);
                break;
        }
        // Runs for any type value, including one that matches neither case, which only stores the
        // type.
        checkMatch();
    }


    private void updateCategory(Intent data) {
        Category category = data.getParcelableExtra("category");
        // Returning the same category keeps the current brand and price.
        if (category == null || category.isLikeCategory(mCategory)) return;
        // A category without brands or prices disables that row and shows a not-available label,
        // and submit and checkMatch then skip that requirement.
        if (category.hasBrand()) {
            mBrandItem.setEnabled(true);
            mBrandItem.setTextOnRight(R.string.request_select_brand);
        } else {
            mBrandItem.setEnabled(false);
            mBrandItem.setTextOnRight(R.string.not_available_select);
        }
        if (category.hasPrice()) {
            mPriceItem.setEnabled(true);
            mPriceItem.setTextOnRight(R.string.request_select_price);
        } else {
            mPriceItem.setEnabled(false);
            mPriceItem.setTextOnRight(R.string.not_available_select);
        }
        // The brand and price belonged to the previous category, so they and their snapshots are
        // cleared. The caller in onActivityResult rebuilds the summary afterwards.
        mBrand = null;
        mPrice = null;
        mBrandContentText = "";
        mPriceContentText = "";
        mCategory = category;
        mCategoryItem.setTextOnRight(mCategory.getCategoryName());
        checkMatch();
    }

    private void updateAddress(Intent data) {
        DetailAddress detailAddress = data.getParcelableExtra("address");
        // An address in the same city as the current one is ignored by isLikeCity, so the label
        // and the match query stay as they were.
        if (detailAddress == null || detailAddress.isLikeCity(mDetailAddress)) return;
        mDetailAddress = detailAddress;
        mAddressItem.setTextOnRight(mDetailAddress.getAddress());
        checkMatch();
    }

    private void showResourceNotEnoughDialog() {
        // Confirming opens RechargeActivity; cancel only closes the dialog.
        new MaterialDialog(this)
                .setMessage(R.string.balance_not_enough)
                .setPositiveButton(R.string.confirm)
                .setNegativeButton(R.string.cancel)
                .setHandlerListener(new MaterialDialog.OnHandlerListener() {
                    @Override
                    public void confirm() {
                        startActivity(RechargeActivity.class);
                    }

                    @Override
                    public void cancel() {
                    }
                }).show();
    }

    private void checkCanFinish() {
        com.sdk.emojicon.utils.EmoticonsKeyboardUtils.closeSoftKeyboard(this);

        String content = mContent.getText().toString();

        boolean uploadItemEmpty = mAdapter.isEmpty();
        // The screen closes at once only when there is no category, no summary text and no image;
        // free text in mEditText alone does not count.
        if (mCategory == null && TextUtils.isEmpty(content) && uploadItemEmpty) {
            finish();
        } else {
            new MaterialDialog(this)
                    .setMessage(R.string.are_your_save_draft)
                    .setNegativeButton(R.string.cancel)
                    .setPositiveButton(R.string.confirm)
                    .setHandlerListener(new MaterialDialog.OnHandlerListener() {
                        @Override
                        public void confirm() {
                            // After a save, the screen finishes only when the success dialog is
                            // confirmed; after a failure it stays open.
                            saveToDraft();
                        }

                        @Override
                        public void cancel() {
                            // Cancel closes the screen without saving.
                            NewBroadcastActivity.this.finish();
                        }
                    }).show();
        }
    }

    private void submit() {
        // Checks run in a fixed order and stop at the first missing pick, each with its own toast:
        // type, category, brand and price when the category has them, then address.
        if (mBusinessType == null) {
            ToastUtils.show(this, R.string.business_type_must_not_empty);
            return;
        }
        if (mCategory == null) {
            ToastUtils.show(this, R.string.business_category_must_not_empty);
            return;
        }
        String brandId = null;
        if (mCategory.hasBrand()) {
            if (mBrand == null) {
                ToastUtils.show(this, R.string.business_brand_must_not_empty);
                return;
            }
            brandId = mBrand.getId();
        }
        String priceId = null;
        if (mCategory.hasPrice()) {
            if (mPrice == null) {
                ToastUtils.show(this, R.string.business_price_must_not_empty);
                return;
            }
            priceId = mPrice.getId();
        }
        if (mDetailAddress == null) {
            ToastUtils.show(this, R.string.business_address_must_not_empty);
            return;
        }

        String city = mDetailAddress.getCity();
        String area = mDetailAddress.getArea();
        // The title is the type tag, the category text, two spaces and the brand text; for example
        // "[卖]", "A" and "B" give "[卖]A  B". The brand part is empty for categories without
        // brands.
        String demandTitle = mBuyOrSellText + mCategoryName + "  " + mBrandContentText;
        // The content sent is the summary, a blank line and the free text.
        String content = mContent.getText().toString() + "\n\n" + mEditText.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(this, R.string.topic_content_must_not_empty);
            return;
        }
        boolean isUpload = mAdapter.isUpload();
        // Publishing is refused while an upload is still running, because the server paths sent
        // come from getUploadServerPath.
        if (isUpload) {
            ToastUtils.show(this, R.string.image_uploading);
            return;
        }

        String destDemandId = null;
        // When a broadcast is being edited its id is sent; for a new post it stays null.
        if (mBroadcast != null) {
            destDemandId = mBroadcast.getId();
        }
        showPublishDialog(destDemandId, mCategory.getId(), brandId, priceId, city, area,
                mBusinessType.getType(), demandTitle, content, mAdapter.getUploadServerPath());
    }

    private void showPublishDialog(final String id, final String categoryId, final String brandId, final String priceId, final String city, final String area, final int businessType,
                                   final String demandTitle, final String content, final String s) {
        // Publishing happens only after this dialog is confirmed; cancel sends nothing.
        new MaterialDialog(this)
                .setMessage(R.string.publish_take_off_gold)
                .setPositiveButton(R.string.confirm)
                .setNegativeButton(R.string.cancel)
                .setHandlerListener(new MaterialDialog.OnHandlerListener() {
                    @Override
                    public void confirm() {
                        publish(id, categoryId, brandId, priceId, city, area, businessType, demandTitle, content,
                                s
                        );
                    }

                    @Override
                    public void cancel() {
                    }
                }).show();
    }

    private void saveToDraft() {
        // Unlike submit, a draft needs no pick: missing values are sent as null, businessType as
        // 0, and the title is built from whatever snapshots exist.
        String demandId = null;
        String categoryId = null;
        String brandId = null;
        String priceId = null;
        String city = null;
        String area = null;
        int businessType = 0;
        String demandTitle = "";
        String content = "";
        String path = null;
        if (mBroadcast != null) {
            demandId = mBroadcast.getId();
        }
        if (mCategory != null) {
            categoryId = mCategory.getId();
        }
        if (mBrand != null) {
            brandId = mBrand.getId();
        }

        if (mPrice != null) {
            priceId = mPrice.getId();
        }
        if (mDetailAddress != null) {
            city = mDetailAddress.getCity();
            area = mDetailAddress.getArea();
        }
        if (mBusinessType != null) {
            businessType = mBusinessType.getType();
        }
        demandTitle = mBuyOrSellText + mCategoryName + "  " + mBrandContentText;
        // The summary text is stored, followed by the free text from mEditText when there is any.
        content = mContent.getText().toString();
        String freeText = mEditText.getText().toString();
        if (!TextUtils.isEmpty(freeText)) {
            // This separator is what init splits on when the draft is opened again.
            content = content + "\n\n" + freeText;
        }
        path = mAdapter.getUploadServerPath();
        saveToDraft(demandId, categoryId, brandId, priceId, city, area, businessType, demandTitle, content, path);
    }

    private void saveToDraft(String id, String categoryId, String brandId, String priceId,
                             String city, String area, int businessType, String demandTitle, String content, String contentImgUrl) {
        // The load dialog stays up until onSaveSuccess or onSaveFailure hides it.
        showLoadDialog(R.string.on_save);
        HttpClient.post("http://api.example/cp_dcd_web//business/addManuscript.app")
                .tag(this)
                .params("id", id)
                .params("categoryId", categoryId)
                .params("priceId", priceId)
                .params("brandCategoryId", brandId)
                .params("city", city)
                .params("area", area)
                .params("businessType", businessType)
                .params("content", content)
                .params("contentImgUrl", contentImgUrl)
                .execute(new PowerCallback<CommonResponse>() {
                    @Override
                    public void onSuccess(CommonResponse response) {
                        onSaveSuccess();
                    }

                    @Override
                    public void onError(RequestError error) {
                        onSaveFailure();
                    }
                });
    }

    private void onSaveSuccess() {
        hideLoadDialog();
        new MaterialDialog(this)
                .setMessage(R.string.save_success)
                .setPositiveButton(R.string.confirm)
                .setHandlerListener(new MaterialDialog.OnHandlerListener() {
                    @Override
                    public void confirm() {
                        NewBroadcastActivity.this.finish();
                    }

                    @Override
                    public void cancel() {
                    }
                }).show();
    }

    private void onSaveFailure() {
        hideLoadDialog();
        ToastUtils.show(this, R.string.save_failure);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            //相册选图返回
            if (requestCode == 2) {
                // For request code 2, the returned "images" paths are added to the upload adapter.
                ArrayList<String> items = data.getStringArrayListExtra("images");
                mAdapter.addItems(items);
            } else if (requestCode == SELECT_CATEGORY) {
                updateCategory(data);
                // Read after updateCategory so the snapshot holds the new label; the summary is
                // rebuilt here, not inside updateCategory.
                mCategoryName = mCategoryItem.getContentText();
                upDataContent(mBuyOrSellText, mCategoryName, mBrandContentText, mPriceContentText, mAddressText, mAddCouponText);
            } else if (requestCode == SELECT_ADDRESS) {
                updateAddress(data);
                // Like the category case, the address snapshot is taken after updateAddress has
                // set the new label.
                mAddressText = mAddressItem.getContentText();
                upDataContent(mBuyOrSellText, mCategoryName, mBrandContentText, mPriceContentText, mAddressText, mAddCouponText);
            } else if (requestCode == SELECT_ADDCOUPON) {
                updateCoupon(data);
            }
        }
    }

    private void updateCoupon(Intent data) {
        // The coupon title becomes the last line of the summary, with the suffix upDataContent
        // adds.
        mSendCouponBeen = data.getParcelableExtra("coupon");
        mAddCoupon.setTextOnRight(mSendCouponBeen.getTitle());
        mAddCouponText = mAddCoupon.getContentText();
        upDataContent(mBuyOrSellText, mCategoryName, mBrandContentText, mPriceContentText, mAddressText, mAddCouponText);
    }

    private void checkMatch() {
        // A match query needs the type, category and address, plus brand and price when the
        // category has them; otherwise nothing happens and the match button keeps its current
        // visibility.
        if (mCategory == null || mBusinessType == null ||
                (mCategory.hasBrand() && mBrand == null) ||
                (mCategory.hasPrice() && mPrice == null) ||
                mDetailAddress == null) {
            return;
        }
        String brandId = mBrand != null ? mBrand.getId() : null;
        String priceId = mPrice != null ? mPrice.getId() : null;
        mMatch.setVisibility(View.VISIBLE);
        // Only the first page is requested, so showListAvatar receives one page of avatars plus
        // the total count.
        matchBroadcast(mCategory.getId(), brandId, priceId, mDetailAddress.getCity(), mBusinessType.getType());
    }

    private void matchBroadcast(String categoryId, String brandId, String priceId, String city, int type) {
        HttpClient.get("http://api.example/cp_dcd_web//business/queryUserInfoByCondition.app")
                .tag(this)
                .params("categoryId", categoryId)
                .params("brandCategoryId", brandId)
                .params("city", city)
                .params("currentPage", 1)
                .params("priceId", priceId)
                .params("businessType", type)
                .execute(new PageCallback<CommonResponse<MatchUser>>() {
                    @Override
                    public void onSuccess(CommonResponse<MatchUser> response) {
                        handleMatchResponse(response);
                    }

                    @Override
                    public void onError(RequestError error) {
                    }

                    public void handleMatchResponse(CommonResponse<MatchUser> response) {
                        // No data or an empty match only changes the button text; avatars shown
                        // earlier stay in place.
                        if (response.data == null || response.data.isEmptyMatch()) {
                            mMatch.setText(R.string.not_available_match_user);
                        } else {
                            showListAvatar(response.data.getbList(), response.data.getSize());
                        }
                    }
                });
    }

    private void showListAvatar(List<SimpleUser> items, int total) {
        if (mMatchUserView.getVisibility() == View.GONE) {
            mMatchUserView.setVisibility(View.VISIBLE);
        }
        // The adapter and its click handler are created once; later results only replace the
        // items.
        if (mAvatarAdapter == null) {
            mAvatarAdapter = new AvatarAdapter(this);
            mAvatarAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    SimpleUser item = mAvatarAdapter.getItem(position);
                    UserProfileActivity.startActivity(NewBroadcastActivity.this, item.getUserName());
                }
            });
            mRecyclerView.setAdapter(mAvatarAdapter);
        }
        mAvatarAdapter.setItems(items);
        // The button shows the total from the response, not the number of avatars in the list.
        mMatch.setText(StringFormatter.format(this, R.string.match_user_format, total));
    }

    private void publish(String id, String categoryId, String brandId, String priceId,
                         String city, String area, int businessType, String demandTitle, String content, String contentImgUrl) {
        showLoadDialog(R.string.on_publish);
        // Unlike saving a draft, this uses restPost and also sends the title and a coupon id.
        HttpClient.restPost("http://api.example/cp_dcd_web//business/addBusinessV3.app")
                .tag(this)
                .params("id", id)
                .params("priceId", priceId)
                .params("categoryId", categoryId)
                .params("brandCategoryId", brandId)
                .params("city", city)
                .params("content", content)
                .params("title", demandTitle)
                .params("businessType", businessType)
                .params("area", area)
                .params("contentImgUrl", contentImgUrl)
                .params("couponTypeId", getCouponId())
                .execute(new PowerCallback<CommonResponse>() {
                    @Override
                    public void onSuccess(CommonResponse response) {
                        publishSuccess();
                    }

                    @Override
                    public void onError(RequestError error) {
                        hideLoadDialog();
                        // Error code 609 opens the recharge prompt; any other code shows a general
                        // failure toast.
                        switch (error.getCode()) {
                            //余额不足
                            case 609: {
                                showResourceNotEnoughDialog();
                            }
                            break;
                            default: {
                                ToastUtils.show(NewBroadcastActivity.this, R.string.publish_demand_failure);
                            }
                            break;
                        }
                    }
                });
    }

    private String getCouponId() {
        // When no coupon was picked, an empty string is sent, not null.
        String id = "";
        if (mSendCouponBeen != null) {
            id = mSendCouponBeen.getId();
        }
        return id;
    }

    private void publishSuccess() {
        hideLoadDialog();
        ToastUtils.show(this, R.string.publish_demand_success);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The upload adapter is released before the base class tears the activity down.
        mAdapter.onDestroy();
        super.onDestroy();
    }

    /**
     * Each non-empty argument becomes a line: the round prefix, the text and a newline. The coupon
     * is the exception: it gets a fixed suffix and no newline. Blank arguments are skipped. For
     * example, ("[买]", "A", "", "", "B", "") gives round+"[买]\n"+round+"A\n"+round+"B\n", which
     * replaces the whole of mContent.
     */
    public void upDataContent(String buyOrSell, String categoryName, String
            brandContent, String priceContent, String addresseContent, String couponContent) {

        //买或卖的文本
        String buyOrSellText = TextUtils.isEmpty(buyOrSell.trim()) ? "" : round + buyOrSell + "\n";
        //类别的文本
        String categoryNameText = TextUtils.isEmpty(categoryName.trim()) ? "" : round + categoryName + "\n";
        //品牌的文本
        String brandContentText = TextUtils.isEmpty(brandContent.trim()) ? "" : round + brandContent + "\n";
        //价格的文本
        String priceContentText = TextUtils.isEmpty(priceContent.trim()) ? "" : round + priceContent + "\n";
        //地址的文本
        String addressText = TextUtils.isEmpty(addresseContent.trim()) ? "" : round + addresseContent + "\n";
        //优惠券的文本
        String couponText = TextUtils.isEmpty(couponContent.trim()) ? "" : round + couponContent + "(优惠券)";

        mContent.setText(buyOrSellText + categoryNameText + brandContentText + priceContentText + addressText + couponText);
    }
}
