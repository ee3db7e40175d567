/*
 * Lets an object hand out its component of type C through getComponent.
 */
package com.galvoza.plink.internal.di.component;

public interface HasComponent<C> {
    C getComponent();
}
