/*
 * Declares an empty class with no members and no annotations.
 */
package com.galvoza.plink.internal.di.module;

public class TestModule {
}
