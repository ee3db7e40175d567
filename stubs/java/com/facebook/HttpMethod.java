// Stand-in for the Facebook SDK's com.facebook.HttpMethod (sign-in service, plain stand-in).
package com.facebook;

public enum HttpMethod {
    GET, POST, DELETE
}
