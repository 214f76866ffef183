// Stand-in for Baidu's map search (com.baidu.mapapi.search), which Maven Central doesn't serve: one place, and the
// small list of places the stand-in's searches look through.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.util.Arrays;
import java.util.List;

public class PoiInfo {
    public String name, address, province, city, area;
    public LatLng location;

    public PoiInfo(String name, String address, String province, String city, String area, double lat, double lng) {
        this.name = name;
        this.address = address;
        this.province = province;
        this.city = city;
        this.area = area;
        this.location = new LatLng(lat, lng);
    }

    /**
     * Baidu's PoiInfo has no such list, since its searches query the online service.
     */
    public static final List<PoiInfo> PLACES = Arrays.asList(
            new PoiInfo("东方汽车贸易公司", "东长安街1号", "北京市", "北京市", "东城区", 39.9090, 116.4005),
            new PoiInfo("王府井汽车服务公司", "王府井大街88号", "北京市", "北京市", "东城区", 39.9140, 116.4110),
            new PoiInfo("天安门广场", "东长安街", "北京市", "北京市", "东城区", 39.9055, 116.3976),
            new PoiInfo("前门车模俱乐部", "前门大街20号", "北京市", "北京市", "东城区", 39.8990, 116.3980),
            new PoiInfo("海淀科技公司", "中关村大街27号", "北京市", "北京市", "海淀区", 39.9830, 116.3160),
            new PoiInfo("天河汽车城", "天河路208号", "广东省", "广州市", "天河区", 23.1330, 113.3260),
            new PoiInfo("珠江新城汽车公司", "花城大道5号", "广东省", "广州市", "天河区", 23.1190, 113.3240));
}
