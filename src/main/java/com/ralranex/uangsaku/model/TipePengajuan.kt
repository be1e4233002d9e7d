/*
 * Each request type overrides toString to give its own lowercase string, and HISTORY maps to
 * "selesai".
 */
package com.ralranex.uangsaku.model

enum class TipePengajuan {
    PENGAJUAN {
        override fun toString(): String = "pengajuan"
    },
    LAPORAN {
        override fun toString(): String = "laporan"
    },
    HISTORY{
        override fun toString(): String = "selesai"
    }
}
