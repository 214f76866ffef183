/*
 * Declares an empty class with no supertype and no members.
 */
package debug

class DebugOSSMainActivity
