// Stand-in for Realm Java's io.realm.RealmObject: the base class of stored models. The in-memory
// Realm stand-in copies the fields of its subclasses by reflection.
package io.realm;

public abstract class RealmObject {
}
