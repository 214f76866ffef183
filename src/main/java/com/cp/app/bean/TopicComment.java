/*
 * Holds one comment or reply on a topic, which may wrap another TopicComment in
 * myCommunityComment, and passes between Android components as a Parcelable. Instances are created
 * empty, from a CommonNotify, or from a Parcel through CREATOR. writeToParcel and the Parcel
 * constructor must keep the same field order, because the parcel carries no field names.
 * getFormatTime fills formatTime lazily from commentCreateDate, and the cached text is also
 * parceled.
 */
package com.cp.app.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.cp.utils.DateUtils;

public class TopicComment implements Parcelable {

    /**
     * 话题评论
     */
    public static final int TOPIC_COMMENT = 1;

    /**
     * 话题回复
     */
    public static final int TOPIC_REPLY = 2;

    /**
     * 用户名称
     */
    private String userName;

    /**
     * 评论的内容
     */
    private String commentContent;

    /**
     * 用户图片存放路径
     */
    private String userImgPath;

    /**
     * 评论创建时间
     */
    private String commentCreateDate;

    /**
     * 1-话题评论 2-回复
     */
    private int associationTypes;

    /**
     * 嵌套的评论
     */
    private TopicComment myCommunityComment;

    /**
     * 评论的ID
     */
    private String id;

    /**
     * 格式化后的时间
     */
    private String formatTime;


    public TopicComment() {
    }

    /**
     * Copies the id, name, content, avatar path and creation date. associationTypes stays 0, which
     * matches neither TOPIC_COMMENT nor TOPIC_REPLY. No nested comment or formatTime is set, so
     * getFormatTime computes the text on its first call.
     */
    public TopicComment(CommonNotify notify) {
        this.id = notify.getId();
        this.userName = notify.getUserName();
        this.commentContent = notify.getCommentContent();
        this.userImgPath = notify.getUserImgPath();
        this.userName = notify.getUserName();
        this.commentCreateDate = notify.getCommentCreateDate();
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCommentContent() {
        return this.commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getCommentCreateDate() {
        return this.commentCreateDate;
    }

    public void setCommentCreateDate(String commentCreateDate) {
        this.commentCreateDate = commentCreateDate;
    }

    public int getAssociationTypes() {
        return this.associationTypes;
    }

    public void setAssociationTypes(int associationTypes) {
        this.associationTypes = associationTypes;
    }

    public TopicComment getMyCommunityComment() {
        return this.myCommunityComment;
    }

    public void setMyCommunityComment(TopicComment myCommunityComment) {
        this.myCommunityComment = myCommunityComment;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "TopicComment{" +
                "userName='" + userName + '\'' +
                ", commentContent='" + commentContent + '\'' +
                ", userImgPath='" + userImgPath + '\'' +
                ", commentCreateDate='" + commentCreateDate + '\'' +
                '}';
    }

    public String getFormatTime() {
        // The formatted text is computed once and reused. If DateUtils.formatDate yields null or
        // an empty string, this check stays true and formatting repeats on every call. Changing
        // commentCreateDate later through its setter does not clear the cached text.
        if (TextUtils.isEmpty(formatTime)) {
            this.formatTime = DateUtils.formatDate(this.commentCreateDate);
        }
        return formatTime;
    }

    protected TopicComment(Parcel in) {
        id = in.readString();
        userName = in.readString();
        commentContent = in.readString();
        userImgPath = in.readString();
        commentCreateDate = in.readString();
        associationTypes = in.readInt();
        // Reads the nested comment recursively using this class's loader. A null written by
        // writeParcelable comes back as null, so the chain ends where the writer's chain ended.
        myCommunityComment = in.readParcelable(TopicComment.class.getClassLoader());
        formatTime = in.readString();
    }

    /**
     * The Parcelable contract requires this field: the framework looks up this static field to
     * rebuild single instances and arrays.
     */
    public static final Creator<TopicComment> CREATOR = new Creator<TopicComment>() {
        @Override
        public TopicComment createFromParcel(Parcel in) {
            return new TopicComment(in);
        }

        @Override
        public TopicComment[] newArray(int size) {
            return new TopicComment[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 means the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is id, userName, commentContent, userImgPath, commentCreateDate,
        // associationTypes, nested comment, formatTime. Any new field must go in at the same
        // position in the Parcel constructor, or every later read shifts onto the wrong value.
        dest.writeString(id);
        dest.writeString(userName);
        dest.writeString(commentContent);
        dest.writeString(userImgPath);
        dest.writeString(commentCreateDate);
        dest.writeInt(associationTypes);
        dest.writeParcelable(myCommunityComment, flags);
        // Parceling the cached text lets the receiver skip reformatting. An instance that was
        // never formatted sends null, and the receiver formats it on demand.
        dest.writeString(formatTime);
    }

    public String getUserImgPath() {
        return userImgPath;
    }

    public void setUserImgPath(String userImgPath) {
        this.userImgPath = userImgPath;
    }
}
