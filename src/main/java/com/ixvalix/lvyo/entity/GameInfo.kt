/*
 * Pairs an Int imgResId, default zero, with name and tag strings.
 */
package com.ixvalix.lvyo.entity

class GameInfo(
        var imgResId: Int = 0,
        var name: String = "",
        var tag: String = ""
)
