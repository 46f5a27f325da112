/*
 * Extends CommJsonEntity with an ExtmBean field, which HomeCommJsonObserver passes to onSuccess
 * alongside the data.
 */
package com.velbetec.data.entity;

import com.velbetec.data.model.account.ExtmBean;

public class HomeCommJsonEntity<T> extends CommJsonEntity<T>{

    private ExtmBean extm;

    public ExtmBean getExtm() {
        return extm;
    }

    public void setExtm(ExtmBean extm) {
        this.extm = extm;
    }

}
