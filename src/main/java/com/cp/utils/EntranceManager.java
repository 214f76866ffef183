/*
 * Builds a fresh list of entrance beans from the fixed name table, all with the same icon, and
 * hands it out through a single shared instance.
 */
package com.cp.utils;

import com.cp.R;
import com.cp.app.bean.home.EntranceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The entrances of the home page's recommended list. Their order is the entrance type the
 * click handler switches on: news, coupons, car insurance, topics, traffic violations.
 */
public class EntranceManager {

    private static final EntranceManager INSTANCE = new EntranceManager();
    /**
     * Inserting a name in the middle shifts the index, and so the entrance type, of every later
     * name.
     */
    private static final String[] NAMES = {"资讯", "优惠券", "车险", "话题", "违章查询"};

    public static EntranceManager getInstance() {
        return INSTANCE;
    }

    public List<EntranceBean> getEntrances() {
        // Creates a new list and new beans on each call, so callers may change them without
        // affecting one another.
        List<EntranceBean> entrances = new ArrayList<>();
        for (String name : NAMES) {
            EntranceBean bean = new EntranceBean();
            bean.setEntranceName(name);
            bean.setEntranceIcon(R.mipmap.home_entrance);
            entrances.add(bean);
        }
        return entrances;
    }
}
