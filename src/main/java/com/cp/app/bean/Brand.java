/*
 * A brand with a display name and an id; two brands are matched on id alone.
 */
package com.cp.app.bean;

public class Brand {

    private String categoryName;
    private String id;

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


    public boolean isLikeBrand(Brand other) {
        // Returns false when either id is null, so two brands that both lack an id never match.
        return other != null && id != null && id.equals(other.getId());
    }
}
