/*
 * Provides one screen both for creating a tribe and for editing an existing one, chosen by the
 * tribe id in the launching intent. startActivity packs the id, old name and old notice into
 * extras; initBundle reads them back and initViews prefills the two text fields from them. Tapping
 * the title's right view runs save, which rejects an empty name and formats it. It then either
 * creates a tribe with the login user as the sole initial member or changes the existing tribe's
 * info. Success in either path closes the page; failure leaves it open and shows a toast.
 */
package com.cp.im.tribe;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.cp.R;
import com.cp.base.deprecated.BaseActivity;
import com.cp.im.core.IM;
import com.cp.im.core.TribeManager;
import com.cp.library.util.StringFormatter;
import com.cp.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建和编辑群时显示的页面
 */
public class EditTribeInfoActivity extends BaseActivity {

    private long mTribeId;

    private String mTribeName;

    private String mTribeDescription;

    private EditText mName;

    private EditText mNotice;

    private TribeManager mTribeService;

    /**
     * Launching with tribeId 0 opens the page in create mode, and initBundle also defaults a
     * missing id to 0.
     */
    public static void startActivity(Context context, long tribeId, String oldTribeName,
                                     String oldTribeDescription) {
        Intent intent = new Intent(context, EditTribeInfoActivity.class);
        intent.putExtra("tribeId", tribeId);
        intent.putExtra("tribeName", oldTribeName);
        intent.putExtra("description", oldTribeDescription);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.at_edit_tribe_info;
    }

    @Override
    public void initBundle() {
        super.initBundle();
        Intent intent = getIntent();
        // A missing extra gives 0, which initTitle and save both treat as create mode; the name
        // and description stay null when absent.
        mTribeId = intent.getLongExtra("tribeId", 0);
        mTribeName = intent.getStringExtra("tribeName");
        mTribeDescription = intent.getStringExtra("description");
    }

    @Override
    public void initViews() {
        initTitle();
        mName = (EditText) findViewById(R.id.ed_tribe_name);
        mNotice = (EditText) findViewById(R.id.ed_tribe_notice);
        // An edited tribe's fields start from its name and notice, so a save changes only what was edited.
        mName.setText(mTribeName);
        mNotice.setText(mTribeDescription);
        mTribeService = IM.getInstance().getTribeManager();
    }

    private void initTitle() {
        // Only the exact value 0 selects the create title here, while save creates for any id of 0
        // or below.
        if (mTribeId == 0) {
            setTitle(StringFormatter.getString(this, R.string.create_tribe));
        } else {
            setTitle(StringFormatter.getString(this, R.string.edit_tribe));
        }
        // The right title view is the page's only save trigger.
        View right = findViewById(R.id.right_title);
        right.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    @Override
    public void initData() {

    }

    private void save() {
        String name = mName.getText().toString();
        String notice = mNotice.getText().toString();
        // The check runs on the raw text, before formatting, and stops the save with a toast when
        // the field holds no characters.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(EditTribeInfoActivity.this,
                    R.string.tribe_name_must_no_empty);
            return;
        }
        name = StringFormatter.format(name);
        // A new tribe is created only for ids of 0 or below; any other id is the tribe being edited.
        if (mTribeId <= 0) {
            createTribe(name, notice);
        } else {
            updateTribe(mTribeId, name, notice);
        }
    }

    private void createTribe(String tribeName, String tribeNotice) {
        // The creator's own login id is the one member listed, so the new tribe starts with only
        // them.
        List<String> list = new ArrayList<String>();
        list.add(IM.getInstance().getIMKit().getLoginUserId());
        mTribeService.createTribe(list, tribeName, tribeNotice, new IWxCallback() {
            @Override
            public void onSuccess(Object... result) {
                finish();
            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onError(int errCode, String description) {

                // 创建失败
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show(EditTribeInfoActivity.this, R.string.create_tribe_failure);
                    }
                });
            }
        });

    }

    /**
     * If the name and notice both equal the values passed in when the page opened, the page just
     * closes; otherwise the tribe takes them, and the page closes once it has.
     */
    private void updateTribe(long tribeId, String tribeName, String tribeNotice) {
        if (tribeName.equals(mTribeName) && tribeNotice.equals(mTribeDescription)) {
            finish();
        } else {
            mTribeService.modifyTribeInfo(tribeId, tribeName, tribeNotice, new IWxCallback() {
                @Override
                public void onSuccess(Object... result) {
                    finish();
                }

                @Override
                public void onProgress(int progress) {

                }

                @Override
                public void onError(int errCode, String description) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show(EditTribeInfoActivity.this, R.string.edit_tribe_failure);
                        }
                    });
                }
            });
        }
    }
}
