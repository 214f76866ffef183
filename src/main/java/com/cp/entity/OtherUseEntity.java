/*
 * Pairs a BusinessBean with a UserInfo and moves both through a Parcel, the first by Java
 * serialization and the second as a nested Parcelable. The Parcel constructor, reached through
 * CREATOR, undoes writeToParcel step by step, so changing one side without the other corrupts the
 * read.
 */
package com.cp.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.cp.app.bean.BusinessBean;
import com.cp.app.bean.UserInfo;

public class OtherUseEntity implements Parcelable {
    private BusinessBean business;
    private UserInfo user;

    @Override
    public String toString() {
        return "OtherUseEntity{" +
                "business=" + business +
                ", user=" + user +
                '}';
    }

    public BusinessBean getBusiness() {
        return business;
    }

    public void setBusiness(BusinessBean business) {
        this.business = business;
    }

    public UserInfo getUser() {
        return user;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written as null and read back as null. The order must match the reads in
        // the Parcel constructor.
        dest.writeSerializable(this.business);
        // Flags are passed as 0 instead of the caller's flags, so the nested UserInfo is always
        // written with no write flags.
        dest.writeParcelable(this.user, 0);
    }

    public OtherUseEntity() {
    }

    protected OtherUseEntity(Parcel in) {
        // Reads business before user, as in writeToParcel.
        this.business = (BusinessBean) in.readSerializable();
        // The UserInfo class loader is needed to rebuild the nested object. The cast on the
        // previous read requires the serialized business object to be a BusinessBean.
        this.user = in.readParcelable(UserInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<OtherUseEntity> CREATOR = new Parcelable.Creator<OtherUseEntity>() {
        @Override
        public OtherUseEntity createFromParcel(Parcel source) {
            return new OtherUseEntity(source);
        }

        @Override
        public OtherUseEntity[] newArray(int size) {
            return new OtherUseEntity[size];
        }
    };
}
