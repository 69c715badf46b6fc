/*
 * Stand-in for Realm (io.realm). The served Realm loads Android-only native code that cannot run
 * on the JVM, so this keeps the objects in memory instead: one table per class, keyed by the field
 * marked @PrimaryKey, in insertion order. Only the members the app calls are here.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    private static Realm defaultInstance;

    private final Map<Class<?>, Map<Object, RealmObject>> tables = new HashMap<>();

    public static void init(Context context) {
    }

    /**
     * Every configuration starts with an empty store, as nothing is kept on disk.
     */
    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultInstance = new Realm();
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultInstance == null) {
            defaultInstance = new Realm();
        }
        return defaultInstance;
    }

    /**
     * Writes take effect at once; the transaction calls only mark where the app writes.
     */
    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(table(clazz));
    }

    /**
     * Stores a copy of the object, or updates the stored object with the same primary key in
     * place, and returns the stored (managed) object.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        if (object.realm == this) {
            return object;
        }
        try {
            Map<Object, RealmObject> table = table(object.getClass());
            E stored = (E) table.get(primaryKey(object));
            if (stored == null) {
                stored = (E) object.getClass().getDeclaredConstructor().newInstance();
                stored.realm = this;
            }
            for (Field field : fields(object.getClass())) {
                field.set(stored, field.get(object));
            }
            table.put(primaryKey(stored), stored);
            return stored;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot store " + object.getClass().getName(), e);
        }
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealmOrUpdate(object));
        }
        return stored;
    }

    public void delete(Class<? extends RealmObject> clazz) {
        for (RealmObject object : table(clazz).values()) {
            object.realm = null;
        }
        table(clazz).clear();
    }

    void remove(RealmObject object) {
        table(object.getClass()).values().remove(object);
        object.realm = null;
    }

    private Map<Object, RealmObject> table(Class<?> clazz) {
        Map<Object, RealmObject> table = tables.get(clazz);
        if (table == null) {
            table = new LinkedHashMap<>();
            tables.put(clazz, table);
        }
        return table;
    }

    private static Object primaryKey(RealmObject object) throws IllegalAccessException {
        for (Field field : fields(object.getClass())) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field.get(object);
            }
        }
        throw new IllegalArgumentException(object.getClass().getName() + " has no @PrimaryKey");
    }

    static Object value(RealmObject object, String fieldName) {
        try {
            for (Field field : fields(object.getClass())) {
                if (field.getName().equals(fieldName)) {
                    return field.get(object);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
        throw new IllegalArgumentException("No field " + fieldName);
    }

    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }
}
