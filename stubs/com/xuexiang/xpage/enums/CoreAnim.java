// Stand-in for XPage (com.xuexiang.xpage), written from the app's calls: how a page comes in.
package com.xuexiang.xpage.enums;

public enum CoreAnim {
    none,
    slide
}
