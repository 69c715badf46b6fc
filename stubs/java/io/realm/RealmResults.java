/*
 * Stand-in for Realm's RealmResults (see Realm.java): a live view of a table, so a list handed to
 * an adapter shows every later write once the adapter is notified.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Map;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final Map<Object, RealmObject> table;

    RealmResults(Map<Object, RealmObject> table) {
        this.table = table;
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        return (E) new ArrayList<>(table.values()).get(index);
    }

    @Override
    public int size() {
        return table.size();
    }
}
