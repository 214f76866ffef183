/*
 * Shows a fixed web page for traffic violation lookups and, at the same time, requests a list from
 * the server and keeps its first entry in mViolationBean.
 */
package com.cp.app.ui.activity.home;

import com.cp.R;
import com.cp.app.bean.home.ViolationBean;
import com.cp.app.ui.activity.InternalWebActivity;
import com.cp.net.callback.PageCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import java.util.List;

import net.ellerix.library.net.HttpClient;

/**
 * 为您提供违章查询服务
 *
 */
public class ViolatedQueryActivity extends InternalWebActivity {
    @Override
    protected String getURL() {
        // The request runs asynchronously and is tagged with this activity; getURL returns the
        // page address at once without waiting for the reply.
        HttpClient.restGet("http://www.api.example/cp_dcd_web/encyclopaedia/list.app").tag(this).execute(new PageCallback() {
            @Override
            public void onSuccess(Object data) {
                storeViolation((CommonResponse<List<ViolationBean>>) data);
            }

            public void storeViolation(CommonResponse<List<ViolationBean>> data) {
                // Keeps only the first element of the response list; an empty list keeps none.
                if (!data.data.isEmpty()) {
                    mViolationBean = data.data.get(0);
                }
            }

            @Override
            public void onError(RequestError requestError) {

            }
        });

        return "http://m.weizhang8.cn";

    }

    @Override
    protected int getContentView() {
        return R.layout.at_level;
    }

    /**
     * Stays null until a successful reply with a non-empty list arrives.
     */
    private ViolationBean mViolationBean;


}
