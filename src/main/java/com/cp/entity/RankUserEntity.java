/*
 * Adds an award name, integral, rank and rankingNumber to the SimpleUserEntity fields and parcels
 * them after the parent's own data. The parent must be written and read first, through
 * super.writeToParcel and super(in), because Parcel reads are positional and the parent's fields
 * occupy the front of this object's data.
 */
package com.cp.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RankUserEntity extends SimpleUserEntity {
    private String awardName;
    private int integral;
    private int rank;
    private int rankingNumber;

    @Override
    public String toString() {
        return "RankUserEntity{" +
                "awardName='" + awardName + '\'' +
                ", integral=" + integral +
                ", rank=" + rank +
                ", rankingNumber=" + rankingNumber +
                '}';
    }

    public String getAwardName() {
        return awardName;
    }

    public void setAwardName(String awardName) {
        this.awardName = awardName;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getRankingNumber() {
        return rankingNumber;
    }

    public void setRankingNumber(int rankingNumber) {
        this.rankingNumber = rankingNumber;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This call must stay first so the layout matches the constructor, which calls super(in)
        // before it reads awardName.
        super.writeToParcel(dest, flags);
        dest.writeString(this.awardName);
        dest.writeInt(this.integral);
        dest.writeInt(this.rank);
        dest.writeInt(this.rankingNumber);
    }

    public RankUserEntity() {
    }

    protected RankUserEntity(Parcel in) {
        super(in);
        this.awardName = in.readString();
        this.integral = in.readInt();
        this.rank = in.readInt();
        this.rankingNumber = in.readInt();
    }

    /**
     * Declaring CREATOR on this class lets readers such as createTypedArrayList in
     * ShortVideoEntity rebuild full RankUserEntity objects, subclass fields included.
     */
    public static final Parcelable.Creator<RankUserEntity> CREATOR = new Parcelable.Creator<RankUserEntity>() {
        @Override
        public RankUserEntity createFromParcel(Parcel source) {
            return new RankUserEntity(source);
        }

        @Override
        public RankUserEntity[] newArray(int size) {
            return new RankUserEntity[size];
        }
    };
}
