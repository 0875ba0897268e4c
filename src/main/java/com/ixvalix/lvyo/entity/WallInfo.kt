/*
 * Wraps one mutable url string, which is empty when none is passed.
 */
package com.ixvalix.lvyo.entity

class WallInfo(var url: String = "")
