/*
 * A community summary with an article count, image, name, description, id and topic type. It adds
 * no helper logic. Between screens it goes into a Parcel as one Gson JSON string, so every field,
 * including topicType, is carried through in one piece.
 */
package com.cp.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/** Travels between screens as JSON inside a Parcel. */
public class Moments implements Parcelable {

    private int articleCount;
    private String communityImgUrl;
    private String communityName;
    private String description;
    private String id;
    /**
     * A plain int; this class gives its values no meaning.
     */
    private int topicType;

    public int getArticleCount() {
        return articleCount;
    }

    public void setArticleCount(int articleCount) {
        this.articleCount = articleCount;
    }

    public String getCommunityImgUrl() {
        return communityImgUrl;
    }

    public void setCommunityImgUrl(String communityImgUrl) {
        this.communityImgUrl = communityImgUrl;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTopicType() {
        return topicType;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }


    @Override
    public int describeContents() {
        // Returns 0 because only a string is written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the whole object as one JSON string and ignores flags.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<Moments> CREATOR = new Creator<Moments>() {
        @Override
        public Moments createFromParcel(Parcel in) {
            // Reads the single string that writeToParcel wrote and builds a new Moments from it.
            return new Gson().fromJson(in.readString(), Moments.class);
        }

        @Override
        public Moments[] newArray(int size) {
            // Returns an array with every slot null, as the Parcelable contract expects.
            return new Moments[size];
        }
    };
}
