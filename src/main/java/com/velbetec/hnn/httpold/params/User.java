/*
 * Request-parameter holders for user operations, grouped as static nested classes of a final outer
 * class: login, adding or editing an address, changing an order's address, changing the password
 * and changing the email. Each class only stores its constructor arguments in public fields and
 * marks itself Serializable; none validates input, so any reference value may be null.
 */
package com.velbetec.hnn.httpold.params;

import java.io.Serializable;

public final class User {

    public static class LoginParam implements Serializable {
        public String mobile;
        public String password;
        public String type;
        public String code;

        /**
         * Stores all four login values as given, in the same order as the fields.
         */
        public LoginParam(String mobile, String password,String type,String code) {
            this.mobile = mobile;
            this.password = password;
            this.type = type;
            this.code = code;
        }
    }

    /**
     * 新增、修改地址
     */
    public static class AddressEditParam implements Serializable {
        public String name;
        public String tel;
        public String addressDetail;
        /**
         * Boxed Integer, so the id may be null, unlike isDefault.
         */
        public Integer id;
        public String province;
        public String city;
        public String county;
        public String areaCode;
        public String postalCode;
        public int isDefault;

        public AddressEditParam(String name, String tel, String addressDetail,
                                Integer id,
                                String province,String city,
                                String county, String areaCode,
                                String postalCode,boolean isDefault) {
            this.name = name;
            this.tel = tel;
            this.addressDetail = addressDetail;
            this.id = id;
            this.province = province;
            this.city= city;
            this.county = county;
            this.areaCode = areaCode;
            this.postalCode = postalCode;
            // The boolean is turned into an int flag: true gives 1 and false gives 0.
            this.isDefault = isDefault?1:0;
        }
    }

    /**
     *  切换地址（修改订单上的地址）
     */
    public static class AddressReplaceParam implements Serializable {
        public Integer orderId;
        public Integer addressId;
        public Integer isSampleOrder;

        /**
         * All three values are boxed Integers and may be null.
         */
        public AddressReplaceParam(Integer orderId, Integer addressId,Integer isSampleOrder) {
            this.orderId = orderId;
            this.addressId = addressId;
            this.isSampleOrder = isSampleOrder;
        }
    }

    public static class UpdatePwdParam implements Serializable {
        public String password;
        public String code;

        /**
         * The argument order is (code, password), the reverse of the field order, so callers must
         * pass the code first.
         */
        public UpdatePwdParam(String code, String password) {
            this.code = code;
            this.password = password;
        }
    }
    public static class UpdateEmailParam implements Serializable {
        public String email;
        public String verify;

        /**
         * The argument order is (verify, email), the reverse of the field order, so callers must
         * pass the verify value first.
         */
        public UpdateEmailParam(String verify, String email) {
            this.verify = verify;
            this.email = email;
        }
    }

}
