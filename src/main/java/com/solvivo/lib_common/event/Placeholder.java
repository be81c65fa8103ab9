/*
 * Empty type with no state; an instance carries meaning only through its class.
 */
package com.solvivo.lib_common.event;

public class Placeholder {
}
