/*
 * Base of mappers that turn a T2 entity into a T1; transformEntityCollection maps a collection
 * item by item through transformEntity.
 */
package com.frame.core.base;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Turns entities of one type (T2) into another (T1).
 */
public abstract class BaseMapper<T1, T2> {

    public abstract T1 transformEntity(T2 entity) throws Exception;

    public List<T1> transformEntityCollection(Collection<T2> entities) throws Exception {
        List<T1> list = new ArrayList<>();
        if (entities != null) {
            for (T2 entity : entities) {
                T1 t = transformEntity(entity);
                // Null results are dropped, and a null collection gives an empty list, so the
                // returned list is never null.
                if (t != null) {
                    list.add(t);
                }
            }
        }
        return list;
    }
}
