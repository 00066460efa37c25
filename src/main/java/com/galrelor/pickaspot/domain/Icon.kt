/*
 * An icon with an id, asset URL and category; as a plain class it compares by reference.
 */
package com.galrelor.pickaspot.domain

class Icon(val id: String, val assetUrl: String, val category: IconCategory)
