/*
 * Plain data bean filled by Gson from its field names. It parcels itself by writing its whole Gson
 * JSON as one string and rebuilds itself from that string, so the nested lists travel inside the
 * same JSON. ScopeCityBean repeats the same scheme on its own, and DataBean is only ever
 * serialized as part of its parent's JSON.
 */
package com.cp.app.ui.carinsurance.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

/**
 * The insurer shown on the car insurance home screen and the cities it serves (province, then
 * city). Travels between screens as JSON inside a Parcel.
 */
public class CarInsuranceHomeBean implements Parcelable {

    /**
     * Gson uses these field names as JSON keys, so renaming a field changes the parcelled JSON.
     */
    private String id;
    private String userId;
    private String company;
    private String phone;
    private String photo;
    private String synopsis;
    private String activityDesc;
    private List<ScopeCityBean> scopeCity;
    /** The banner pictures' addresses, comma-separated. */
    private String carcarousel;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getActivityDesc() {
        return activityDesc;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    /**
     * There is no setter; the field is only filled when Gson builds the object, as in
     * createFromParcel.
     */
    public String getCarcarousel() {
        return carcarousel;
    }

    public List<ScopeCityBean> getScopeCity() {
        return scopeCity;
    }

    public void setScopeCity(List<ScopeCityBean> scopeCity) {
        this.scopeCity = scopeCity;
    }

    @Override
    public int describeContents() {
        // Nothing special such as a file descriptor is written, so 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new Gson per call; the nested ScopeCityBean and DataBean lists are written by Gson
        // reflection, not by their own writeToParcel.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<CarInsuranceHomeBean> CREATOR = new Creator<CarInsuranceHomeBean>() {
        @Override
        public CarInsuranceHomeBean createFromParcel(Parcel in) {
            // Must read exactly the one string that writeToParcel wrote; flags are ignored on both
            // sides.
            return new Gson().fromJson(in.readString(), CarInsuranceHomeBean.class);
        }

        @Override
        public CarInsuranceHomeBean[] newArray(int size) {
            // Required by Parcelable for typed arrays; the entries start as null.
            return new CarInsuranceHomeBean[size];
        }
    };

    public static class ScopeCityBean implements Parcelable {

        private String id;
        private String name;
        private String fullname;
        private List<DataBean> data;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFullname() {
            return fullname;
        }

        public void setFullname(String fullname) {
            this.fullname = fullname;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Used when a ScopeCityBean is parcelled on its own; inside CarInsuranceHomeBean it
            // goes through the parent's JSON instead.
            dest.writeString(new Gson().toJson(this));
        }

        public static final Creator<ScopeCityBean> CREATOR = new Creator<ScopeCityBean>() {
            @Override
            public ScopeCityBean createFromParcel(Parcel in) {
                // Reads back the single JSON string written above.
                return new Gson().fromJson(in.readString(), ScopeCityBean.class);
            }

            @Override
            public ScopeCityBean[] newArray(int size) {
                return new ScopeCityBean[size];
            }
        };

        /**
         * Not Parcelable, so it only travels inside a parent's JSON.
         */
        public static class DataBean {

            private String id;
            private String name;
            private String fullname;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getFullname() {
                return fullname;
            }

            public void setFullname(String fullname) {
                this.fullname = fullname;
            }
        }
    }
}
