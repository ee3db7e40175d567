package com.galvoza.plink.event;

/**
 * Event used for notifying that points were added.
 *
 */
public class AddPointEvent {
}
