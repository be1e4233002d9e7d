/*
 * Holds a menu entry with an id, a name and an Int image.
 */
package com.ralranex.uangsaku.model

data class Menu(var id: Int, var name: String, var image: Int)
