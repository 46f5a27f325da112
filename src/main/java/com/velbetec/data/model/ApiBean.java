/*
 * Holds one selectable API base address with a checked flag and an index stored as model. getList
 * builds a fixed set of three choices with indexes 0, 1 and 2. It marks as checked the one whose
 * index equals the current API read from AppConfigShare.
 */
package com.velbetec.data.model;

import com.velbetec.data.share.AppConfigShare;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApiBean implements Serializable {

    private String apiAddress;
    private boolean checked;
    private int model;

    public ApiBean(String apiAddress, boolean checked, int model) {
        this.apiAddress = apiAddress;
        this.checked = checked;
        this.model = model;
    }

    public String getApiAddress() {
        return apiAddress;
    }

    public void setApiAddress(String apiAddress) {
        this.apiAddress = apiAddress;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getModel() {
        return model;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public static List<ApiBean> getList() {
        // Example: a stored value of 1 checks only the second entry; a value outside 0 to 2 leaves
        // all three unchecked.
        int apiId = AppConfigShare.getInstance().getCurrentApi();
        List<ApiBean> list = new ArrayList<>();
        list.add(new ApiBean("https://api.shop.example/", apiId == 0, 0));
        list.add(new ApiBean("http://192.168.1.254:652/", 1 == apiId, 1));
        list.add(new ApiBean("http://test.shop.example/", 2 == apiId, 2));
        return list;
    }

}
