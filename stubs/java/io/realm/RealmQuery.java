/*
 * Stand-in for Realm's RealmQuery (see Realm.java): queries over a whole table.
 */
package io.realm;

import java.util.Map;

public class RealmQuery<E extends RealmObject> {
    private final Map<Object, RealmObject> table;

    RealmQuery(Map<Object, RealmObject> table) {
        this.table = table;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(table);
    }

    /**
     * Sum of a numeric field over the table: a Long for whole-number fields, else a Double.
     */
    public Number sum(String fieldName) {
        double sum = 0;
        boolean whole = true;
        for (RealmObject object : table.values()) {
            Number value = (Number) Realm.value(object, fieldName);
            whole = whole && !(value instanceof Double || value instanceof Float);
            sum += value.doubleValue();
        }
        return whole ? (Number) (long) sum : (Number) sum;
    }
}
