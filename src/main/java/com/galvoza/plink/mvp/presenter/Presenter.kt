/*
 * Marker type shared by both presenter bases; it declares no members.
 */
package com.galvoza.plink.mvp.presenter

interface Presenter {
}
