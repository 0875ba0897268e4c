/*
 * Groups title, desc, url and imgUrl as mutable strings that default empty.
 */
package com.ixvalix.lvyo.entity

class ImgTextInfo(var title: String = "", var desc: String = "", var url: String = "", var imgUrl: String = "")
