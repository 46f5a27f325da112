// Stand-in for XHttp2 (com.xuexiang.xhttp2), written from the app's calls:
// new CallClazzProxy<Envelope<T>, T>(dataType) {} names the envelope class and the data type.
package com.xuexiang.xhttp2.callback;

import com.xuexiang.xhttp2.model.ApiResult;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class CallClazzProxy<R extends ApiResult<T>, T> {
    private final Type mType;

    public CallClazzProxy(Type type) {
        mType = type;
    }

    public Type getType() {
        return envelopeOf(getClass(), mType);
    }

    /**
     * The envelope class named by the proxy's first type argument, parameterized with the data type.
     */
    static Type envelopeOf(Class<?> proxyClass, Type dataType) {
        Type envelope = typeArgumentOf(proxyClass, CallBackProxy.class, CallClazzProxy.class);
        Class<?> raw = ApiResult.class;
        if (envelope instanceof ParameterizedType) {
            raw = (Class<?>) ((ParameterizedType) envelope).getRawType();
        } else if (envelope instanceof Class) {
            raw = (Class<?>) envelope;
        }
        if (raw.getTypeParameters().length != 1) {
            return raw;
        }
        return com.google.gson.reflect.TypeToken.getParameterized(raw, dataType == null ? Object.class : dataType).getType();
    }

    /**
     * The first type argument given to one of the bases in the class's superclass chain;
     * Object when it is a type variable or none was given.
     */
    static Type typeArgumentOf(Class<?> clazz, Class<?>... bases) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            Type sup = c.getGenericSuperclass();
            if (sup instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) sup).getActualTypeArguments()[0];
                if (arg instanceof Class || arg instanceof ParameterizedType) {
                    Class<?> rawSup = (Class<?>) ((ParameterizedType) sup).getRawType();
                    for (Class<?> base : bases) {
                        if (base.isAssignableFrom(rawSup)) {
                            return arg;
                        }
                    }
                }
            }
        }
        return Object.class;
    }
}
