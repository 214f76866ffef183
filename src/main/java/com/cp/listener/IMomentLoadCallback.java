/*
 * Callbacks for moment loading start and finish, and for praise and delete results, each passing
 * the affected Moment.
 */
package com.cp.listener;

import com.cp.app.bean.Moment;

/**
 * Description : 朋友圈加载回调
 */
public interface IMomentLoadCallback {

    void onLoadingStart();

    void onLoadingFinish();

    void onPraiseDouble(Moment moment);

    void onPraiseFailure(Moment moment);

    void onDeleteSuccess(Moment moment);

}
