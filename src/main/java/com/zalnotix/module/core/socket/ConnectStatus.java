package com.zalnotix.module.core.socket;

/**
 * States of the one socket: Connecting, then Open in onOpen, Connected only after the server's
 * "config" text, and Closing/Closed or Failed at the end.
 */
public enum ConnectStatus {
    Connecting, Open, Connected, Closing, Closed, Failed
}
