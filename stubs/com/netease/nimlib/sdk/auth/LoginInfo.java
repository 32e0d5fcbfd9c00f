// Stand-in for the IM SDK's login info.
package com.netease.nimlib.sdk.auth;

/**
 * Empty here, unlike the SDK's LoginInfo, which holds an account and token.
 */
public class LoginInfo {
}
