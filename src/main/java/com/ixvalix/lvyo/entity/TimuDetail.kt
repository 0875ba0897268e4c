/*
 * Stores content and answer strings as a LitePalSupport model for LitePal persistence.
 */
package com.ixvalix.lvyo.entity

import org.litepal.crud.LitePalSupport

class TimuDetail(var content: String = "", var answer: String = "") : LitePalSupport()
