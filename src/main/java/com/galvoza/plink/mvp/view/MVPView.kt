/*
 * Marker bound for the presenters' type parameters; it declares no members.
 */
package com.galvoza.plink.mvp.view

interface MVPView {
}
