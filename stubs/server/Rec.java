/*
 * Part of the back-end stand-in (see StubServer): one stored record (a JSON object) with typed reads.
 */
package server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Rec extends LinkedHashMap<String, Object> {

    public Rec() {
    }

    Rec(Map<String, Object> m) {
        super(m);
    }

    String s(String k) {
        return StubServer.str(get(k));
    }

    int i(String k) {
        return StubServer.num(get(k));
    }

    long l(String k) {
        Object v = get(k);
        return v instanceof Number ? ((Number) v).longValue() : 0L;
    }

    boolean is(String k) {
        return Boolean.TRUE.equals(get(k));
    }

    List<Rec> recs(String k) {
        return recs(get(k));
    }

    @SuppressWarnings("unchecked")
    static List<Rec> recs(Object o) {
        return (List<Rec>) o;
    }
}
