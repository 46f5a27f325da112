/*
 * Maps a raw CommJsonEntity into a typed one inside an RxJava chain, copying code and message and
 * converting the data only on success. Each constructor sets one target; a Class wins over a
 * TypeToken, and with neither set the data stays unset.
 */
package com.velbetec.data.entity.mappers;

import com.google.gson.reflect.TypeToken;
import com.velbetec.data.entity.CommJsonEntity;

import io.reactivex.functions.Function;

public class CommJsonMapper<T> implements Function<CommJsonEntity, CommJsonEntity<T>> {

    private TypeToken<T> typeToken;
    private Class<T> tclass;

    public CommJsonMapper(TypeToken<T> typeToken) {
        this.typeToken = typeToken;
    }

    public CommJsonMapper(Class<T> tclass) {
        this.tclass = tclass;
    }

    @Override
    public CommJsonEntity<T> apply(CommJsonEntity jsonEntity) throws Exception {
        CommJsonEntity<T> commJsonEntity = new CommJsonEntity<>();
        commJsonEntity.setCode(jsonEntity.getCode());
        commJsonEntity.setMsg(jsonEntity.getMsg());
        // Checked on the new entity after the code is copied, so it reflects the server's code.
        if (commJsonEntity.isSuccess()) {
            if (tclass != null) {
                commJsonEntity.setData((T) CommJsonEntity.convertData(jsonEntity.getData(), tclass));
            } else if (typeToken != null) {
                commJsonEntity.setData((T) CommJsonEntity.convertData(jsonEntity.getData(), typeToken));
            }
        }
        return commJsonEntity;
    }
}
