/*
 * A category holding its brand and price lists, a business count and an image address. Lookups by
 * id search those lists from start to end, and two categories match on id alone. Between screens
 * the object goes into a Parcel as one Gson JSON string. This carries the nested Brand and Price
 * lists along, even though neither of those types is Parcelable.
 */
package com.cp.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

/** Travels between screens as JSON inside a Parcel. */
public class Category implements Parcelable {

    private List<Brand> brandList;
    private int businessCount;
    private String categoryName;
    private String id;
    private String imageUrl;
    private List<Price> priceList;

    public Category() {
    }

    /**
     * Leaves brandList and priceList null, so hasBrand and hasPrice return false until they are
     * set.
     */
    public Category(String id, String categoryName) {
        this.id = id;
        this.categoryName = categoryName;
    }

    public List<Brand> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<Brand> brandList) {
        this.brandList = brandList;
    }

    public int getBusinessCount() {
        return businessCount;
    }

    public void setBusinessCount(int businessCount) {
        this.businessCount = businessCount;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public List<Price> getPriceList() {
        return priceList;
    }

    public void setPriceList(List<Price> priceList) {
        this.priceList = priceList;
    }


    public boolean hasBrand() {
        // A null list and an empty list both mean the category has no brands.
        return brandList != null && !brandList.isEmpty();
    }

    public boolean hasPrice() {
        return priceList != null && !priceList.isEmpty();
    }

    /** The brand with the id, or null. */
    public Brand getBrandById(String brandId) {
        // Returns null when the list or brandId is null. With duplicate ids, the first brand in
        // list order wins.
        if (brandList != null && brandId != null) {
            for (Brand brand : brandList) {
                // Calls equals on brandId, so a brand whose id is null simply does not match.
                if (brandId.equals(brand.getId())) return brand;
            }
        }
        return null;
    }

    /** The price range with the id, or null. */
    public Price getPriceById(String priceId) {
        // Searches like getBrandById: null for a missing list or id, and the first match for
        // duplicates.
        if (priceList != null && priceId != null) {
            for (Price price : priceList) {
                if (priceId.equals(price.getId())) return price;
            }
        }
        return null;
    }

    public boolean isLikeCategory(Category other) {
        // Returns false when either id is null, so two categories without ids never match.
        return other != null && id != null && id.equals(other.getId());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the whole object, nested lists included, as one JSON string and ignores flags.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            // Reads the single string that writeToParcel wrote and rebuilds the category with new
            // Brand and Price objects.
            return new Gson().fromJson(in.readString(), Category.class);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
