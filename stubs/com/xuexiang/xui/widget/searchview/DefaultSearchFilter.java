// Stand-in for XUI (com.xuexiang.xui), written from the app's calls: picks the suggestions that match
// what is typed; a subclass may change filter(item, constraint) (default: contains, ignoring case).
package com.xuexiang.xui.widget.searchview;

import java.util.ArrayList;
import java.util.List;

public class DefaultSearchFilter {

    public List<String> filter(String[] suggestions, String constraint) {
        List<String> result = new ArrayList<>();
        if (suggestions == null || constraint == null) {
            return result;
        }
        for (String item : suggestions) {
            if (item != null && filter(item, constraint)) {
                result.add(item);
            }
        }
        return result;
    }

    protected boolean filter(String item, String constraint) {
        return item.toLowerCase().contains(constraint.toLowerCase());
    }
}
