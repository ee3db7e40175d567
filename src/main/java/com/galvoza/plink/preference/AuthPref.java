/*
 * Stores the session in the "AuthPref" preferences file, keeping the token as a plain string and
 * the member as Gson JSON.
 */
package com.galvoza.plink.preference;

import android.content.Context;

import com.galvoza.plink.model.member.Member;
import com.google.gson.Gson;

import org.apache.commons.lang3.StringUtils;

/**
 * The session: the AUTH token the server issued and the member it last returned.
 */
public class AuthPref extends BasePref {

    public AuthPref(Context context) {
        super(context, "AuthPref");
    }

    public StringField authToken() {
        return new StringField("authToken", "");
    }

    /**
     * Authorized while a token is stored.
     */
    public boolean isAuthorized() {
        // The default is "", so this reads false until a token has been put.
        return !StringUtils.isEmpty(authToken().get());
    }

    public void setMember(Member member) {
        // Gson writes a null member as the text "null".
        new StringField("member", "").put(new Gson().toJson(member));
    }
}
