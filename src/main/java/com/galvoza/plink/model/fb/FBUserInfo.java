/*
 * Read-only holder of a Facebook user's id, name and email; the class has getters only, and
 * nothing inside it sets the fields.
 */
package com.galvoza.plink.model.fb;

/**
 * The Facebook user from the Graph "me" request (fields id, name, email).
 */
public class FBUserInfo {
    private String id;
    private String name;
    private String email;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }
}
