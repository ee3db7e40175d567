/*
 * Realm migration callback; migrate alters no schema, while @DebugLog logs each call and its
 * arguments.
 */
package com.galvoza.plink.db;

import hugo.weaving.DebugLog;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public class RealmMigrationDelegate implements RealmMigration {

    @DebugLog
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    }
}
