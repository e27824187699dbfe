/*
 * Declares an empty singleton object with no members or state.
 */
package app.event

object ObjectHolder
