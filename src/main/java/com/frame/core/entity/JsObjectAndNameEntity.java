package com.frame.core.entity;

/**
 * An object a web page reaches from its scripts, and the name it is reached under.
 */
public class JsObjectAndNameEntity {

    private final String name;
    private final Object object;

    public JsObjectAndNameEntity(String name, Object object) {
        this.name = name;
        this.object = object;
    }

    public String getName() {
        return name;
    }

    public Object getObject() {
        return object;
    }
}
