/*
 * Holds q_id, qc_context and eight fields qc_choose_a through qc_choose_h, all mutable strings
 * defaulting to empty, so omitted ones stay empty.
 */
package com.ixvalix.lvyo.entity

class TimuInfo(
        var q_id: String = "",
        var qc_context: String = "",
        var qc_choose_a: String = "",
        var qc_choose_b: String = "",
        var qc_choose_c: String = "",
        var qc_choose_d: String = "",
        var qc_choose_e: String = "",
        var qc_choose_f: String = "",
        var qc_choose_g: String = "",
        var qc_choose_h: String = ""
)
