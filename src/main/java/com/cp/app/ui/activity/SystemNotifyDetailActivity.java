/*
 * Shows one report's detail: title, time, description and an optional image grid. The id and title
 * arrive as intent extras; the title goes on the toolbar and the id is used to fetch the report.
 * load shows the loading view and requests the report, and success fills the views through
 * updateView, while failure switches the loading view to its failure state. Its reload action
 * calls load again.
 */
package com.cp.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.bean.Report;
import com.cp.app.ui.adapter.SimpleImageAdapter;
import com.cp.app.ui.widget.MultipleImageLayout;
import com.cp.base.deprecated.ToolbarActivity;
import com.cp.net.callback.PowerCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import java.util.ArrayList;
import java.util.List;

import net.ellerix.library.net.HttpClient;
import net.ellerix.library.widget.loading.ILoadingClickListener;
import net.ellerix.library.widget.loading.LoadingView;

public class SystemNotifyDetailActivity extends ToolbarActivity {

    private static final String TITLE_EXTRA = "title";
    private static final String ID_EXTRA = "id";
    private String title, id;
    private LoadingView mLoadingView;
    private ScrollView mContent;
    private TextView mTitle, mTime, mDescription;
    private MultipleImageLayout mMultipleImageLayout;

    /**
     * Both extras are plain strings; id is appended to the request and title becomes the toolbar
     * title, so either may be null if not supplied.
     */
    public static void startActivity(Context context, String id, String title) {
        Intent intent = new Intent(context, SystemNotifyDetailActivity.class);
        intent.putExtra(ID_EXTRA, id);
        intent.putExtra(TITLE_EXTRA, title);
        context.startActivity(intent);
    }

    @Override
    protected void initBundle() {
        super.initBundle();
        Intent intent = getIntent();
        id = intent.getStringExtra(ID_EXTRA);
        title = intent.getStringExtra(TITLE_EXTRA);

    }

    @Override
    protected int getContentView() {
        return R.layout.at_system_detail;
    }

    @Override
    protected void initContentView() {
        mContent = (ScrollView) findViewById(R.id.report_content);
        mTitle = (TextView) findViewById(R.id.report_title);
        mTime = (TextView) findViewById(R.id.report_time);
        mMultipleImageLayout = (MultipleImageLayout) findViewById(R.id.multi_image_layout);
        // Tapping an image opens the preview at that position; the list is cast to ArrayList, so
        // the layout must hand over an ArrayList.
        mMultipleImageLayout.setOnItemClickListener(new MultipleImageLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, List<String> data) {
                PreviewImageActivity.startActivity(SystemNotifyDetailActivity.this, position, (ArrayList<String>) data);
            }
        });
        mDescription = (TextView) findViewById(R.id.report_description);
        mLoadingView = (LoadingView) findViewById(R.id.loading);
        // Reload after a failure reruns the whole load, including resetting the loading view.
        mLoadingView.setLoadingClickListener(new ILoadingClickListener() {
            @Override
            public void onReload() {
                load();
            }
        });
    }

    @Override
    protected String getToolbarTitle() {
        return title;
    }

    @Override
    public void initData() {
        super.initData();
        // The first fetch starts here, after the views from initContentView exist, since load uses
        // mLoadingView.
        load();
    }

    public void load() {
        // The loading view is reset and shown before each request so a retry starts from the
        // loading state.
        mLoadingView.onLoadingStart();
        mLoadingView.setVisibility(View.VISIBLE);
        HttpClient.get("http://www.api-host.example/cp_dcd_web//accusation/findById.app?id=" + id)
                .tag(this)
                .execute(new PowerCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        onReportLoaded((CommonResponse<Report>) object);
                    }

                    public void onReportLoaded(CommonResponse<Report> response) {
                        // Only response.data is used; a null payload is ignored by updateView.
                        updateView(response.data);
                    }

                    @Override
                    public void onError(RequestError error) {
                        mLoadingView.onLoadingFailure();
                    }
                });
    }

    private void updateView(Report report) {
        // With no report the loading view stays visible and the content stays hidden.
        if (report == null) {
            return;
        }
        mLoadingView.setVisibility(View.GONE);
        mContent.setVisibility(View.VISIBLE);
        // The grid gets an adapter and images only when the report has images; otherwise it is
        // left as inflated.
        if (!report.isEmptyImage()) {
            mMultipleImageLayout.setGridAdapter(new SimpleImageAdapter(this));
            mMultipleImageLayout.setImages(report.getImages());
        }
        mTitle.setText(report.getTitle());
        mDescription.setText(report.getDescription());
        mTime.setText(report.getFormatTime());

    }
}
