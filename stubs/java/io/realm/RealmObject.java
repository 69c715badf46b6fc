/*
 * Stand-in for Realm's RealmObject (see Realm.java): an object is managed once the store holds it.
 */
package io.realm;

public abstract class RealmObject {
    /**
     * The store that holds this object, or null while it is unmanaged.
     */
    transient Realm realm;

    public final void deleteFromRealm() {
        if (realm == null) {
            throw new IllegalStateException("Object is not managed by Realm");
        }
        realm.remove(this);
    }
}
