/*
 * List adapter over its own copy of the member list, so the caller's list can change without
 * touching the rows until refreshData hands in a new one. Each row is the platform's one-line list
 * item, reused when the list view passes one back.
 */
package com.cp.im.tribe;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.mobileim.gingko.model.tribe.YWTribeMember;
import com.alibaba.mobileim.gingko.model.tribe.YWTribeRole;

import net.ellerix.library.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A tribe's members, one line each: the tribe nick (else the name), and the host or a manager marked.
 */
public class TribeMembersAdapter extends BaseAdapter<YWTribeMember> {

    public TribeMembersAdapter(Context context, List<YWTribeMember> members) {
        super(context, new ArrayList<>(members));
    }

    public void refreshData(List<YWTribeMember> members) {
        setItems(new ArrayList<>(members));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView == null
                ? (TextView) inflater(android.R.layout.simple_list_item_1, parent) : (TextView) convertView;
        YWTribeMember member = getItem(position);
        // An empty or null tribe nick falls back to the show name.
        String name = TextUtils.isEmpty(member.getTribeNick()) ? member.getShowName() : member.getTribeNick();
        // Roles are compared by their SDK type code; a host gets one suffix, a manager another,
        // and other members none.
        if (member.getTribeRole() == YWTribeRole.TRIBE_HOST.type) {
            name += "（群主）";
        } else if (member.getTribeRole() == YWTribeRole.TRIBE_MANAGER.type) {
            name += "（管理员）";
        }
        view.setText(name);
        return view;
    }
}
