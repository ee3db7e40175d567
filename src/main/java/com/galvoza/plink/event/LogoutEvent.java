package com.galvoza.plink.event;

/**
 * Event used for notifying logout.
 */
public class LogoutEvent {
}
