/*
 * Stand-in for Realm's RealmConfiguration (see Realm.java). The store is in memory, so there is
 * no file, schema or migration to configure: the builder takes the settings and keeps none.
 */
package io.realm;

public class RealmConfiguration {

    public static class Builder {
        public Builder name(String name) {
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
