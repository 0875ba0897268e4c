package org.litepal.crud;

/**
 * Stand-in for LitePal's LitePalSupport (not served), the parent of two entities; the app calls none
 * of its members.
 */
public class LitePalSupport {
}
