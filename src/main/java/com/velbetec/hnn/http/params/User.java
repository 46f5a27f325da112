/*
 * Builds the request parameters for the address calls. The edit and list holders turn their fields
 * into form maps through get(), and both leave out null entries. The replace holder is a plain
 * object whose two public fields become the JSON body. Callers fill the edit holder through its
 * setters before calling get(). The list holder needs no input because it reads the signed-in uid
 * itself.
 */
package com.velbetec.hnn.http.params;

import com.velbetec.hnn.utils.helper.UserHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Parameter holders for the address requests.
 */
public final class User {

    /**
     * 新增、修改地址 (addressManagement/add, addressManagement/update), sent as form fields.
     */
    public static class AddressEditParam {
        /**
         * Null for a new address.
         */
        private Integer id;
        private String userName;
        private String mobile;
        private String address;
        private String provinceId;
        private String provinceName;
        private String cityId;
        private String cityName;
        private String districtId;
        private String districtName;
        private String defaultType;
        private String type;

        /**
         * Takes an Integer so that null keeps id out of the map built by get().
         */
        public void setId(Integer id) {
            this.id = id;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setDistrictId(String districtId) {
            this.districtId = districtId;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public void setDefaultType(String defaultType) {
            this.defaultType = defaultType;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Builds the form; null values are left out, since a field map may not hold null.
         */
        public Map<String, Object> get() {
            // For example, with only userName, mobile and type set, the map holds exactly those
            // three keys and nothing else.
            Map<String, Object> map = new HashMap<>();
            put(map, "id", id);
            put(map, "userName", userName);
            put(map, "mobile", mobile);
            put(map, "address", address);
            put(map, "provinceId", provinceId);
            put(map, "provinceName", provinceName);
            put(map, "cityId", cityId);
            put(map, "cityName", cityName);
            put(map, "districtId", districtId);
            put(map, "districtName", districtName);
            put(map, "defaultType", defaultType);
            put(map, "type", type);
            return map;
        }

        /**
         * Takes an Object so the Integer id and the String fields share one null check. An empty
         * string is not null, so it is still put in the map and sent as an empty value.
         */
        private static void put(Map<String, Object> map, String key, Object value) {
            if (value != null) {
                map.put(key, value);
            }
        }
    }

    /**
     * 地址列表 (addressManagement/show): the signed-in user's addresses, first page of 100.
     */
    public static class AddressListParam {

        /**
         * The uid is read from UserHelper on every call, so a new login takes effect.
         */
        public Map<String, Object> get() {
            Map<String, Object> map = new HashMap<>();
            // When no user is signed in, uid is null and is left out, so only page and rows are
            // sent.
            String uid = UserHelper.getUserId();
            if (uid != null) {
                map.put("uid", uid);
            }
            // Always asks for the first page of up to 100 rows, so any address past the hundredth
            // is not fetched by this call.
            map.put("page", 1);
            map.put("rows", 100);
            return map;
        }
    }

    /**
     * 修改订单收货地址 (orderItem/update), sent as a JSON body.
     */
    public static class AddressReplaceParam {
        public String orderNo;
        /**
         * An int, like DatasBean.id, so an unsaved address passes 0. Gson writes this field and
         * orderNo into the body under their field names.
         */
        public int addressId;

        public AddressReplaceParam(String orderNo, int addressId) {
            this.orderNo = orderNo;
            this.addressId = addressId;
        }
    }
}
