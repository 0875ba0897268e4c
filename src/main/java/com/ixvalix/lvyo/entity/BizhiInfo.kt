/*
 * Holds a single mutable url string, empty when no argument is given.
 */
package com.ixvalix.lvyo.entity

class BizhiInfo(var url: String = "")
