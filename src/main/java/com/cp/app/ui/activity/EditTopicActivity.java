/*
 * Composes a post for a Moments topic from text with emoji, images sent through UploadAdapter, an
 * optional address and, for topic type 1, a tribe name, and publishes it to the server. initBundle
 * fills mMoments from the intent, and initViews reads that field, so it relies on initBundle
 * having run first. onActivityResult merges results from the album, topic picker, mention search
 * and address picker back into mMoments, mDetailAddress, the adapter and the editor text. upload
 * validates and gathers the fields, showPublishDialog confirms when a group name is set, and
 * publish reports through onPublishSuccess or the error dialogs. The activity stays registered on
 * EventBus from initViews until onDestroy.
 */
package com.cp.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.bean.DetailAddress;
import com.cp.app.bean.Moments;
import com.cp.app.ui.widget.emoji.EmojiBinder;
import com.cp.app.ui.widget.emoji.SimpleKeyBoardPopupWindow;
import com.cp.app.user.UserManager2;
import com.cp.base.deprecated.BaseActivity;
import com.cp.common.event.MomentsRefreshRequestEvent;
import com.cp.db.AddressManager;
import com.cp.im.event.TribeChatEvent;
import com.cp.library.util.ToastUtils;
import com.cp.library.tools.album.AlbumActivity;
import com.cp.library.widget.TitleBar;
import com.cp.library.widget.dialog.MaterialDialog;
import com.cp.media.upload.UploadAdapter;
import com.cp.net.callback.PowerCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import java.util.ArrayList;
import java.util.List;

import net.ellerix.library.net.HttpClient;
import net.ellerix.library.widget.NoScrollGridView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.sdk.emojicon.adpater.PageSetAdapter;
import com.sdk.emojicon.interfaces.EmoticonClickListener;
import com.sdk.emojicon.utils.EmoticonsKeyboardUtils;
import com.sdk.emojicon.widget.EmoticonsEditText;

public class EditTopicActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {

    private static final String TAG = "EditTopicActivity";

    /**
     * Request code for the topic picker; onActivityResult matches it to read the returned
     * "moments" extra.
     */
    private static final int SELECT_MOMENTS = 22;

    /**
     * Request code for the address picker; its result goes to updateAddress.
     */
    private static final int SELECT_ADDRESS = 23;

    private NoScrollGridView mImages;

    private EmoticonsEditText mEditContent;

    //全球动态，所属社群Id
    private Moments mMoments;

    /**
     * Holds the chosen images and their upload state; isEmpty feeds checkCanFinish, while isUpload
     * and getUploadServerPath gate and feed upload.
     */
    private UploadAdapter mAdapter;

    private View mShowLocationLayout;

    private TextView mMomentsName;

    private TextView mAddressName;

    private View mKeyBoardLayout;

    private View mTribeLayout;

    private TextView mTribeName;

    private View mAddressLayout;

    /**
     * Null until an address is picked; while null, upload sends no province or city.
     */
    private DetailAddress mDetailAddress;

    /**
     * Created lazily on the first emoji toggle, so it is null before that.
     */
    private SimpleKeyBoardPopupWindow mKeyBoardPopWindow;

    /**
     * Y of the last ACTION_DOWN on the editor; onTouch compares later moves with it to tell the
     * drag direction.
     */
    private float mDownY;

    /**
     * The Moments is passed under "moments", which initBundle reads back; if it is null, upload
     * refuses until a topic is picked.
     */
    public static void start(Context context, Moments moments) {
        Intent intent = new Intent(context, EditTopicActivity.class);
        intent.putExtra("moments", moments);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.at_edit_topic;
    }

    @Override
    protected void initViews() {
        // Needed for onEventMainThread to receive TribeChatEvent; onDestroy balances it with
        // unregister.
        EventBus.getDefault().register(this);
        initTitle();
        mEditContent = (EmoticonsEditText) findViewById(R.id.editor_content);
        mEditContent.setOnTouchListener(this);
        mImages = (NoScrollGridView) findViewById(R.id.editor_images);
        mShowLocationLayout = findViewById(R.id.show_location_layout);
        mAddressLayout = findViewById(R.id.address_layout);
        mAddressName = (TextView) findViewById(R.id.address_name);
        mTribeLayout = findViewById(R.id.tribe_layout);
        mTribeLayout.setVisibility(View.VISIBLE);
        mTribeName = (TextView) findViewById(R.id.tribe_name);
        mKeyBoardLayout = findViewById(R.id.keyboard_layout);
        mMomentsName = (TextView) findViewById(R.id.moments_name);
        mAdapter = new UploadAdapter(this);
        mAdapter.setDir("circle");
        mAdapter.setUploadCallback(new UploadAdapter.IUploadCallback() {
            @Override
            public void preview(int position, List<String> datas) {
                // The cast assumes the adapter hands over an ArrayList; any other List type would
                // throw ClassCastException.
                com.cp.library.tools.album.PreviewImageActivity.startActivity(EditTopicActivity.this, position, (ArrayList<String>) datas);
            }

            @Override
            public void selectPhoto(int limit) {
                AlbumActivity.startActivity(EditTopicActivity.this, limit);
            }
        });
        mImages.setAdapter(mAdapter);
        // Only a topic given at start is shown here; later picks go through updateView.
        if (mMoments != null) {
            if (mMoments.getTopicType() == 1) {
                mTribeLayout.setVisibility(View.VISIBLE);
            }
            mMomentsName.setText(mMoments.getCommunityName());
        }
        findViewById(R.id.moments_layout).setOnClickListener(this);
        mShowLocationLayout.setOnClickListener(this);
        mAddressLayout.setOnClickListener(this);
        findViewById(R.id.keyboard_calling).setOnClickListener(this);
        findViewById(R.id.keyboard_face).setOnClickListener(this);
        initEmoticonsEditText();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initEmoticonsEditText() {
        EmojiBinder.bind(mEditContent);
        //自动获取焦点
        mEditContent.setFocusable(true);
        mEditContent.setFocusableInTouchMode(true);
        mEditContent.requestFocus();
    }

    /**
     * Built once by toggle; the popup's open-keyboard and mention buttons call back into this
     * activity, and the emoticon pages insert into mEditContent through the listener made by
     * EmojiBinder.
     */
    private void initKeyBoardPopWindow() {
        mKeyBoardPopWindow = new SimpleKeyBoardPopupWindow(this);

        mKeyBoardPopWindow.setKeyBoardClickListener(new SimpleKeyBoardPopupWindow.OnKeyBoardClickListener() {
            @Override
            public void openSoftKeyBoard() {
                showSoftKeyBoard();
            }

            @Override
            public void mention() {
                EditTopicActivity.this.mention();
            }
        });

        EmoticonClickListener emoticonClickListener = EmojiBinder.createClickListener((EditText) mEditContent);
        PageSetAdapter pageSetAdapter = new PageSetAdapter();
        EmojiBinder.bindAdapter(pageSetAdapter, this, emoticonClickListener);
        mKeyBoardPopWindow.setAdapter(pageSetAdapter);
    }

    private void showSoftKeyBoard() {
        // The popup is dismissed before the soft keyboard opens, so only one input panel is on
        // screen.
        mKeyBoardPopWindow.dismiss();
        EmoticonsKeyboardUtils.openSoftKeyboard(mEditContent);
    }

    /**
     * Ignores a null result and a topic with the same id as the current one; otherwise it swaps
     * the topic, shows the tribe row only for type 1 and updates the name. For example, switching
     * from a type 1 topic to a type 2 one hides the tribe row.
     */
    private void updateView(Moments moments) {
        //更新话题
        if (moments != null) {
            if (mMoments == null || !moments.getId().equals(mMoments.getId())) {
                //话题发生了改变
                mMoments = moments;
                if (mMoments.getTopicType() == 1) {
                    mTribeLayout.setVisibility(View.VISIBLE);
                } else {
                    mTribeLayout.setVisibility(View.GONE);
                }
                mMomentsName.setText(mMoments.getCommunityName());
            }
        }
    }

    @Override
    public void initBundle() {
        // A missing extra leaves mMoments null, and upload then asks for a topic.
        Intent intent = getIntent();
        if (intent != null) {
            mMoments = intent.getParcelableExtra("moments");
        }
    }

    @Override
    public void initData() {
    }

    private void initTitle() {
        TitleBar mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mTitleBar.setOnTitleClickListener(new TitleBar.DefaultTitleClickListener() {
            @Override
            public void onRightTextClick(View v) {
                super.onRightTextClick(v);
                upload();
            }

            @Override
            public void onLeftTextClick(View v) {
                super.onLeftTextClick(v);
                checkCanFinish();
            }
        });
    }

    /**
     * The editor closes at once only when the text, the tribe name and the image list are all
     * empty; anything typed or added makes a confirmation dialog appear first.
     */
    private void checkCanFinish() {
        EmoticonsKeyboardUtils.closeSoftKeyboard(this);
        String content = mEditContent.getText().toString();
        String name = mTribeName.getText().toString();
        boolean flag = mAdapter.isEmpty();
        if (TextUtils.isEmpty(content) && TextUtils.isEmpty(name) && flag) {
            finish();
        } else {
            new MaterialDialog(this)
                    .setMessage("是否退出编辑?")
                    .setNegativeButton(R.string.cancel)
                    .setPositiveButton(R.string.confirm)
                    .setHandlerListener(new MaterialDialog.OnHandlerListener() {
                        @Override
                        public void confirm() {
                            exitEditor();
                        }

                        @Override
                        public void cancel() {

                        }
                    }).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same check, so a draft is not dropped without confirmation.
        checkCanFinish();
    }

    private void exitEditor() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored. Request code 2 appends the
        // returned "images" list to the adapter, and 33 inserts a mention of the returned "nick".
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 2) {
                ArrayList<String> images = data.getStringArrayListExtra("images");
                mAdapter.addItems(images);
            } else if (requestCode == SELECT_MOMENTS) {
                Moments moments = data.getParcelableExtra("moments");
                updateView(moments);
            } else if (requestCode == 33) {
                String nick = data.getStringExtra("nick");
                append(nick);
            } else if (requestCode == SELECT_ADDRESS) {
                updateAddress(data);
            }
        }
    }

    private void updateAddress(Intent data) {
        DetailAddress detailAddress = data.getParcelableExtra("address");
        // A null address, or one that isLikeAddress counts as matching the current one, changes
        // nothing; otherwise the location prompt is hidden, the address row is shown and its text
        // set.
        if (detailAddress != null && !detailAddress.isLikeAddress(mDetailAddress)) {
            if (mShowLocationLayout.getVisibility() == View.VISIBLE) {
                mShowLocationLayout.setVisibility(View.GONE);
            }
            if (mAddressLayout.getVisibility() == View.GONE) {
                mAddressLayout.setVisibility(View.VISIBLE);
            }
            mDetailAddress = detailAddress;
            mAddressName.setText(mDetailAddress.getAddress());
        }
    }

    private void append(String nick) {
        // Appends "@nick " with a trailing space, so for nick "amy" the editor gains "@amy " and
        // typing can carry on.
        StringBuilder content = new StringBuilder();
        content.append("@").append(nick).append(" ");
        mEditContent.append(content.toString());
    }

    private void upload() {
        // The checks run in order: a topic is required, then non-empty text, then no upload still
        // running; only then are the fields gathered.
        if (mMoments == null) {
            ToastUtils.show(this, R.string.moment_type_must_not_empty);
        } else {
            String content = mEditContent.getText().toString();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show(this, R.string.topic_content_must_not_empty);
            } else if (mAdapter.isUpload()) {
                ToastUtils.show(this, R.string.image_uploading);
            } else {
                String imageUrl = mAdapter.getUploadServerPath();
                //只有全球动态才需要这个
                String groupName = null;
                // The tribe name is sent only for topic type 1; other types pass null.
                if (mMoments.getTopicType() == 1) {
                    groupName = mTribeName.getText().toString();
                }
                String province = null;
                String city = null;
                // Without an address both location fields stay null.
                if (mDetailAddress != null) {
                    province = mDetailAddress.getCity();
                    city = mDetailAddress.getArea();
                }
                showPublishDialog(content, imageUrl, mMoments.getId(), province, city, groupName);
            }
        }
    }

    private void showPublishDialog(final String content, final String imageUrl, final String id, final String province, final String city, final String groupName) {
        // An empty or null group name publishes at once; a non-empty one first needs confirmation
        // in a dialog.
        if (TextUtils.isEmpty(groupName)) {
            publish(content, imageUrl, id, province, city, groupName);
        } else {
            new MaterialDialog(this)
                    .setMessage(R.string.publish_take_off_gold_by_make_tribe)
                    .setPositiveButton(R.string.confirm)
                    .setNegativeButton(R.string.cancel)
                    .setHandlerListener(new MaterialDialog.OnHandlerListener() {
                        @Override
                        public void confirm() {
                            publish(content, imageUrl, id, province, city, groupName);
                        }

                        @Override
                        public void cancel() {

                        }
                    }).show();
        }
    }

    private void publish(String content, String imageUrl, String id, String province, String city, final String groupName) {
        // The load dialog shown here is hidden in onPublishSuccess or at the start of onError.
        // associationTypes is always sent as 1.
        showLoadDialog();
        HttpClient.post("https://www.app.example/cp_dcd_web//myCommunityComment/addMyCommunityComment.app")
                .tag(this)
                .params("commentContent", content)
                .params("commentImgUrl", imageUrl)
                .params("communityId", id)
                .params("city", province)
                .params("area", city)
                .params("groupName", groupName)
                .params("associationTypes", 1)
                .execute(new PowerCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        onPublishResponse((CommonResponse<Void>) object);
                    }

                    public void onPublishResponse(CommonResponse<Void> response) {
                        onPublishSuccess(groupName);
                    }

                    @Override
                    public void onError(RequestError error) {
                        hideLoadDialog();
                        // Code 609 opens the balance dialog, and every other code shows the
                        // failure toast; in both cases onLoadFailure then toasts the error message
                        // too.
                        switch (error.getCode()) {
                            case 609:
                                showResourceNotEnoughDialog();
                                break;
                            default:
                                ToastUtils.show(EditTopicActivity.this, R.string.publish_topic_failure);
                                break;
                        }
                        onLoadFailure(error.getMessage());
                    }
                });
    }

    protected void onLoadFailure(String error) {
        ToastUtils.show(this, error);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the soft keyboard whenever the screen loses the foreground.
        EmoticonsKeyboardUtils.closeSoftKeyboard(this);
    }

    private void showResourceNotEnoughDialog() {
        new MaterialDialog(this)
                .setMessage(R.string.balance_not_enough)
                .setPositiveButton(R.string.confirm)
                .setNegativeButton(R.string.cancel)
                .setHandlerListener(new MaterialDialog.OnHandlerListener() {
                    @Override
                    public void confirm() {
                        // Confirming opens RechargeActivity; cancelling only closes the dialog.
                        startActivity(RechargeActivity.class);
                    }

                    @Override
                    public void cancel() {

                    }
                }).show();
    }

    /**
     * Posts a refresh request so other screens can reload, then finishes only when no group name
     * was sent; with a group name the screen stays open until onEventMainThread closes it.
     */
    private void onPublishSuccess(String groupName) {
        hideLoadDialog();
        EventBus.getDefault().post(new MomentsRefreshRequestEvent());
        ToastUtils.show(this, R.string.publish_success);
        if (TextUtils.isEmpty(groupName)) {
            finish();
        }
    }

    @Subscribe
    public void onEventMainThread(TribeChatEvent event) {
        // Opens the tribe chat for the event's tribe id, then closes the editor.
        UserManager2.getInstance().openTribeChat(this, event.getTribeId());
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.keyboard_face:
                toggle();
                break;
            case R.id.keyboard_calling:
                mention();
                break;
            case R.id.show_location_layout:
            // The location prompt and the address row both open the same picker.
            case R.id.address_layout:
                selectAddress();
                break;
            case R.id.moments_layout:
                selectMoments();
                break;
        }
    }

    private void selectAddress() {
        // The picker starts from the current location held by AddressManager.
        SelectAddressActivity.startActivityForResult(this, AddressManager.getInstance().getLocationAddress(), SELECT_ADDRESS);
    }

    private void selectMoments() {
        NewTopicActivity.startActivityForResult(this, SELECT_MOMENTS);
    }

    private void toggle() {
        // Creates the popup on first use, then shows it each time.
        if (mKeyBoardPopWindow == null) {
            initKeyBoardPopWindow();
        }
        mKeyBoardPopWindow.showPopupWindow();
    }

    private void mention() {
        SearchFollowActivity.startActivity(this);
    }

    @Override
    protected void onDestroy() {
        // The adapter is released and the EventBus registration dropped before the base class
        // tears down.
        mAdapter.onDestroy();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Lets the editor scroll its own text inside a scrolling parent. This only applies when the
     * text is taller than the visible area: a layout height of 800 in a 500-high view with
     * paddings of 20 and 20 leaves 460 visible, so the difference is 340.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.editor_content) {
            int scrollY = mEditContent.getScrollY();//滚动条滚动的高度
            int scrollRange = mEditContent.getLayout().getHeight();//内容总高度
            //控件内容的总高度与实际显示的高度之差
            int scrollDifference = scrollRange - (mEditContent.getHeight() - mEditContent.getCompoundPaddingTop() - mEditContent.getCompoundPaddingBottom());
            if (scrollDifference > 0) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mDownY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // An upward drag scrolls toward the end. Below 340 in the example, the
                        // parent is blocked from taking the gesture; at 340 it gets the gesture
                        // back.
                        if (event.getY() - mDownY < 0) {
                            if (scrollY < 0) {
                                break;
                            }
                            //判断当前可见的text是不是最后一行，或者超出
                            if (scrollY - scrollDifference < 0) {
                                v.getParent().requestDisallowInterceptTouchEvent(true);
                                break;
                            } else {
                                v.getParent().requestDisallowInterceptTouchEvent(false);
                                break;
                            }
                        }
                        // A downward drag keeps the gesture in the editor while it is not yet back
                        // at the top.
                        if (scrollY > 0) {
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                            break;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // Lifting the finger always hands interception back to the parent.
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
            }
        }
        // Returning false leaves the EditText's own touch handling, such as cursor placement, in
        // place.
        return false;
    }
}
