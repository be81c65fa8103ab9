/*
 * Pairs a name with a count, both set only by the constructor.
 */
package com.solvivo.lib_common.event;

public class KeyCount {
    private String name;
    private int count;

    public KeyCount(String name, int count) {
        this.name = name;
        this.count = count;
    }
}
