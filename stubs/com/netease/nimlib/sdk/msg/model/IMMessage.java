// Stand-in for the IM SDK's message type.
package com.netease.nimlib.sdk.msg.model;

/**
 * Empty here; the SDK's IMMessage declares the message's accessors.
 */
public interface IMMessage {
}
