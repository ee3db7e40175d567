/*
 * Empty base that ActivityViewListener extends; it declares no members.
 */
package com.galvoza.plink.mvp.view

interface ViewListener {
}
