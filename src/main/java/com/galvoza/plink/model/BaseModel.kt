/*
 * Holds a server reply's code and message, both null until set.
 */
package com.galvoza.plink.model

class BaseModel {
    val code: String? = null
    val message: String? = null
}
