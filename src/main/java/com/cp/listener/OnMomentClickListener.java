/*
 * Actions a moment item can request, each given the Moment concerned; preview instead takes an
 * index into a list of strings.
 */
package com.cp.listener;

import com.cp.app.bean.Moment;

import java.util.ArrayList;

/**
 * Description: 点击回调
 */

public interface OnMomentClickListener {

    void joinGroup(Moment moment);

    void delete(Moment moment);

    void openMoment(Moment moment);

    void down(Moment moment);

    void praise(Moment moment);

    void cancelPraise(Moment moment);

    void comment(Moment moment);

    void preview(int index, ArrayList<String> data);

}
