// Stand-in for Realm Java's io.realm.DynamicRealm: only the parameter type of
// RealmMigration.migrate; the in-memory store never needs a migration.
package io.realm;

public final class DynamicRealm {
    private DynamicRealm() {
    }
}
