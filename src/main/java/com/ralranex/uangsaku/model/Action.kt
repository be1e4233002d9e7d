/*
 * Kinds of change a record can undergo: new, updated or deleted.
 */
package com.ralranex.uangsaku.model

enum class Action {
    NEW,
    UPDATE,
    DELETE
}
