package org.litepal.crud;

import org.litepal.LitePal;

/**
 * Stand-in for LitePal's model base class: a model stored in its own table (see LitePal).
 */
public class LitePalSupport {

    /** Updates the rows the conditions ("column = ?", value...) match, or adds this model. */
    public boolean saveOrUpdate(String... conditions) {
        return LitePal.saveOrUpdate(this, conditions);
    }
}
