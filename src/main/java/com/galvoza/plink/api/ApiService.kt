/*
 * Declares an empty interface with no endpoints or members of its own.
 */
package com.galvoza.plink.api

interface ApiService
