/*
 * Groups a channel's id and name with its list of News items and passes them as a Parcelable. The
 * list is flattened with writeTypedList and rebuilt through News.CREATOR. This means News's own
 * write order and read order must also match, or the whole list is misread.
 */
package com.cp.app.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.cp.app.bean.News;

import java.util.List;

public class ExternalChannelNewsListBean implements Parcelable {
    /**
     * 频道ID
     */
    private String chosenTypeId;

    /**
     * 频道名称
     */
    private String chosenTypeName;

    /**
     * 知名频道下的新闻列表数据
     */
    private List<News> newsList;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.chosenTypeId);
        dest.writeString(this.chosenTypeName);
        // writeTypedList records the list size before the items. A null list is written as a
        // marker that createTypedArrayList turns back into null, not into an empty list.
        dest.writeTypedList(this.newsList);
    }

    /**
     * Lets callers build an empty instance and fill it through setters, as an alternative to the
     * protected Parcel constructor.
     */
    public ExternalChannelNewsListBean() {
    }

    protected ExternalChannelNewsListBean(Parcel in) {
        this.chosenTypeId = in.readString();
        this.chosenTypeName = in.readString();
        this.newsList = in.createTypedArrayList(News.CREATOR);
    }

    public static final Creator<ExternalChannelNewsListBean> CREATOR = new Creator<ExternalChannelNewsListBean>() {
        @Override
        public ExternalChannelNewsListBean createFromParcel(Parcel source) {
            return new ExternalChannelNewsListBean(source);
        }

        @Override
        public ExternalChannelNewsListBean[] newArray(int size) {
            return new ExternalChannelNewsListBean[size];
        }
    };

    public String getChosenTypeId() {
        return chosenTypeId;
    }

    public void setChosenTypeId(String chosenTypeId) {
        this.chosenTypeId = chosenTypeId;
    }

    public String getChosenTypeName() {
        return chosenTypeName;
    }

    public void setChosenTypeName(String chosenTypeName) {
        this.chosenTypeName = chosenTypeName;
    }

    /**
     * Returns the stored list itself, so any changes the caller makes to it show up in this bean.
     */
    public List<News> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<News> newsList) {
        this.newsList = newsList;
    }
}
