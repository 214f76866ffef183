// Stand-in for Baidu's location SDK (com.baidu.location), which Maven Central doesn't serve: the address
// parts of a fix.
package com.baidu.location;

public class Address {
    public final String province;
    public final String city;
    public final String district;

    private Address(Builder builder) {
        province = builder.province;
        city = builder.city;
        district = builder.district;
    }

    public static class Builder {
        private String province, city, district;

        public Builder province(String province) { this.province = province; return this; }
        public Builder city(String city) { this.city = city; return this; }
        public Builder district(String district) { this.district = district; return this; }
        public Address build() { return new Address(this); }
    }
}
