// Stand-in for XRouter (com.xuexiang.xrouter), written from the app's calls: inject(target) runs the
// generated target-class$$XRouter$$AutoWired; navigation(SerializationService.class) gives a
// gson-backed service (the app registers none of its own).
package com.xuexiang.xrouter.launcher;

import com.google.gson.Gson;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;

import java.lang.reflect.Type;

public final class XRouter {
    private static final XRouter INSTANCE = new XRouter();

    private final SerializationService mSerializationService = new SerializationService() {
        private final Gson mGson = new Gson();

        @Override
        public String object2Json(Object instance) {
            return mGson.toJson(instance);
        }

        @Override
        public <T> T parseObject(String input, Type clazz) {
            return mGson.fromJson(input, clazz);
        }
    };

    private XRouter() {
    }

    public static XRouter getInstance() {
        return INSTANCE;
    }

    /**
     * Fills the target's @AutoWired fields through its generated class; a target without one is
     * left as it is.
     */
    public void inject(Object target) {
        if (target == null) {
            return;
        }
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            ISyringe syringe;
            try {
                syringe = (ISyringe) Class.forName(c.getName() + "$$XRouter$$AutoWired").getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                continue;
            }
            syringe.inject(target);
            return;
        }
    }

    /**
     * The service of that type, or null when there is none.
     */
    @SuppressWarnings("unchecked")
    public <T> T navigation(Class<? extends T> service) {
        if (service.isInstance(mSerializationService)) {
            return (T) mSerializationService;
        }
        return null;
    }
}
