/*
 * Holds approval filter criteria; every field is nullable, so any criterion may be left unset.
 */
package com.ralranex.uangsaku.model

data class FilterApproval(
    var status : String?,
    var startDate : String?,
    var endDate: String?,
    var department: List<Int>?,
    var cabang: List<Int>?,
    var kategoriPengajuan: List<Int>?
)
