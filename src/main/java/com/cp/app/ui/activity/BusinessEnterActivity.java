/*
 * Shows the audit state of the user's business registration and routes a tap on the enter row to
 * match it. onCreate binds the views, sets the click listener and fetches the registration list.
 * The first record is kept in mBusinessEnterBean and its numeric status becomes a label. The tap
 * handler reads that label: audited opens the licence photo screen with the record's photo and the
 * user name, no record opens the application form, and the other states do nothing.
 */
package com.cp.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.bean.BusinessEnterBean;
import com.cp.app.user.UserManager;
import com.cp.library.widget.TitleBar;
import com.cp.net.callback.PowerCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import java.util.List;

import net.ellerix.library.net.HttpClient;

public class BusinessEnterActivity extends AppCompatActivity implements View.OnClickListener {

    private ProgressBar mProgressBar;
    private TitleBar mTitleBar;
    private RelativeLayout mEnter;
    private BusinessEnterBean mBusinessEnterBean;
    private Button mButton;
    private TextView mEnterState;
    /**
     * Status codes 1, 2 and 3 come from the server record; getData maps each to the label text
     * below it, and onClick branches on that text.
     */
    private final int STATE_NOT_AUDIT = 1;
    private final int STATE_AUDITING = 2;
    private final int STATE_AUDITED = 3;
    private final String STATE_NOT_AUDITED_TEXT = "未审核";
    private final String STATE_AUDITING_TEXT = "审核中";
    private final String STATE_AUDITED_TEXT = "已审核";
    /**
     * The back arrow closes the screen; the right text action does nothing.
     */
    private TitleBar.OnTitleClickListener onTitleClickListener = new TitleBar.DefaultTitleClickListener() {
        @Override
        public void onLeftIconClick(View v) {
            finish();
            super.onLeftIconClick(v);
        }

        @Override
        public void onRightTextClick(View v) {

        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.businessenter_activity);
        // Views must be found before initClick and getData touch them, so this order is required.
        findView();
        initClick();
        getData();
    }

    private void initClick() {
        mEnter.setOnClickListener(this);
    }

    private void findView() {
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setOnTitleClickListener(onTitleClickListener);
        mEnter = findViewById(R.id.enter);
        mEnterState = findViewById(R.id.enter_state);
        mProgressBar = findViewById(R.id.progress_bar);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.enter:
                // Taps are handled only when the label is neither the not-audited nor the auditing
                // text.
                if (mEnterState.getText() != STATE_NOT_AUDITED_TEXT
                        && mEnterState.getText() != STATE_AUDITING_TEXT) {
                    if (mEnterState.getText() == STATE_AUDITED_TEXT) {
                        Intent intent = new Intent(this, BusinessPhotoActvity.class);
                        // The type "type_business" makes BusinessPhotoActvity read the
                        // "businessphoto" and "name" extras instead of its other key pair.
                        intent.setType("type_business");
                        String businessphoto = mBusinessEnterBean.getPhoto();
                        String name = UserManager.getInstance().getUser().getUserName();
                        intent.putExtra("businessphoto", businessphoto);
                        intent.putExtra("name", name);
                        startActivity(intent);
                    }
                    // mBusinessEnterBean is null until a fetch stores a record, so a tap before
                    // that opens the application form.
                    if (mBusinessEnterBean==null) {
                        startActivity(new Intent(this, GoBusinessEnterActivity.class));
                    }
                }
                break;
        }
    }

    public void getData() {
        mProgressBar.setVisibility(View.VISIBLE);
        // Shows the progress bar, then fetches the registration list; success and error both hide
        // the bar.
        HttpClient.restGet("http://www.app-host.example/cp_dcd_web//businessInformations.app")
                .execute(new PowerCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        handleResponse((CommonResponse<List<BusinessEnterBean>>) o);
                    }

                    public void handleResponse(CommonResponse<List<BusinessEnterBean>> response) {
                        // Only the first record is kept, so the response list must hold at least
                        // one entry for get(0).
                        mBusinessEnterBean = response.data.get(0);
                        mProgressBar.setVisibility(View.GONE);
                        // Label updates are posted with runOnUiThread so they run on the main
                        // thread, whatever thread delivered the callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mBusinessEnterBean!=null){
                                    mEnterState.setVisibility(View.VISIBLE);
                                    // A status outside 1 to 3 leaves the label visible but
                                    // unchanged.
                                    if (mBusinessEnterBean.getStatus() == STATE_NOT_AUDIT) {
                                        mEnterState.setText(STATE_NOT_AUDITED_TEXT);
                                    } else if (mBusinessEnterBean.getStatus() == STATE_AUDITING) {
                                        mEnterState.setText(STATE_AUDITING_TEXT);
                                    } else if (mBusinessEnterBean.getStatus() == STATE_AUDITED) {
                                        mEnterState.setText(STATE_AUDITED_TEXT);
                                    }
                                }
                            }
                        });

                    }

                    @Override
                    public void onError(RequestError requestError) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                });
    }
}
