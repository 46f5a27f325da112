package com.velbetec.data.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * The envelope of a paged answer together with its response headers (the page number travels in
 * the currentPage header).
 */
public class CommHeaderMapEntity<T> extends CommJsonEntity<T> {

    private Map<String, String> header = new HashMap<>();

    public Map<String, String> getHeader() {
        return header;
    }

    public void setHeader(Map<String, String> header) {
        this.header = header;
    }
}
