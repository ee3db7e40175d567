// Stand-in for the Facebook SDK's com.facebook.login.widget.LoginButton (sign-in service, plain
// stand-in): a Button whose click logs the local user in through LoginManager.
package com.facebook.login.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.login.LoginManager;

import java.util.Collections;
import java.util.List;

public class LoginButton extends Button {
    private List<String> permissions = Collections.emptyList();

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText().length() == 0) setText("Log in with Facebook");
        setTextColor(Color.WHITE);
        setBackgroundColor(0xFF3B5998);
        // Always logs in, even while a token is current, whereas the SDK's button offers to log
        // out then.
        setOnClickListener(v -> LoginManager.getInstance().logInWithReadPermissions(activity(), permissions));
    }

    public void setReadPermissions(List<String> permissions) {
        this.permissions = permissions;
    }

    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
