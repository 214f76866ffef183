/*
 * Holds one home-feed list item and crosses component boundaries as a Parcelable: ids, type, link,
 * release dates, title, video fields, counters and thumbnail URLs. Only title and videoSource have
 * setters, and the only constructor takes a Parcel, so in this code values arrive by unparceling.
 * writeToParcel and the Parcel constructor walk the eighteen fields in one fixed order, which both
 * must keep.
 */
package com.cp.app.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HomeNewItemBean implements Parcelable {
	/**
	 * 广告
	 */
	private int adviertisement;

	/**
	 * 广告图片的URL
	 */
	private String adviertisementImageUrl;

	/**
	 * 评论的数量
	 */
	private int commentCount;

	/**
	 * 是否在浏览器中打开
	 */
	private int inBrowser;

	/**
	 * 列表项链接的URL
	 */
	private String linkUrl;

	/**
	 * 列表项的ID
	 */
	private String newsId;

	/**
	 * 列表项的类型
	 */
	private String newsType;

	/**
	 * 列表项的发布时间
	 */
	private String releaseDate;

	/**
	 * 列表项的发布时间的格式
	 */
	private String releaseDateStr;

	/**
	 * YYYY-MM-DD
	 */
	private String releaseDateStrForYYYYMMDD;

	/**
	 * 列表项的标题
	 */
	private String title;

	/**
	 * 视频来源
	 */
	private String videoOrigin;

	/**
	 * 视频源
	 */
	private String videoSource;

	/**
	 * 视频的分类
	 */
	private String videoType;

	/**
	 * Parceled as an int between videoType and videoPlayContinueTime; only its getter reads it
	 * here.
	 */
	private int readyCount;

	/**
	 * 视频播放的时间
	 */
	private int videoPlayContinueTime;

	/**
	 * 观看的数量
	 */
	private int videoPlayCount;

	/**
	 * 图片或者视频缩略图的URL
	 */
	private List<String> thumbnailUrlArray;

	public String getVideoSource() {
		return videoSource;
	}

	public void setVideoSource(String videoSource) {
		this.videoSource = videoSource;
	}

	public int getAdviertisement() {
		return adviertisement;
	}

	public String getAdviertisementImageUrl() {
		return adviertisementImageUrl;
	}

	public int getCommentCount() {
		return commentCount;
	}

	public int getInBrowser() {
		return inBrowser;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public String getNewsId() {
		return newsId;
	}

	public String getNewsType() {
		return newsType;
	}

	public String getReleaseDate() {
		return releaseDate;
	}

	public String getReleaseDateStr() {
		return releaseDateStr;
	}

	public String getReleaseDateStrForYYYYMMDD() {
		return releaseDateStrForYYYYMMDD;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getVideoOrigin() {
		return videoOrigin;
	}

	public String getVideoType() {
		return videoType;
	}
	

	public int getReadyCount() {
		return readyCount;
	}

	public int getVideoPlayContinueTime() {
		return videoPlayContinueTime;
	}

	public int getVideoPlayCount() {
		return videoPlayCount;
	}

	/**
	 * 图片或者视频缩略图的URL
	 */
	public List<String> getThumbnailUrlArray() {
		// Returns the stored list itself. After unparceling it is the ArrayList built by
		// createStringArrayList, or null if null was written.
		return thumbnailUrlArray;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order must match the Parcel constructor field for field: mixed ints and strings at
		// the start, then strings through videoType, then three ints, and the string list last. A
		// new field needs its write and its read at the same position, or each later read lands on
		// the wrong type.
		dest.writeInt(this.adviertisement);
		dest.writeString(this.adviertisementImageUrl);
		dest.writeInt(this.commentCount);
		dest.writeInt(this.inBrowser);
		dest.writeString(this.linkUrl);
		dest.writeString(this.newsId);
		dest.writeString(this.newsType);
		dest.writeString(this.releaseDate);
		dest.writeString(this.releaseDateStr);
		dest.writeString(this.releaseDateStrForYYYYMMDD);
		dest.writeString(this.title);
		dest.writeString(this.videoOrigin);
		dest.writeString(this.videoSource);
		dest.writeString(this.videoType);
		dest.writeInt(this.readyCount);
		dest.writeInt(this.videoPlayContinueTime);
		dest.writeInt(this.videoPlayCount);
		// writeStringList stores the size first. A null list is written as a marker that
		// createStringArrayList turns back into null.
		dest.writeStringList(this.thumbnailUrlArray);
	}

	protected HomeNewItemBean(Parcel in) {
		this.adviertisement = in.readInt();
		this.adviertisementImageUrl = in.readString();
		this.commentCount = in.readInt();
		this.inBrowser = in.readInt();
		this.linkUrl = in.readString();
		this.newsId = in.readString();
		this.newsType = in.readString();
		this.releaseDate = in.readString();
		this.releaseDateStr = in.readString();
		this.releaseDateStrForYYYYMMDD = in.readString();
		this.title = in.readString();
		this.videoOrigin = in.readString();
		this.videoSource = in.readString();
		this.videoType = in.readString();
		this.readyCount = in.readInt();
		this.videoPlayContinueTime = in.readInt();
		this.videoPlayCount = in.readInt();
		this.thumbnailUrlArray = in.createStringArrayList();
	}

	/**
	 * The Parcelable framework looks up this static field to rebuild single instances and arrays.
	 */
	public static final Parcelable.Creator<HomeNewItemBean> CREATOR = new Parcelable.Creator<HomeNewItemBean>() {
		@Override
		public HomeNewItemBean createFromParcel(Parcel source) {
			return new HomeNewItemBean(source);
		}

		@Override
		public HomeNewItemBean[] newArray(int size) {
			return new HomeNewItemBean[size];
		}
	};
}
