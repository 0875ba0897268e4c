/*
 * Groups four mutable strings, title, description, imgUrl and content, each defaulting empty.
 */
package com.ixvalix.lvyo.entity

class GlEntity(var title: String = "", var description: String = "", var imgUrl: String = "", var content: String = "")
