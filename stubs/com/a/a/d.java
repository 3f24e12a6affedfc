// Stand-in for the TableLayout library's BaseTableLayout (obfuscated name com.a.a.d).
// The game only uses it as a type; the libGDX-backed layout com.a.a.a.c does all the work.
package com.a.a;

/**
 * Empty, unlike TableLayout's BaseTableLayout.
 */
public abstract class d {
}
