/*
 * A price range with an id and a display name; two price ranges are matched on id alone.
 */
package com.cp.app.bean;

public class Price {

    private String id;
    private String priceName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPriceName() {
        return priceName;
    }

    public void setPriceName(String priceName) {
        this.priceName = priceName;
    }


    public boolean isLikePrice(Price other) {
        // Returns false when either id is null, so two price ranges without ids never match.
        return other != null && id != null && id.equals(other.getId());
    }
}
