/*
 * Carries one mutable status string, empty unless the constructor supplies one.
 */
package com.ixvalix.lvyo.entity

class CommitAnswer(var status: String = "")
