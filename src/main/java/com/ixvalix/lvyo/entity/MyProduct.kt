/*
 * Persists a title and imgPath pair through LitePal by extending LitePalSupport.
 */
package com.ixvalix.lvyo.entity

import org.litepal.crud.LitePalSupport

class MyProduct(var title: String = "", var imgPath: String = "") : LitePalSupport()
