package com.velbetec.hnn.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 收货地址列表 (addressManagement/show). Fields are public, as in the other answer models of this
 * package, because the screens read them directly.
 */
public class AddressInfo {
    public String total;
    public List<DatasBean> datas;

    /**
     * 一条收货地址. Passed between screens as a Parcelable (edit page argument, replace page
     * extra).
     */
    public static class DatasBean implements Parcelable {
        /**
         * 0 for an address that is not saved yet.
         */
        public int id;
        public String userName;
        public String mobile;
        /**
         * The street part the user typed, without province, city and district.
         */
        public String address;
        public String provinceId;
        public String provinceName;
        public String cityId;
        public String cityName;
        public String districtId;
        public String districtName;
        public String defaultType;
        /**
         * Set only when the address is handed to the replace page for an order.
         */
        public String orderNo;

        public DatasBean() {
        }

        protected DatasBean(Parcel in) {
            id = in.readInt();
            userName = in.readString();
            mobile = in.readString();
            address = in.readString();
            provinceId = in.readString();
            provinceName = in.readString();
            cityId = in.readString();
            cityName = in.readString();
            districtId = in.readString();
            districtName = in.readString();
            defaultType = in.readString();
            orderNo = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same order as the Parcel constructor.
            dest.writeInt(id);
            dest.writeString(userName);
            dest.writeString(mobile);
            dest.writeString(address);
            dest.writeString(provinceId);
            dest.writeString(provinceName);
            dest.writeString(cityId);
            dest.writeString(cityName);
            dest.writeString(districtId);
            dest.writeString(districtName);
            dest.writeString(defaultType);
            dest.writeString(orderNo);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DatasBean> CREATOR = new Creator<DatasBean>() {
            @Override
            public DatasBean createFromParcel(Parcel in) {
                return new DatasBean(in);
            }

            @Override
            public DatasBean[] newArray(int size) {
                return new DatasBean[size];
            }
        };

        /**
         * Province, city and district joined with spaces, as the area picker shows them. Empty
         * when no area is chosen yet.
         */
        public String getAddressName() {
            StringBuilder builder = new StringBuilder();
            for (String part : new String[]{provinceName, cityName, districtName}) {
                if (part != null && part.length() > 0) {
                    if (builder.length() > 0) {
                        builder.append(' ');
                    }
                    builder.append(part);
                }
            }
            return builder.toString();
        }

        /**
         * The whole address: area followed by the street part.
         */
        public String getAddressDetail() {
            String name = getAddressName();
            String street = address != null ? address : "";
            return name.length() > 0 ? name + " " + street : street;
        }

        /**
         * Stores an address that arrives as one text (an order's consignee address): it goes into
         * address, with no area parts.
         */
        public void setAddressDetail(String addressDetail) {
            this.address = addressDetail;
        }

        public void setId(int id) {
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

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        @Override
        public String toString() {
            return "DatasBean{id=" + id + ", userName='" + userName + "', mobile='" + mobile
                    + "', address='" + getAddressDetail() + "'}";
        }
    }
}
