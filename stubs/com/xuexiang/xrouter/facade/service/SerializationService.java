// Stand-in for XRouter (com.xuexiang.xrouter), written from the app's calls: turns objects passed
// between pages into JSON and back.
package com.xuexiang.xrouter.facade.service;

import java.lang.reflect.Type;

public interface SerializationService {

    String object2Json(Object instance);

    <T> T parseObject(String input, Type clazz);
}
