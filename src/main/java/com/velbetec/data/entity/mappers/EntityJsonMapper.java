/*
 * Parses a JSON string into an object of a caller-given reflective Type with Gson.
 */
package com.velbetec.data.entity.mappers;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/**
 * Json 转换工具
 */
public class EntityJsonMapper {
    private Gson gson;

    public EntityJsonMapper() {
        gson = new Gson();
    }

    /**
     * A syntax error is printed and rethrown unchanged; T is unchecked, so a mismatched Type fails
     * with ClassCastException at the caller.
     */
    public <T> T transformEntityCollection(String entityResponse, Type type) throws JsonSyntaxException {
        try {
            return new Gson().fromJson(entityResponse, type);
        } catch (JsonSyntaxException exception) {
            exception.printStackTrace();
            throw exception;
        }
    }

}
